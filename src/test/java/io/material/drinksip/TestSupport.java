package io.material.drinksip;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.revenuecat.purchases.Purchases;

import io.material.drinksip.ui.locator.MainLocator;

/** Shared test setup: fresh stand-in state, and the locator started as MainActivity starts it. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Drops what earlier tests stored in the stand-ins (they live for the whole test JVM). */
    public static void reset() {
        FirebaseFirestore.resetForTests();
        FirebaseRemoteConfig.resetForTests();
        // Signed out so each test starts with no user; start signs in again.
        FirebaseAuth.getInstance().signOut();
        Purchases.setPurchasesGrantedForTest(null);
        // commit, not apply, so the preferences are empty before the next step reads them.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(App.DEFAULT_PREFERENCES, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Resets the stand-ins, then starts the locator and signs in, as MainActivity does. */
    public static MainLocator start() {
        reset();
        // The locator gets the same preferences file that reset just cleared.
        MainLocator.Companion.init(RuntimeEnvironment.getApplication()
                .getSharedPreferences(App.DEFAULT_PREFERENCES, Context.MODE_PRIVATE));
        // Lets the locator's start-up work finish before signing in.
        idle();
        MainLocator.Companion.getI().getUserRepository().signInAnonymously();
        // Lets the sign-in finish, so callers can read the user right after.
        idle();
        return MainLocator.Companion.getI();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
