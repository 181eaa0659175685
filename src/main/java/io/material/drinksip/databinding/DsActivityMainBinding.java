/*
 * Gives typed, final references to four views of the ds_activity_main layout, whose root, unlike
 * the other bindings here, is a CoordinatorLayout. The inflate overloads create the tree and pass
 * it to bind. bind finds each view or throws, and then builds the instance.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.material.drinksip.R;

public final class DsActivityMainBinding implements ViewBinding {
  /**
   * Root typed as CoordinatorLayout, matching the covariant return type of getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView dsComponentCardIcon;

  @NonNull
  public final CardView iconImageLocked;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * textView2 and textView4 share the TextView type, so their order in the call from bind must
   * match this parameter order.
   */
  private DsActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView dsComponentCardIcon, @NonNull CardView iconImageLocked,
      @NonNull TextView textView2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.dsComponentCardIcon = dsComponentCardIcon;
    this.iconImageLocked = iconImageLocked;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, since addView below is called on
    // it.
    View root = inflater.inflate(R.layout.ds_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so the exception names the first missing one. For example,
   * textView2 would be reported before textView4.
   */
  @NonNull
  public static DsActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ds_component_card_icon;
      TextView dsComponentCardIcon = rootView.findViewById(id);
      if (dsComponentCardIcon == null) {
        break missingId;
      }

      id = R.id.icon_image_locked;
      CardView iconImageLocked = rootView.findViewById(id);
      if (iconImageLocked == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new DsActivityMainBinding((CoordinatorLayout) rootView, dsComponentCardIcon,
          iconImageLocked, textView2, textView4);
    }
    // id still holds the failed lookup, so a missing textView4 produces a message ending in
    // id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
