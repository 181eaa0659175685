/*
 * Runs the truth-or-dare card screen. It reads the game setup from the launching intent, attaches
 * a lazily created TruthDareViewModel to the layout, and redraws the views whenever the view
 * model's state or content changes. Button clicks only update the view model (pick truth or dare,
 * like, dislike), and LiveData observers turn those changes back into visibility and text. Content
 * from the view model goes through a content parser to produce the truth and dare strings, which
 * the showing state then displays. The view model gets its quality, its card filter and init
 * before next() is called as the last step of onCreate.
 */
package io.material.drinksip.ui.activity.truthDare;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;

import io.material.drinksip.data.contentParser.BasicContentParser;
import io.material.drinksip.data.contentParser.IContentParser;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.databinding.TruthDareContentActivityBinding;
import io.material.drinksip.service.AdLocation;
import io.material.drinksip.service.InterstitialAdsService;
import io.material.drinksip.ui.activity.BaseActivity;
import io.material.drinksip.ui.locator.MainLocator;

import kotlin.jvm.internal.Reflection;

public final class TruthDareContentActivity extends BaseActivity {

    private String _gameModeId;
    /**
     * Creation time in milliseconds; the toolbar handler subtracts it from the current time to get
     * the play time for the rating service.
     */
    private long _initialTime;
    private TruthDareContentActivityBinding _binding;
    /**
     * Built once from remote config and reused on every content update to turn raw content into
     * truth and dare text for the current players.
     */
    private IContentParser _contentParser;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ad locations are loaded up front; the whilePlaying ad is loaded again each time
        // loadAd emits.
        MainLocator.Companion.getI().getAdsService().load(this, AdLocation.backToMainMenu);
        MainLocator.Companion.getI().getAdsService().load(this, AdLocation.whilePlaying);
        this._initialTime = System.currentTimeMillis();

        this._binding = TruthDareContentActivityBinding.inflate(getLayoutInflater());
        setContentView(this._binding.getRoot());

        final String currentGameModeId = getIntent().getStringExtra("gameModeId");
        // gameModeId and gameName are required, and a missing one is rethrown unchecked through
        // sneakyThrow, so onCreate fails at once.
        if (currentGameModeId == null) {
            throw sneakyThrow(new Exception("No gameModeId set"));
        }
        this._gameModeId = currentGameModeId;

        final Toolbar toolbarBar = _binding.topAppBar;
        final String gameName = getIntent().getStringExtra("gameName");
        if (gameName == null) {
            throw sneakyThrow(new Exception("No gameName set"));
        }
        toolbarBar.setTitle(gameName);

        // Quality may be absent; Enum.valueOf then throws and the catch below sets a null quality.
        final String qualityStr = getIntent().getStringExtra("quality");
        final boolean hasToShowOnlyMyCards = getIntent().getBooleanExtra("hasToShowOnlyMyCards", false);

        // Creation is deferred until the first getValue(), which takes the instance from this
        // activity's ViewModelStore, built with its default factory. Every later getValue() here
        // and in the listeners returns that same cached instance.
        final var model = new ViewModelLazy<TruthDareViewModel>(Reflection.getOrCreateKotlinClass(TruthDareViewModel.class), new ViewModelStoreLambda(this), new DefaultViewModelFactoryLambda(this));

        final var locale = MainLocator.Companion.getI().getLocaleService().getLocale(getApplicationContext());
        final var config = MainLocator.Companion.getI().getRemoteConfigRepository().getConfig();

        // The pick buttons record the chosen side before switching to showing, because the showing
        // branch reads getHasPickDare to pick the text.
        this._binding.truthDareButtons.dareButton.setOnClickListener((view) -> {
            model.getValue().setHasPickDare(true);
            model.getValue().getState().setValue(State.showing);
        });

        this._binding.truthDareButtons.truthButton.setOnClickListener((view) -> {
            model.getValue().setHasPickDare(false);
            model.getValue().getState().setValue(State.showing);
        });

