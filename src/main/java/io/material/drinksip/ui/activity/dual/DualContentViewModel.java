/*
 * Feeds a card screen with dual content one item at a time and decides when an ad should appear.
 * The host calls init() first, then next(), likeClicked() or dislikeClicked(), and each of those
 * pulls the next item from a local queue into the content LiveData. When the queue is empty,
 * next() asks the repository for a page at the current offset, and the success handler fills the
 * queue and calls next() again. The isLoading LiveData also acts as a guard, so only one page
 * request runs at a time. Every shown item moves the ad counter toward the next showAd signal.
 */
package io.material.drinksip.ui.activity.dual;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.material.drinksip.data.AdsConfig;
import io.material.drinksip.data.SimpleContentConfig;
import io.material.drinksip.data.WrapEntity;
import io.material.drinksip.data.content.dual.DualContentRepository;
import io.material.drinksip.data.content.dual.dto.DualContent;
import io.material.drinksip.data.dto.Pagination;
import io.material.drinksip.data.dto.Quality;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Random;

/**
 * _nextAdsTrigger is set from the default bounds below, because fields initialise in textual
 * order. init() recomputes it, so the first ad gap follows AdsConfig too.
 */
@SuppressWarnings("DuplicatedCode")
public final class DualContentViewModel extends ViewModel {

    /**
     * Null means no quality filter: requestFromDataSource then uses the repository overload that
     * takes no Quality.
     */
    @Nullable
    private Quality quality = Quality.new_;
    @NotNull
    private final MutableLiveData<Boolean> showAd = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> loadAd = new MutableLiveData<>(false);
    @NotNull
    private final List<String> players = new ArrayList<>();
    @NotNull
    private final MutableLiveData<WrapEntity<DualContent>> content = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Holds items fetched but not yet shown. The success handler of requestMoreContent fills it,
     * and next() drains it one item at a time.
     */
    @NotNull
    private final Queue<WrapEntity<DualContent>> _queue = new LinkedList<>();
    /**
     * When true, pages come from the current user's own items, and like or dislike only advances
     * without sending an opinion.
     */
    private boolean hasToShowOnlyMyCards;
    /**
     * This default holds until init() replaces it with the configured page size. It is also the
     * step by which _offset grows per request.
     */
    private long _pageSize = 1000;
    /**
     * Offset of the next page to request; it is reset to 0 when a page comes back empty or a
     * request fails.
     */
    private long _offset;
    private int _adsMinCount = 10;
    private int _adsMaxCount = 20;
    /**
     * Counts the items shown since the last ad signal.
     */
    private int _contentCount;
    /**
     * Runs before init(), so it sees the default min and max until init() sets it again.
     */
    private int _nextAdsTrigger = this.calculateNextTrigger();
    private DualContentRepository _contentRepository;
    private Locale _lang;
    private float _minApprovalRate;
    private FirebaseUser _user;
    private String _gameModeId;

    private final int calculateNextTrigger() {
        // Picks a gap from min inclusive to max exclusive, so min 10 and max 20 give 10 to 19.
        // Random.nextInt throws IllegalArgumentException when max is not greater than min.
        return new Random().nextInt(this._adsMaxCount - this._adsMinCount) + this._adsMinCount;
    }

    /**
     * Runs once per shown item. The check is strict, so with a trigger of 12 the ad signal fires
     * as the 13th item is shown, and then the count and a fresh gap start over. loadAd is set true
     * on every item, whether or not an ad is due.
     */
    private final void dealWithAds() {
        ++this._contentCount;
        if (this._nextAdsTrigger < this._contentCount) {
            showAd.setValue(true);
            this._contentCount = 0;
            this._nextAdsTrigger = this.calculateNextTrigger();
        }
        this.loadAd.setValue(true);
    }

    /**
     * Chooses the query. Own-cards mode filters by user id and ignores quality; otherwise the
     * language query runs with or without the quality filter. Each asks for _pageSize items
     * starting at the given offset.
     */
    private final Task<List<WrapEntity<DualContent>>> requestFromDataSource(long offset) {
        if (this.hasToShowOnlyMyCards) {
            DualContentRepository repository = this._contentRepository;
            String gameModeId = this._gameModeId;
            Locale lang = this._lang;
            // init() must have run before this, since _user is dereferenced here.
            String uid = this._user.getUid();
            return repository.findAllWhereUserIdRandomly(gameModeId, lang, uid, new Pagination(offset, this._pageSize));
        }

        Quality quality = this.quality;
        if (quality == null) {
            return this._contentRepository.findAllWhereLangRandomly(this._gameModeId, this._lang,
                    new Pagination(offset, this._pageSize));
        }

        return this._contentRepository.findAllWhereLangRandomly(this._gameModeId, quality, this._lang,
                new Pagination(offset, this._pageSize));
    }

