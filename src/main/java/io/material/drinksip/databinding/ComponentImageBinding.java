/*
 * Wraps the component_image layout, which has only one required view, the label, besides its
 * ConstraintLayout root. Inflate turns the layout into views and passes the root to bind. Bind
 * checks for the label directly, with no labeled block, and throws at once if it is missing.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelLinkView label;

  private ComponentImageBinding(@NonNull ConstraintLayout rootView, @NonNull LabelLinkView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root that bind expects; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.component_image, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentImageBinding bind(@NonNull View rootView) {
    // With one view to check, the id is passed straight in and the error path names R.id.label
    // directly.
    LabelLinkView label = rootView.findViewById(R.id.label);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          (rootView.getResources().getResourceName(R.id.label))));
    }
    // The root must be a ConstraintLayout or this cast throws.
    return new ComponentImageBinding((ConstraintLayout) rootView, label);
  }
}
