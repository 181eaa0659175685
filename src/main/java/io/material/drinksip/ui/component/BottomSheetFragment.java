/*
 * A bottom-sheet dialog fragment whose content comes from the fragment_bottom_sheet layout; the
 * component list fragment creates a new instance and shows it under FRAGMENT_TAG.
 */
package io.material.drinksip.ui.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.material.drinksip.R;

public final class BottomSheetFragment extends BottomSheetDialogFragment
{

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // false is needed because the fragment machinery attaches the returned view to the sheet
        // itself.
        return inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
    }

    public static final class Companion
    {

        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }
    }

    public static final BottomSheetFragment.Companion Companion = new BottomSheetFragment.Companion(null);

    /**
     * The tag the sheet is shown under, so the fragment manager can find this instance again by
     * that tag.
     */
    public static final String FRAGMENT_TAG = "bottom_sheet_fragment_tag";
}
