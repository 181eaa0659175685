/*
 * Holds the views of the component_tabs layout: the label, a tab layout and three tab items.
 * Inflate turns the layout into views and passes the root to bind. Bind looks up the five required
 * views one after another and throws at the first missing one, naming it by resource name. The
 * fields are final and set once, so a binding refers to a single inflated tree.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelLinkView label;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabOne;

  /**
   * Fields and constructor parameters run tabOne, tabThree, tabTwo, in alphabetical order, and
   * bind checks in that same order.
   */
  @NonNull
  public final TabItem tabThree;

  @NonNull
  public final TabItem tabTwo;

  private ComponentTabsBinding(@NonNull ConstraintLayout rootView, @NonNull LabelLinkView label,
      @NonNull TabLayout tabLayout, @NonNull TabItem tabOne, @NonNull TabItem tabThree,
      @NonNull TabItem tabTwo) {
    this.rootView = rootView;
    this.label = label;
    this.tabLayout = tabLayout;
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.component_tabs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run label, tab_layout, tab_one, tab_three, tab_two, so with tab_three and tab_two
    // both missing the message names tab_three.
    missingId: {
      id = R.id.label;
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_one;
      // Each tab item is looked up from the root, not from tabLayout, and must be found as a
      // TabItem view under it.
      TabItem tabOne = rootView.findViewById(id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tab_three;
      TabItem tabThree = rootView.findViewById(id);
      if (tabThree == null) {
        break missingId;
      }

      id = R.id.tab_two;
      TabItem tabTwo = rootView.findViewById(id);
      if (tabTwo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ComponentTabsBinding((ConstraintLayout) rootView, label, tabLayout, tabOne,
          tabThree, tabTwo);
    }
    // The break leaves id at the first failed lookup, and that id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
