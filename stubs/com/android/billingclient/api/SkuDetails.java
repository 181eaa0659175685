// Stand-in for Google Play Billing's SkuDetails: the store sku of a package in the billing catalog.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
