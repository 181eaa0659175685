/*
 * Connects the card layout ds_component_card to typed references for its seventeen id-bearing
 * views. inflate builds the view tree and optionally attaches it to a parent, then passes the root
 * to bind. bind finds every view by id and either builds the object or throws naming the first id
 * it could not find. The object only holds references and keeps no other state, so the views stay
 * owned by whichever hierarchy getRoot() is added to.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.material.drinksip.R;

public final class DsComponentCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor. Each holds the view bind found
   * under the matching id, so no field is null once a binding exists.
   */
  @NonNull
  public final Button dsComponentCardAddCardButton;

  @NonNull
  public final TextView dsComponentCardIcon;

  @NonNull
  public final TextView dsComponentCardIconComingSoon;

  @NonNull
  public final TextView dsComponentCardIconUnlock;

  @NonNull
  public final TextView dsComponentCardName;

  @NonNull
  public final Button dsComponentCardPlayButton;

  @NonNull
  public final TextView dsComponentCardTextComingSoon;

  @NonNull
  public final TextView dsComponentCardTextUnlock;

  @NonNull
  public final CardView dsComponentCardViewComingSoon;

  @NonNull
  public final CardView dsComponentCardViewLocked;

  @NonNull
  public final CardView dsComponentCardViewOn;

  /**
   * These three are CardView fields, unlike the dsComponentCardIcon* fields, which are TextView.
   * If the layout changes one of these ids to another class, bind throws ClassCastException at
   * that lookup.
   */
  @NonNull
  public final CardView iconComingSoon;

  @NonNull
  public final CardView iconImageLocked;

  @NonNull
  public final CardView iconOn;

  @NonNull
  public final LinearLayout layoutV;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final Button purchaseButton2;

  /**
   * Private: instances come only from bind, after every argument has been found non-null. The
   * parameter order must match the single call in bind argument by argument, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private DsComponentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dsComponentCardAddCardButton, @NonNull TextView dsComponentCardIcon,
      @NonNull TextView dsComponentCardIconComingSoon, @NonNull TextView dsComponentCardIconUnlock,
      @NonNull TextView dsComponentCardName, @NonNull Button dsComponentCardPlayButton,
      @NonNull TextView dsComponentCardTextComingSoon,
      @NonNull TextView dsComponentCardTextUnlock, @NonNull CardView dsComponentCardViewComingSoon,
      @NonNull CardView dsComponentCardViewLocked, @NonNull CardView dsComponentCardViewOn,
      @NonNull CardView iconComingSoon, @NonNull CardView iconImageLocked,
      @NonNull CardView iconOn, @NonNull LinearLayout layoutV, @NonNull Button purchaseButton,
      @NonNull Button purchaseButton2) {
    this.rootView = rootView;
    this.dsComponentCardAddCardButton = dsComponentCardAddCardButton;
    this.dsComponentCardIcon = dsComponentCardIcon;
    this.dsComponentCardIconComingSoon = dsComponentCardIconComingSoon;
    this.dsComponentCardIconUnlock = dsComponentCardIconUnlock;
    this.dsComponentCardName = dsComponentCardName;
    this.dsComponentCardPlayButton = dsComponentCardPlayButton;
    this.dsComponentCardTextComingSoon = dsComponentCardTextComingSoon;
    this.dsComponentCardTextUnlock = dsComponentCardTextUnlock;
    this.dsComponentCardViewComingSoon = dsComponentCardViewComingSoon;
    this.dsComponentCardViewLocked = dsComponentCardViewLocked;
    this.dsComponentCardViewOn = dsComponentCardViewOn;
    this.iconComingSoon = iconComingSoon;
    this.iconImageLocked = iconImageLocked;
    this.iconOn = iconOn;
    this.layoutV = layoutV;
    this.purchaseButton = purchaseButton;
    this.purchaseButton2 = purchaseButton2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, the view to add to a parent or display. The field views are
    // descendants of it.
    return rootView;
  }

  @NonNull
  public static DsComponentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes and attaches
    // nothing, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is still used to build the
    // root's layout params from its layout_ attributes, and inflate returns the new root rather
    // than the parent, so bind always receives the card itself.
    View root = inflater.inflate(R.layout.ds_component_card, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsComponentCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means all seventeen lookups found a view. Any
    // break skips straight to the exception below, with id left at the failing lookup.
    missingId: {
      id = R.id.ds_component_card_add_card_button;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException here
      // instead of breaking out.
      Button dsComponentCardAddCardButton = rootView.findViewById(id);
      if (dsComponentCardAddCardButton == null) {
        break missingId;
      }

      id = R.id.ds_component_card_icon;
      TextView dsComponentCardIcon = rootView.findViewById(id);
      if (dsComponentCardIcon == null) {
        break missingId;
      }

      id = R.id.ds_component_card_icon_coming_soon;
      TextView dsComponentCardIconComingSoon = rootView.findViewById(id);
      if (dsComponentCardIconComingSoon == null) {
        break missingId;
      }

      id = R.id.ds_component_card_icon_unlock;
      TextView dsComponentCardIconUnlock = rootView.findViewById(id);
      if (dsComponentCardIconUnlock == null) {
        break missingId;
      }

      id = R.id.ds_component_card_name;
      TextView dsComponentCardName = rootView.findViewById(id);
      if (dsComponentCardName == null) {
        break missingId;
      }

      id = R.id.ds_component_card_play_button;
      Button dsComponentCardPlayButton = rootView.findViewById(id);
      if (dsComponentCardPlayButton == null) {
        break missingId;
      }

      id = R.id.ds_component_card_text_coming_soon;
      TextView dsComponentCardTextComingSoon = rootView.findViewById(id);
      if (dsComponentCardTextComingSoon == null) {
        break missingId;
      }

      id = R.id.ds_component_card_text_unlock;
      TextView dsComponentCardTextUnlock = rootView.findViewById(id);
      if (dsComponentCardTextUnlock == null) {
        break missingId;
      }

      id = R.id.ds_component_card_view_coming_soon;
      CardView dsComponentCardViewComingSoon = rootView.findViewById(id);
      if (dsComponentCardViewComingSoon == null) {
        break missingId;
      }

      id = R.id.ds_component_card_view_locked;
      CardView dsComponentCardViewLocked = rootView.findViewById(id);
      if (dsComponentCardViewLocked == null) {
        break missingId;
      }

      id = R.id.ds_component_card_view_on;
      CardView dsComponentCardViewOn = rootView.findViewById(id);
      if (dsComponentCardViewOn == null) {
        break missingId;
      }

      id = R.id.icon_coming_soon;
      CardView iconComingSoon = rootView.findViewById(id);
      if (iconComingSoon == null) {
        break missingId;
      }

      id = R.id.icon_image_locked;
      CardView iconImageLocked = rootView.findViewById(id);
      if (iconImageLocked == null) {
        break missingId;
      }

      // Lookups run in field-name order, not layout order. If both icon_on and purchase_button are
      // absent, the exception names icon_on because it is checked first.
      id = R.id.icon_on;
      CardView iconOn = rootView.findViewById(id);
      if (iconOn == null) {
        break missingId;
      }

      id = R.id.layout_v;
      LinearLayout layoutV = rootView.findViewById(id);
      if (layoutV == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      Button purchaseButton = rootView.findViewById(id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchase_button2;
      Button purchaseButton2 = rootView.findViewById(id);
      if (purchaseButton2 == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new DsComponentCardBinding((ConstraintLayout) rootView, dsComponentCardAddCardButton,
          dsComponentCardIcon, dsComponentCardIconComingSoon, dsComponentCardIconUnlock,
          dsComponentCardName, dsComponentCardPlayButton, dsComponentCardTextComingSoon,
          dsComponentCardTextUnlock, dsComponentCardViewComingSoon, dsComponentCardViewLocked,
          dsComponentCardViewOn, iconComingSoon, iconImageLocked, iconOn, layoutV, purchaseButton,
          purchaseButton2);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out. If layoutV
    // was absent, the message ends with id/layout_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