    private final void requestMoreContent() {
        // isLoading is set first so that next() ignores calls while the request is in flight.
        this.isLoading.setValue(true);
        long currentOffset = this._offset;
        // The offset moves on before the request returns: with a page size of 1000, a request at 0
        // leaves _offset at 1000 for the following page.
        this._offset = currentOffset + this._pageSize;
        Task<List<WrapEntity<DualContent>>> task = this.requestFromDataSource(currentOffset);
        task.addOnSuccessListener(new OnSuccessListener<List<WrapEntity<DualContent>>>() {
            public final void onSuccess(List<WrapEntity<DualContent>> response) {
                // isLoading stays true through this retry, so next() keeps ignoring calls until a
                // non-empty page arrives. An empty first page means there is nothing to show, and
                // ends the loading instead.
                if (response.isEmpty()) {
                    // Past the end of the data: start over from the first page
                    DualContentViewModel.this._offset = 0L;
                    if (currentOffset == 0L) {
                        DualContentViewModel.this.isLoading().setValue(false);
                        return;
                    }
                    DualContentViewModel.this.requestMoreContent();
                } else {
                    DualContentViewModel.this.isLoading().setValue(false);
                    Queue<WrapEntity<DualContent>> queue = DualContentViewModel.this._queue;
                    queue.addAll(response);
                    // Shows the first item of the new page, because the next() call that started
                    // this request had nothing to show.
                    DualContentViewModel.this.next();
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            public final void onFailure(@NotNull Exception e) {
                // A failed request restarts from offset 0 and ends the loading; the next call to
                // next() tries again.
                DualContentViewModel.this._offset = 0L;
                DualContentViewModel.this.isLoading().setValue(false);
            }
        });
    }

    /**
     * Sends the like or dislike in the background; neither outcome changes any state of this view
     * model.
     */
    private final void sendOpinion(WrapEntity<DualContent> content, boolean isLike, FirebaseUser user) {
        DualContentRepository repository = this._contentRepository;
        Task task = repository.sendOpinion(content, isLike, user);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            public final void onSuccess(Void result) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            public final void onFailure(@NotNull Exception it) {
            }
        });
    }

    /**
     * Records a dislike for the item on screen, unless in own-cards mode or nothing is shown yet,
     * and always moves on to the next item.
     */
    public final void dislikeClicked() {
        if (!this.hasToShowOnlyMyCards) {
            WrapEntity<DualContent> value = this.content.getValue();
            if (value != null) {
                this.sendOpinion(value, false, this._user);
            }
        }

        this.next();
    }

    @NotNull
    public final MutableLiveData<WrapEntity<DualContent>> getContent() {
        return this.content;
    }

    public final boolean getHasToShowOnlyMyCards() {
        return this.hasToShowOnlyMyCards;
    }

    @NotNull
    public final MutableLiveData<Boolean> getLoadAd() {
        return this.loadAd;
    }

    @NotNull
    public final List<String> getPlayers() {
        return this.players;
    }

    @Nullable
    public final Quality getQuality() {
        return this.quality;
    }

    @NotNull
    public final MutableLiveData<Boolean> getShowAd() {
        return this.showAd;
    }

    /**
     * Must run before the first next(), since the repository, user, language and game mode used by
     * requests are only set here. It also draws a new ad gap from the configured bounds.
     */
    public final void init(@NotNull Locale lang, @NotNull FirebaseUser user, @NotNull DualContentRepository repo, @NotNull String gameModeId,
                           @NotNull AdsConfig adsConfig, @NotNull SimpleContentConfig simpleContent) {
        this._contentRepository = repo;
        this._lang = lang;
        this._user = user;
        this._pageSize = simpleContent.getPageSizeRequest();
        this._minApprovalRate = simpleContent.getMinApprovalRate();
        this._gameModeId = gameModeId;
        this._adsMinCount = adsConfig.getMinCount();
        this._adsMaxCount = adsConfig.getMaxCount();
        this._nextAdsTrigger = this.calculateNextTrigger();
    }

    @NotNull
    public final MutableLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Works like dislikeClicked() but sends a like.
     */
    public final void likeClicked() {
        if (!this.hasToShowOnlyMyCards) {
            WrapEntity<DualContent> value = this.content.getValue();
            if (value != null) {
                this.sendOpinion(value, true, this._user);
            }
        }

        this.next();
    }

    /**
     * Does nothing while a page is loading. Otherwise it shows the head of the queue, or starts a
     * page request when the queue is empty.
     */
    public final void next() {
        if (Boolean.TRUE.equals(this.isLoading.getValue())) {
            // no-op
        } else {
            if (this._queue.isEmpty()) {
                this.requestMoreContent();
            } else {
                this.content.setValue(this._queue.poll());
                this.dealWithAds();
            }
        }
    }

    public final void setHasToShowOnlyMyCards(boolean hasToShowOnlyMyCards) {
        this.hasToShowOnlyMyCards = hasToShowOnlyMyCards;
    }

    public final void setQuality(@Nullable Quality quality) {
        this.quality = quality;
    }
}
