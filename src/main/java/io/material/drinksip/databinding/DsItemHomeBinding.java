/*
 * Wraps the ds_item_home layout, which exposes no views by id, so the object holds only its
 * ConstraintLayout root. inflate builds it, optionally attaches it, and calls bind, which needs
 * only a non-null root.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.material.drinksip.R;

public final class DsItemHomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private: bind is the only way to create an instance.
   */
  private DsItemHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.ds_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsItemHomeBinding bind(@NonNull View rootView) {
    // With no view lookups, a null root would otherwise reach the cast without error, so this is
    // the only check bind makes. The exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a ConstraintLayout.
    return new DsItemHomeBinding((ConstraintLayout) rootView);
  }
}
