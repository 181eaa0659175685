/*
 * Robolectric checks of the simple game mode, plus the static helpers that the dual and
 * truth-or-dare tests import. Launching, clicking and every scenario helper end by draining the
 * main looper with run(), so work the screens post there has landed before an assertion reads
 * views or Firestore. uid() reads the locator singleton, so TestSupport.start() has to come first:
 * checkSettings calls it itself and every test here calls it at its start. checkSettings and
 * checkUpload bundle the settings and upload scenarios shared by all three modes.
 */
package io.material.drinksip.ui.activity.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.revenuecat.purchases.Purchases;

import io.material.drinksip.App;
import io.material.drinksip.R;
import io.material.drinksip.TestSupport;
import io.material.drinksip.data.content.simple.dto.SimpleContent;
import io.material.drinksip.data.dto.ContentReference;
import io.material.drinksip.data.dto.Like;
import io.material.drinksip.service.IapService;
import io.material.drinksip.service.RateMyAppService;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 7 (simple); the helpers also serve the dual and truth-or-dare tests. */
@RunWith(RobolectricTestRunner.class)
public class SimpleGameTest {
    static final String CARDS = "content/simple_classic/content/en/content/";

    /** The intent the home card sends: gameModeId and gameName. */
    public static Intent intent(Class<?> type, String mode) {
        // gameName becomes the toolbar title, which is why checkSettings expects "Game" there.
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("gameModeId", mode).putExtra("gameName", "Game");
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before the looper is
        // drained.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        run();
        return activity;
    }

