/*
 * Holds the views of the component_dialog layout, with its button and label as typed fields so
 * callers don't look them up again. Both inflate overloads inflate the layout and pass its root to
 * bind. Bind can also be called on a root the caller already has. Bind finds each required view
 * under the root and builds the instance through the private constructor, which is the only place
 * the final fields are set.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LabelLinkView label;

  private ComponentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull LabelLinkView label) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached; the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and not the parent; the
    // parent, if given, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.component_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      // findViewById searches rootView and all its descendants, so the button may sit at any
      // depth.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.label;
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ComponentDialogBinding((ConstraintLayout) rootView, button, label);
    }
    // Reached only by a break, so id is the first missing view in check order; if both are
    // missing, button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
