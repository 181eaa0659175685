/*
 * Drives a one-card-at-a-time game. next moves the head of a local queue into the content
 * LiveData. When the queue is empty, requestMoreContent fetches a page from the repository at a
 * running offset, queues it and calls next again. isLoading blocks next while a request is in
 * flight, and each card shown advances an ad counter that raises showAd after a random number of
 * cards. init must run before next, because the repository, user, locale and mode id are unset
 * until then.
 */
package io.material.drinksip.ui.activity.simple;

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
import io.material.drinksip.data.content.simple.SimpleContentRepository;
import io.material.drinksip.data.content.simple.dto.SimpleContent;
import io.material.drinksip.data.dto.Pagination;
import io.material.drinksip.data.dto.Quality;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Random;

/**
 * The simple-content twin of DualContentViewModel: pages of cards queued and shown one by one,
 * opinions sent, and an ad every few cards.
 */
@SuppressWarnings("DuplicatedCode")
public final class SimpleContentViewModel extends ViewModel {

    @Nullable
    private Quality quality = Quality.new_;
    @NotNull
    private final MutableLiveData<Boolean> showAd = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> loadAd = new MutableLiveData<>(false);
    @NotNull
    private final List<String> players = new ArrayList<>();
    @NotNull
    private final MutableLiveData<WrapEntity<SimpleContent>> content = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    @NotNull
    private final Queue<WrapEntity<SimpleContent>> _queue = new LinkedList<>();
    private boolean hasToShowOnlyMyCards;
    /**
     * This default page size holds until init replaces it with the configured request size. Each
     * request asks for this many items starting at _offset.
     */
    private long _pageSize = 1000;
    private long _offset;
    private int _adsMinCount = 10;
    private int _adsMaxCount = 20;
    private int _contentCount;
    /**
     * Computed during construction from the defaults 10 and 20, because those fields are
     * initialised above this one. init recomputes it with the configured bounds.
     */
    private int _nextAdsTrigger = this.calculateNextTrigger();
    private SimpleContentRepository _contentRepository;
    private Locale _lang;
    private FirebaseUser _user;
    private String _gameModeId;

    private final int calculateNextTrigger() {
        // Gives a value from min to max-1. With 10 and 20, nextInt(10) yields 0..9, so the result
        // is 10..19. Random.nextInt needs a positive bound, so max must exceed min or this throws
        // IllegalArgumentException.
        return new Random().nextInt(this._adsMaxCount - this._adsMinCount) + this._adsMinCount;
    }

    private final void dealWithAds() {
        ++this._contentCount;
        // The test is strict, so with a trigger of 12 the ad is raised on the 13th card. The count
        // then restarts at 0 with a new random trigger.
        if (this._nextAdsTrigger < this._contentCount) {
            showAd.setValue(true);
            this._contentCount = 0;
            this._nextAdsTrigger = this.calculateNextTrigger();
        }
        // loadAd is set on every card, whether or not an ad is shown for it.
        this.loadAd.setValue(true);
    }

    private final Task<List<WrapEntity<SimpleContent>>> requestFromDataSource(long offset) {
        // Only-my-cards mode filters by the user's uid and ignores quality.
        if (this.hasToShowOnlyMyCards) {
            SimpleContentRepository repository = this._contentRepository;
            String gameModeId = this._gameModeId;
            Locale lang = this._lang;
            String uid = this._user.getUid();
            return repository.findAllWhereUserIdRandomly(gameModeId, lang, uid, new Pagination(offset, this._pageSize));
        }

        Quality quality = this.quality;
        // A null quality means the request uses no quality filter.
        if (quality == null) {
            return this._contentRepository.findAllWhereLangRandomly(this._gameModeId, this._lang,
                    new Pagination(offset, this._pageSize));
        }

        return this._contentRepository.findAllWhereLangRandomly(this._gameModeId, quality, this._lang,
                new Pagination(offset, this._pageSize));
    }

