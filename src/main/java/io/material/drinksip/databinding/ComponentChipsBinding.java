/*
 * Exposes the chips layout as typed fields: four Chip views, a ChipGroup and a label under a
 * ConstraintLayout root. Inflation optionally attaches the root to a parent and then calls bind.
 * bind resolves six ids one after another and raises a NullPointerException naming the first that
 * no view carries, so a binding exists only when all six views do.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentChipsBinding {
    @NonNull
    public final Chip chipAction;

    @NonNull
    public final Chip chipChoice;

    @NonNull
    public final Chip chipEntry;

    @NonNull
    public final Chip chipFilter;

    /**
     * The group is bound separately from the chips; bind does not check whether the chips are its
     * children.
     */
    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LabelLinkView label;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this constructor, after every lookup has returned a view.
     */
    private ComponentChipsBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipAction,
            @NonNull Chip chipChoice, @NonNull Chip chipEntry, @NonNull Chip chipFilter,
            @NonNull ChipGroup chipGroup, @NonNull LabelLinkView label) {
        this.rootView = rootView;
        this.chipAction = chipAction;
        this.chipChoice = chipChoice;
        this.chipEntry = chipEntry;
        this.chipFilter = chipFilter;
        this.chipGroup = chipGroup;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentChipsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller places getRoot() into the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentChipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_chips, parent, false);
        // addView is called on parent, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentChipsBinding bind(@NonNull View rootView) {
        int id;
        // Because findViewById searches the whole subtree, each chip is found whether it sits
        // directly under the root or inside the group.
        missingId: {
            id = R.id.chip_action;
            Chip chipAction = rootView.findViewById(id);
            if (chipAction == null) {
                break missingId;
            }

            id = R.id.chip_choice;
            Chip chipChoice = rootView.findViewById(id);
            if (chipChoice == null) {
                break missingId;
            }

            id = R.id.chip_entry;
            Chip chipEntry = rootView.findViewById(id);
            if (chipEntry == null) {
                break missingId;
            }

            id = R.id.chip_filter;
            Chip chipFilter = rootView.findViewById(id);
            if (chipFilter == null) {
                break missingId;
            }

            id = R.id.chip_group;
            ChipGroup chipGroup = rootView.findViewById(id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.label;
            LabelLinkView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // Every chip, the group and the label are non-null here; the root cast requires a
            // ConstraintLayout.
            return new ComponentChipsBinding((ConstraintLayout) rootView, chipAction, chipChoice,
                    chipEntry, chipFilter, chipGroup, label);
        }
        // Built only on failure, using the id left by the last attempted lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
