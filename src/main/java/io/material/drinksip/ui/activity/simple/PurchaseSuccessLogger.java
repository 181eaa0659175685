/*
 * Logs a successful purchase at error level under the tag "Store", as "Purchase success. "
 * followed by the order id of the response's purchase. INSTANCE is a shared, stateless listener
 * for purchase Tasks.
 */
package io.material.drinksip.ui.activity.simple;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import io.material.drinksip.service.IapService;

public final class PurchaseSuccessLogger implements OnSuccessListener<IapService.PurchasePackageResponse> {
    public static final PurchaseSuccessLogger INSTANCE = new PurchaseSuccessLogger();

    @Override
    public final void onSuccess(IapService.PurchasePackageResponse response) {
        Log.e("Store", new StringBuilder("Purchase success. ").append(response.getPurchase().getOrderId()).toString());
    }
}
