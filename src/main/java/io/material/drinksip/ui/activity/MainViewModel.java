package io.material.drinksip.ui.activity;

import c.q.q;
import c.q.z;

import g.n.b.e_2;
import g.n.b.f_2;

/**
 * Holds purchase and discount state for premium and no-ads; the flags start false and the discount
 * values start empty.
 */
public final class MainViewModel extends z {
    private final q<Boolean> hasNoAds;
    private final q<Boolean> hasNoAdsDiscount;
    private final q<String> hasNoAdsDiscountValue;
    private final q<Boolean> hasPremium;
    private final q<Boolean> hasPremiumDiscount;
    private final q<String> hasPremiumDiscountValue;

    public MainViewModel() {
        // 63 sets all six mask bits, so every field gets its default.
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Rejects null holders; pass a mask bit instead to get a default.
     */
    public MainViewModel(q<Boolean> hasPremium, q<Boolean> hasPremiumDiscount, q<String> hasPremiumDiscountValue, q<Boolean> hasNoAds, q<Boolean> hasNoAdsDiscount, q<String> hasNoAdsDiscountValue) {
        f_2.e(hasPremium, "hasPremium");
        f_2.e(hasPremiumDiscount, "hasPremiumDiscount");
        f_2.e(hasPremiumDiscountValue, "hasPremiumDiscountValue");
        f_2.e(hasNoAds, "hasNoAds");
        f_2.e(hasNoAdsDiscount, "hasNoAdsDiscount");
        f_2.e(hasNoAdsDiscountValue, "hasNoAdsDiscountValue");
        this.hasPremium = hasPremium;
        this.hasPremiumDiscount = hasPremiumDiscount;
        this.hasPremiumDiscountValue = hasPremiumDiscountValue;
        this.hasNoAds = hasNoAds;
        this.hasNoAdsDiscount = hasNoAdsDiscount;
        this.hasNoAdsDiscountValue = hasNoAdsDiscountValue;
    }

    // Bits of mask mark the arguments that take their default value
    public MainViewModel(q hasPremium, q hasPremiumDiscount, q hasPremiumDiscountValue, q hasNoAds, q hasNoAdsDiscount, q hasNoAdsDiscountValue, int mask, e_2 marker) {
        // Bit values are 1, 2, 4, 8, 16 and 32, matching the parameter order. For example, mask 5
        // replaces hasPremium and hasPremiumDiscountValue.
        this((mask & 1) != 0 ? new q(Boolean.FALSE) : hasPremium, (mask & 2) != 0 ? new q(Boolean.FALSE) : hasPremiumDiscount, (mask & 4) != 0 ? new q("") : hasPremiumDiscountValue, (mask & 8) != 0 ? new q(Boolean.FALSE) : hasNoAds, (mask & 16) != 0 ? new q(Boolean.FALSE) : hasNoAdsDiscount, (mask & 32) != 0 ? new q("") : hasNoAdsDiscountValue);
    }

    public final q<Boolean> getHasPremium() {
        return this.hasPremium;
    }

    public final q<Boolean> getHasPremiumDiscount() {
        return this.hasPremiumDiscount;
    }

    public final q<String> getHasPremiumDiscountValue() {
        return this.hasPremiumDiscountValue;
    }

    public final q<Boolean> getHasNoAds() {
        return this.hasNoAds;
    }

    public final q<Boolean> getHasNoAdsDiscount() {
        return this.hasNoAdsDiscount;
    }

    public final q<String> getHasNoAdsDiscountValue() {
        return this.hasNoAdsDiscountValue;
    }
}
