/*
 * Binds the checkbox layout: two CheckBox views and a label under a ConstraintLayout root. The
 * one-argument inflate delegates to the three-argument form, which inflates, optionally attaches
 * to the parent and passes the new root to bind. bind can also be used on a view already in the
 * hierarchy.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentCheckboxBinding {
    @NonNull
    public final CheckBox checkboxOne;

    @NonNull
    public final CheckBox checkboxTwo;

    @NonNull
    public final LabelLinkView label;

    @NonNull
    private final ConstraintLayout rootView;

    private ComponentCheckboxBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkboxOne, @NonNull CheckBox checkboxTwo,
            @NonNull LabelLinkView label) {
        this.rootView = rootView;
        this.checkboxOne = checkboxOne;
        this.checkboxTwo = checkboxTwo;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent when one is given; attaching happens separately
        // below, and only if requested.
        View root = inflater.inflate(R.layout.component_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentCheckboxBinding bind(@NonNull View rootView) {
        int id;
        // For example, a layout lacking checkbox_two fails on the second lookup, and the message
        // names checkbox_two even if the label is also missing.
        missingId: {
            id = R.id.checkbox_one;
            CheckBox checkboxOne = rootView.findViewById(id);
            if (checkboxOne == null) {
                break missingId;
            }

            id = R.id.checkbox_two;
            CheckBox checkboxTwo = rootView.findViewById(id);
            if (checkboxTwo == null) {
                break missingId;
            }

            id = R.id.label;
            LabelLinkView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // The binding is built around the cast root only now, after all three views have been
            // found.
            return new ComponentCheckboxBinding((ConstraintLayout) rootView, checkboxOne,
                    checkboxTwo, label);
        }
        // The message is the fixed prefix followed by the resource name, for example ending in
        // id/checkbox_two.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
