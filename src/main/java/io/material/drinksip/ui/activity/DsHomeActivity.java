/*
 * Shows the home screen: a list of game modes from the game mode repository, plus remove-ads and
 * premium buttons whose state follows purchase data. In onCreate, IapService offerings and
 * entitlements are observed and copied into flags on the shared MainViewModel. Observers on those
 * flags swap each button between its default and paid variant and show or hide the discount
 * badges. Each entitlements emission also calls drawGameModes, which fetches all modes, prefetches
 * content once per preferences store, and fills GameModesAdapter; the adapter calls back here to
 * play, add content or buy a mode, and the mode's type picks which activity starts.
 */
package io.material.drinksip.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;

import io.material.drinksip.R;
import io.material.drinksip.data.GameModeEntity;
import io.material.drinksip.data.WrapEntity;
import io.material.drinksip.data.dto.Pagination;
import io.material.drinksip.databinding.DsActivityHomeBinding;
import io.material.drinksip.service.ContentType;
import io.material.drinksip.service.IapService;
import io.material.drinksip.ui.GameModeItemModel;
import io.material.drinksip.ui.GameModesAdapter;
import io.material.drinksip.ui.activity.dual.DualContentSettingsActivity;
import io.material.drinksip.ui.activity.dual.UploadDualContentActivity;
import io.material.drinksip.ui.activity.simple.SimpleContentSettingsActivity;
import io.material.drinksip.ui.activity.simple.UploadSimpleContentActivity;
import io.material.drinksip.ui.activity.truthDare.TruthDareSettingsActivity;
import io.material.drinksip.ui.activity.truthDare.UploadTruthDareContentActivity;
import io.material.drinksip.ui.dialog.NoConnectionDialog;
import io.material.drinksip.ui.kernel.OldAndroidLocaleService;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.comparisons.ComparisonsKt;

public final class DsHomeActivity extends BaseActivity implements GameModesAdapter.GameModesAdapterEvents {
    /**
     * Log tag for every error and purchase message written by this activity.
     */
    static final String TAG = DsHomeActivity.class.getSimpleName();
    private DsActivityHomeBinding _binding;
    private GameModesAdapter _adapter;
    private RecyclerView _recycler;
    /**
     * Obtained from MainLocator rather than created per activity, so the purchase flags set here
     * live on that shared object.
     */
    private MainViewModel _viewModel;
    public static final Companion Companion = new Companion(null);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = DsActivityHomeBinding.inflate(getLayoutInflater());
        View viewRoot = _binding.getRoot();
        setContentView(viewRoot);
        _viewModel = MainLocator.Companion.getI().getMainViewModel();

        IapService iapService = MainLocator.Companion.getI().getIapService();
        // The emitted offering is not read; both products are re-parsed from iapService on each
        // emission, and a product that parses to null leaves its previous flag values untouched.
        iapService.getOfferings().observe(this, offering -> {
            IapService.ProductPresenceConfig product = iapService.parseProduct(IapService.Companion.getNO_ADS());
            if (product != null) {
                _viewModel.getHasNoAdsDiscount().setValue(product.getHasDiscount());
                _viewModel.getHasNoAdsDiscountValue().setValue(product.getDiscountValue());
            }
            product = iapService.parseProduct(IapService.Companion.getPREMIUM());
            if (product != null) {
                _viewModel.getHasPremiumDiscount().setValue(product.getHasDiscount());
                _viewModel.getHasPremiumDiscountValue().setValue(product.getDiscountValue());
            }
        });
        // First of two observers on the same entitlements data: this one updates the ownership
        // flags, the one registered further down redraws the game mode list.
        MainLocator.Companion.getI().getIapService().getEntitlements().observe(this, entitlements -> {
            _viewModel.getHasPremium().setValue(entitlements.contains(IapService.Companion.getPREMIUM()));
            _viewModel.getHasNoAds().setValue(entitlements.contains(IapService.Companion.getNO_ADS()));
        });

        // Both this observer and the hasNoAds observer switch the remove-ads button pair; premium
        // covers no-ads, so the hasNoAds observer keeps the paid variant while premium is owned.
        _viewModel.getHasPremium().observe(this, hasPremium -> {
            setPayedVisible(_binding.removeAdsButton, _binding.removeAdsButtonPayed, hasPremium);
            setPayedVisible(_binding.premiumButton, _binding.premiumButtonPayed, hasPremium);
            if (hasPremium) {_binding.premiumDiscount.setVisibility(View.GONE);}
            if (hasPremium) {_binding.noadsDiscount.setVisibility(View.GONE);}
        });
        _viewModel.getHasPremiumDiscount().observe(this, isVisible -> {
            _binding.premiumDiscount.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        });
        _viewModel.getHasPremiumDiscountValue().observe(this, discountValue -> {
            // A value of 20 is shown as "-20%".
            _binding.premiumDiscount.setText("-" + discountValue + "%");
        });
        _viewModel.getHasNoAds().observe(this, hasNoAds -> {
            // Boolean.TRUE.equals treats a premium value not yet set (null) as not owned, instead
            // of failing on unboxing.
            setPayedVisible(_binding.removeAdsButton, _binding.removeAdsButtonPayed, hasNoAds || Boolean.TRUE.equals(_viewModel.getHasPremium().getValue()));
            if (hasNoAds) {_binding.noadsDiscount.setVisibility(View.GONE);}
        });
        _viewModel.getHasNoAdsDiscount().observe(this, isVisible -> {
            _binding.noadsDiscount.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        });
        _viewModel.getHasNoAdsDiscountValue().observe(this, discountValue -> {
            _binding.noadsDiscount.setText("-" + discountValue + "%");
        });

