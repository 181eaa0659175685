package io.material.drinksip.ui.activity.truthDare;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.auth.FirebaseUser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.material.drinksip.data.AdsConfig;
import io.material.drinksip.data.SimpleContentConfig;
import io.material.drinksip.data.WrapEntity;
import io.material.drinksip.data.content.dual.DualContentRepository;
import io.material.drinksip.data.content.dual.dto.DualContent;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.ui.activity.dual.DualContentViewModel;

import java.util.List;
import java.util.Locale;

/**
 * Truth or dare on dual content (content1 the truth, content2 the dare). Paging, opinions and ads
 * are those of DualContentViewModel, which this model holds; state follows it: loading while a
 * page loads, picking when a new card arrives, showing again when a load ends without one.
 */
public final class TruthDareViewModel extends ViewModel {

    /**
     * Created with this model and never replaced, so the sources added in the constructor keep
     * following the same LiveData.
     */
    @NotNull
    private final DualContentViewModel _dualContent = new DualContentViewModel();
    @NotNull
    private final MediatorLiveData<State> state = new MediatorLiveData<>();
    /**
     * View state for the current card, kept here so it survives configuration changes; nothing in
     * this class sets it from the content.
     */
    private boolean hasPickDare;
    @NotNull
    private String truth = "";
    @NotNull
    private String dare = "";

    public TruthDareViewModel() {
        // Loading finishing with no card yet leaves the state as it was.
        this.state.addSource(this._dualContent.isLoading(), isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                this.state.setValue(State.loading);
            } else if (this._dualContent.getContent().getValue() != null) {
                // A page that failed or came back empty leaves the card shown before, so a like
                // or dislike asks again; a new card switches to picking right after.
                this.state.setValue(State.showing);
            }
        });
        // Every content emission means picking, including a repeat of the same card.
        this.state.addSource(this._dualContent.getContent(), content -> this.state.setValue(State.picking));
    }

    /**
     * Exposed as MutableLiveData, so a caller may set a value, but the next emission from either
     * source overwrites it. Sources are followed only while the state has an active observer.
     */
    @NotNull
    public final MutableLiveData<State> getState() {
        return this.state;
    }

    public final boolean getHasPickDare() {
        return this.hasPickDare;
    }

    public final void setHasPickDare(boolean hasPickDare) {
        this.hasPickDare = hasPickDare;
    }

    @NotNull
    public final String getTruth() {
        return this.truth;
    }

    public final void setTruth(@NotNull String truth) {
        this.truth = truth;
    }

    @NotNull
    public final String getDare() {
        return this.dare;
    }

    public final void setDare(@NotNull String dare) {
        this.dare = dare;
    }

    /**
     * Everything is passed through unchanged; the first page and the ad setup are the inner
     * model's.
     */
    public final void init(@NotNull Locale lang, @NotNull FirebaseUser user, @NotNull DualContentRepository repo, @NotNull String gameModeId,
                           @NotNull AdsConfig adsConfig, @NotNull SimpleContentConfig simpleContent) {
        this._dualContent.init(lang, user, repo, gameModeId, adsConfig, simpleContent);
    }

    /**
     * Filter changes go straight to the inner model; what happens to the shown card is decided
     * there.
     */
    public final void setQuality(@Nullable Quality quality) {
        this._dualContent.setQuality(quality);
    }

    public final void setHasToShowOnlyMyCards(boolean hasToShowOnlyMyCards) {
        this._dualContent.setHasToShowOnlyMyCards(hasToShowOnlyMyCards);
    }

    @NotNull
    public final MutableLiveData<WrapEntity<DualContent>> getContent() {
        return this._dualContent.getContent();
    }

    @NotNull
    public final List<String> getPlayers() {
        return this._dualContent.getPlayers();
    }

    @NotNull
    public final MutableLiveData<Boolean> getLoadAd() {
        return this._dualContent.getLoadAd();
    }

    @NotNull
    public final MutableLiveData<Boolean> getShowAd() {
        return this._dualContent.getShowAd();
    }

    public final void likeClicked() {
        this._dualContent.likeClicked();
    }

    public final void dislikeClicked() {
        this._dualContent.dislikeClicked();
    }

    public final void next() {
        this._dualContent.next();
    }
}
