package io.material.drinksip.ui.activity.simple;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared stateless failure listener. The failure is only logged and the user sees nothing.
 */
public final class SimpleContentSettingsActivity$purchase$2 implements OnFailureListener {
    public static final SimpleContentSettingsActivity$purchase$2 INSTANCE = new SimpleContentSettingsActivity$purchase$2();

    @Override
    public final void onFailure(Exception e) {
        Log.e("Store", "Purchase failed: " + e.getMessage());
    }
}
