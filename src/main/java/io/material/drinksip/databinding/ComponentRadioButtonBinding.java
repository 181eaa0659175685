/*
 * Holds the views of the component_radio_button layout: the label, two radio buttons and their
 * radio group. Inflate turns the layout into views and passes the root to bind. Bind looks up the
 * four required views in order and throws with the name of the first one missing. The fields are
 * final and set once, so a binding refers to one inflated tree.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelLinkView label;

  /**
   * radioButtonOne and radioButtonTwo are looked up from the root by their own ids, not through
   * radioGroup.
   */
  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  private ComponentRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelLinkView label, @NonNull RadioButton radioButtonOne,
      @NonNull RadioButton radioButtonTwo, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.label = label;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.component_radio_button, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order label, radio_button_one, radio_button_two, radio_group, and the
    // break keeps id at the first failure.
    missingId: {
      id = R.id.label;
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.radio_button_one;
      // findViewById searches the whole subtree, so the buttons may be children of the group or
      // anywhere else under the root.
      RadioButton radioButtonOne = rootView.findViewById(id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = R.id.radio_button_two;
      RadioButton radioButtonTwo = rootView.findViewById(id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Built only once all four views are found; the root must be a ConstraintLayout for the
      // cast.
      return new ComponentRadioButtonBinding((ConstraintLayout) rootView, label, radioButtonOne,
          radioButtonTwo, radioGroup);
    }
    // id names the first missing view; e.g. if only radio_group is absent, the three earlier
    // checks pass and the message names radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
