/*
 * Gives typed, final references to the fifteen views of the ds_activity_home layout, among them a
 * RecyclerView, a ProgressBar, a ScrollView and paired buttons such as removeAdsButton and
 * removeAdsButtonPayed. The inflate overloads create the tree from R.layout.ds_activity_home and
 * hand its root to bind. bind resolves every view or throws, and only then calls the private
 * constructor. As a result, no field can be null, and each keeps pointing at the same view
 * whatever later happens to its content or visibility.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.material.drinksip.R;

public final class DsActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and never exposed as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout badgeLayout1;

  @NonNull
  public final RelativeLayout badgeLayout2;

  /**
   * Holds only the RecyclerView reference. Nothing here sets an adapter or layout manager, and a
   * RecyclerView shows no items until both are supplied.
   */
  @NonNull
  public final RecyclerView dsActivityRecycle;

  @NonNull
  public final TextView noadsDiscount;

  @NonNull
  public final Button premiumButton;

  @NonNull
  public final Button premiumButtonPayed;

  @NonNull
  public final TextView premiumDiscount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Button removeAdsButton;

  @NonNull
  public final Button removeAdsButtonPayed;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Parameters follow the alphabetical order of the field names. relativeLayout1 and
   * relativeLayout2 are both RelativeLayout, as are badgeLayout1 and badgeLayout2, so swapping
   * either pair in the call from bind would still compile but wire the wrong views.
   */
  private DsActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout badgeLayout1,
      @NonNull RelativeLayout badgeLayout2, @NonNull RecyclerView dsActivityRecycle,
      @NonNull TextView noadsDiscount, @NonNull Button premiumButton,
      @NonNull Button premiumButtonPayed, @NonNull TextView premiumDiscount,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull Button removeAdsButton,
      @NonNull Button removeAdsButtonPayed, @NonNull ScrollView scrollView,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.badgeLayout1 = badgeLayout1;
    this.badgeLayout2 = badgeLayout2;
    this.dsActivityRecycle = dsActivityRecycle;
    this.noadsDiscount = noadsDiscount;
    this.premiumButton = premiumButton;
    this.premiumButtonPayed = premiumButtonPayed;
    this.premiumDiscount = premiumDiscount;
    this.progressBar = progressBar;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.removeAdsButton = removeAdsButton;
    this.removeAdsButtonPayed = removeAdsButtonPayed;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps default layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attachToRoot stays false so that addView below
    // attaches the root and bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.ds_activity_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, so the exception names the first absent id in that
   * sequence, not every missing one.
   */
  @NonNull
  public static DsActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The snake_case id badge_layout1 maps to the field badgeLayout1; only this constant links
      // them.
      id = R.id.badge_layout1;
      RelativeLayout badgeLayout1 = rootView.findViewById(id);
      if (badgeLayout1 == null) {
        break missingId;
      }

      id = R.id.badge_layout2;
      RelativeLayout badgeLayout2 = rootView.findViewById(id);
      if (badgeLayout2 == null) {
        break missingId;
      }

      id = R.id.ds_activity_recycle;
      // findViewById's generic result is cast to RecyclerView on assignment, so a view of another
      // type with this id throws ClassCastException instead of reaching the null check.
      RecyclerView dsActivityRecycle = rootView.findViewById(id);
      if (dsActivityRecycle == null) {
        break missingId;
      }

      id = R.id.noads_discount;
      TextView noadsDiscount = rootView.findViewById(id);
      if (noadsDiscount == null) {
        break missingId;
      }

      id = R.id.premium_button;
      Button premiumButton = rootView.findViewById(id);
      if (premiumButton == null) {
        break missingId;
      }

      // Both premium_button and premium_button_payed must exist in the layout. bind requires every
      // listed id whatever its visibility, and a view set to GONE is still found.
      id = R.id.premium_button_payed;
      Button premiumButtonPayed = rootView.findViewById(id);
      if (premiumButtonPayed == null) {
        break missingId;
      }

      id = R.id.premium_discount;
      TextView premiumDiscount = rootView.findViewById(id);
      if (premiumDiscount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_layout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relative_layout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.remove_ads_button;
      Button removeAdsButton = rootView.findViewById(id);
      if (removeAdsButton == null) {
        break missingId;
      }

      id = R.id.remove_ads_button_payed;
      Button removeAdsButtonPayed = rootView.findViewById(id);
      if (removeAdsButtonPayed == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all fifteen lookups succeed. A root of
      // another type throws ClassCastException rather than the missing-view message.
      return new DsActivityHomeBinding((ConstraintLayout) rootView, appBarLayout, badgeLayout1,
          badgeLayout2, dsActivityRecycle, noadsDiscount, premiumButton, premiumButtonPayed,
          premiumDiscount, progressBar, relativeLayout1, relativeLayout2, removeAdsButton,
          removeAdsButtonPayed, scrollView, topAppBar);
    }
    // Reached only by a break, with id holding the lookup that returned null. For a missing
    // remove_ads_button, the message ends in id/remove_ads_button, taken from the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
