/*
 * Tests MainActivity's start-up routing: it shows the app version, opens PopupActivity on weekends
 * unless premium is owned and DsHomeActivity otherwise, asks for an update when the remote
 * minVersion is above the app version, and shows a no-connection dialog when the config cannot be
 * read. launch is the shared entry point other tests use to get a started app: it resets the test
 * state, edits the server's "config" value, then builds and idles MainActivity so initialisation
 * finishes.
 */
package io.material.drinksip.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.revenuecat.purchases.Purchases;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;
import io.material.drinksip.service.IapService;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Fresh stand-ins, the remote "config" with another minVersion or replaced (if given), then the launcher run. */
    static MainActivity launch(String minVersion, String rawConfig) {
        TestSupport.reset();
        Map<String, String> server = FirebaseRemoteConfig.serverValuesForTests();
        // minVersion is patched into the existing config JSON and keeps every other key; rawConfig
        // replaces the whole string and is applied afterwards, so it wins when both are given.
        if (minVersion != null) {
            JsonObject config = JsonParser.parseString(server.get("config")).getAsJsonObject();
            config.addProperty("minVersion", minVersion);
            server.put("config", config.toString());
        }
        if (rawConfig != null) {
            server.put("config", rawConfig);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        return activity;
    }

    static AlertDialog dialog(MainActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null when no fragment has the tag, which lets tests assert that a dialog is
        // absent.
        return fragment == null ? null : (AlertDialog) fragment.getDialog();
    }

    @Test
    public void launchRoutesToPopupOnWeekendWithoutPremiumElseHome() {
        MainActivity activity = launch(null, null);
        // "1.1.6" is the version shown, and the minVersion cases are compared against it.
        assertEquals("1.1.6", ((TextView) activity.findViewById(R.id.textView4)).getText().toString());
        IapService iap = MainLocator.Companion.getI().getIapService();
        Intent next = shadowOf(activity).getNextStartedActivity();
        Class<?> expected = iap.isWeekend() ? PopupActivity.class : DsHomeActivity.class;
        assertEquals(expected.getName(), next.getComponent().getClassName());

        // Once premium is owned, home opens on any day; offline (false) it always opens.
        Purchases.setPurchasesGrantedForTest(Collections.singleton("premium"));
        // The purchase task is not read; idling lets it finish so premium is owned before home is
        // opened.
        iap.purchasePackage(new IapService.PurchaseIntent("premium"), activity);
        TestSupport.idle();
        // Both calls start DsHomeActivity, and the two intents are read in the order they were
        // started.
        activity.openHome(true);
        activity.openHome(false);
        assertEquals(DsHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(DsHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Purchases.setPurchasesGrantedForTest(null);
    }

    @Test
    public void minVersionAboveTheAppShowsNeedUpdateWhoseButtonOpensTheMarket() {
        // Versions equal to or below "1.1.6" let the launch route on; any higher patch, minor or
        // major number shows needUpdateDialog.
        String[][] cases = {{"1.1.6", "route"}, {"1.0.9", "route"}, {"0.9.9", "route"},
                {"1.1.7", "update"}, {"1.2.0", "update"}, {"2.0.0", "update"}};
        for (String[] c : cases) {
            MainActivity activity = launch(c[0], null);
            boolean update = c[1].equals("update");
            assertEquals(c[0], update, dialog(activity, "needUpdateDialog") != null);
            // While the update dialog is showing, no activity starts, so routing waits on the
            // user.
            assertEquals(c[0], update, shadowOf(activity).getNextStartedActivity() == null);
            if (update) {
                dialog(activity, "needUpdateDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                TestSupport.idle();
                Intent market = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, market.getAction());
                // Here the market URI is checked against the literal package id.
                assertEquals("market://details?id=io.material.drinksip", market.getDataString());
            }
        }
    }

    @Test
    public void initFailureShowsNoConnectionWhoseButtonGoesBackToMain() {
        // "{not json" cannot be parsed, so init fails and nothing starts; the no-connection
        // dialog's positive button starts MainActivity again.
        MainActivity activity = launch(null, "{not json");
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog(activity, "noConnectionDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
