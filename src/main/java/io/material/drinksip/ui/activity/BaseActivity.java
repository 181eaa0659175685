package io.material.drinksip.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base for the app's activities; it adds nothing to AppCompatActivity itself.
 */
public class BaseActivity extends AppCompatActivity {
}
