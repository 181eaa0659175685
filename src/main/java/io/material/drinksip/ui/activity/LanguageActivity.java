/*
 * Shows the language layout; onCreate only sets ds_activity_language as content, with no listeners
 * or state.
 */
package io.material.drinksip.ui.activity;

import android.os.Bundle;

import io.material.drinksip.R;

public final class LanguageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ds_activity_language);
    }
}
