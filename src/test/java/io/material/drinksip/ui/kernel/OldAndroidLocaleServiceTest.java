/*
 * Robolectric check of OldAndroidLocaleService: updateLocale returns a context set to the given
 * locale and also changes the process default LocaleList, while getLocale on that context still
 * reports English.
 */
package io.material.drinksip.ui.kernel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.LocaleList;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OldAndroidLocaleServiceTest {
    @Test
    public void updateLocaleGivesContextInThatLocaleWhileGetLocaleStaysEnglish() {
        // The default list is saved because updateLocale changes it, and the finally block puts it
        // back for later tests.
        LocaleList before = LocaleList.getDefault();
        try {
            OldAndroidLocaleService service = new OldAndroidLocaleService();
            Context app = RuntimeEnvironment.getApplication();
            Locale spanish = new Locale("es", "ES");
            ContextWrapper updated = service.updateLocale(app, spanish);

            assertEquals(spanish, updated.getResources().getConfiguration().getLocales().get(0));
            assertEquals(spanish, LocaleList.getDefault().get(0));
            assertEquals("en", service.getLocale(updated).getLanguage());
        } finally {
            LocaleList.setDefault(before);
        }
    }
}
