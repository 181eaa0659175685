/*
 * Runs the launch sequence: show the build version, initialise the locator from the default shared
 * preferences, check the build against the remote minimum version, sign in anonymously, set up
 * in-app purchases for that user, then open the popup or the home screen. Each step starts the
 * next from a Task success listener, so the order is kept by callbacks rather than by
 * straight-line code. A failed locator init or sign-in stops on a NoConnectionDialog, and an
 * outdated build stops on a NeedUpdateDialog. Failed or cancelled purchase setup still reaches
 * home, using offline entitlements.
 */
package io.material.drinksip.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import io.material.drinksip.App;
import io.material.drinksip.BuildConfig;
import io.material.drinksip.databinding.DsActivityMainBinding;
import io.material.drinksip.service.IapService;
import io.material.drinksip.ui.dialog.NeedUpdateDialog;
import io.material.drinksip.ui.dialog.NoConnectionDialog;
import io.material.drinksip.ui.locator.MainLocator;

import net.swiftzer.semver.SemVer;

import java.util.Objects;
import java.util.Set;

public final class MainActivity extends BaseActivity {
    private DsActivityMainBinding _binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            DsActivityMainBinding inflate = DsActivityMainBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "DsActivityMainBinding.inflate(layoutInflater)");
            this._binding = inflate;
            if (inflate != null) {
                setContentView(inflate.getRoot());
                DsActivityMainBinding dsActivityMainBinding = this._binding;
                if (dsActivityMainBinding != null) {
                    TextView textView = dsActivityMainBinding.textView4;
                    Intrinsics.checkNotNullExpressionValue(textView, "_binding.textView4");
                    // The running build's version, the same one onSuccess below checks against the
                    // remote minimum.
                    textView.setText(BuildConfig.VERSION_NAME);
                    SharedPreferences sharedPrefs = getSharedPreferences(App.DEFAULT_PREFERENCES, Context.MODE_PRIVATE);
                    MainLocator.Companion companion = MainLocator.Companion;
                    Intrinsics.checkNotNullExpressionValue(sharedPrefs, "sharedPrefs");
                    // Every later call through MainLocator.Companion.getI() happens inside this
                    // task's success listener, so it runs only after init has completed.
                    Task<Boolean> task = companion.init(sharedPrefs);
                    task.addOnSuccessListener(new OnSuccessListener<Boolean>() {
                        @Override
                        public final void onSuccess(Boolean it) {
                            SemVer currentVersion = SemVer.parse(BuildConfig.VERSION_NAME);
                            SemVer minVersion = SemVer.parse(MainLocator.Companion.getI().getRemoteConfigRepository().getConfig().getMinVersion());
                            // Example: build 2.3.1 against minimum 2.4.0 gives false and the
                            // update dialog; build 2.4.0 against minimum 2.4.0 gives true and
                            // sign-in goes ahead.
                            if (MainActivity.this.hasMinVersion(currentVersion, minVersion)) {
                                MainActivity.this.signIn();
                            } else {
                                new NeedUpdateDialog().show(MainActivity.this.getSupportFragmentManager(), "needUpdateDialog");
                            }
                        }
                    });
                    task.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception error) {
                            Intrinsics.checkNotNullParameter(error, "error");
                            new NoConnectionDialog().show(MainActivity.this.getSupportFragmentManager(), "noConnectionDialog");
                            Log.e("MainActivity", String.valueOf(error.getMessage()));
                        }
                    });
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
        } catch (Exception e) {
            // A synchronous failure during setup is logged to logcat and Crashlytics and is not
            // rethrown.
            Log.e("MainActivity", String.valueOf(e.getMessage()));
            String message = "MainActivity: " + e.getMessage();
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    // Compares major, then minor, then patch
    private final boolean hasMinVersion(SemVer version, SemVer other) {
        // other is the required minimum and version is the running build. The first differing
        // component decides; when major and minor are equal, a patch at or above the minimum
        // passes, so build 1.2.3 against 1.2.3 returns true. Pre-release and build labels never
        // take part.
        if (other.getMajor() != version.getMajor()) {
            return other.getMajor() < version.getMajor();
        }
        if (other.getMinor() != version.getMinor()) {
            return other.getMinor() < version.getMinor();
        }
        return other.getPatch() <= version.getPatch();
    }

    /**
     * Signs in anonymously and passes the resulting uid to the purchase service's init; if sign-in
     * fails, it shows NoConnectionDialog and goes no further.
     */
    private final void signIn() {
        Task<FirebaseUser> task = MainLocator.Companion.getI().getUserRepository().signInAnonymously();
        task.addOnSuccessListener(new OnSuccessListener<FirebaseUser>() {
            @Override
            public final void onSuccess(FirebaseUser user) {
                IapService iapService = MainLocator.Companion.getI().getIapService();
                Context applicationContext = MainActivity.this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                Intrinsics.checkNotNullExpressionValue(user, "user");
                String uid = user.getUid();
                Intrinsics.checkNotNullExpressionValue(uid, "user.uid");
                Task<Boolean> task2 = iapService.init(applicationContext, uid);
                task2.addOnSuccessListener(new OnSuccessListener<Boolean>() {
                    @Override
                    public final void onSuccess(Boolean paid) {
                        // The success path always calls openHome(true); the premium decision is
                        // made there from the entitlements LiveData, not from this Boolean.
                        MainActivity.this.openHome(true);
                    }
                });
                task2.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        // Failure and cancellation are handled alike: offline entitlements are
                        // requested, and openHome(false) goes straight to home without the premium
                        // check.
                        MainLocator.Companion.getI().getIapService().fetchOfflineEntitlements();
                        MainActivity.this.openHome(false);
                    }
                });
                task2.addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {
                        MainLocator.Companion.getI().getIapService().fetchOfflineEntitlements();
                        MainActivity.this.openHome(false);
                    }
                });
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception error) {
                Intrinsics.checkNotNullParameter(error, "error");
                new NoConnectionDialog().show(MainActivity.this.getSupportFragmentManager(), "noConnectionDialog");
                Log.e("MainActivity", String.valueOf(error.getMessage()));
            }
        });
    }

    /**
     * With fetchUserEntitlements false it always opens DsHomeActivity. Otherwise it reads the
     * current entitlement set, where a null set counts as no premium. The popup is chosen only
     * when isWeekend() is true and PREMIUM is absent, so isWeekend true with entitlements
     * {PREMIUM} still opens home.
     */
    final void openHome(boolean fetchUserEntitlements) {
        if (!fetchUserEntitlements) {
            startActivity(new Intent(this, DsHomeActivity.class));
            return;
        }
        MainLocator.Companion companion = MainLocator.Companion;
        Set<String> set = companion.getI().getIapService().getEntitlements().getValue();
        Intent intent = null;
        boolean hasPremium = set != null ? set.contains(IapService.Companion.getPREMIUM()) : false;
        if (companion.getI().getIapService().isWeekend() && !hasPremium) {
            intent = new Intent(this, PopupActivity.class);
        }
        // intent stays null unless the popup was chosen, so every other case falls back to home.
        if (intent == null) {
            intent = new Intent(this, DsHomeActivity.class);
        }
        startActivity(intent);
    }
}
