package io.material.drinksip.ui.activity;

import c.b.c.f_2;

/**
 * Common base for the app's activities; it adds nothing to f_2 itself.
 */
public class BaseActivity extends f_2 {
}
