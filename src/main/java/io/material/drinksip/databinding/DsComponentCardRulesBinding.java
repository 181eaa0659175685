/*
 * Connects the ds_component_card_rules layout to typed references for two buttons, a text view and
 * two Material card views. inflate creates the tree, attaches it only on request, and hands the
 * root to bind. bind either returns the filled object or throws naming the first missing id.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import io.material.drinksip.R;

public final class DsComponentCardRulesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final TextView dsComponentCardIcon;

  @NonNull
  public final MaterialCardView dsComponentCardViewOn;

  @NonNull
  public final MaterialCardView iconImageLocked;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private DsComponentCardRulesBinding(@NonNull ConstraintLayout rootView, @NonNull Button button6,
      @NonNull Button button7, @NonNull TextView dsComponentCardIcon,
      @NonNull MaterialCardView dsComponentCardViewOn,
      @NonNull MaterialCardView iconImageLocked) {
    this.rootView = rootView;
    this.button6 = button6;
    this.button7 = button7;
    this.dsComponentCardIcon = dsComponentCardIcon;
    this.dsComponentCardViewOn = dsComponentCardViewOn;
    this.iconImageLocked = iconImageLocked;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentCardRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentCardRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment happens below, so bind gets the
    // inflated root and not the parent. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.ds_component_card_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsComponentCardRulesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button6;
      Button button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      // ds_component_card_icon, ds_component_card_view_on and icon_image_locked are also ids in
      // the ds_component_card layout. Each binding searches only its own root's subtree, so the
      // shared names do not collide, but here the two card lookups expect MaterialCardView.
      id = R.id.ds_component_card_icon;
      TextView dsComponentCardIcon = rootView.findViewById(id);
      if (dsComponentCardIcon == null) {
        break missingId;
      }

      id = R.id.ds_component_card_view_on;
      MaterialCardView dsComponentCardViewOn = rootView.findViewById(id);
      if (dsComponentCardViewOn == null) {
        break missingId;
      }

      id = R.id.icon_image_locked;
      MaterialCardView iconImageLocked = rootView.findViewById(id);
      if (iconImageLocked == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException after all five lookups succeed.
      return new DsComponentCardRulesBinding((ConstraintLayout) rootView, button6, button7,
          dsComponentCardIcon, dsComponentCardViewOn, iconImageLocked);
    }
    // Reports the id of the first failed lookup in this order: button6, button7,
    // ds_component_card_icon, ds_component_card_view_on, icon_image_locked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
