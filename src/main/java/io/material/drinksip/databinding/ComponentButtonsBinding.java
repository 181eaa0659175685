/*
 * Collects typed references to the buttons layout: six Button views, a MaterialButtonToggleGroup
 * and a label, beneath a ConstraintLayout root. inflate builds the layout, optionally adds it to a
 * parent and hands the root to bind. bind searches the whole view tree by id, so a button is found
 * whether or not it sits inside the toggle group. The first missing id aborts with a
 * NullPointerException.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentButtonsBinding {
    @NonNull
    public final Button buttonCenter;

    @NonNull
    public final Button buttonFilled;

    @NonNull
    public final MaterialButtonToggleGroup buttonGroup;

    @NonNull
    public final Button buttonOne;

    @NonNull
    public final Button buttonOutlined;

    @NonNull
    public final Button buttonText;

    @NonNull
    public final Button buttonThree;

    @NonNull
    public final LabelLinkView label;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, which ensures every field is non-null.
     */
    private ComponentButtonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonCenter, @NonNull Button buttonFilled,
            @NonNull MaterialButtonToggleGroup buttonGroup, @NonNull Button buttonOne,
            @NonNull Button buttonOutlined, @NonNull Button buttonText,
            @NonNull Button buttonThree, @NonNull LabelLinkView label) {
        this.rootView = rootView;
        this.buttonCenter = buttonCenter;
        this.buttonFilled = buttonFilled;
        this.buttonGroup = buttonGroup;
        this.buttonOne = buttonOne;
        this.buttonOutlined = buttonOutlined;
        this.buttonText = buttonText;
        this.buttonThree = buttonThree;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_buttons, parent, false);
        // addView is called on parent, so callers passing true must also supply a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentButtonsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below, ending with the label; the error reports the first id in
        // this sequence that has no view.
        missingId: {
            id = R.id.button_center;
            Button buttonCenter = rootView.findViewById(id);
            if (buttonCenter == null) {
                break missingId;
            }

            id = R.id.button_filled;
            Button buttonFilled = rootView.findViewById(id);
            if (buttonFilled == null) {
                break missingId;
            }

            id = R.id.button_group;
            // The toggle group is looked up like any other view; its children are not enumerated,
            // and only the ids listed here are bound.
            MaterialButtonToggleGroup buttonGroup = rootView.findViewById(id);
            if (buttonGroup == null) {
                break missingId;
            }

            id = R.id.button_one;
            Button buttonOne = rootView.findViewById(id);
            if (buttonOne == null) {
                break missingId;
            }

            id = R.id.button_outlined;
            Button buttonOutlined = rootView.findViewById(id);
            if (buttonOutlined == null) {
                break missingId;
            }

            id = R.id.button_text;
            Button buttonText = rootView.findViewById(id);
            if (buttonText == null) {
                break missingId;
            }

            id = R.id.button_three;
            Button buttonThree = rootView.findViewById(id);
            if (buttonThree == null) {
                break missingId;
            }

            id = R.id.label;
            LabelLinkView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root is cast to ConstraintLayout,
            // so a different top element throws ClassCastException.
            return new ComponentButtonsBinding((ConstraintLayout) rootView, buttonCenter,
                    buttonFilled, buttonGroup, buttonOne, buttonOutlined, buttonText, buttonThree,
                    label);
        }
        // Resolves the numeric id to its resource name so the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
