/*
 * Runs the simple and dual content repositories after TestSupport.start has signed a user in. It
 * checks that random page queries keep only the quality asked for and that the query without a
 * quality keeps only admin cards. It also checks that the per-user query returns the card the user
 * saved, and how opinions are stored. Cards sit under a game mode document and then a language
 * document, each followed by a content subcollection. cards() builds that path for English, so the
 * tests can write and count documents directly.
 */
package io.material.drinksip.data.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;

import io.material.drinksip.TestSupport;
import io.material.drinksip.data.WrapEntity;
import io.material.drinksip.data.content.dual.DualContentRepository;
import io.material.drinksip.data.content.dual.dto.DualContent;
import io.material.drinksip.data.content.simple.SimpleContentRepository;
import io.material.drinksip.data.content.simple.dto.SimpleContent;
import io.material.drinksip.data.dto.ContentReference;
import io.material.drinksip.data.dto.Like;
import io.material.drinksip.data.dto.Pagination;
import io.material.drinksip.data.dto.Quality;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {
    /**
     * A page of up to 20, more than any filtered result here, so the counts reflect the filters
     * and not the page size.
     */
    private static final Pagination PAGE = new Pagination(0, 20);
    private static final String USER = BaseContentRepository.ORIGIN_CREATED_BY_USER;

    /**
     * Idles the main looper so the task completes before getResult reads it.
     */
    private static <T> T await(Task<T> task) {
        TestSupport.idle();
        return task.getResult();
    }

    /** The cards of one game mode in English, as the repositories lay them out. */
    private static CollectionReference cards(BaseContentRepository<?> repository, String gameModeId) {
        // The language document is fixed to en, matching the Locale.ENGLISH passed to every query
        // in these tests.
        return repository.getCollectionReference().document(gameModeId).collection("content")
                .document("en").collection("content");
    }

    private static int count(CollectionReference collection) {
        return await(collection.get()).getDocuments().size();
    }

    @Test
    public void simpleQueriesFilterQualityOriginAndAuthor() {
        MainLocator locator = TestSupport.start();
        SimpleContentRepository repository = locator.getSimpleContentRepository();
        FirebaseUser me = locator.getUserRepository().getUser();
        // Ids past every random start, so the random page always reaches them.
        cards(repository, "simple_classic").document("zzzzzzuser").set(new SimpleContent("A user card",
                0, 0, 0f, "en", USER, "someone", "simple_classic", Quality.top));

        // The user card written above is top quality and counts among these four, so the quality
        // query does not drop it for its origin.
        List<WrapEntity<SimpleContent>> top = await(repository.findAllWhereLangRandomly("simple_classic", Quality.top, Locale.ENGLISH, PAGE));
        assertEquals(4, top.size());
        for (WrapEntity<SimpleContent> card : top) {
            assertEquals(Quality.top, card.getValue().getQuality());
        }
        assertEquals(3, await(repository.findAllWhereLangRandomly("simple_classic", Quality.new_, Locale.ENGLISH, PAGE)).size());
        // A page size of 2 cuts the four top cards down to two.
        assertEquals(2, await(repository.findAllWhereLangRandomly("simple_classic", Quality.top, Locale.ENGLISH, new Pagination(0, 2))).size());
        // Without a quality the query keeps only admin cards, so the user card is left out and six
        // remain.
        List<WrapEntity<SimpleContent>> admin = await(repository.findAllWhereLangRandomly("simple_classic", Locale.ENGLISH, PAGE));
        assertEquals(6, admin.size());
        for (WrapEntity<SimpleContent> card : admin) {
            assertEquals("admin", card.getValue().getOrigin());
        }

        await(repository.save(new SimpleContent("My own card", 0, 0, 0f, "en", USER, me.getUid(), "simple_classic", Quality.new_)));
        // A reference with no target is added under this user's userContent path for the same game
        // mode and language; the per-user query below still returns exactly the one saved card.
        repository.getDb().collection("userContent").document(me.getUid()).collection("content").document("simple_classic")
                .collection("content").document("en").collection("content").document().set(new ContentReference(null));
        List<WrapEntity<SimpleContent>> mine = await(repository.findAllWhereUserIdRandomly("simple_classic", Locale.ENGLISH, me.getUid(), PAGE));
        assertEquals(1, mine.size());
        assertEquals("My own card", mine.get(0).getValue().getContent());
        // The id the per-user query returns is the card's own id in the game mode tree.
        assertTrue(await(cards(repository, "simple_classic").document(mine.get(0).getId()).get()).exists());
        // A game mode where this user saved nothing gives an empty list.
        assertEquals(0, await(repository.findAllWhereUserIdRandomly("simple_premium", Locale.ENGLISH, me.getUid(), PAGE)).size());

        // One like and then two dislikes from the same user: the like is stored with the user as
        // author, and each dislike stays a separate document, so repeats are not merged.
        await(repository.sendOpinion(mine.get(0), true, me));
        await(repository.sendOpinion(mine.get(0), false, me));
        await(repository.sendOpinion(mine.get(0), false, me));
        CollectionReference vote = cards(repository, "simple_classic").document(mine.get(0).getId()).collection("likes");
        assertEquals(me.getUid(), await(vote.get()).getDocuments().get(0).toObject(Like.class).getAuthorId());
        assertEquals(2, count(cards(repository, "simple_classic").document(mine.get(0).getId()).collection("dislikes")));
    }

    @Test
    public void dualQueriesFilterQualityOriginAndAuthor() {
        MainLocator locator = TestSupport.start();
        DualContentRepository repository = locator.getDualContentRepository();
        FirebaseUser me = locator.getUserRepository().getUser();
        // Same high id as in the simple test, so the random page reaches this card.
        cards(repository, "dual_classic").document("zzzzzzuser").set(new DualContent("A user card", "the other",
                0, 0, 0f, "en", USER, "someone", "dual_classic", Quality.top));

        List<WrapEntity<DualContent>> top = await(repository.findAllWhereLangRandomly("dual_classic", Quality.top, Locale.ENGLISH, PAGE));
        List<WrapEntity<DualContent>> admin = await(repository.findAllWhereLangRandomly("dual_classic", Locale.ENGLISH, PAGE));
        assertTrue(top.stream().allMatch(card -> card.getValue().getQuality() == Quality.top));
        // Unlike the simple test, no exact count is checked here; the user card must be among the
        // top results.
        assertTrue(top.stream().anyMatch(card -> card.getId().equals("zzzzzzuser")));
        assertEquals(6, admin.size());
        assertTrue(admin.stream().allMatch(card -> card.getValue().getOrigin().equals("admin")));

        await(repository.save(new DualContent("First text", "Second text", 0, 0, 0f, "en", USER, me.getUid(), "dual_classic", Quality.new_)));
        List<WrapEntity<DualContent>> mine = await(repository.findAllWhereUserIdRandomly("dual_classic", Locale.ENGLISH, me.getUid(), PAGE));
        assertEquals(1, mine.size());
        // Dual cards keep both texts, and content2 carries the second one.
        assertEquals("Second text", mine.get(0).getValue().getContent2());
        assertTrue(await(cards(repository, "dual_classic").document(mine.get(0).getId()).get()).exists());

        // A single like adds one like document and no dislike.
        await(repository.sendOpinion(mine.get(0), true, me));
        assertEquals(1, count(cards(repository, "dual_classic").document(mine.get(0).getId()).collection("likes")));
        assertEquals(0, count(cards(repository, "dual_classic").document(mine.get(0).getId()).collection("dislikes")));
    }
}
