/*
 * Robolectric checks of the dual game mode, built on the static helpers of SimpleGameTest. The
 * game test walks the dual_classic cards: each like or dislike stores one opinion under that
 * card's "likes" or "dislikes" collection and moves to the next card, and a long run of likes
 * brings an ad. The loading test drives DualContentViewModel without any screen. The upload test
 * stores a card and then plays it with only the user's own cards.
 */
package io.material.drinksip.ui.activity.dual;

import static io.material.drinksip.ui.activity.simple.SimpleGameTest.assertOpinion;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.checkSettings;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.checkUpload;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.click;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.docs;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.intent;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.launch;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.run;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.text;
import static io.material.drinksip.ui.activity.simple.SimpleGameTest.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;
import io.material.drinksip.data.Config;
import io.material.drinksip.data.content.dual.dto.DualContent;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Jobs 5 and 7 (dual). */
@RunWith(RobolectricTestRunner.class)
public class DualGameTest {
    /**
     * Path of the English dual_classic cards; a card id plus "/likes" or "/dislikes" names its
     * opinion collection.
     */
    static final String CARDS = "content/dual_classic/content/en/content/";

    @Test
    public void settingsLockQualityUntilPremiumAndPlayPassesTheChoice() {
        checkSettings(DualContentSettingsActivity.class, "dual_classic", DualContentActivity.class);
    }

    @Test
    public void gameShowsBothParsedTextsStoresOpinionsAndShowsAnAdEveryFewCards() {
        TestSupport.start();
        // The quality is the string "null", the same value the settings screen sends when no
        // filter applies.
        DualContentActivity game = launch(DualContentActivity.class, intent(DualContentActivity.class, "dual_classic").putExtra("quality", "null"));
        // Shown texts are parsed, with {player} left in place; the upload test below shows "Swim
        // {drinks}" coming out as "Swim two sips".
        assertEquals("{player} would rather dance all night and drink two sips", text(game, R.id.content1TextView));
        assertEquals("{player} would rather sing one song and drink a shot", text(game, R.id.content2TextView));
        assertEquals("12", text(game, R.id.like_quantity_text));
        assertEquals("2", text(game, R.id.dislike_quantity_text));

        click(game, R.id.likeButton);
        assertOpinion(CARDS + "zzzzdualclassic01/likes");
        assertEquals("Travel back in time, {player} drinks two sips", text(game, R.id.content1TextView));
        assertEquals("Travel to the future, {player} drinks a shot", text(game, R.id.content2TextView));
        // The counters now belong to the second card, zzzzdualclassic02, which the dislike below
        // is stored on.
        assertEquals("3", text(game, R.id.like_quantity_text));

        click(game, R.id.dislike_button);
        assertOpinion(CARDS + "zzzzdualclassic02/dislikes");
        assertEquals("{player} never uses a phone again (two sips)", text(game, R.id.content1TextView));
        assertEquals("5", text(game, R.id.dislike_quantity_text));

        assertTrue(ShadowLog.getLogsForTag("AdsService").isEmpty());
        // No ad was logged after two opinions, so the twenty further likes must bring at least one
        // ad that is shown and dismissed.
        for (int i = 0; i < 20; i++) {
            click(game, R.id.likeButton);
        }
        assertTrue(ShadowLog.getLogsForTag("AdsService").stream().anyMatch(log -> log.msg.equals("Ad was dismissed.")));
    }

    @Test
    public void anEmptyOrFailingFirstPageEndsTheLoading() {
        MainLocator main = TestSupport.start();
        // The remote config supplies the ad and simple content settings that init takes.
        Config config = main.getRemoteConfigRepository().getConfig();
        // dual_new has no cards; this one has likes that are no number, so every page of
        // dual_classic fails to read.
        FirebaseFirestore.getInstance().collection("content/dual_classic/content/en/content").document("zzzzzzbroken")
                .set(Map.of("likes", "many", "origin", "admin"));
        for (String mode : Arrays.asList("dual_new", "dual_classic")) {
            // The view model is built directly, with a real null quality rather than the "null"
            // string the screens pass.
            DualContentViewModel model = new DualContentViewModel();
            model.setQuality(null);
            model.init(Locale.ENGLISH, main.getUserRepository().getUser(), main.getDualContentRepository(), mode, config.getAds(), config.getSimpleContent());
            model.next();
            // run() is bounded, so a model that keeps asking after empty pages still lets the
            // check below take place.
            run();
            // The mode is the failure message, naming which of the two cases left the loading on.
            assertEquals(mode, false, model.isLoading().getValue());
        }
    }

    @Test
    public void uploadStoresLongCardsWhichOnlyMyCardsThenShows() {
        TestSupport.start();
        UploadDualContentActivity upload = launch(UploadDualContentActivity.class, intent(UploadDualContentActivity.class, "dual_classic"));
        DocumentReference ref = checkUpload(upload, "dual_classic", "Swim {drinks}", "Run {shot}");
        // A successful upload clears the second input as well as the first, which checkUpload
        // checks.
        assertEquals("", text(upload, R.id.input_text_2));
        DualContent card = ref.get().getResult().toObject(DualContent.class);
        assertEquals("Run {shot}", card.getContent2());
        assertEquals(uid(), card.getAuthorId());

        // Quality "top" is passed together with only-my-cards, yet the user's new card is still
        // the one shown.
        Intent intent = intent(DualContentActivity.class, "dual_classic").putExtra("quality", "top").putExtra("hasToShowOnlyMyCards", true);
        DualContentActivity game = launch(DualContentActivity.class, intent);
        assertEquals("Swim two sips", text(game, R.id.content1TextView));
        click(game, R.id.dislike_button);
        // A dislike on one's own card stores no opinion on it.
        assertEquals(0, docs(CARDS + ref.getId() + "/dislikes").size());
    }
}
