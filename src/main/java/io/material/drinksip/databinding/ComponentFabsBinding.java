/*
 * Holds the views of the component_fabs layout: an extended button, a regular and a mini floating
 * action button, and the label. Inflate turns the layout into views and passes the root to bind.
 * Bind looks up the four required views in a fixed order, stops at the first missing one and
 * otherwise hands them to the private constructor. The fields are final, so one binding always
 * points at a single inflated tree returned by getRoot.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentFabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  /**
   * fab and miniFab share a type and differ only by their ids, fab and mini_fab.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LabelLinkView label;

  @NonNull
  public final FloatingActionButton miniFab;

  private ComponentFabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton extendedFab, @NonNull FloatingActionButton fab,
      @NonNull LabelLinkView label, @NonNull FloatingActionButton miniFab) {
    this.rootView = rootView;
    this.extendedFab = extendedFab;
    this.fab = fab;
    this.label = label;
    this.miniFab = miniFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root and not the parent;
    // attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.component_fabs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in the order extended_fab, fab, label, mini_fab, and the break fixes id at
    // the first failure.
    missingId: {
      id = R.id.extended_fab;
      ExtendedFloatingActionButton extendedFab = rootView.findViewById(id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.fab;
      // A null result here means no view under the root has the fab id; a view with that id but
      // another type would fail at this assignment with ClassCastException, not take the null
      // branch.
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.label;
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mini_fab;
      FloatingActionButton miniFab = rootView.findViewById(id);
      if (miniFab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ComponentFabsBinding((ConstraintLayout) rootView, extendedFab, fab, label,
          miniFab);
    }
    // Turns the numeric id left by the break into its resource name, so the exception names the
    // missing view, e.g. mini_fab when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
