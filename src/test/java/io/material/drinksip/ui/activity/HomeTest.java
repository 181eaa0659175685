/*
 * Tests the home screen built from the stored game modes: their order and card states, the
 * no-connection fallback when no modes remain, cards of an unknown type, and the remove-ads and
 * premium buttons with their discount badges. openHome and card are shared with other tests:
 * openHome runs the whole launch through MainActivity before building home, and card scrolls a row
 * into view so its holder exists. After each test, unpaid clears any purchase grant.
 */
package io.material.drinksip.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.revenuecat.purchases.Purchases;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;
import io.material.drinksip.data.GameModeEntity;
import io.material.drinksip.data.GameModeRepository;
import io.material.drinksip.ui.GameModesAdapter;
import io.material.drinksip.ui.locator.MainLocator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** Launches the app, then opens home as MainActivity opens it. */
    public static DsHomeActivity openHome() {
        LaunchTest.launch(null, null);
        return home();
    }

    static DsHomeActivity home() {
        // Built on its own rather than from the intent MainActivity started, then idled so the
        // mode list has loaded.
        DsHomeActivity home = Robolectric.buildActivity(DsHomeActivity.class).setup().get();
        TestSupport.idle();
        return home;
    }

    /** The card of the given row, scrolled into view. */
    public static View card(DsHomeActivity home, int row) {
        RecyclerView recycler = home.findViewById(R.id.ds_activity_recycle);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is scrolled to and the looper advanced by 100 ms first.
        recycler.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // lets the list lay out
        return recycler.findViewHolderForAdapterPosition(row).itemView;
    }

    static boolean shown(View root, int id) {
        // A missing id makes this throw rather than return false.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @After
    public void unpaid() {
        Purchases.setPurchasesGrantedForTest(null);
    }

    @Test
    public void homeListsVisibleModesByWeightWithLockedAndComingSoonCards() {
        LaunchTest.launch(null, null);
        // A mode with an empty stored name shows its id.
        new GameModeRepository().save("dual_soon", new GameModeEntity(2, "dualContent", "x", "", true, true, "admin", 60, true));
        DsHomeActivity home = home();
        assertFalse(shown(home.getWindow().getDecorView(), R.id.progressBar));
        assertTrue(shown(home.getWindow().getDecorView(), R.id.scrollView));
        RecyclerView recycler = home.findViewById(R.id.ds_activity_recycle);
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Every row goes through card so it is scrolled into view before its holder is read.
        for (int row = 0; row < recycler.getAdapter().getItemCount(); row++) {
            GameModesAdapter.ViewHolder holder = (GameModesAdapter.ViewHolder) recycler.getChildViewHolder(card(home, row));
            ids.add(holder.getData().getId());
            names.add(holder.getData().getName());
        }
        // simple_hidden is deleted in another test but is absent here, so only visible modes are
        // listed.
        assertEquals(Arrays.asList("simple_classic", "dual_classic", "truth_dare_classic", "simple_premium", "dual_soon"), ids);
        // No string resource carries these ids, so the stored names are shown.
        assertEquals(Arrays.asList("Classic", "Who would rather", "Truth or dare", "Premium night", "dual_soon"), names);
        int[] cardViews = {R.id.ds_component_card_view_on, R.id.ds_component_card_view_locked, R.id.ds_component_card_view_coming_soon};
        // Each entry indexes cardViews for its row: the three free modes show the on view,
        // simple_premium the locked view and dual_soon the coming-soon view. The inner loop checks
        // that exactly that one of the three is visible.
        int[] expected = {0, 0, 0, 1, 2};
        for (int row = 0; row < expected.length; row++) {
            for (int view = 0; view < cardViews.length; view++) {
                assertEquals(ids.get(row) + " " + view, view == expected[row], shown(card(home, row), cardViews[view]));
            }
        }
        // The locked card's unlock text carries the mode's name.
        assertEquals("Premium night", ((TextView) card(home, 3).findViewById(R.id.ds_component_card_text_unlock)).getText().toString());
    }

    @Test
    public void noGameModesShowsNoConnection() {
        LaunchTest.launch(null, null);
        GameModeRepository modes = new GameModeRepository();
        // Deleting all six ids used in these tests leaves home with no mode to list.
        for (String id : Arrays.asList("simple_classic", "dual_classic", "truth_dare_classic", "simple_premium", "dual_soon", "simple_hidden")) {
            modes.delete(id);
        }
        DsHomeActivity home = home();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("noConnectionDialog"));
        // The progress bar stays visible, so home remains in its loading state behind the dialog.
        assertTrue(shown(home.getWindow().getDecorView(), R.id.progressBar));
    }

    @Test
    public void cardOfAnUnknownTypeOpensNothing() {
        LaunchTest.launch(null, null);
        // The "quiz" type matches none of the screens; this mode is the card read at row 0.
        new GameModeRepository().save("quiz_night", new GameModeEntity(2, "quiz", "x", "Quiz", true, false, "admin", 1000, true));
        DsHomeActivity home = home();
        // Cleared first so that any activity already started cannot pass for one started by the
        // clicks.
        shadowOf(home).clearNextStartedActivities();
        card(home, 0).findViewById(R.id.ds_component_card_play_button).performClick();
        card(home, 0).findViewById(R.id.ds_component_card_add_card_button).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void premiumAloneAlsoShowsRemoveAdsAsPaid() {
        DsHomeActivity home = openHome();
        View root = home.getWindow().getDecorView();
        // Only "premium" is granted, not "noads", yet the remove-ads button also turns to its paid
        // state.
        Purchases.setPurchasesGrantedForTest(Collections.singleton("premium"));
        root.findViewById(R.id.premium_button).performClick();
        TestSupport.idle();
        assertTrue(shown(root, R.id.remove_ads_button_payed) && !shown(root, R.id.remove_ads_button));
    }

    @Test
    public void purchaseButtonsBuyAndDiscountBadgesFollowTheOffering() {
        DsHomeActivity home = openHome();
        View root = home.getWindow().getDecorView();
        boolean weekend = MainLocator.Companion.getI().getIapService().isWeekend();
        // Both badges show only when isWeekend is true, and then read "-30%".
        assertEquals(weekend, shown(root, R.id.noads_discount));
        assertEquals(weekend, shown(root, R.id.premium_discount));
        if (weekend) {
            assertEquals("-30%", ((TextView) root.findViewById(R.id.premium_discount)).getText().toString());
            assertEquals("-30%", ((TextView) root.findViewById(R.id.noads_discount)).getText().toString());
        }

        // Unpaid: the purchase fails and nothing is granted.
        root.findViewById(R.id.remove_ads_button).performClick();
        root.findViewById(R.id.premium_button).performClick();
        TestSupport.idle();
        // Both attempts fail, so the entitlements stay empty and both buy buttons remain.
        assertEquals(Collections.emptySet(), MainLocator.Companion.getI().getIapService().getEntitlements().getValue());
        assertTrue(shown(root, R.id.remove_ads_button) && shown(root, R.id.premium_button));

        Purchases.setPurchasesGrantedForTest(Collections.singleton("noads"));
        root.findViewById(R.id.remove_ads_button).performClick();
        TestSupport.idle();
        assertTrue(shown(root, R.id.remove_ads_button_payed) && !shown(root, R.id.remove_ads_button));
        // Buying noads hides only its own badge and leaves premium unbought.
        assertTrue(shown(root, R.id.premium_button) && !shown(root, R.id.noads_discount));

        Purchases.setPurchasesGrantedForTest(Collections.singleton("premium"));
        root.findViewById(R.id.premium_button).performClick();
        TestSupport.idle();
        assertTrue(shown(root, R.id.premium_button_payed) && !shown(root, R.id.premium_button));
        // Owning premium hides the premium badge as well.
        assertFalse(shown(root, R.id.premium_discount));
        // Premium unlocks the paid mode.
        assertTrue(shown(card(home, 3), R.id.ds_component_card_view_on));
    }
}
