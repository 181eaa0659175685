/*
 * Shows a pair of contents for one game mode, lets the user like or dislike the pair, and ties ads
 * and a rating prompt to the screen. onCreate reads the mode id, title, quality and own-cards flag
 * from the launching intent. It builds a content parser from remote config and hands the locale,
 * user, repository and config to a DualContentViewModel scoped to this activity. The view model
 * drives the screen through observed live data: a loading flag toggles the progress bar and
 * buttons, content updates fill the two text views and vote counts, and ad flags load or show
 * whilePlaying ads. Button clicks go back to the view model, and the first content is requested
 * only after every observer is attached.
 */
package io.material.drinksip.ui.activity.dual;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.firebase.auth.FirebaseUser;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.material.drinksip.data.Config;
import io.material.drinksip.data.WrapEntity;
import io.material.drinksip.data.content.dual.DualContentRepository;
import io.material.drinksip.data.content.dual.dto.DualContent;
import io.material.drinksip.data.contentParser.BasicContentParser;
import io.material.drinksip.data.contentParser.IContentParser;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.databinding.DsDualContentActivityBinding;
import io.material.drinksip.service.AdLocation;
import io.material.drinksip.service.InterstitialAdsService;
import io.material.drinksip.ui.activity.BaseActivity;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Locale;

/**
 * Keeps the binding, parser and mode id in nullable fields that the helpers below check before
 * use; onCreate assigns each of them before registering the observer or click handler that reads
 * it.
 */
