/*
 * Holds one process-wide set of the app's services and repositories, reached through
 * Companion.getI. Companion.init must be called first. It builds a new instance, whose constructor
 * creates the eager services and starts the notification token request, then starts a remote
 * config fetch. The fetch's continuation creates the services that depend on the config. Those
 * four lazily set fields stay null until that continuation runs, and their getters throw until
 * then. Callers should therefore wait on the returned Task before using them.
 */
package io.material.drinksip.ui.locator;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.material.drinksip.data.Config;
import io.material.drinksip.data.GameModeRepository;
import io.material.drinksip.data.PreferenceRepository;
import io.material.drinksip.data.RemoteConfigRepository;
import io.material.drinksip.data.UserRepository;
import io.material.drinksip.data.content.dual.DualContentRepository;
import io.material.drinksip.data.content.simple.SimpleContentRepository;
import io.material.drinksip.service.IapService;
import io.material.drinksip.service.InterstitialAdsService;
import io.material.drinksip.service.RateMyAppService;
import io.material.drinksip.ui.activity.MainViewModel;
import io.material.drinksip.ui.kernel.OldAndroidLocaleService;
import io.material.drinksip.ui.notifications.NotificationsService;

public final class MainLocator {
    public static final Companion Companion = new Companion(null);
    /**
     * This is the single instance; it is null until Companion.init runs and is replaced by each
     * later call.
     */
    private static MainLocator i;
    /**
     * This field and the other non-final service fields are set only by the continuation in init.
     */
    private InterstitialAdsService adsService;
    private final FirebaseAnalytics analyticsService;
    private DualContentRepository dualContentRepository;
    private final GameModeRepository gameModeRepository;
    private final IapService iapService;
    private final OldAndroidLocaleService localeService;
    private final MainViewModel mainViewModel;
    private final PreferenceRepository preferenceRepository;
    private RateMyAppService rateMyAppService;
    private final RemoteConfigRepository remoteConfigRepository;
    private final SharedPreferences sharedPreferences;
    private SimpleContentRepository simpleContentRepository;
    private final UserRepository userRepository;

    private MainLocator(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.analyticsService = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        this.mainViewModel = new MainViewModel(null, null, null, null, null, null, 63, null);
        this.localeService = new OldAndroidLocaleService();
        this.remoteConfigRepository = new RemoteConfigRepository();
        // The service is not kept in a field; constructing the locator is what starts the
        // messaging token request and the topic subscription.
        new NotificationsService().init();
        // remoteConfigRepository is assigned above, so IapService receives the same instance that
        // the locator exposes.
        this.iapService = new IapService(this.remoteConfigRepository, sharedPreferences);
        this.preferenceRepository = new PreferenceRepository(sharedPreferences);
        this.gameModeRepository = new GameModeRepository();
        this.userRepository = new UserRepository();
    }

    /**
     * Companion.init uses this public entry; the marker argument is ignored and may be null.
     */
    public MainLocator(SharedPreferences sharedPreferences,
                       DefaultConstructorMarker defaultConstructorMarker) {
        this(sharedPreferences);
    }

    private final Task<Boolean> init() {
        // continueWith runs when the fetch completes, whether it succeeded or failed, and the task
        // result is not checked. The services are therefore built from whatever getConfig returns
        // at that point.
        Task<Boolean> continueWith = this.remoteConfigRepository.fetch().continueWith(
                new Continuation<Boolean, Boolean>() {
                    @Override
                    public final Boolean then(Task<Boolean> task) {
                        Intrinsics.checkNotNullParameter(task, "it");
                        Config config = MainLocator.this.remoteConfigRepository.getConfig();
                        MainLocator.this.adsService = new InterstitialAdsService(config.getAds());
                        MainLocator.this.simpleContentRepository = new SimpleContentRepository();
                        MainLocator.this.dualContentRepository = new DualContentRepository();
                        // This shares the locator's SharedPreferences with IapService and
                        // PreferenceRepository.
                        MainLocator.this.rateMyAppService = new RateMyAppService(MainLocator.this.getSharedPreferences(),
                                config.getRateMyApp());

                        // The returned task yields true whenever this continuation finishes; an
                        // exception thrown inside it fails the task instead.
                        return true;
                    }
                });
        Intrinsics.checkNotNullExpressionValue(continueWith, "remoteConfigRepository.f\u2026       true\n            }");
        return continueWith;
    }

    public final InterstitialAdsService getAdsService() {
        InterstitialAdsService interstitialAdsService = this.adsService;
        if (interstitialAdsService != null) {
            return interstitialAdsService;
        }
        // Execution reaches here only while the fetch continuation has not yet run. This call
        // throws, so the following throw never executes and only satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("adsService");
        throw null;
    }

    public final FirebaseAnalytics getAnalyticsService() {
        return this.analyticsService;
    }

    public final DualContentRepository getDualContentRepository() {
        DualContentRepository dualContentRepository = this.dualContentRepository;
        if (dualContentRepository != null) {
            return dualContentRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dualContentRepository");
        throw null;
    }

    public final GameModeRepository getGameModeRepository() {
        return this.gameModeRepository;
    }

    public final IapService getIapService() {
        return this.iapService;
    }

    public final OldAndroidLocaleService getLocaleService() {
        return this.localeService;
    }

    public final MainViewModel getMainViewModel() {
        return this.mainViewModel;
    }

    public final PreferenceRepository getPreferenceRepository() {
        return this.preferenceRepository;
    }

    public final RateMyAppService getRateMyAppService() {
        RateMyAppService rateMyAppService = this.rateMyAppService;
        if (rateMyAppService != null) {
            return rateMyAppService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rateMyAppService");
        throw null;
    }

    public final RemoteConfigRepository getRemoteConfigRepository() {
        return this.remoteConfigRepository;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    public final SimpleContentRepository getSimpleContentRepository() {
        SimpleContentRepository simpleContentRepository = this.simpleContentRepository;
        if (simpleContentRepository != null) {
            return simpleContentRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("simpleContentRepository");
        throw null;
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Because this is private, Companion.init is the only writer of the instance.
         */
        private final void setI(MainLocator mainLocator) {
            MainLocator.i = mainLocator;
        }

        /**
         * This throws until init has stored an instance, and every caller, such as the
         * instructions screen, relies on init having run first.
         */
        public final MainLocator getI() {
            MainLocator mainLocator = MainLocator.i;
            if (mainLocator != null) {
                return mainLocator;
            }
            Intrinsics.throwUninitializedPropertyAccessException("i");
            throw null;
        }

        public final Task<Boolean> init(SharedPreferences sharedPreferences) {
            Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
            // The instance is published before its fetch starts, so getI works right away but the
            // lazily set services do not. Calling init again swaps in a fresh instance and
            // refetches, while code still holding the old instance keeps using it.
            setI(new MainLocator(sharedPreferences, null));
            return getI().init();
        }
    }
}
