/*
 * Keeps one Interstitial slot per AdLocation, built from the ads config, and routes load and show
 * calls to the slot for the given location. Each slot holds at most one loaded ad. The ad arrives
 * asynchronously from the load callback, is cleared once it has been shown or a load fails, and
 * must be loaded again before the next show. A show call with nothing loaded only starts a load
 * and returns, so callers should load ahead of time. Every slot is turned off globally when the
 * user's entitlements include the no-ads entitlement.
 */
package io.material.drinksip.service;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import io.material.drinksip.data.AdsConfig;
import io.material.drinksip.data.InterstitialAdConfig;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class InterstitialAdsService {

    private final Map<AdLocation, Interstitial> ads;

    /**
     * Writes into the map passed in, so any entry the caller already has for a configured location
     * is replaced by a fresh slot.
     */
    public InterstitialAdsService(final AdsConfig config , Map<AdLocation, Interstitial> ads){
        super();
        this.ads = ads;
        for(Map.Entry<AdLocation, InterstitialAdConfig> entry: config.getInterstitialAdsKeys().entrySet()){
            ads.put(entry.getKey(), new Interstitial(entry.getValue()));
        }
    }

    /**
     * A LinkedHashMap keeps the slots in the order the config lists them.
     */
    public InterstitialAdsService(final AdsConfig config) {
        this(config, new LinkedHashMap<AdLocation, Interstitial>());
    }



    public static final class Interstitial {
        private final InterstitialAdConfig _config;
        /**
         * Null means no ad is ready; only the load callbacks and the shown callback change it.
         */
        private InterstitialAd mInterstitialAd;

        public Interstitial(final InterstitialAdConfig _config) {
            super();
            this._config = _config;
        }

        /**
         * Loading needs both the global switch and this slot's own enabled flag.
         */
        private final boolean canLoad(){
            if(!Companion.areAdsEnabled()){
                return false;
            }
            if(!_config.isEnabled){
                return false;
            }
            return true;
        }

        public final void load(final Activity activity) {
            if(!canLoad()) return;
            AdRequest adRequest = new AdRequest.Builder().build();
            String adId = _config.getKey();
            // The request is asynchronous, and the result lands in mInterstitialAd later. If load
            // is called twice before a callback arrives, two requests are made and whichever
            // finishes last decides the stored ad.
            InterstitialAd.load(activity.getApplicationContext(), adId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d(InterstitialAdsService.TAG, adError.getMessage());
                    // A failed load also discards any ad loaded earlier, leaving the slot empty.
                    if(mInterstitialAd != null) {
                        mInterstitialAd.setFullScreenContentCallback(null);
                    }
                    mInterstitialAd = null;
                }
            });

        }

        private final boolean canShow(Activity activity){
            if(!Companion.areAdsEnabled()){
                return false;
            }
            // With no ad ready, this starts a load as a side effect and refuses to show.
            if(mInterstitialAd == null){
                load(activity);
                return false;
            }
            if(!_config.isEnabled){
                return false;
            }
            return true;
        }

        public final void show(final Activity activity) {
            if(!canShow(activity)) return;
            if(mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad was dismissed.");
                    }

                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(TAG, "Ad failed to show.");
                    }

                    // Clearing the reference once the ad is on screen means each loaded ad is
                    // shown at most once.
                    public void onAdShowedFullScreenContent() {
                        if(mInterstitialAd != null) {
                            mInterstitialAd.setFullScreenContentCallback(null);
                        }
                        mInterstitialAd = null;
                    }
                });
                mInterstitialAd.show(activity);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                load(activity);
            }
        }

    }
    private final static String TAG = "AdsService";

    /**
     * Locations with no entry in the config are ignored.
     */
    public final void load(final Activity activity, AdLocation location) {
        Interstitial interstitial = ads.get(location);
        if(interstitial != null) {
            interstitial.load(activity);
        }
    }

    public final void show(final Activity activity, AdLocation location) {
        Interstitial interstitial = ads.get(location);
        if(interstitial != null) {
            interstitial.show(activity);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ads count as enabled when entitlements are still null, for example before purchase data
         * has been read, and also when no-ads is absent.
         */
        public final boolean areAdsEnabled() {
            Set<String> entitlements = MainLocator.Companion.getI().getIapService().getEntitlements().getValue();
            return !(entitlements != null && entitlements.contains(IapService.Companion.getNO_ADS()));
        }
    }

    /**
     * Single shared instance, so callers write Companion.areAdsEnabled().
     */
    public static final InterstitialAdsService.Companion Companion = new InterstitialAdsService.Companion();

}