    private final void requestMoreContent() {
        this.isLoading.setValue(true);
        long currentOffset = this._offset;
        // The offset is advanced before the request, so the next call reads the following page.
        // For example, with page size 1000 the first two requests use offsets 0 and 1000.
        this._offset = currentOffset + this._pageSize;
        Task<List<WrapEntity<SimpleContent>>> task = this.requestFromDataSource(currentOffset);
        task.addOnSuccessListener(new OnSuccessListener<List<WrapEntity<SimpleContent>>>() {
            public final void onSuccess(List<WrapEntity<SimpleContent>> response) {
                if (response.isEmpty()) {
                    // Past the end of the data: start over from the first page; an empty first
                    // page means there is nothing to show
                    SimpleContentViewModel.this._offset = 0L;
                    if (currentOffset == 0L) {
                        SimpleContentViewModel.this.isLoading().setValue(false);
                        return;
                    }
                    // This recursive call sets isLoading again, so next calls stay ignored until
                    // the first-page request settles.
                    SimpleContentViewModel.this.requestMoreContent();
                } else {
                    // Loading is cleared before next is called, because next does nothing while
                    // isLoading is true. The new page is then shown from the queue's head.
                    SimpleContentViewModel.this.isLoading().setValue(false);
                    Queue<WrapEntity<SimpleContent>> queue = SimpleContentViewModel.this._queue;
                    queue.addAll(response);
                    SimpleContentViewModel.this.next();
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            public final void onFailure(@NotNull Exception e) {
                // A failure rewinds to the first page and leaves the queue as it was, with no
                // retry. The next call to next starts again from offset 0 if the queue is empty.
                SimpleContentViewModel.this._offset = 0L;
                SimpleContentViewModel.this.isLoading().setValue(false);
            }
        });
    }

    /**
     * The view model does not wait for the send: both listeners below do nothing, and the caller
     * moves on at once.
     */
    private final void sendOpinion(WrapEntity<SimpleContent> content, boolean isLike, FirebaseUser user) {
        SimpleContentRepository repository = this._contentRepository;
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
     * No opinion is sent in only-my-cards mode or when no card is shown yet. The next card is
     * requested either way.
     */
    public final void dislikeClicked() {
        if (!this.hasToShowOnlyMyCards) {
            WrapEntity<SimpleContent> value = this.content.getValue();
            if (value != null) {
                this.sendOpinion(value, false, this._user);
            }
        }

        this.next();
    }

    @NotNull
    public final MutableLiveData<WrapEntity<SimpleContent>> getContent() {
        return this.content;
    }

    @NotNull
    public final MutableLiveData<Boolean> getLoadAd() {
        return this.loadAd;
    }

    @NotNull
    public final List<String> getPlayers() {
        return this.players;
    }

    @NotNull
    public final MutableLiveData<Boolean> getShowAd() {
        return this.showAd;
    }

    /**
     * This must run before the first next call. It also replaces the ad bounds and recomputes the
     * trigger, so the trigger drawn from the defaults is dropped.
     */
    public final void init(@NotNull Locale lang, @NotNull FirebaseUser user, @NotNull SimpleContentRepository repo, @NotNull String gameModeId,
                           @NotNull AdsConfig adsConfig, @NotNull SimpleContentConfig simpleContent) {
        this._contentRepository = repo;
        this._lang = lang;
        this._user = user;
        this._pageSize = simpleContent.getPageSizeRequest();
        this._gameModeId = gameModeId;
        this._adsMinCount = adsConfig.getMinCount();
        this._adsMaxCount = adsConfig.getMaxCount();
        this._nextAdsTrigger = this.calculateNextTrigger();
    }

    @NotNull
    public final MutableLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final void likeClicked() {
        if (!this.hasToShowOnlyMyCards) {
            WrapEntity<SimpleContent> value = this.content.getValue();
            if (value != null) {
                this.sendOpinion(value, true, this._user);
            }
        }

        this.next();
    }

    public final void next() {
        // Calls made while a page is loading are dropped, not queued.
        if (Boolean.TRUE.equals(this.isLoading.getValue())) {
            // no-op
        } else {
            if (this._queue.isEmpty()) {
                this.requestMoreContent();
            } else {
                // poll removes the head of the queue, so each fetched card is shown once.
                this.content.setValue(this._queue.poll());
                this.dealWithAds();
            }
        }
    }

    /**
     * This setter and setQuality only affect later requests; cards already in the queue stay.
     */
    public final void setHasToShowOnlyMyCards(boolean hasToShowOnlyMyCards) {
        this.hasToShowOnlyMyCards = hasToShowOnlyMyCards;
    }

    public final void setQuality(@Nullable Quality quality) {
        this.quality = quality;
    }
}
