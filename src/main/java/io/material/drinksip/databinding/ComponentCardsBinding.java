/*
 * Wraps the cards layout in a typed binding: a MaterialCardView, three text views, a header image,
 * two buttons and a label, reached through a ConstraintLayout root. Instances are created only
 * through inflate or bind. bind performs eight id lookups and stops at the first that returns
 * null, throwing a NullPointerException with that view's resource name, so a binding never holds a
 * null reference.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentCardsBinding {
    @NonNull
    public final TextView cardBody;

    @NonNull
    public final Button cardButtonOne;

    @NonNull
    public final Button cardButtonTwo;

    @NonNull
    public final ImageView cardHeader;

    @NonNull
    public final TextView cardOverline;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final MaterialCardView dsComponentCardViewOn;

    @NonNull
    public final LabelLinkView label;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All references are fixed at construction; the fields are final, so the binding cannot be
     * re-pointed at other views.
     */
    private ComponentCardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardBody,
            @NonNull Button cardButtonOne, @NonNull Button cardButtonTwo,
            @NonNull ImageView cardHeader, @NonNull TextView cardOverline,
            @NonNull TextView cardTitle, @NonNull MaterialCardView dsComponentCardViewOn,
            @NonNull LabelLinkView label) {
        this.rootView = rootView;
        this.cardBody = cardBody;
        this.cardButtonOne = cardButtonOne;
        this.cardButtonTwo = cardButtonTwo;
        this.cardHeader = cardHeader;
        this.cardOverline = cardOverline;
        this.cardTitle = cardTitle;
        this.dsComponentCardViewOn = dsComponentCardViewOn;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached binding; add getRoot() to a container when needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the returned view is the layout root; with true,
        // inflate would return the parent and bind would search the wrong root.
        View root = inflater.inflate(R.layout.component_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentCardsBinding bind(@NonNull View rootView) {
        int id;
        // Each found view is held in a local until the constructor call, so nothing is built when
        // any lookup fails.
        missingId: {
            id = R.id.card_body;
            TextView cardBody = rootView.findViewById(id);
            if (cardBody == null) {
                break missingId;
            }

            id = R.id.card_button_one;
            Button cardButtonOne = rootView.findViewById(id);
            if (cardButtonOne == null) {
                break missingId;
            }

            id = R.id.card_button_two;
            Button cardButtonTwo = rootView.findViewById(id);
            if (cardButtonTwo == null) {
                break missingId;
            }

            id = R.id.card_header;
            ImageView cardHeader = rootView.findViewById(id);
            if (cardHeader == null) {
                break missingId;
            }

            id = R.id.card_overline;
            TextView cardOverline = rootView.findViewById(id);
            if (cardOverline == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = rootView.findViewById(id);
            if (cardTitle == null) {
                break missingId;
            }

            // If both the card and an earlier id are absent, the earlier id is the one reported.
            id = R.id.ds_component_card_view_on;
            MaterialCardView dsComponentCardViewOn = rootView.findViewById(id);
            if (dsComponentCardViewOn == null) {
                break missingId;
            }

            id = R.id.label;
            LabelLinkView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // The cast assumes the inflated layout's top element is a ConstraintLayout.
            return new ComponentCardsBinding((ConstraintLayout) rootView, cardBody, cardButtonOne,
                    cardButtonTwo, cardHeader, cardOverline, cardTitle, dsComponentCardViewOn,
                    label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException matches the @NonNull promise on every field: a missing view is an
        // error, not a null binding field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
