/*
 * Typed view holder for the bottom sheet layout, exposing its button and label under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which fetches the children by id
 * and throws if either is absent.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentBottomSheetBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final LabelLinkView label;

    @NonNull
    private final ConstraintLayout rootView;

    private ComponentBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull LabelLinkView label) {
        this.rootView = rootView;
        this.button = button;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflation: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_bottom_sheet, parent, false);
        // Attaching is done by hand after inflation, so bind always receives the inflated root
        // itself, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // A missing button is reported before the label is searched, because the block exits on
        // the first null.
        missingId: {
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.label;
            LabelLinkView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout assumes the layout's top element is one.
            return new ComponentBottomSheetBinding((ConstraintLayout) rootView, button, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
