/*
 * Holds the views of the component_drawer layout: the drawer, the label and the navigation view.
 * Inflate turns the layout into views and hands the root to bind, which finds the three required
 * views and fails fast on the first one that is absent. The binding keeps the root and the three
 * views in final fields set once by the private constructor, so getRoot and the fields always
 * describe the same view tree.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LabelLinkView label;

  @NonNull
  public final NavigationView navView;

  private ComponentDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LabelLinkView label,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.label = label;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // so the inflater returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.component_drawer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers pass true only with a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      // Each view is looked up from rootView, so nav_view is found even when it is nested inside
      // the drawer and not a direct child of the root.
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.label;
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // Builds the binding only after all three lookups succeed; the cast needs a ConstraintLayout
      // root.
      return new ComponentDrawerBinding((ConstraintLayout) rootView, drawerLayout, label, navView);
    }
    // id holds the first missing view in the order drawer_layout, label, nav_view; e.g. if label
    // and nav_view are both absent, the message names label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
