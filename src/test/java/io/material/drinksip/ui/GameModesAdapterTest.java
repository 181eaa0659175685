/*
 * Tests the home list's game mode cards: the play and add buttons of the three free modes start
 * that mode type's settings or upload screen, with the mode id and name as extras, and the locked
 * paid card buys its own mode. It also checks GameModeItemModel.isUnlocked, which decides from the
 * owned entitlements whether a mode is unlocked.
 */
package io.material.drinksip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.revenuecat.purchases.Purchases;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;
import io.material.drinksip.ui.activity.DsHomeActivity;
import io.material.drinksip.ui.activity.HomeTest;
import io.material.drinksip.ui.activity.dual.DualContentSettingsActivity;
import io.material.drinksip.ui.activity.dual.UploadDualContentActivity;
import io.material.drinksip.ui.activity.simple.SimpleContentSettingsActivity;
import io.material.drinksip.ui.activity.simple.UploadSimpleContentActivity;
import io.material.drinksip.ui.activity.truthDare.TruthDareSettingsActivity;
import io.material.drinksip.ui.activity.truthDare.UploadTruthDareContentActivity;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameModesAdapterTest {
    @Test
    public void cardButtonsStartTheScreensOfTheModeTypeOrBuyTheMode() {
        DsHomeActivity home = HomeTest.openHome();
        // The rows of screens line up with the rows of modes (simple, dual and truth-or-dare
        // types, in list order); column 0 is the play button's target and column 1 the add-card
        // button's.
        Class<?>[][] screens = {
                {SimpleContentSettingsActivity.class, UploadSimpleContentActivity.class},
                {DualContentSettingsActivity.class, UploadDualContentActivity.class},
                {TruthDareSettingsActivity.class, UploadTruthDareContentActivity.class}};
        String[][] modes = {{"simple_classic", "Classic"}, {"dual_classic", "Who would rather"}, {"truth_dare_classic", "Truth or dare"}};
        for (int row = 0; row < 3; row++) {
            int[] buttons = {R.id.ds_component_card_play_button, R.id.ds_component_card_add_card_button};
            for (int b = 0; b < 2; b++) {
                // getNextStartedActivity takes the intent off the queue, so each click is checked
                // against the one it started.
                HomeTest.card(home, row).findViewById(buttons[b]).performClick();
                Intent started = shadowOf(home).getNextStartedActivity();
                assertEquals(screens[row][b].getName(), started.getComponent().getClassName());
                assertEquals(modes[row][0], started.getStringExtra("gameModeId"));
                assertEquals(modes[row][1], started.getStringExtra("gameName"));
            }
        }

        // The locked card buys its own mode: unpaid it stays locked, paid it opens.
        View locked = HomeTest.card(home, 3);
        // Unpaid, the purchase leaves the card showing its locked view; the paid attempt then uses
        // purchase_button2 on a card that is looked up again.
        locked.findViewById(R.id.purchase_button).performClick();
        TestSupport.idle();
        assertTrue(HomeTest.card(home, 3).findViewById(R.id.ds_component_card_view_locked).getVisibility() == View.VISIBLE);
        Purchases.setPurchasesGrantedForTest(Collections.singleton("simple_premium"));
        HomeTest.card(home, 3).findViewById(R.id.purchase_button2).performClick();
        TestSupport.idle();
        // The grant is cleared before the assertions, so the entitlement seen afterwards comes
        // from the completed purchase.
        Purchases.setPurchasesGrantedForTest(null);
        assertEquals(Collections.singleton("simple_premium"), MainLocator.Companion.getI().getIapService().getEntitlements().getValue());
        assertTrue(HomeTest.card(home, 3).findViewById(R.id.ds_component_card_view_on).getVisibility() == View.VISIBLE);
    }

    @Test
    public void modeIsUnlockedWhenFreeOrOwnIdOrPremiumIsOwned() {
        GameModeItemModel.Companion rules = GameModeItemModel.Companion;
        Set<String> none = Collections.emptySet();
        // When the boolean argument is true the mode is unlocked with no entitlements. Otherwise
        // only the mode's own id or "premium" unlocks it, while "noads", another mode's id or the
        // empty set do not.
        assertTrue(rules.isUnlocked("simple_premium", none, true));
        assertTrue(rules.isUnlocked("simple_premium", Collections.singleton("simple_premium"), false));
        assertTrue(rules.isUnlocked("simple_premium", Collections.singleton("premium"), false));
        assertFalse(rules.isUnlocked("simple_premium", Collections.singleton("noads"), false));
        assertFalse(rules.isUnlocked("simple_premium", Collections.singleton("dual_premium"), false));
        assertFalse(rules.isUnlocked("simple_premium", none, false));
    }
}
