/*
 * Runs the simple game mode screen, driven by a view model whose live data the activity observes.
 * It reads the game mode, title, quality and card filter from the launching intent, preloads two
 * ad slots and builds a content parser from remote config. The loading flag toggles the spinner,
 * the text and the vote buttons, and each content update is parsed before display. Quality and the
 * card filter are set on the model before init, and next runs only after every observer is
 * attached.
 */
package io.material.drinksip.ui.activity.simple;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import io.material.drinksip.data.contentParser.BasicContentParser;
import io.material.drinksip.data.contentParser.IContentParser;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.databinding.DsSimpleModeActivityBinding;
import io.material.drinksip.service.AdLocation;
import io.material.drinksip.service.InterstitialAdsService;
import io.material.drinksip.ui.activity.BaseActivity;
import io.material.drinksip.ui.locator.MainLocator;

public final class DsSimpleModeActivity extends BaseActivity {

    private DsSimpleModeActivityBinding _binding;
    private IContentParser _contentParser;
    private String _gameModeId;
    /**
     * Start time in epoch milliseconds; the top-bar handler subtracts it from the current time to
     * get how long the screen has been open.
     */
    private long _initialTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable, including the checked exceptions thrown for missing extras, is caught
        // below and rethrown unchecked, so onCreate needs no throws clause.
        try {
            super.onCreate(savedInstanceState);

            var main = MainLocator.Companion.getI();
            main.getAdsService().load(this, AdLocation.backToMainMenu);
            main.getAdsService().load(this, AdLocation.whilePlaying);

            this._initialTime = System.currentTimeMillis();

            this._binding = DsSimpleModeActivityBinding.inflate(getLayoutInflater());
            this.setContentView(_binding.getRoot());

            this._gameModeId = this.getIntent().getStringExtra("gameModeId");
            if (this._gameModeId == null) {
                throw new Exception("No gameModeId set");
            }

            var topBar = this._binding.topAppBar;
            var gameName = this.getIntent().getStringExtra("gameName");
            if (gameName == null) {
                throw new Exception("No gameName set");
            }
            topBar.setTitle(gameName);

            // May be null or an unknown name; in either case valueOf throws and the catch below
            // sets quality to null.
            var quality = this.getIntent().getStringExtra("quality");
            // Defaults to false when the launching intent lacks this extra.
            var hasToShowOnlyMyCards = this.getIntent().getBooleanExtra("hasToShowOnlyMyCards", false);

            // The store and factory producers run only on the first getValue, and later calls
            // return that same model; both click listeners share this holder.
            final var model = new ViewModelLazy<SimpleContentViewModel>(Reflection.getOrCreateKotlinClass(SimpleContentViewModel.class), new ViewModelStoreProducer(this), new DefaultViewModelFactoryProducer(this));

            var locale = main.getLocaleService().getLocale(this.getApplicationContext());
            var config = main.getRemoteConfigRepository().getConfig();

            // While loading, both vote buttons are deactivated and made unclickable, so no vote is
            // sent during a load.
            model.getValue().isLoading().observe(this, x -> {
                if (x) {
                    _binding.progressBar.setVisibility(View.VISIBLE);
                    _binding.simpleContentTextView.setVisibility(View.GONE);
                    _binding.dislikeButton.setActivated(false);
                    _binding.likeButton.setActivated(false);
                    _binding.dislikeButton.setClickable(false);
                    _binding.likeButton.setClickable(false);
                } else {
                    _binding.progressBar.setVisibility(View.GONE);
                    _binding.simpleContentTextView.setVisibility(View.VISIBLE);
                    _binding.dislikeButton.setActivated(true);
                    _binding.likeButton.setActivated(true);
                    _binding.dislikeButton.setClickable(true);
                    _binding.likeButton.setClickable(true);
                }
            });

            try {
                model.getValue().setQuality(Quality.valueOf(quality));
            } catch (Exception e) {
                model.getValue().setQuality(null);
            }
            model.getValue().setHasToShowOnlyMyCards(hasToShowOnlyMyCards);

            // The third parser argument keeps its default value
            this._contentParser = new BasicContentParser(config.getSimpleContent().getParseUsernameKey(), config.getSimpleContent().getParseRules(), null, 4, null);

            // The parser must exist before the content observer below first fires, since that
            // observer calls it.
            model.getValue().init(locale, main.getUserRepository().getUser(), main.getSimpleContentRepository(), this._gameModeId, config.getAds(), config.getSimpleContent());

            // Parses the content text with the model's current players, then shows the like and
            // dislike counts as plain numbers.
            model.getValue().getContent().observe(this, x -> {
                _binding.simpleContentTextView.setText(this._contentParser.parse(x.getValue().getContent(), model.getValue().getPlayers()));
                _binding.likeQuantityText.setText(String.valueOf(x.getValue().getLikes()));
                _binding.dislikeQuantityText.setText(String.valueOf(x.getValue().getDislikes()));
            });

            _binding.likeButton.setOnClickListener(new LikeClickListener(model));
            _binding.dislikeButton.setOnClickListener(new DislikeClickListener(model));

            // If tryRate returns false, the back-to-menu ad is shown instead. For example, with a
            // start time of 1 000 and a tap at 91 000, tryRate receives an elapsed time of 90 000.
            _binding.topAppBar.setOnClickListener(view -> {
                var elapsedTime = System.currentTimeMillis() - this._initialTime;
                var locator = MainLocator.Companion.getI();
                if (!locator.getRateMyAppService().tryRate(this, elapsedTime)) {
                    locator.getAdsService().show(this, AdLocation.backToMainMenu);
                }
            });

            // Any loadAd emission, whatever its value, preloads the next while-playing ad.
            model.getValue().getLoadAd().observe(this, x -> {
                MainLocator.Companion.getI().getAdsService().load(this, AdLocation.whilePlaying);
            });

            // Only a true value shows the ad; false is ignored.
            model.getValue().getShowAd().observe(this, x -> {
                if (x) {
                    MainLocator.Companion.getI().getAdsService().show(this, AdLocation.whilePlaying);
                }
            });

            InterstitialAdsService.Companion.areAdsEnabled();

            // Called last, so the first loading and content updates reach observers that are
            // already attached.
            model.getValue().next();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // declared return type lets a caller write throw rethrow(...).
        throw (T) thrown;
    }
}
