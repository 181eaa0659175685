/*
 * Adds up app usage time in SharedPreferences and, once the configured threshold is reached, shows
 * the rating dialog one time. Below the threshold, or when the dialog was already shown, tryRate
 * finishes the activity instead. openMarket opens the store page, and reset clears the stored
 * state so counting starts over.
 */
package io.material.drinksip.service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import io.material.drinksip.data.RateMyAppConfig;
import io.material.drinksip.ui.dialog.RateMyAppFirstDialog;

public final class RateMyAppService {
    private final SharedPreferences sharedPreferences;
    private final RateMyAppConfig config;

    public static final Companion Companion  = new Companion();
    private final static String TIME_SPENT_MILLISECONDS = "timeSpentMilliseconds";
    private final static String HAS_RATED_APP = "hasRatedApp";
    private final static String RATED_APP_TIMESTAMP = "ratedAppTimestamp";

    public RateMyAppService(SharedPreferences sharedPreferences, RateMyAppConfig config) {
        super();
        this.sharedPreferences = sharedPreferences;
        this.config = config;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exposes the preference key so other code can read or write the same stored time.
         */
        public final String getTIME_SPENT_MILLISECONDS() {
            return RateMyAppService.TIME_SPENT_MILLISECONDS;
        }

    }

    public final void openMarket(Activity activity) {
        // Tries the market: scheme first. If no app handles it, the catch falls back to the web
        // store page.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);


        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }

    }

    /**
     * Zeroes time, rated flag and timestamp, so the dialog can appear again after the threshold is
     * reached anew.
     */
    public final void reset() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(TIME_SPENT_MILLISECONDS, 0L);
        editor.putBoolean(HAS_RATED_APP, false);
        editor.putLong(RATED_APP_TIMESTAMP, 0);
        editor.apply();
    }

    /**
     * addTime is in milliseconds and is added to the stored total on each call. For example, with
     * a threshold of 300 s, a stored 250000 plus 60000 gives 310000, which is at least 300000, so
     * the dialog is shown and the method returns true.
     */
    public final boolean tryRate(FragmentActivity activity, long addTime) {
        // check if already rated
        if(sharedPreferences.getBoolean(HAS_RATED_APP, false)) {
            activity.finish();
            return false;
        }
        long timeSpent = sharedPreferences.getLong(TIME_SPENT_MILLISECONDS, 0L) + addTime;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(TIME_SPENT_MILLISECONDS, timeSpent);
        editor.apply();
        if(timeSpent < config.getTimeNeededToOpenRateMyAppInSeconds() * 1000) {
            activity.finish();
            return false;
        } else {
            editor = sharedPreferences.edit();
            // The flag is saved before the dialog opens, so the dialog is shown only once until
            // reset, whatever the user picks.
            editor.putBoolean(HAS_RATED_APP, true);
            editor.putLong(RATED_APP_TIMESTAMP, System.currentTimeMillis());
            editor.apply();
           new RateMyAppFirstDialog().show(activity.getSupportFragmentManager(), "rateMyAppFirstDialog");
            return true;
        }
    }
}
