/*
 * Shows the instructions screen and ties its dark-theme switch to the shared preference repository
 * in both directions. The repository's live dark-theme value drives the switch, and toggles by the
 * user are written back. The repository comes from the MainLocator singleton, so its init must
 * have run before this view is created.
 */
package io.material.drinksip.ui.instruction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;

import io.material.drinksip.R;
import io.material.drinksip.data.PreferenceRepository;
import io.material.drinksip.ui.locator.MainLocator;

public final class InstructionsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false means the container only supplies layout params, and the fragment manager
        // attaches the view itself.
        return inflater.inflate(R.layout.fragment_instructions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final SwitchMaterial darkThemeSwitch = view.findViewById(R.id.dark_theme_switch);
        final PreferenceRepository preferenceRepository = MainLocator.Companion.getI()
                .getPreferenceRepository();

        // The observer is bound to the view's lifecycle, so it only gets values while the view is
        // started and goes with the view. A null value leaves the switch unchanged.
        preferenceRepository.isDarkThemeLive().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isDarkTheme) {
                if (isDarkTheme != null) {
                    darkThemeSwitch.setChecked(isDarkTheme.booleanValue());
                }
            }
        });

        // This is registered after the observer, and LiveData delivers only once the view is
        // started. So when a value pushed into the switch changes its checked state, it also
        // reaches this listener and is written back unchanged.
        darkThemeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                preferenceRepository.setDarkTheme(isChecked);
            }
        });
    }
}
