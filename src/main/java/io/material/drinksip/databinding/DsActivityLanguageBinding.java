/*
 * Gives typed, final references to the nine views of the ds_activity_language layout: an app bar
 * with its toolbar, a BottomNavigationView, and a card made of a CardView, two TextViews, a Button
 * and a second CardView. The inflate overloads create the tree and pass its root to bind. bind
 * resolves each id in turn, throws for the first absent one, and otherwise calls the private
 * constructor. Every field is therefore set once and is non-null.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.material.drinksip.R;

public final class DsActivityLanguageBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; every public field refers to a view inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final Button dsComponentCardAddCardButton;

  @NonNull
  public final TextView dsComponentCardIcon;

  @NonNull
  public final TextView dsComponentCardName;

  @NonNull
  public final CardView dsComponentCardView;

  /**
   * Typed as a CardView, so code using it gets card methods rather than an image view's.
   */
  @NonNull
  public final CardView iconImageLocked;

  @NonNull
  public final LinearLayout layoutV;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Arguments are positional in the fields' alphabetical order. dsComponentCardIcon and
   * dsComponentCardName are both TextView, so swapping them in the call from bind would compile
   * but bind the wrong views.
   */
  private DsActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull Button dsComponentCardAddCardButton, @NonNull TextView dsComponentCardIcon,
      @NonNull TextView dsComponentCardName, @NonNull CardView dsComponentCardView,
      @NonNull CardView iconImageLocked, @NonNull LinearLayout layoutV,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.dsComponentCardAddCardButton = dsComponentCardAddCardButton;
    this.dsComponentCardIcon = dsComponentCardIcon;
    this.dsComponentCardName = dsComponentCardName;
    this.dsComponentCardView = dsComponentCardView;
    this.iconImageLocked = iconImageLocked;
    this.layoutV = layoutV;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only shapes layout params; the
    // root reaches bind and addView below does the attaching.
    View root = inflater.inflate(R.layout.ds_activity_language, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id in the sequence below that is not found decides the exception message. Any later
   * missing ids are not reported.
   */
  @NonNull
  public static DsActivityLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.ds_component_card_add_card_button;
      Button dsComponentCardAddCardButton = rootView.findViewById(id);
      if (dsComponentCardAddCardButton == null) {
        break missingId;
      }

      id = R.id.ds_component_card_icon;
      TextView dsComponentCardIcon = rootView.findViewById(id);
      if (dsComponentCardIcon == null) {
        break missingId;
      }

      id = R.id.ds_component_card_name;
      TextView dsComponentCardName = rootView.findViewById(id);
      if (dsComponentCardName == null) {
        break missingId;
      }

      id = R.id.ds_component_card_view;
      // findViewById returns the first view with this id found in a depth-first search of the
      // tree. If the card id appeared twice, these fields would all refer to the first occurrence.
      CardView dsComponentCardView = rootView.findViewById(id);
      if (dsComponentCardView == null) {
        break missingId;
      }

      id = R.id.icon_image_locked;
      CardView iconImageLocked = rootView.findViewById(id);
      if (iconImageLocked == null) {
        break missingId;
      }

      id = R.id.layout_v;
      LinearLayout layoutV = rootView.findViewById(id);
      if (layoutV == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast runs only once all nine lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new DsActivityLanguageBinding((ConstraintLayout) rootView, appBarLayout,
          bottomNavigationView, dsComponentCardAddCardButton, dsComponentCardIcon,
          dsComponentCardName, dsComponentCardView, iconImageLocked, layoutV, topAppBar);
    }
    // Reached only through a break, with id holding the failed lookup. A missing layout_v gives a
    // message ending in id/layout_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
