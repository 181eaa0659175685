/*
 * Holds the views of the component_switch layout: the label and two material switches. Inflate
 * turns the layout into views and passes the root to bind. Bind looks up the three required views
 * in a fixed order and throws with the first missing one's name. The fields are final and set only
 * in the private constructor.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelLinkView label;

  /**
   * switchOne and switchTwo share a type and are told apart only by their ids, switch_one and
   * switch_two.
   */
  @NonNull
  public final SwitchMaterial switchOne;

  @NonNull
  public final SwitchMaterial switchTwo;

  private ComponentSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull LabelLinkView label,
      @NonNull SwitchMaterial switchOne, @NonNull SwitchMaterial switchTwo) {
    this.rootView = rootView;
    this.label = label;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root and not the parent; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.component_switch, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order label, switch_one, switch_two; the break stops at the first failure,
    // so later views are never looked up.
    missingId: {
      id = R.id.label;
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.switch_one;
      // A view with this id that is not a SwitchMaterial throws ClassCastException here and never
      // reaches the null check.
      SwitchMaterial switchOne = rootView.findViewById(id);
      if (switchOne == null) {
        break missingId;
      }

      id = R.id.switch_two;
      SwitchMaterial switchTwo = rootView.findViewById(id);
      if (switchTwo == null) {
        break missingId;
      }

      // All three views are present here; the root must be a ConstraintLayout for the cast.
      return new ComponentSwitchBinding((ConstraintLayout) rootView, label, switchOne, switchTwo);
    }
    // id holds the first missing view's id, e.g. switch_two when only the second switch is absent,
    // and becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
