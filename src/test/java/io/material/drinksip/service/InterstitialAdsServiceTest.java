/*
 * Tests when InterstitialAdsService actually shows an ad: on leaving a game through the top bar,
 * on every second show call for whilePlaying, and never for the banner location or once the no-ads
 * entitlement is held. Shows are counted from the service's dismissal log lines, so each count is
 * a running total within a test.
 */
package io.material.drinksip.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;
import io.material.drinksip.ui.activity.simple.DsSimpleModeActivity;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsServiceTest {
    /**
     * Host activity for load and show calls that need no real screen.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    /** Ads shown so far: the ad stand-in reports each shown ad dismissed, which the service logs. */
    private static long shown() {
        TestSupport.idle();
        // Only an exact match on the dismissal message counts; any other AdsService message is
        // ignored.
        return ShadowLog.getLogsForTag("AdsService").stream().filter(l -> l.msg.equals("Ad was dismissed.")).count();
    }

    @Test
    public void leavingAGameShowsTheBackToMenuAd() {
        TestSupport.start();
        // gameModeId and gameName are the extras the game screen is opened with; clicking the top
        // app bar leaves the game.
        Intent intent = new Intent().putExtra("gameModeId", "simple_classic").putExtra("gameName", "Classic");
        Activity game = Robolectric.buildActivity(DsSimpleModeActivity.class, intent).setup().get();
        TestSupport.idle();
        game.findViewById(R.id.topAppBar).performClick();
        assertEquals(1, shown());
        // The ad does not keep the game open: the activity is finishing once the ad was dismissed.
        assertTrue(game.isFinishing());
    }

    @Test
    public void anAdIsShownOnceThenLoadedAgain() {
        InterstitialAdsService ads = TestSupport.start().getAdsService();
        // The first call finds no ad ready and shows nothing; the second shows one; the third
        // again finds none because the shown ad was used up, and the fourth shows the next one.
        ads.show(activity, AdLocation.whilePlaying);
        assertEquals(0, shown());
        ads.show(activity, AdLocation.whilePlaying);
        assertEquals(1, shown());
        ads.show(activity, AdLocation.whilePlaying);
        assertEquals(1, shown());
        ads.show(activity, AdLocation.whilePlaying);
        assertEquals(2, shown());
    }

    @Test
    public void noAdsWithTheNoAdsEntitlementOrADisabledEntry() {
        MainLocator locator = TestSupport.start();
        InterstitialAdsService ads = locator.getAdsService();
        // Run twice: loading and showing bannerInGame, and loading whilePlaying without showing,
        // never raise the count.
        for (int i = 0; i < 2; i++) {
            ads.load(activity, AdLocation.bannerInGame);
            ads.show(activity, AdLocation.bannerInGame);
            ads.load(activity, AdLocation.whilePlaying);
            assertEquals(0, shown());
        }
        // With NO_ADS set directly on the entitlements, repeated show calls, enough to complete
        // the load-then-show cycle above, never show an ad.
        locator.getIapService().getEntitlements().setValue(Collections.singleton(IapService.Companion.getNO_ADS()));
        for (int i = 0; i < 2; i++) {
            ads.show(activity, AdLocation.whilePlaying);
            ads.show(activity, AdLocation.backToMainMenu);
            assertEquals(0, shown());
        }
    }
}