        // These buttons buy the product ids defined for the home screen buttons, not the mode ids
        // used by onPurchaseClicked.
        _binding.removeAdsButton.setOnClickListener(onView -> {
            purchase(IapService.Companion.getNO_ADS_HOME_BUTTON());
        });
        _binding.premiumButton.setOnClickListener(onView -> {
            purchase(IapService.Companion.getPREMIUM_HOME_BUTTON());
        });

        // LiveData delivers to this observer only once the activity is started, which is after
        // onCreate has assigned _adapter below, so drawGameModes never sees a null adapter.
        MainLocator.Companion.getI().getIapService().getEntitlements()
            .observe(this, entitlements -> drawGameModes(entitlements));
        _recycler = findViewById(R.id.ds_activity_recycle);
        _recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the application context and this activity as its event listener for
        // play, add and purchase clicks.
        _adapter = new GameModesAdapter(getApplicationContext(), this);
        _recycler.setAdapter(_adapter);
    }

    private void showFirebaseInstallationId() {
        FirebaseInstallations.getInstance(FirebaseApp.getInstance()).getId()
        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, id -> {
            // Runs on the main thread once the installation id task succeeds and only logs the id.
            Log.e("---->", id);
        });
    }

    /**
     * Runs its body at most once per preferences store: the flag defaults to true, so the first
     * call proceeds and then stores false.
     */
    private void askForCache(List<WrapEntity<GameModeEntity>> gameModes) {
        SharedPreferences preferences = MainLocator.Companion.getI().getSharedPreferences();
        if (!preferences.getBoolean("hasToCacheSimpleContent", true)) return;

        SharedPreferences.Editor prefsEditor = preferences.edit();
        // The flag is cleared before any fetch is started, so a later call returns early even if
        // those fetches do not complete.
        prefsEditor.putBoolean("hasToCacheSimpleContent", false);
        prefsEditor.apply();

        OldAndroidLocaleService localeService = MainLocator.Companion.getI().getLocaleService();
        Locale locale = localeService.getLocale(getApplicationContext());
        // Every mode from the repository is passed here, including ones filtered out as invisible
        // below; the value each call returns is not used here.
        gameModes.forEach(gameMode -> {
            MainLocator.Companion.getI().getSimpleContentRepository().findAllWhereLangRandomly(
                gameMode.getId(),
                locale,
                new Pagination(0L, 1000L));
        });
    }

    /**
     * Called again on every entitlements emission; each call re-fetches all modes and replaces the
     * adapter data, so lock state follows purchases.
     */
    private void drawGameModes(Set<String> entitlements) {
        MainLocator.Companion.getI().getGameModeRepository().getAll()
        .addOnSuccessListener(gameModes -> {
            // An empty result is handled like a failure: the dialog is shown, and the progress bar
            // stays visible because the list is never revealed.
            if (gameModes.isEmpty()) {
                new NoConnectionDialog().show(getSupportFragmentManager(), "noConnectionDialog");
                Log.e(TAG, "GameModes empty");
            } else {
                askForCache(gameModes);
                // visible modes only, highest weight first
                List<GameModeItemModel> models = gameModes.stream()
                        .filter(gameMode -> gameMode.getValue().isVisible)
                        .sorted((o, o1) -> ComparisonsKt.compareValues(
                                o1.getValue().getWeight(),
                                o.getValue().getWeight()
                            )
                        )
                        .map(gameMode -> new GameModeItemModel(
                            gameMode.getId(),
                            gameMode.getValue().getType(),
                            getTranslation(
                                gameMode.getId(),
                                gameMode.getValue().getName()
                            ),
                            gameMode.getValue().getIcon(),
                            gameMode.getValue().isComingSoon,
                            GameModeItemModel.Companion.isUnlocked(
                                gameMode.getId(),
                                entitlements,
                                gameMode.getValue().isFree
                            )
                        ))
                        .collect(Collectors.toList());
                _adapter.setData(models);

                // The progress bar is hidden and the list shown only on a non-empty success path.
                _binding.progressBar.setVisibility(View.GONE);
                _binding.scrollView.setVisibility(View.VISIBLE);
            }
        })
        .addOnFailureListener(error -> {
            new NoConnectionDialog().show(getSupportFragmentManager(), "noConnectionDialog");
            Log.e(TAG, error.toString());
        });
    }

    @Override
    public void onAddCardClicked(GameModeItemModel gameMode) {
        Class<?> activityClass;
        // getType must equal a ContentType constant name exactly; any other string gives no type
        // and is logged below.
        ContentType type = contentTypeOf(gameMode.getType());
        // Maps each ContentType to its upload activity; the same three cases appear in
        // onPlayClicked with settings activities.
        if (ContentType.simpleContent.equals(type)) {
            activityClass = UploadSimpleContentActivity.class;
        } else if (ContentType.dualContent.equals(type)) {
            activityClass = UploadDualContentActivity.class;
        } else if (ContentType.truthDare.equals(type)) {
            activityClass = UploadTruthDareContentActivity.class;
        } else {
            Log.e(TAG, "Can't find a proper type for game mode " + gameMode);
            return;
        }
        startContentActivity(activityClass, gameMode);
    }

    @Override
    public void onPlayClicked(GameModeItemModel gameMode) {
        Class<?> activityClass;
        // Same lookup as onAddCardClicked, but leads to the activity that configures a game before
        // play.
        ContentType type = contentTypeOf(gameMode.getType());
        if (ContentType.simpleContent.equals(type)) {
            activityClass = SimpleContentSettingsActivity.class;
        } else if (ContentType.dualContent.equals(type)) {
            activityClass = DualContentSettingsActivity.class;
        } else if (ContentType.truthDare.equals(type)) {
            activityClass = TruthDareSettingsActivity.class;
        } else {
            Log.e(TAG, "Can't find a proper type for game mode " + gameMode);
            return;
        }
        startContentActivity(activityClass, gameMode);
    }

    @Override
    public void onPurchaseClicked(GameModeItemModel data) {
        IapService iapService = MainLocator.Companion.getI().getIapService();
        // The mode's id is used directly as the product id to purchase; the returned task's
        // outcome is not observed here.
        iapService.purchasePackage(new IapService.PurchaseIntent(data.getId()), this);
    }

    /** The ContentType named by type, or null when no constant has that name. */
    private static ContentType contentTypeOf(String type) {
        try {
            return ContentType.valueOf(type);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void startContentActivity(Class<?> activityClass, GameModeItemModel gameMode) {
        Intent intent = new Intent(this, activityClass);
        // The receiving activity gets the mode id and its displayed, possibly translated, name
        // under these two keys.
        intent.putExtra("gameModeId", gameMode.getId());
        intent.putExtra("gameName", gameMode.getName());
        startActivity(intent);
    }

    /**
     * Looks up a string resource whose name is the mode id. When no such resource exists,
     * getIdentifier returns 0 and getString(0) throws, so the catch falls back to defaultValue; if
     * that is null or empty, the id itself is returned. For an id "party" with no resource and
     * name "Party", the result is "Party".
     */
    private String getTranslation(String resourceName, String defaultValue) {
        int resId;
        try {
            String packageName = getPackageName();
            resId = getResources().getIdentifier(resourceName, "string", packageName);
            return getString(resId);
        } catch (Exception e) {
            Log.e(TAG, "Resource string id " + resourceName + " not found");
            if (defaultValue == null || defaultValue.equals("")) {
                return resourceName;
            }
            return defaultValue;
        }
    }

    /**
     * Starts a purchase for productId with this activity as host; success logs the order id and
     * failure logs the exception message, with no change to the UI here.
     */
    private void purchase(String productId) {
        IapService iapService = MainLocator.Companion.getI().getIapService();
        iapService.purchasePackage(new IapService.PurchaseIntent(productId), this)
        .addOnSuccessListener(response -> {
            Log.e(TAG, "Purchase success. " + response.getPurchase().getOrderId());
        })
        .addOnFailureListener((Exception e) -> Log.e(TAG, "Purchase failed: " + e.getMessage()));
    }

    /**
     * Shows exactly one of the two buttons: the paid variant when isVisible is true, the default
     * one otherwise.
     */
    private void setPayedVisible(Button defaultButton, Button payedButton, boolean isVisible) {
        if (isVisible) {
            defaultButton.setVisibility(View.GONE);
            payedButton.setVisibility(View.VISIBLE);
        } else {
            defaultButton.setVisibility(View.VISIBLE);
            payedButton.setVisibility(View.GONE);
        }
    }

    /**
     * Holds no members; the public constructor only forwards to the private one and exists so the
     * static Companion field can be created with a null argument.
     */
    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker marker) {this();}
    }
}