public final class DualContentActivity extends BaseActivity {
    /**
     * Wall-clock start time in milliseconds; the toolbar click subtracts it from the current time
     * to tell the rating service how long the screen has been open.
     */
    private long _initialTime;
    /**
     * Renders both content strings against the view model's current players.
     */
    private IContentParser _contentParser;
    /**
     * Required intent extra; onCreate throws if it is absent, and the value is passed to the view
     * model's init.
     */
    private String _gameModeId;
    private DsDualContentActivityBinding _binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests both ad placements as soon as the screen is created; the whilePlaying placement
        // is requested again each time the view model's loadAd emits.
        MainLocator.Companion.getI().getAdsService().load(this, AdLocation.backToMainMenu);
        MainLocator.Companion.getI().getAdsService().load(this, AdLocation.whilePlaying);
        _initialTime = System.currentTimeMillis();
        DsDualContentActivityBinding binding = DsDualContentActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "DsDualContentActivityBin\u2026g.inflate(layoutInflater)");
        _binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        setContentView(binding.getRoot());
        // gameModeId and gameName are mandatory: a missing extra throws straight out of onCreate
        // through sneakyThrow, which rethrows the plain Exception without a checked declaration.
        String gameModeId = getIntent().getStringExtra("gameModeId");
        if (gameModeId == null) {
            throw sneakyThrow(new Exception("No gameModeId set"));
        }
        _gameModeId = gameModeId;
        DsDualContentActivityBinding currentBinding = _binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        Toolbar toolbar = currentBinding.topAppBar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "_binding.topAppBar");
        String gameName = getIntent().getStringExtra("gameName");
        if (gameName == null) {
            throw sneakyThrow(new Exception("No gameName set"));
        }
        toolbar.setTitle(gameName);
        // quality may be absent and hasToShowOnlyMyCards defaults to false when the extra is
        // missing; both are handed to the view model below.
        String quality = getIntent().getStringExtra("quality");
        boolean hasToShowOnlyMyCards = getIntent().getBooleanExtra("hasToShowOnlyMyCards", false);
        getIntent().getStringExtra("firstDescription");
        getIntent().getStringExtra("secondDescription");
        // Resolves the view model lazily from this activity's own store with the default factory,
        // so every getValue call below returns the same instance and it outlives configuration
        // changes.
        final Lazy<DualContentViewModel> viewModelLazy = new ViewModelLazy<DualContentViewModel>(Reflection.getOrCreateKotlinClass(DualContentViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = DualContentActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = DualContentActivity.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
        // Locale and remote config are read once here and reused for the parser and the view
        // model's init.
        final Locale locale = MainLocator.Companion.getI().getLocaleService().getLocale(getApplicationContext());
        final Config config = MainLocator.Companion.getI().getRemoteConfigRepository().getConfig();
        // Switches the screen between a loading state and a showing state each time the view
        // model's loading flag changes.
        viewModelLazy.getValue().isLoading().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loading) {
                Intrinsics.checkNotNullExpressionValue(loading, "x");
                // While loading, the progress bar replaces both texts and the vote buttons are
                // deactivated and made unclickable, so no vote can be cast while the next pair is
                // being fetched.
                if (loading) {
                    ProgressBar progressBar = requireBinding(DualContentActivity.this).progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "_binding.progressBar");
                    progressBar.setVisibility(View.VISIBLE);
                    TextView content1TextView = requireBinding(DualContentActivity.this).content1TextView;
                    Intrinsics.checkNotNullExpressionValue(content1TextView, "_binding.content1TextView");
                    content1TextView.setVisibility(View.GONE);
                    TextView content2TextView = requireBinding(DualContentActivity.this).content2TextView;
                    Intrinsics.checkNotNullExpressionValue(content2TextView, "_binding.content2TextView");
                    content2TextView.setVisibility(View.GONE);
                    Button dislikeButton = requireBinding(DualContentActivity.this).dislikeButton;
                    Intrinsics.checkNotNullExpressionValue(dislikeButton, "_binding.dislikeButton");
                    dislikeButton.setActivated(false);
                    Button likeButton = requireBinding(DualContentActivity.this).likeButton;
                    Intrinsics.checkNotNullExpressionValue(likeButton, "_binding.likeButton");
                    likeButton.setActivated(false);
                    Button dislikeButton2 = requireBinding(DualContentActivity.this).dislikeButton;
                    Intrinsics.checkNotNullExpressionValue(dislikeButton2, "_binding.dislikeButton");
                    dislikeButton2.setClickable(false);
                    Button likeButton2 = requireBinding(DualContentActivity.this).likeButton;
                    Intrinsics.checkNotNullExpressionValue(likeButton2, "_binding.likeButton");
                    likeButton2.setClickable(false);
                } else {
                    // Reverses every change of the loading branch, showing the texts and making
                    // both vote buttons active and clickable again.
                    ProgressBar progressBar = requireBinding(DualContentActivity.this).progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "_binding.progressBar");
                    progressBar.setVisibility(View.GONE);
                    TextView content1TextView = requireBinding(DualContentActivity.this).content1TextView;
                    Intrinsics.checkNotNullExpressionValue(content1TextView, "_binding.content1TextView");
                    content1TextView.setVisibility(View.VISIBLE);
                    TextView content2TextView = requireBinding(DualContentActivity.this).content2TextView;
                    Intrinsics.checkNotNullExpressionValue(content2TextView, "_binding.content2TextView");
                    content2TextView.setVisibility(View.VISIBLE);
                    Button dislikeButton = requireBinding(DualContentActivity.this).dislikeButton;
                    Intrinsics.checkNotNullExpressionValue(dislikeButton, "_binding.dislikeButton");
                    dislikeButton.setActivated(true);
                    Button likeButton = requireBinding(DualContentActivity.this).likeButton;
                    Intrinsics.checkNotNullExpressionValue(likeButton, "_binding.likeButton");
                    likeButton.setActivated(true);
                    Button dislikeButton2 = requireBinding(DualContentActivity.this).dislikeButton;
                    Intrinsics.checkNotNullExpressionValue(dislikeButton2, "_binding.dislikeButton");
                    dislikeButton2.setClickable(true);
                    Button likeButton2 = requireBinding(DualContentActivity.this).likeButton;
                    Intrinsics.checkNotNullExpressionValue(likeButton2, "_binding.likeButton");
                    likeButton2.setClickable(true);
                }
            }
        });
        // An unknown or missing quality falls back to null. For example, "abc" makes
        // Quality.valueOf throw, and a null extra fails the null check, so either case ends in
        // setQuality(null).
        try {
            DualContentViewModel viewModel = viewModelLazy.getValue();
            Intrinsics.checkNotNull(quality);
            viewModel.setQuality(Quality.valueOf(quality));
        } catch (Exception e) {
            viewModelLazy.getValue().setQuality(null);
        }
        viewModelLazy.getValue().setHasToShowOnlyMyCards(hasToShowOnlyMyCards);
        // The parser takes its username key and parse rules from the simple-content section of the
        // remote config.
        this._contentParser = new BasicContentParser(config.getSimpleContent().getParseUsernameKey(), config.getSimpleContent().getParseRules(), null, 4, null);
        FirebaseUser user = MainLocator.Companion.getI().getUserRepository().getUser();
        DualContentRepository dualContentRepo = MainLocator.Companion.getI().getDualContentRepository();
        DualContentViewModel viewModel = viewModelLazy.getValue();
        String currentGameModeId = this._gameModeId;
        if (currentGameModeId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_gameModeId");
            throw null;
        }
        // init needs the mode id checked above, so it must run after the intent extras are read.
        viewModel.init(locale, user, dualContentRepo, currentGameModeId, config.getAds(), config.getSimpleContent());
        // Each new content wrapper replaces both texts and both vote counts; the texts are parsed
        // with the players the view model holds at the moment the update arrives.
        viewModelLazy.getValue().getContent().observe(this, new Observer<WrapEntity<DualContent>>() {
            @Override
            public final void onChanged(WrapEntity<DualContent> entity) {
                TextView content1TextView = requireBinding(DualContentActivity.this).content1TextView;
                Intrinsics.checkNotNullExpressionValue(content1TextView, "_binding.content1TextView");
                IContentParser contentParser = requireContentParser(DualContentActivity.this);
                String content1 = entity.getValue().getContent1();
                content1TextView.setText(contentParser.parse(content1, viewModelLazy.getValue().getPlayers()));
                TextView content2TextView = requireBinding(DualContentActivity.this).content2TextView;
                Intrinsics.checkNotNullExpressionValue(content2TextView, "_binding.content2TextView");
                IContentParser contentParser2 = requireContentParser(DualContentActivity.this);
                String content2 = entity.getValue().getContent2();
                content2TextView.setText(contentParser2.parse(content2, viewModelLazy.getValue().getPlayers()));
                TextView likeQuantityText = requireBinding(DualContentActivity.this).likeQuantityText;
                Intrinsics.checkNotNullExpressionValue(likeQuantityText, "_binding.likeQuantityText");
                // Counts are shown as plain decimal numbers via String.valueOf.
                likeQuantityText.setText(String.valueOf(entity.getValue().getLikes()));
                TextView dislikeQuantityText = requireBinding(DualContentActivity.this).dislikeQuantityText;
                Intrinsics.checkNotNullExpressionValue(dislikeQuantityText, "_binding.dislikeQuantityText");
                dislikeQuantityText.setText(String.valueOf(entity.getValue().getDislikes()));
            }
        });
        DsDualContentActivityBinding likeBinding = _binding;
        if (likeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // Votes are only forwarded; the view model decides what a like or dislike does to the
        // content.
        likeBinding.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewModelLazy.getValue().likeClicked();
            }
        });
        DsDualContentActivityBinding dislikeBinding = _binding;
        if (dislikeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        dislikeBinding.dislikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewModelLazy.getValue().dislikeClicked();
            }
        });
        DsDualContentActivityBinding toolbarBinding = _binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // A toolbar tap first offers the rating prompt with the elapsed time. Only if tryRate
        // returns false is the back-to-menu ad shown. For example, a tap 90 s after creation
        // passes 90000 ms.
        toolbarBinding.topAppBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                boolean tryRate = MainLocator.Companion.getI().getRateMyAppService().tryRate(DualContentActivity.this, System.currentTimeMillis() - DualContentActivity.this._initialTime);
                if (!tryRate) {
                    MainLocator.Companion.getI().getAdsService().show(DualContentActivity.this, AdLocation.backToMainMenu);
                }
            }
        });
        // The emitted value is ignored: any emission, true or false, reloads the whilePlaying ad.
        viewModelLazy.getValue().getLoadAd().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean load) {
                MainLocator.Companion.getI().getAdsService().load(DualContentActivity.this, AdLocation.whilePlaying);
            }
        });
        // Unlike loadAd, this observer acts only on true, showing the whilePlaying ad; false is
        // ignored.
        viewModelLazy.getValue().getShowAd().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean show) {
                Intrinsics.checkNotNullExpressionValue(show, "x");
                if (show.booleanValue()) {
                    MainLocator.Companion.getI().getAdsService().show(DualContentActivity.this, AdLocation.whilePlaying);
                }
            }
        });
        InterstitialAdsService.Companion.areAdsEnabled();
        // Runs last so the loading, content and ad observers are all attached before the first
        // pair is requested.
        viewModelLazy.getValue().next();
    }

    /**
     * Returns the binding, or throws the uninitialized-property exception if onCreate has not yet
     * assigned it; the anonymous observers call it from outside the activity's own code.
     */
    private static DsDualContentActivityBinding requireBinding(DualContentActivity activity) {
        DsDualContentActivityBinding binding = activity._binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    /**
     * Same guard for the parser, which is assigned before the content observer is registered, so
     * the guard only fails if that order changes.
     */
    private static IContentParser requireContentParser(DualContentActivity activity) {
        IContentParser contentParser = activity._contentParser;
        if (contentParser != null) {
            return contentParser;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_contentParser");
        throw null;
    }

    // Throws the given checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast does nothing at runtime and the original
        // exception escapes unchanged; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
