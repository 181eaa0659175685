/*
 * Connects the ds_dual_content_activity layout to typed references for its fourteen id-bearing
 * views: an app bar and toolbar, two Material cards, content and count text views, like and
 * dislike buttons, and two progress bars. inflate creates the tree, optionally attaches it, and
 * passes the root to bind. bind checks each id in turn and either builds the object or throws
 * naming the first absent one. The object stores only these references.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import io.material.drinksip.R;

public final class DsDualContentActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView content1TextView;

  @NonNull
  public final TextView content2TextView;

  @NonNull
  public final Button dislikeButton;

  @NonNull
  public final TextView dislikeQuantityText;

  /**
   * Looked up as MaterialCardView under ds_component_card_view_on, the same id the card layouts
   * use. The lookup is confined to this root, so there is no clash.
   */
  @NonNull
  public final MaterialCardView dsComponentCardViewOn;

  @NonNull
  public final MaterialCardView dsComponentCardViewOn2;

  @NonNull
  public final Button likeButton;

  @NonNull
  public final TextView likeQuantityText;

  @NonNull
  public final TextView orWouldYouRather;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private. bind is the only caller, and it passes every view after its null check, in this
   * parameter order.
   */
  private DsDualContentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView content1TextView,
      @NonNull TextView content2TextView, @NonNull Button dislikeButton,
      @NonNull TextView dislikeQuantityText, @NonNull MaterialCardView dsComponentCardViewOn,
      @NonNull MaterialCardView dsComponentCardViewOn2, @NonNull Button likeButton,
      @NonNull TextView likeQuantityText, @NonNull TextView orWouldYouRather,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull TextView textView2, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content1TextView = content1TextView;
    this.content2TextView = content2TextView;
    this.dislikeButton = dislikeButton;
    this.dislikeQuantityText = dislikeQuantityText;
    this.dsComponentCardViewOn = dsComponentCardViewOn;
    this.dsComponentCardViewOn2 = dsComponentCardViewOn2;
    this.likeButton = likeButton;
    this.likeQuantityText = likeQuantityText;
    this.orWouldYouRather = orWouldYouRather;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.textView2 = textView2;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDualContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsDualContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params without attaching
    // it, so inflate returns the root and not the parent. The addView below then attaches it, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ds_dual_content_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDualContentActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // appBarLayout and topAppBar use the same ids as in the top nav bar layout, so this layout
      // must declare both under those exact names, or bind throws.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content1TextView;
      TextView content1TextView = rootView.findViewById(id);
      if (content1TextView == null) {
        break missingId;
      }

      id = R.id.content2TextView;
      TextView content2TextView = rootView.findViewById(id);
      if (content2TextView == null) {
        break missingId;
      }

      id = R.id.dislike_button;
      Button dislikeButton = rootView.findViewById(id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.dislike_quantity_text;
      TextView dislikeQuantityText = rootView.findViewById(id);
      if (dislikeQuantityText == null) {
        break missingId;
      }

      id = R.id.ds_component_card_view_on;
      MaterialCardView dsComponentCardViewOn = rootView.findViewById(id);
      if (dsComponentCardViewOn == null) {
        break missingId;
      }

      id = R.id.ds_component_card_view_on2;
      MaterialCardView dsComponentCardViewOn2 = rootView.findViewById(id);
      if (dsComponentCardViewOn2 == null) {
        break missingId;
      }

      // Ids must match the layout exactly: likeButton is looked up in camel case, while
      // dislike_button and like_quantity_text use underscores.
      id = R.id.likeButton;
      Button likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_quantity_text;
      TextView likeQuantityText = rootView.findViewById(id);
      if (likeQuantityText == null) {
        break missingId;
      }

      id = R.id.or_wouldYouRather;
      TextView orWouldYouRather = rootView.findViewById(id);
      if (orWouldYouRather == null) {
        break missingId;
      }

      // A view with this id that is not a ProgressBar fails here with ClassCastException rather
      // than a missing-view error.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed, and requires the root element to be a
      // ConstraintLayout for the cast.
      return new DsDualContentActivityBinding((ConstraintLayout) rootView, appBarLayout,
          content1TextView, content2TextView, dislikeButton, dislikeQuantityText,
          dsComponentCardViewOn, dsComponentCardViewOn2, likeButton, likeQuantityText,
          orWouldYouRather, progressBar, progressBar2, textView2, topAppBar);
    }
    // id holds the lookup that broke out. If progressBar2 and textView2 are both absent, the
    // message ends with id/progressBar2, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
