/*
 * Robolectric checks of the store screen, the language screen and the Helpers string lookup. The
 * store test first shows that the intent extra "w" is logged under the tag "YOP" at launch. It
 * then drives the "missiles" dialog through its positive button, and last launches once more
 * without the extra to show that nothing is logged then.
 */
package io.material.drinksip.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StoreLanguageTest {
    @Test
    public void storeButtonOpensMissilesDialogAndExtraWIsLogged() {
        Context app = RuntimeEnvironment.getApplication();
        // The extra "w" is the only difference from the second launch below, which leaves it out.
        DsStoreActivity activity = Robolectric.buildActivity(DsStoreActivity.class,
                new Intent(app, DsStoreActivity.class).putExtra("w", "from intent")).setup().get();
        assertEquals("from intent", ShadowLog.getLogsForTag("YOP").get(0).msg);

        activity.findViewById(R.id.button2).performClick();
        // The click adds the dialog fragment, and the idle step lets it attach before it is looked
        // up by its tag.
        TestSupport.idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("missiles");
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Fire misiles", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Nay", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The positive button both logs "Y" under "DIALOG" and closes the dialog, as the two
        // checks below show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("Y", ShadowLog.getLogsForTag("DIALOG").get(0).msg);
        assertFalse(dialog.isShowing());

        // Logs are cleared so the empty check below sees only the second launch.
        ShadowLog.clear();
        Robolectric.buildActivity(DsStoreActivity.class, new Intent(app, DsStoreActivity.class)).setup();
        assertTrue(ShadowLog.getLogsForTag("YOP").isEmpty());
    }

    @Test
    public void languageScreenShowsItsLayout() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(activity.getString(R.string.language), ((Toolbar) activity.findViewById(R.id.topAppBar)).getTitle().toString());
        assertEquals("English", ((TextView) activity.findViewById(R.id.ds_component_card_name)).getText().toString());
    }

    @Test
    public void getLocalizedFindsStringsByNameOrZero() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(R.string.dark_theme, Helpers.Companion.getLocalized(app, "dark_theme"));
        // A name with no string resource gives 0, not an exception.
        assertEquals(0, Helpers.Companion.getLocalized(app, "no_such_string"));
    }
}