        // Moving from showing to picking hides the content text, the like and dislike buttons and
        // likeButtonsGroup again, and brings back the pick buttons.
        model.getValue().getState().observe(this, (it) -> {
            // LiveData can hold null, and a switch on a null enum would throw, so a null is logged
            // and skipped.
            if (it == null) {
                Log.e("TruthDare", "State not found " + it);
                return;
            }
            switch (it) {
                case loading:
                    _binding.progressBar.setVisibility(View.VISIBLE);
                    _binding.contentTextView.setVisibility(View.GONE);
                    _binding.contentTextViewTruthOrDare.setVisibility(View.GONE);
                    _binding.truthDareButtons.dareButton.setVisibility(View.GONE);
                    _binding.truthDareButtons.truthButton.setVisibility(View.GONE);
                    _binding.likeButtons.likeButton.setVisibility(View.GONE);
                    _binding.likeButtons.dislikeButton.setVisibility(View.GONE);
                    _binding.likeButtons.likeQuantityText.setVisibility(View.GONE);
                    _binding.likeButtons.dislikeQuantityText.setVisibility(View.GONE);
                    _binding.dareTruthGroup.setVisibility(View.GONE);
                    _binding.likeButtonsGroup.setVisibility(View.GONE);
                    break;

                case picking:
                    _binding.progressBar.setVisibility(View.GONE);
                    _binding.contentTextView.setVisibility(View.GONE);
                    _binding.contentTextViewTruthOrDare.setVisibility(View.VISIBLE);
                    _binding.truthDareButtons.dareButton.setVisibility(View.VISIBLE);
                    _binding.truthDareButtons.truthButton.setVisibility(View.VISIBLE);
                    _binding.likeButtons.likeButton.setVisibility(View.GONE);
                    _binding.likeButtons.dislikeButton.setVisibility(View.GONE);
                    _binding.dareTruthGroup.setVisibility(View.VISIBLE);
                    _binding.likeButtonsGroup.setVisibility(View.GONE);
                    break;

                case showing:
                    // The text comes from the last truth and dare stored by the content observer,
                    // not from the content itself.
                    if (model.getValue().getHasPickDare()) {
                        _binding.contentTextView.setText(model.getValue().getDare());
                    } else {
                        _binding.contentTextView.setText(model.getValue().getTruth());
                    }
                    _binding.progressBar.setVisibility(View.GONE);
                    _binding.contentTextView.setVisibility(View.VISIBLE);
                    _binding.contentTextViewTruthOrDare.setVisibility(View.GONE);
                    _binding.truthDareButtons.dareButton.setVisibility(View.GONE);
                    _binding.truthDareButtons.truthButton.setVisibility(View.GONE);
                    _binding.likeButtons.likeButton.setVisibility(View.VISIBLE);
                    _binding.likeButtons.dislikeButton.setVisibility(View.VISIBLE);
                    _binding.likeButtons.likeQuantityText.setVisibility(View.VISIBLE);
                    _binding.likeButtons.dislikeQuantityText.setVisibility(View.VISIBLE);
                    _binding.dareTruthGroup.setVisibility(View.GONE);
                    _binding.likeButtonsGroup.setVisibility(View.VISIBLE);
                    break;

                default:
                    Log.e("TruthDare", "State not found " + it);
            }
        });

        // An unknown or missing quality name leaves the view model with a null quality instead of
        // failing the screen.
        try {
            model.getValue().setQuality(Quality.valueOf(qualityStr));
        } catch (Exception ex) {
            model.getValue().setQuality(null);
        }
        model.getValue().setHasToShowOnlyMyCards(hasToShowOnlyMyCards);

        // The third parser argument is left at its default value
        this._contentParser = new BasicContentParser(config.getSimpleContent().getParseUsernameKey(), config.getSimpleContent().getParseRules(), null, 4, null);
        // Runs after the state observer is attached but before the content observer and next().
        model.getValue().init(
                locale,
                MainLocator.Companion.getI().getUserRepository().getUser(),
                MainLocator.Companion.getI().getDualContentRepository(),
                this._gameModeId,
                config.getAds(),
                config.getSimpleContent());

        // Each content update is parsed twice with the current players: content1 becomes the truth
        // and content2 the dare. Both are stored on the view model for the showing state, while
        // the like and dislike counts go straight into their views.
        model.getValue().getContent().observe(this, (it) -> {
            final var truth = this._contentParser.parse(it.getValue().getContent1(), model.getValue().getPlayers());
            final var dare = this._contentParser.parse(it.getValue().getContent2(), model.getValue().getPlayers());

            model.getValue().setTruth(truth);
            model.getValue().setDare(dare);
            _binding.likeButtons.likeQuantityText.setText(String.valueOf(it.getValue().getLikes()));
            _binding.likeButtons.dislikeQuantityText.setText(String.valueOf(it.getValue().getDislikes()));
        });

        // Like and dislike only notify the view model; any updated count reaches the screen
        // through the content observer.
        _binding.likeButtons.likeButton.setOnClickListener((view) -> {
            model.getValue().likeClicked();
        });
        _binding.likeButtons.dislikeButton.setOnClickListener((view) -> {
            model.getValue().dislikeClicked();
        });

        // Tapping the toolbar measures play time since onCreate, e.g. 300000 ms after five
        // minutes, and offers the rating prompt. The back-to-menu ad is shown only when tryRate
        // returns false.
        this._binding.topAppBar.setOnClickListener((v) -> {
            final var playedTime = System.currentTimeMillis() - this._initialTime;
            if (!MainLocator.Companion.getI().getRateMyAppService().tryRate(this, playedTime)) {
                MainLocator.Companion.getI().getAdsService().show(this, AdLocation.backToMainMenu);
            }
        });
        // Any loadAd emission, whatever its value, reloads the whilePlaying ad.
        model.getValue().getLoadAd().observe(this, (load) -> {
            MainLocator.Companion.getI().getAdsService().load(this, AdLocation.whilePlaying);
        });
        model.getValue().getShowAd().observe(this, (show) -> {
            // showAd carries a Boolean, and only true shows the whilePlaying ad.
            if (show) {
                MainLocator.Companion.getI().getAdsService().show(this, AdLocation.whilePlaying);
            }
        });
        InterstitialAdsService.Companion.areAdsEnabled();
        // Called last, after init and after every observer is attached.
        model.getValue().next();
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
