/*
 * Binds the bottom navigation screen: a BottomNavigationView and a label inside a ConstraintLayout
 * root. inflate creates the layout and may add it to a parent before delegating to bind. bind
 * resolves both children by id and reports the first absent one through a NullPointerException
 * carrying its resource name.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentBottomNavigationBinding {
    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final LabelLinkView label;

    @NonNull
    private final ConstraintLayout rootView;

    private ComponentBottomNavigationBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigationView, @NonNull LabelLinkView label) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent is used only to compute layout parameters; when requested, the root
        // joins it afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.component_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentBottomNavigationBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order below, so a layout missing both views reports the navigation
        // view's id.
        missingId: {
            id = R.id.bottom_navigation_view;
            BottomNavigationView bottomNavigationView = rootView.findViewById(id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.label;
            LabelLinkView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            return new ComponentBottomNavigationBinding((ConstraintLayout) rootView,
                    bottomNavigationView, label);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
