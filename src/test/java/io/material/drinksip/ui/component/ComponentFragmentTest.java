/*
 * Robolectric check of ComponentFragment hosted in a bare AppCompatActivity. Its list holds one
 * row per Component value, labelled from the string component_<label>. The dialog row's button
 * leaves the bottom sheet closed, while the bottom sheet row's button opens BottomSheetFragment.
 * The list is measured and laid out by hand, tall enough that every row is bound at once.
 */
package io.material.drinksip.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import io.material.drinksip.R;
import io.material.drinksip.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ComponentFragmentTest {
    /**
     * Labels in Component declaration order, read by ordinal; the array needs one entry per value,
     * or the lookup goes out of bounds.
     */
    private static final String[] LABELS = {"buttons", "fabs", "cards", "top_app_bar", "chips", "drawer",
            "text_field", "bottom_navigation", "switch", "radio_button", "checkbox", "bottom_app_bar", "tabs",
            "snackbar", "dialog", "bottom_sheet", "image"};

    @Test
    public void oneRowPerComponentAndBottomSheetRowOpensTheSheet() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the views are inflated under it.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ComponentFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // An exact height of 100000 pixels makes room for every row; RecyclerView only creates
        // children for rows that fit, so the child count below depends on it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);

        assertEquals(Component.values().length, list.getChildCount());
        for (Component component : Component.values()) {
            View row = list.findViewHolderForAdapterPosition(component.ordinal()).itemView;
            // getIdentifier gives 0 for a missing name, and getString then throws instead of
            // comparing.
            int label = activity.getResources().getIdentifier("component_" + LABELS[component.ordinal()], "string", activity.getPackageName());
            assertEquals(component.name(), activity.getString(label), ((TextView) row.findViewById(R.id.label)).getText().toString());
        }

        FragmentManager fragments = activity.getSupportFragmentManager();
        View sheetButton = list.findViewHolderForAdapterPosition(Component.BOTTOM_SHEET.ordinal()).itemView.findViewById(R.id.button);
        // The dialog row's button must not add the bottom sheet fragment.
        list.findViewHolderForAdapterPosition(Component.DIALOG.ordinal()).itemView.findViewById(R.id.button).performClick();
        TestSupport.idle();
        assertNull(fragments.findFragmentByTag(BottomSheetFragment.FRAGMENT_TAG));

        sheetButton.performClick();
        TestSupport.idle();
        BottomSheetFragment sheet = (BottomSheetFragment) fragments.findFragmentByTag(BottomSheetFragment.FRAGMENT_TAG);
        assertTrue(sheet.getDialog().isShowing());
        // The sheet's root view is itself the TextView holding the bottom sheet text.
        assertEquals(activity.getString(R.string.bottom_sheet), ((TextView) sheet.getView()).getText().toString());
    }
}
