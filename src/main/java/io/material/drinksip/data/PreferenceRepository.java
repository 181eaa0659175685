package io.material.drinksip.data;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * App settings kept in SharedPreferences; the dark theme flag is also published as LiveData that
 * starts from the stored value and follows each change of it.
 */
public final class PreferenceRepository {
    private static final String DARK_THEME = "darkTheme";

    private final SharedPreferences sharedPreferences;
    private final MutableLiveData<Boolean> isDarkThemeLive;
    // Kept in a field: SharedPreferences holds its listeners only weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener darkThemeListener;

    public PreferenceRepository(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
        // The stored value is read once, synchronously, so observers get it before any change. A
        // missing key counts as false.
        this.isDarkThemeLive = new MutableLiveData<>(sharedPreferences.getBoolean(DARK_THEME, false));
        this.darkThemeListener = (preferences, key) -> {
            // equals on the constant tolerates a null key.
            if (DARK_THEME.equals(key)) {
                // SharedPreferences calls this listener on the main thread, which setValue
                // requires.
                this.isDarkThemeLive.setValue(preferences.getBoolean(DARK_THEME, false));
            }
        };
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.darkThemeListener);
    }

    public final LiveData<Boolean> isDarkThemeLive() {
        return this.isDarkThemeLive;
    }

    public final void setDarkTheme(boolean isDarkTheme) {
        // The value reaches isDarkThemeLive only through the listener, not from here. apply writes
        // to disk in the background.
        this.sharedPreferences.edit().putBoolean(DARK_THEME, isDarkTheme).apply();
    }
}
