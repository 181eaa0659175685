/*
 * Holds the views of the component_snackbar layout: the label and a FrameLayout exposed as
 * snackbarContainer. Inflate turns the layout into views and passes the root to bind. Bind checks
 * the two required views in order and builds the instance only if both exist, throwing otherwise
 * with the missing view's resource name. The final fields are set once in the private constructor,
 * so getRoot and the fields always come from the same tree.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelLinkView label;

  /**
   * Typed as FrameLayout; a view with this id of any other type makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final FrameLayout snackbarContainer;

  private ComponentSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelLinkView label, @NonNull FrameLayout snackbarContainer) {
    this.rootView = rootView;
    this.label = label;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so it returns the layout root; attaching is done by hand
    // below when asked.
    View root = inflater.inflate(R.layout.component_snackbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSnackbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Label is checked before snackbar_container, so if both are missing the message names label.
    missingId: {
      id = R.id.label;
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      FrameLayout snackbarContainer = rootView.findViewById(id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new ComponentSnackbarBinding((ConstraintLayout) rootView, label, snackbarContainer);
    }
    // Reached only by a break, so id holds the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
