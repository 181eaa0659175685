package io.material.drinksip.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import d.b.b.b.m.c_2;
import d.b.b.b.m.e_2;
import d.b.b.b.m.i_2;
import d.b.e.h_2;
import d.b.e.q.q;
import d.b.e.s.j.g.u;
import d.b.e.s.j.g.v;
import d.b.e.s.j.g.y;

import g.n.b.f_2;

import io.material.drinksip.databinding.DsActivityMainBinding;
import io.material.drinksip.service.IapService;
import io.material.drinksip.ui.dialog.NeedUpdateDialog;
import io.material.drinksip.ui.dialog.NoConnectionDialog;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Objects;
import java.util.Set;

/**
 * Launch screen: loads config, checks the minimum version, signs in, then routes to home or the
 * popup.
 */
public final class MainActivity extends BaseActivity {
    private DsActivityMainBinding _binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            DsActivityMainBinding inflate = DsActivityMainBinding.inflate(getLayoutInflater());
            f_2.d(inflate, "DsActivityMainBinding.inflate(layoutInflater)");
            this._binding = inflate;
            if (inflate != null) {
                setContentView(inflate.getRoot());
                DsActivityMainBinding dsActivityMainBinding = this._binding;
                if (dsActivityMainBinding != null) {
                    TextView textView = dsActivityMainBinding.textView4;
                    f_2.d(textView, "_binding.textView4");
                    // Keep this in step with the currentVersion string parsed in onSuccess below;
                    // both must name the running build.
                    textView.setText("1.1.6");
                    SharedPreferences sharedPrefs = getSharedPreferences("default_preferences", 0);
                    MainLocator.Companion companion = MainLocator.Companion;
                    f_2.d(sharedPrefs, "sharedPrefs");
                    // Every later step waits on this task, so nothing is routed until init
                    // finishes.
                    i_2<Boolean> task = companion.init(sharedPrefs);
                    task.g(new d.b.b.b.m.f_2<Boolean>() {
                        @Override
                        public final void onSuccess(Boolean it) {
                            i.a.a.a currentVersion = i.a.a.a.f("1.1.6");
                            i.a.a.a minVersion = i.a.a.a.f(MainLocator.Companion.getI().getRemoteConfigRepository().getConfig().getMinVersion());
                            // An app below the remote minimum never signs in and only sees the
                            // update dialog.
                            if (MainActivity.this.hasMinVersion(currentVersion, minVersion)) {
                                MainActivity.this.signIn();
                            } else {
                                new NeedUpdateDialog().show(MainActivity.this.getSupportFragmentManager(), "needUpdateDialog");
                            }
                        }
                    });
                    task.e(new e_2() {
                        @Override
                        public void onFailure(Exception error) {
                            f_2.e(error, "error");
                            // Any init failure is shown as a connectivity problem, whatever the
                            // real cause.
                            new NoConnectionDialog().show(MainActivity.this.getSupportFragmentManager(), "noConnectionDialog");
                            Log.e("MainActivity", String.valueOf(error.getMessage()));
                        }
                    });
                } else {
                    f_2.i("_binding");
                    throw null;
                }
            } else {
                f_2.i("_binding");
                throw null;
            }
        } catch (Exception e) {
            Log.e("MainActivity", String.valueOf(e.getMessage()));
            h_2 app = h_2.c();
            app.a();
            d.b.e.s.i_2 crashlytics = app.g.a(d.b.e.s.i_2.class);
            Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
            String message = "MainActivity: " + e.getMessage();
            y core = crashlytics.a;
            Objects.requireNonNull(core);
            // The logged time is relative to core.c rather than an absolute clock value.
            long currentTimeMillis = System.currentTimeMillis() - core.c;
            u controller = core.f;
            controller.e.b(new v(controller, currentTimeMillis, message));
        }
    }

    // Compares major, then minor, then patch
    private final boolean hasMinVersion(i.a.a.a version, i.a.a.a other) {
        if (other.o != version.o) {
            return other.o < version.o;
        }
        if (other.p != version.p) {
            return other.p < version.p;
        }
        return other.q <= version.q;
    }

    private final void signIn() {
        i_2<q> task = MainLocator.Companion.getI().getUserRepository().signInAnonymously();
        task.g(new d.b.b.b.m.f_2<q>() {
            @Override
            public final void onSuccess(q user) {
                IapService iapService = MainLocator.Companion.getI().getIapService();
                Context applicationContext = MainActivity.this.getApplicationContext();
                f_2.d(applicationContext, "applicationContext");
                f_2.d(user, "user");
                // The anonymous user's uid ties purchases to this install.
                String H = user.H();
                f_2.d(H, "user.uid");
                i_2<Boolean> task2 = iapService.init(applicationContext, H);
                task2.g(new d.b.b.b.m.f_2<Boolean>() {
                    @Override
                    public final void onSuccess(Boolean paid) {
                        // Entitlements are checked only on success; paid is ignored here.
                        MainActivity.this.openHome(true);
                    }
                });
                task2.e(new e_2() {
                    @Override
                    public void onFailure(Exception x) {
                        f_2.e(x, "error");
                        // On failure or cancel, offline entitlements are fetched and home opens
                        // without the premium check.
                        MainLocator.Companion.getI().getIapService().fetchOfflineEntitlements();
                        MainActivity.this.openHome(false);
                    }
                });
                task2.a(new c_2() {
                    @Override
                    public void onCanceled() {
                        MainLocator.Companion.getI().getIapService().fetchOfflineEntitlements();
                        MainActivity.this.openHome(false);
                    }
                });
            }
        });
        task.e(new e_2() {
            @Override
            public void onFailure(Exception error) {
                f_2.e(error, "error");
                new NoConnectionDialog().show(MainActivity.this.getSupportFragmentManager(), "noConnectionDialog");
                Log.e("MainActivity", String.valueOf(error.getMessage()));
            }
        });
    }

    /**
     * With false, home always opens. With true, the weekend popup is shown only to users without
     * premium.
     */
    final void openHome(boolean fetchUserEntitlements) {
        if (!fetchUserEntitlements) {
            startActivity(new Intent(this, DsHomeActivity.class));
            return;
        }
        MainLocator.Companion companion = MainLocator.Companion;
        Set<String> set = (Set) companion.getI().getIapService().getEntitlements().getValue();
        Intent intent = null;
        // A null entitlement set counts as no premium.
        boolean hasPremium = set != null ? set.contains(IapService.Companion.getPREMIUM()) : false;
        if (companion.getI().getIapService().isWeekend() && !hasPremium) {
            intent = new Intent(this, PopupActivity.class);
        }
        if (intent == null) {
            intent = new Intent(this, DsHomeActivity.class);
        }
        startActivity(intent);
    }
}
