/*
 * Robolectric check that InstructionsFragment's dark theme switch mirrors PreferenceRepository
 * both ways. It starts from the stored value, a click writes to the preferences, and later
 * repository changes move the switch while the fragment's view is alive. Going on the back stack
 * removes the observer, and coming back observes again.
 */
package io.material.drinksip.ui.instruction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;
import io.material.drinksip.data.PreferenceRepository;
import io.material.drinksip.ui.locator.MainLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InstructionsFragmentTest {
    @Test
    public void darkThemeSwitchShowsStoresAndFollowsThePreference() {
        SharedPreferences prefs = TestSupport.start().getSharedPreferences();
        // Stored as true before the locator is built again from the same preferences.
        MainLocator.Companion.getI().getPreferenceRepository().setDarkTheme(true);
        // A restart: the new locator reads the stored value.
        MainLocator.Companion.init(prefs);
        TestSupport.idle();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new InstructionsFragment()).commitNow();
        TestSupport.idle();
        SwitchMaterial darkTheme = activity.findViewById(R.id.dark_theme_switch);
        assertTrue(darkTheme.isChecked());

        darkTheme.performClick();
        TestSupport.idle();
        assertFalse(darkTheme.isChecked());
        // A fresh repository over the same preferences reads false, so the click was stored, not
        // only shown.
        assertFalse(new PreferenceRepository(prefs).isDarkThemeLive().getValue());

        // A change made through the repository reaches the switch through its observer.
        MainLocator.Companion.getI().getPreferenceRepository().setDarkTheme(true);
        TestSupport.idle();
        assertTrue(darkTheme.isChecked());

        // Put on the back stack, the fragment drops its view and the observer with it; back, it
        // shows the preference again.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        TestSupport.idle();
        // With the view destroyed, no observer stays on the live value.
        assertFalse(MainLocator.Companion.getI().getPreferenceRepository().isDarkThemeLive().hasObservers());
        activity.getSupportFragmentManager().popBackStackImmediate();
        MainLocator.Companion.getI().getPreferenceRepository().setDarkTheme(false);
        TestSupport.idle();
        // The view is looked up again because the fragment built a new one when it came back.
        assertFalse(((SwitchMaterial) activity.findViewById(R.id.dark_theme_switch)).isChecked());
    }
}
