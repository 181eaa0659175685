/*
 * Tests that IapService turns the remote offering's SKU strings into product presence configs,
 * refuses purchases until one is granted, and keeps entitlements where a second instance built on
 * the same preferences reads them back. Each test starts the app's locator through TestSupport,
 * and tearDown resets it after each test. The helpers started and buy call the asynchronous
 * method, then idle so the returned task has completed before it is inspected.
 */
package io.material.drinksip.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;

import io.material.drinksip.TestSupport;
import io.material.drinksip.service.IapService.ProductPresenceConfig;
import io.material.drinksip.service.IapService.PurchaseIntent;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IapServiceTest {
    /**
     * A bare activity, built but not set up; it only serves as the host handed to purchasePackage.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /**
     * Initialises the locator's service with a fixed uid and idles before reading the task, so
     * passing false asserts that the load fails; it returns the same locator's service.
     */
    private static IapService started(MainLocator locator, boolean succeeds) {
        Task<Boolean> init = locator.getIapService().init(RuntimeEnvironment.getApplication(), "uid");
        TestSupport.idle();
        assertEquals(succeeds, init.isSuccessful());
        return locator.getIapService();
    }

    /**
     * The task is returned after idling, so callers can read isSuccessful or getException straight
     * away.
     */
    private static Task<?> buy(IapService iap, String id, Activity activity) {
        Task<?> task = iap.purchasePackage(new PurchaseIntent(id), activity);
        TestSupport.idle();
        return task;
    }

    @Test
    public void offeringsAreTheWeekendOnesFridayToSunday() {
        MainLocator locator = TestSupport.start();
        IapService iap = started(locator, true);
        boolean weekend = iap.isWeekend();
        // The expected discount follows isWeekend: "30" when true, "0" when false.
        String discount = weekend ? "30" : "0";
        assertEquals(new ProductPresenceConfig("noads", "home", weekend, discount), iap.parseProduct("noads"));
        assertEquals(discount, iap.parseProduct("premium").getDiscountValue());

        // Before the offerings arrive parseProduct answers null and starts their fetch.
        IapService fresh = new IapService(locator.getRemoteConfigRepository(), locator.getSharedPreferences());
        assertNull(fresh.parseProduct("premium"));
        TestSupport.idle();
        assertEquals(weekend, fresh.parseProduct("premium").getHasDiscount());

        // A missing weekend offering fails the load on weekends only.
        FirebaseRemoteConfig.serverValuesForTests().compute("config", (k, v) -> v.replace("\"weekend\"", "\"gone\""));
        locator.getRemoteConfigRepository().fetch();
        TestSupport.idle();
        started(locator, !weekend);
    }

    @Test
    public void parseProductReadsBothSkuFormsAndRejectsMalformedOnes() {
        IapService iap = TestSupport.start().getIapService();
        // The offering is set directly on the LiveData, so no init or fetch runs, and each package
        // pairs an id with a hand-written SKU string.
        iap.getOfferings().setValue(new Offering(Arrays.asList(
                new Package("premium", new SkuDetails("play.sub.monthly.home.weekend.30.premium")),
                new Package("noads", new SkuDetails("play.product.noads.weekend.home.30")),
                new Package("short", new SkuDetails("play.product.short.weekend")),
                new Package("gift", new SkuDetails("play.gift.a.weekend.home.30")))));

        // Traced: "play.product.noads.weekend.home.30" yields id noads, location home, a discount
        // and the value "30"; the subscription string for premium orders its parts differently and
        // still yields a discount of "30".
        assertEquals(new ProductPresenceConfig("noads", "home", true, "30"), iap.parseProduct("noads"));
        ProductPresenceConfig premium = iap.parseProduct("premium");
        assertTrue(premium.getHasDiscount());
        assertEquals("30", premium.getDiscountValue());
        // "short" has fewer parts than either accepted form, "gift" uses neither the sub nor the
        // product form, and "gold" has no package; each gives null rather than an exception.
        assertNull(iap.parseProduct("short"));
        assertNull(iap.parseProduct("gift"));
        assertNull(iap.parseProduct("gold"));
    }

    @Test
    public void purchasesAreUnpaidUnlessGrantedAndEntitlementsOutliveTheService() {
        MainLocator locator = TestSupport.start();
        // A second instance on the same config repository and preferences that is never
        // initialised; before any purchase its stored entitlements load as the empty set.
        IapService offline = new IapService(locator.getRemoteConfigRepository(), locator.getSharedPreferences());
        offline.fetchOfflineEntitlements();
        assertEquals(Collections.emptySet(), offline.getEntitlements().getValue());

        IapService iap = started(locator, true);
        // Without init there are no offerings, so the error names them. The mixed-case "NoAds"
        // reaches the purchase step and fails only because nothing is granted, as the later
        // granted purchase of "NoAds" shows. "gold" matches no package.
        assertTrue(buy(offline, "noads", activity).getException().getMessage().contains("Offerings"));
        assertTrue(buy(iap, "NoAds", activity).getException() instanceof IapService.PackPurchaseException);
        assertTrue(buy(iap, "gold", activity).getException().getMessage().contains("No item found"));
        assertEquals(Collections.emptySet(), iap.getEntitlements().getValue());

        // From here on, a purchase of noads succeeds and grants the lowercase entitlement.
        Purchases.setPurchasesGrantedForTest(Collections.singleton("noads"));
        assertTrue(buy(iap, "NoAds", activity).isSuccessful());
        assertEquals(Collections.singleton("noads"), iap.getEntitlements().getValue());

        // The uninitialised instance re-reads the preferences and now sees noads, although it
        // never bought anything.
        offline.fetchOfflineEntitlements();
        assertEquals(Collections.singleton("noads"), offline.getEntitlements().getValue());

        // Restoring logs under the "Store" tag and leaves the entitlement set as it was.
        iap.restorePurchases();
        TestSupport.idle();
        assertEquals("Tried to restore purchases", ShadowLog.getLogsForTag("Store").get(0).msg);
        assertEquals(Collections.singleton("noads"), iap.getEntitlements().getValue());
    }
}
