// Stand-in for Google Play Billing's Purchase: a purchase made through the billing stand-in.
package com.android.billingclient.api;

public final class Purchase {
    private final String orderId;

    public Purchase(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
