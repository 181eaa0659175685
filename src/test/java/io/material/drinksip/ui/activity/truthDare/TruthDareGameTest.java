/*
 * Robolectric checks of the truth-or-dare mode, reusing SimpleGameTest's helpers. Between cards
 * the screen is in a picking state, checked by assertPicking. Pressing truth or dare shows a card
 * with its opinion buttons, and an opinion stores one like or dislike and returns to picking. The
 * upload test also shows that a page which fails to read leaves the previous card and its buttons
 * up, with the progress bar hidden.
 */
package io.material.drinksip.ui.activity.truthDare;

import static io.material.drinksip.ui.activity.simple.SimpleGameTest.assertOpinion;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.checkSettings;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.checkUpload;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.click;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.docs;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.intent;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.launch;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.run;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.firebase.firestore.DocumentReference;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 6 and 7 (truth or dare). */
@RunWith(RobolectricTestRunner.class)
public class TruthDareGameTest {
    static final String CARDS = "content/truth_dare_classic/content/en/content/";

    /**
     * The state between cards: no progress bar, both choice buttons shown, the opinion buttons
     * hidden.
     */
    private static void assertPicking(TruthDareContentActivity game) {
        assertEquals(View.GONE, game.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.truth_button).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.dare_button).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.like_buttons_group).getVisibility());
    }

    @Test
    public void settingsLockQualityUntilPremiumAndPlayPassesTheChoice() {
        checkSettings(TruthDareSettingsActivity.class, "truth_dare_classic", TruthDareContentActivity.class);
    }

    @Test
    public void gameGoesFromLoadingToPickingShowsTheChoiceAndMovesOnAfterAnOpinion() {
        TestSupport.start();
        // Quality "new_" is sent as it is, a third value next to "top" and "null".
        Intent intent = intent(TruthDareContentActivity.class, "truth_dare_classic").putExtra("quality", "new_");
        // The controller stops before resume so the loading state can be seen before the first
        // page arrives.
        ActivityController<TruthDareContentActivity> controller = Robolectric.buildActivity(TruthDareContentActivity.class, intent).create().start();
        TruthDareContentActivity game = controller.get();
        assertEquals(View.VISIBLE, game.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.truth_button).getVisibility());
        // Resuming and draining the looper lets the first page load, which moves the screen to
        // picking.
        controller.resume();
        run();
        assertPicking(game);
        // No card text is shown until a choice is made.
        assertEquals(View.GONE, game.findViewById(R.id.contentTextView).getVisibility());

        click(game, R.id.truth_button);
        // Truth shows the card zzzztruthdareclassic02, the one the like below is stored on, with
        // its counts.
        assertEquals("Truth: {player}, who here would you call at 3am? Or drink two sips.", text(game, R.id.contentTextView));
        assertEquals(View.VISIBLE, game.findViewById(R.id.like_buttons_group).getVisibility());
        assertEquals("3", text(game, R.id.like_quantity_text));
        assertEquals("1", text(game, R.id.dislike_quantity_text));
        click(game, R.id.likeButton);
        assertOpinion(CARDS + "zzzztruthdareclassic02/likes");
        assertPicking(game);

        click(game, R.id.dare_button);
        assertEquals("Dare: {player}, sing a chorus or drink two sips.", text(game, R.id.contentTextView));
        // The dare shown is zzzztruthdareclassic04, as the path of the stored dislike shows.
        click(game, R.id.dislike_button);
        assertOpinion(CARDS + "zzzztruthdareclassic04/dislikes");
        assertPicking(game);
        click(game, R.id.truth_button);
        // The next truth is a different card from the first.
        assertEquals("Truth: {player}, who was your first crush? Or drink a shot.", text(game, R.id.contentTextView));
    }

    @Test
    public void uploadStoresLongCardsWhichOnlyMyCardsThenShows() {
        TestSupport.start();
        UploadTruthDareContentActivity upload = launch(UploadTruthDareContentActivity.class, intent(UploadTruthDareContentActivity.class, "truth_dare_classic"));
        // The second text is what the dare button shows below, parsed as "Drink a shot now".
        DocumentReference ref = checkUpload(upload, "truth_dare_classic", "Who is {player}?", "Drink {shot} now");
        // The second input is cleared too once the upload is accepted.
        assertEquals("", text(upload, R.id.input_text_2));

        Intent intent = intent(TruthDareContentActivity.class, "truth_dare_classic").putExtra("quality", "null").putExtra("hasToShowOnlyMyCards", true);
        TruthDareContentActivity game = launch(TruthDareContentActivity.class, intent);
        click(game, R.id.dare_button);
        assertEquals("Drink a shot now", text(game, R.id.contentTextView));
        click(game, R.id.likeButton);
        // A like on one's own card stores nothing, and the screen goes back to picking.
        assertEquals(0, docs(CARDS + ref.getId() + "/likes").size());
        assertPicking(game);

        // A page that fails to read ends the loading on the card shown before.
        click(game, R.id.dare_button);
        // The user's own card is overwritten with likes that are no number, so the next page read
        // fails.
        ref.set(Map.of("likes", "many", "origin", "admin"));
        click(game, R.id.likeButton);
        // After the failing read the progress bar is hidden and the opinion buttons stay on
        // screen.
        assertEquals(View.GONE, game.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.like_buttons_group).getVisibility());
    }
}