    /** Bounded run of the main looper: the view models ask again after every empty page. */
    public static void run() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 200 tasks are run: a model that posts a new request after each empty page would
        // keep the looper busy forever, so the loop may return with work still queued.
        for (int i = 0; i < 200 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    public static void click(Activity activity, int id) {
        // performClick runs the listener at once; run() then drains what the listener posted.
        activity.findViewById(id).performClick();
        run();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static List<DocumentSnapshot> docs(String path) {
        // getResult() is read without waiting, so the Firestore task must be complete by then;
        // Task.getResult throws on an unfinished task.
        return FirebaseFirestore.getInstance().collection(path).get().getResult().getDocuments();
    }

    public static String uid() {
        return MainLocator.Companion.getI().getUserRepository().getUser().getUid();
    }

    /** The one opinion stored on a card, by the signed-in user. */
    public static void assertOpinion(String cardPath) {
        // Exactly one document must exist, so a second opinion on the same card, or one left over,
        // fails the size check.
        List<DocumentSnapshot> opinions = docs(cardPath);
        assertEquals(1, opinions.size());
        assertEquals(uid(), opinions.get(0).toObject(Like.class).getAuthorId());
    }

    /** Quality filter locked while unpaid, unlocked by the premium purchase, Play passing the choice. */
    public static void checkSettings(Class<? extends Activity> settingsType, String mode, Class<?> gameType) {
        // The purchase service is started for the signed-in user before the settings screen reads
        // it.
        TestSupport.start().getIapService().init(RuntimeEnvironment.getApplication(), uid());
        run();
        Activity settings = launch(settingsType, intent(settingsType, mode));
        RadioButton best = settings.findViewById(R.id.bestCards);
        assertEquals("Game", ((Toolbar) settings.findViewById(R.id.topAppBar)).getTitle().toString());
        assertTrue(((RadioButton) settings.findViewById(R.id.allCards)).isChecked());
        // While unpaid, the best cards choice cannot be picked and all cards is the default.
        assertFalse(best.isClickable());
        // The first unlock button alone does not unlock anything while no purchase is granted.
        click(settings, R.id.unlock_button_1);
        assertFalse(best.isClickable());
        // Granting the premium product makes the second unlock button unlock the choice and hide
        // the first button.
        Purchases.setPurchasesGrantedForTest(Collections.singleton(IapService.Companion.getPREMIUM()));
        click(settings, R.id.unlock_button_2);
        assertTrue(best.isClickable());
        assertEquals(View.GONE, settings.findViewById(R.id.unlock_button_1).getVisibility());
        best.performClick();
        click(settings, R.id.playButton);
        // The intent started by the play button, read back from the activity's shadow.
        Intent play = shadowOf(settings).getNextStartedActivity();
        assertEquals(gameType.getName(), play.getComponent().getClassName());
        assertEquals(mode, play.getStringExtra("gameModeId"));
        assertEquals("Game", play.getStringExtra("gameName"));
        // Picking best cards sends the quality "top".
        assertEquals("top", play.getStringExtra("quality"));
        // The default passed is true, so this check only holds when the extra was put as false.
        assertFalse(play.getBooleanExtra("hasToShowOnlyMyCards", true));
        ((CheckBox) settings.findViewById(R.id.showOnlyMyCards)).performClick();
        // Checking only my cards locks the quality again, and the next play sends the string
        // "null".
        assertFalse(best.isClickable());
        click(settings, R.id.playButton);
        play = shadowOf(settings).getNextStartedActivity();
        assertEquals("null", play.getStringExtra("quality"));
        // The default here is false, so this proves the extra was put as true.
        assertTrue(play.getBooleanExtra("hasToShowOnlyMyCards", false));
    }

    /** Short text: the toast, nothing stored; then a longer one stored under the mode and mirrored under its author. */
    public static DocumentReference checkUpload(Activity upload, String mode, String... texts) {
        // Collection mirroring the user's uploads, for simple_classic
        // userContent/<uid>/content/simple_classic/content/en/content.
        String mine = "userContent/" + uid() + "/content/" + mode + "/content/en/content";
        // One input per text, so texts must hold one or two entries.
        int[] inputs = {R.id.input_text_1, R.id.input_text_2};
        for (int i = 0; i < texts.length; i++) {
            ((EditText) upload.findViewById(inputs[i])).setText(i == texts.length - 1 ? "Drink" : texts[i]);
        }
        click(upload, R.id.done_button);
        assertEquals("This is a message displayed in a Toast", ShadowToast.getTextOfLatestToast());
        assertEquals(0, docs(mine).size());
        // The rejected texts stay in the inputs, and each is then replaced with the full text.
        for (int i = 0; i < texts.length; i++) {
            assertEquals(i == texts.length - 1 ? "Drink" : texts[i], text(upload, inputs[i]));
            ((EditText) upload.findViewById(inputs[i])).setText(texts[i]);
        }
        click(upload, R.id.done_button);
        // The count stays at 1: the accepted upload shows no further toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", text(upload, R.id.input_text_1));
        List<DocumentSnapshot> refs = docs(mine);
        assertEquals(1, refs.size());
        // The mirror document holds a reference to the card, which must also be listed in the
        // mode's own collection.
        DocumentReference card = refs.get(0).toObject(ContentReference.class).getContent();
        assertTrue(docs("content/" + mode + "/content/en/content").stream().anyMatch(d -> d.getId().equals(card.getId())));
        return card;
    }

    @Test
    public void settingsLockQualityUntilPremiumAndPlayPassesTheChoice() {
        checkSettings(SimpleContentSettingsActivity.class, "simple_classic", DsSimpleModeActivity.class);
    }

    @Test
    public void gameShowsParsedCardsStoresOpinionsAndShowsAnAdEveryFewCards() {
        TestSupport.start();
        Intent intent = intent(DsSimpleModeActivity.class, "simple_classic").putExtra("quality", "top");
        DsSimpleModeActivity game = launch(DsSimpleModeActivity.class, intent);
        assertEquals("{player} drinks two sips if they have ever sung in the shower.", text(game, R.id.simpleContentTextView));
        assertEquals("12", text(game, R.id.like_quantity_text));
        assertEquals("2", text(game, R.id.dislike_quantity_text));

        click(game, R.id.likeButton);
        // A like lands on the first card, and the next card shown is zzzzsimpleclassic03, which
        // the dislike below is stored on.
        assertOpinion(CARDS + "zzzzsimpleclassic01/likes");
        assertEquals("{player} picks someone to drink a shot.", text(game, R.id.simpleContentTextView));
        assertEquals("25", text(game, R.id.like_quantity_text));

        click(game, R.id.dislike_button);
        assertOpinion(CARDS + "zzzzsimpleclassic03/dislikes");
        // The dislike is stored only as a dislike; the card's likes stay empty.
        assertEquals(0, docs(CARDS + "zzzzsimpleclassic03/likes").size());
        assertEquals("Whoever laughed last drinks a shot, {player} decides who that was.", text(game, R.id.simpleContentTextView));
        assertEquals("8", text(game, R.id.dislike_quantity_text));

        // No ad after two opinions, so the twenty further likes must bring at least one dismissed
        // ad.
        assertTrue(ShadowLog.getLogsForTag("AdsService").isEmpty());
        for (int i = 0; i < 20; i++) {
            click(game, R.id.likeButton);
        }
        assertTrue(ShadowLog.getLogsForTag("AdsService").stream().anyMatch(log -> log.msg.equals("Ad was dismissed.")));
    }

    @Test
    public void topBarShowsTheMenuAdAndFinishesOrOffersTheRatePrompt() {
        MainLocator locator = TestSupport.start();
        Intent intent = intent(DsSimpleModeActivity.class, "simple_classic").putExtra("quality", "null");
        DsSimpleModeActivity game = launch(DsSimpleModeActivity.class, intent);
        // With no rate prompt due, the top bar click finishes the game, and an ad is shown and
        // dismissed.
        click(game, R.id.topAppBar);
        assertTrue(game.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AdsService").stream().anyMatch(log -> log.msg.equals("Ad was dismissed.")));

        // Seconds from the config made into milliseconds, e.g. 60 s gives 60000 ms, then stored as
        // the time already spent.
        long needed = locator.getRemoteConfigRepository().getConfig().getRateMyApp().getTimeNeededToOpenRateMyAppInSeconds() * 1000;
        RuntimeEnvironment.getApplication().getSharedPreferences(App.DEFAULT_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong(RateMyAppService.Companion.getTIME_SPENT_MILLISECONDS(), needed).commit();
        // commit() wrote synchronously, so this fresh launch sees a spent time equal to the
        // threshold, which is enough to offer the rate prompt instead of finishing.
        game = launch(DsSimpleModeActivity.class, intent);
        click(game, R.id.topAppBar);
        assertFalse(game.isFinishing());
        assertNotNull(game.getSupportFragmentManager().findFragmentByTag("rateMyAppFirstDialog"));
    }

    @Test
    public void uploadStoresLongCardsWhichOnlyMyCardsThenShows() {
        TestSupport.start();
        UploadSimpleContentActivity upload = launch(UploadSimpleContentActivity.class, intent(UploadSimpleContentActivity.class, "simple_classic"));
        DocumentReference ref = checkUpload(upload, "simple_classic", "{player} drinks {shot} alone");
        SimpleContent card = ref.get().getResult().toObject(SimpleContent.class);
        assertEquals("{player} drinks {shot} alone", card.getContent());
        assertEquals(uid(), card.getAuthorId());
        // Cards uploaded from the app carry this origin.
        assertEquals("drinksip-organic-android-app", card.getOrigin());

        Intent intent = intent(DsSimpleModeActivity.class, "simple_classic").putExtra("quality", "null").putExtra("hasToShowOnlyMyCards", true);
        DsSimpleModeActivity game = launch(DsSimpleModeActivity.class, intent);
        // {shot} is shown as "a shot" while {player} stays as it is.
        assertEquals("{player} drinks a shot alone", text(game, R.id.simpleContentTextView));
        click(game, R.id.likeButton);
        // Liking one's own card stores nothing, and the same text stays on screen.
        assertEquals(0, docs(CARDS + ref.getId() + "/likes").size());
        assertEquals("{player} drinks a shot alone", text(game, R.id.simpleContentTextView));
    }
}
