/*
 * Gives typed access to the bottom app bar screen: its app bar, coordinator, floating action
 * button and label, under a ConstraintLayout root. Callers either inflate the layout, optionally
 * attaching it to a parent, or bind an existing view. Both paths end in bind, which looks up every
 * child by id in a fixed order and throws a NullPointerException naming the first one not found.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentBottomAppBarBinding {
    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LabelLinkView label;

    @NonNull
    private final ConstraintLayout rootView;

    private ComponentBottomAppBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomAppBar bottomAppBar, @NonNull CoordinatorLayout coordinator,
            @NonNull FloatingActionButton fab, @NonNull LabelLinkView label) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.coordinator = coordinator;
        this.fab = fab;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentBottomAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentBottomAppBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes be resolved against it, while false
        // defers attaching; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.component_bottom_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentBottomAppBarBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out leaves the missing
        // view's id for the error message.
        missingId: {
            id = R.id.bottom_app_bar;
            BottomAppBar bottomAppBar = rootView.findViewById(id);
            if (bottomAppBar == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.label;
            LabelLinkView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other view type fails this cast with a
            // ClassCastException.
            return new ComponentBottomAppBarBinding((ConstraintLayout) rootView, bottomAppBar,
                    coordinator, fab, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
