/*
 * Holds six observable values for purchase state: for premium and for no-ads there is an ownership
 * flag, a discount flag and a discount value string. The getters hand out the same MutableLiveData
 * instances the model owns, so a value written through one is seen by every observer of it.
 * Nothing here writes them after construction.
 */
package io.material.drinksip.ui.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends ViewModel {
    private final MutableLiveData<Boolean> hasNoAds;
    private final MutableLiveData<Boolean> hasNoAdsDiscount;
    private final MutableLiveData<String> hasNoAdsDiscountValue;
    private final MutableLiveData<Boolean> hasPremium;
    private final MutableLiveData<Boolean> hasPremiumDiscount;
    private final MutableLiveData<String> hasPremiumDiscountValue;

    public MainViewModel() {
        // Mask 63 sets all six bits (1+2+4+8+16+32), so every field gets its default: false for
        // each flag and an empty string for each discount value. The null arguments are never
        // used.
        this(null, null, null, null, null, null, 63, null);
    }

    public MainViewModel(MutableLiveData<Boolean> hasPremium, MutableLiveData<Boolean> hasPremiumDiscount, MutableLiveData<String> hasPremiumDiscountValue, MutableLiveData<Boolean> hasNoAds, MutableLiveData<Boolean> hasNoAdsDiscount, MutableLiveData<String> hasNoAdsDiscountValue) {
        // Each argument must be non-null; otherwise Intrinsics.checkNotNullParameter throws and
        // names the parameter.
        Intrinsics.checkNotNullParameter(hasPremium, "hasPremium");
        Intrinsics.checkNotNullParameter(hasPremiumDiscount, "hasPremiumDiscount");
        Intrinsics.checkNotNullParameter(hasPremiumDiscountValue, "hasPremiumDiscountValue");
        Intrinsics.checkNotNullParameter(hasNoAds, "hasNoAds");
        Intrinsics.checkNotNullParameter(hasNoAdsDiscount, "hasNoAdsDiscount");
        Intrinsics.checkNotNullParameter(hasNoAdsDiscountValue, "hasNoAdsDiscountValue");
        this.hasPremium = hasPremium;
        this.hasPremiumDiscount = hasPremiumDiscount;
        this.hasPremiumDiscountValue = hasPremiumDiscountValue;
        this.hasNoAds = hasNoAds;
        this.hasNoAdsDiscount = hasNoAdsDiscount;
        this.hasNoAdsDiscountValue = hasNoAdsDiscountValue;
    }

    // Bits of mask mark the arguments that take their default value
    public MainViewModel(MutableLiveData hasPremium, MutableLiveData hasPremiumDiscount, MutableLiveData hasPremiumDiscountValue, MutableLiveData hasNoAds, MutableLiveData hasNoAdsDiscount, MutableLiveData hasNoAdsDiscountValue, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to hasPremium, and so on up to bit 32 for hasNoAdsDiscountValue, in parameter
        // order. Example: mask 5 (1+4) creates a fresh hasPremium and hasPremiumDiscountValue and
        // keeps the other four arguments, which must then be non-null to pass the checks above.
        this((mask & 1) != 0 ? new MutableLiveData(Boolean.FALSE) : hasPremium, (mask & 2) != 0 ? new MutableLiveData(Boolean.FALSE) : hasPremiumDiscount, (mask & 4) != 0 ? new MutableLiveData("") : hasPremiumDiscountValue, (mask & 8) != 0 ? new MutableLiveData(Boolean.FALSE) : hasNoAds, (mask & 16) != 0 ? new MutableLiveData(Boolean.FALSE) : hasNoAdsDiscount, (mask & 32) != 0 ? new MutableLiveData("") : hasNoAdsDiscountValue);
    }

    public final MutableLiveData<Boolean> getHasPremium() {
        return this.hasPremium;
    }

    public final MutableLiveData<Boolean> getHasPremiumDiscount() {
        return this.hasPremiumDiscount;
    }

    public final MutableLiveData<String> getHasPremiumDiscountValue() {
        return this.hasPremiumDiscountValue;
    }

    public final MutableLiveData<Boolean> getHasNoAds() {
        return this.hasNoAds;
    }

    public final MutableLiveData<Boolean> getHasNoAdsDiscount() {
        return this.hasNoAdsDiscount;
    }

    public final MutableLiveData<String> getHasNoAdsDiscountValue() {
        return this.hasNoAdsDiscountValue;
    }
}
