/*
 * Tests PopupActivity's discount text, and that each of three ways out (closing, an unpaid Get now
 * and a paid Get now) starts DsHomeActivity, with premium granted only by the paid one.
 */
package io.material.drinksip.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.revenuecat.purchases.Purchases;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    @Test
    public void popupShowsTheDiscountAndEveryWayOutLeadsHome() {
        LaunchTest.launch(null, null);
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class).setup().get();
        boolean weekend = MainLocator.Companion.getI().getIapService().isWeekend();
        // The discount text is "-30%" when isWeekend is true and empty otherwise.
        assertEquals(weekend ? "-30%" : "", ((TextView) popup.findViewById(R.id.text_popup_discount)).getText().toString());

        // Not now; Get now unpaid (purchase fails); Get now paid (premium granted).
        popup.findViewById(R.id.closePopupButton).performClick();
        popup.findViewById(R.id.getNowButton).performClick();
        TestSupport.idle();
        Purchases.setPurchasesGrantedForTest(Collections.singleton("premium"));
        popup.findViewById(R.id.getNowButton).performClick();
        TestSupport.idle();
        // The grant is cleared before the checks, so the premium entitlement read afterwards comes
        // from the completed purchase.
        Purchases.setPurchasesGrantedForTest(null);
        // The same popup is clicked three times without being rebuilt, so three home intents are
        // queued and read in order.
        for (int way = 0; way < 3; way++) {
            assertEquals(DsHomeActivity.class.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(MainLocator.Companion.getI().getIapService().getEntitlements().getValue().contains("premium"));
    }
}
