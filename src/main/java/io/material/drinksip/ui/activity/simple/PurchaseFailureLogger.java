/*
 * Logs a failed purchase Task's exception message at error level under the tag "Store". INSTANCE
 * is a shared, stateless listener.
 */
package io.material.drinksip.ui.activity.simple;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class PurchaseFailureLogger implements OnFailureListener {
    public static final PurchaseFailureLogger INSTANCE = new PurchaseFailureLogger();

    @Override
    public final void onFailure(Exception e) {
        Log.e("Store", "Purchase failed: " + e.getMessage());
    }
}
