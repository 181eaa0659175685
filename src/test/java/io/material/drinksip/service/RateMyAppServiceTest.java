/*
 * Tests the rate-my-app prompt: RateMyAppService adds each session's play time to a stored total
 * and, once the total reaches 600 seconds, shows the first of two dialogs instead of finishing the
 * activity. Positive answers to both lead to the store page, and a negative answer to either
 * finishes the screen. The prompt appears at most once; afterwards tryRate finishes the activity
 * as if the threshold had not been reached.
 */
package io.material.drinksip.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;
import io.material.drinksip.ui.activity.simple.DsSimpleModeActivity;
import io.material.drinksip.ui.dialog.RateMyAppFirstDialog;
import io.material.drinksip.ui.dialog.RateMyAppSecondDialog;
import io.material.drinksip.ui.locator.MainLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateMyAppServiceTest {
    /**
     * Idles first so a dialog fragment committed by a click is attached before the lookup; if no
     * fragment has the tag, the cast result is null and getDialog throws, so this is only used
     * where a dialog is expected.
     */
    private static AlertDialog dialog(FragmentActivity activity, String tag) {
        TestSupport.idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return (AlertDialog) fragment.getDialog();
    }

    @Test
    public void topBarPastTheConfiguredTimeAsksTwiceThenOpensTheMarket() {
        MainLocator locator = TestSupport.start();
        // 600 s are configured and were played before; the click adds this session.
        locator.getSharedPreferences().edit().putLong("timeSpentMilliseconds", 600_000).commit();
        Intent intent = new Intent().putExtra("gameModeId", "simple_classic").putExtra("gameName", "Classic");
        FragmentActivity activity = Robolectric.buildActivity(DsSimpleModeActivity.class, intent).setup().get();
        TestSupport.idle();

        // The first dialog's positive button opens the second, and only the second's positive
        // button starts the store intent.
        activity.findViewById(R.id.topAppBar).performClick();
        dialog(activity, "rateMyAppFirstDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog(activity, "rateMyAppSecondDialog").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The intent targets the market URI for this app's package, and accepting leaves the game
        // screen open.
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void playTimeAddsUpToTheConfiguredSecondsAndThePromptShowsOnce() {
        RateMyAppService service = TestSupport.start().getRateMyAppService();
        FragmentActivity first = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Traced: 599999 ms is one millisecond short of 600000, so tryRate returns false and
        // finishes the activity; the total is kept, so the next call with 1 ms reaches exactly
        // 600000 and shows the first dialog.
        assertFalse(service.tryRate(first, 599_999));
        assertTrue(first.isFinishing());

        FragmentActivity second = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue(service.tryRate(second, 1));
        assertFalse(second.isFinishing());
        assertTrue(dialog(second, "rateMyAppFirstDialog").isShowing());

        FragmentActivity third = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Even 600000 ms in a single call now returns false and finishes, and no dialog fragment
        // is added, because the prompt was already shown.
        assertFalse(service.tryRate(third, 600_000));
        assertTrue(third.isFinishing());
        assertNull(third.getSupportFragmentManager().findFragmentByTag("rateMyAppFirstDialog"));
    }

    @Test
    public void rejectingEitherDialogFinishesTheScreen() {
        TestSupport.start();
        FragmentActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialogs are shown directly under their own tags, bypassing the service, so only
        // their button handlers are exercised.
        new RateMyAppFirstDialog().show(activity.getSupportFragmentManager(), "first");
        dialog(activity, "first").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(activity.isFinishing());
        // A negative answer finishes the host and starts no other activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A fresh activity is needed because the first one is already finishing.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new RateMyAppSecondDialog().show(activity.getSupportFragmentManager(), "second");
        dialog(activity, "second").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
