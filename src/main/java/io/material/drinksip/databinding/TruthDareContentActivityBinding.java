package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import io.material.drinksip.R;

/**
 * This class holds all the views inflated from
 * res/layout/truth_dare_content_activity.xml layout. It provides direct access
 * to the subviews, and can be used to inflate the layout at runtime.
 */
public final class TruthDareContentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout cardTextLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView contentTextViewTruthOrDare;

  @NonNull
  public final LinearLayout dareTruthGroup;

  @NonNull
  public final MaterialCardView dsComponentCardViewOn;

  /**
   * A nested binding for an included layout rather than a single view, so its own children are
   * reached through it.
   */
  @NonNull
  public final LikeButtonsBinding likeButtons;

  @NonNull
  public final LinearLayout likeButtonsGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * A nested binding for an included layout; its buttons are reached as
   * truthDareButtons.dareButton and truthDareButtons.truthButton.
   */
  @NonNull
  public final TruthDareButtonsBinding truthDareButtons;

  private TruthDareContentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout cardTextLayout,
      @NonNull TextView contentTextView, @NonNull TextView contentTextViewTruthOrDare,
      @NonNull LinearLayout dareTruthGroup, @NonNull MaterialCardView dsComponentCardViewOn,
      @NonNull LikeButtonsBinding likeButtons, @NonNull LinearLayout likeButtonsGroup,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar topAppBar,
      @NonNull TruthDareButtonsBinding truthDareButtons) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardTextLayout = cardTextLayout;
    this.contentTextView = contentTextView;
    this.contentTextViewTruthOrDare = contentTextViewTruthOrDare;
    this.dareTruthGroup = dareTruthGroup;
    this.dsComponentCardViewOn = dsComponentCardViewOn;
    this.likeButtons = likeButtons;
    this.likeButtonsGroup = likeButtonsGroup;
    this.progressBar = progressBar;
    this.topAppBar = topAppBar;
    this.truthDareButtons = truthDareButtons;
  }

  /**
   * Inflates an instance of {@link TruthDareContentActivityBinding} from the
   * {@code inflater} without attaching it to a parent.
   *
   * @param inflater The inflater that can be used to inflate this layout.
   * @return A new instance of {@link TruthDareContentActivityBinding} for this
   *     layout.
   */
  @NonNull
  public static TruthDareContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link TruthDareContentActivityBinding} from the
   * {@code inflater}. When {@code attachToParent} is {@code true} the
   * inflated layout will be added to the {@code parent}. The {@code parent} is
   * still used to compute the correct values for the layout's {@link
   * android.view.ViewGroup.LayoutParams}.
   *
   * @param inflater The inflater that can be used to inflate this layout.
   * @param parent The parent in which to insert this layout's contents; may be
   *     null when not attaching.
   * @param attachToParent True to attach to the {@code parent} and false to
   *     not attach.
   * @return A new instance of {@link TruthDareContentActivityBinding} for this
   *     layout.
   */
  @NonNull
  public static TruthDareContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always receives this layout's own
    // root, whatever the parent is.
    View root = inflater.inflate(R.layout.truth_dare_content_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link TruthDareContentActivityBinding} from an
   * existing root view layout.
   *
   * @param rootView The non-null root of an existing view hierarchy associated
   *     with this layout.
   * @return A new instance of {@link TruthDareContentActivityBinding} for the
   *     existing layout.
   */
  @NonNull
  public static TruthDareContentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in a fixed order; the first null jumps out and its id is reported, so the
    // later views are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardTextLayout;
      LinearLayout cardTextLayout = rootView.findViewById(id);
      if (cardTextLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.contentTextViewTruthOrDare;
      TextView contentTextViewTruthOrDare = rootView.findViewById(id);
      if (contentTextViewTruthOrDare == null) {
        break missingId;
      }

      id = R.id.dare_truth_group;
      LinearLayout dareTruthGroup = rootView.findViewById(id);
      if (dareTruthGroup == null) {
        break missingId;
      }

      id = R.id.ds_component_card_view_on;
      MaterialCardView dsComponentCardViewOn = rootView.findViewById(id);
      if (dsComponentCardViewOn == null) {
        break missingId;
      }

      id = R.id.like_buttons;
      // Looked up as a plain View because the include's root becomes this view; the nested bind
      // then checks its children.
      View likeButtons = rootView.findViewById(id);
      if (likeButtons == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming its missing child, which bypasses this
      // method's error path.
      LikeButtonsBinding likeButtonsBinding = LikeButtonsBinding.bind(likeButtons);

      id = R.id.like_buttons_group;
      LinearLayout likeButtonsGroup = rootView.findViewById(id);
      if (likeButtonsGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.truth_dare_buttons;
      // Same pattern as the like buttons: the include root is found first, then its two buttons
      // are bound.
      View truthDareButtons = rootView.findViewById(id);
      if (truthDareButtons == null) {
        break missingId;
      }
      // If a button inside the include is missing, the exception comes from
      // TruthDareButtonsBinding.bind and names that button's id.
      TruthDareButtonsBinding truthDareButtonsBinding = TruthDareButtonsBinding.bind(truthDareButtons);

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new TruthDareContentActivityBinding((ConstraintLayout) rootView, appBarLayout,
          cardTextLayout, contentTextView, contentTextViewTruthOrDare, dareTruthGroup,
          dsComponentCardViewOn, likeButtonsBinding, likeButtonsGroup, progressBar, topAppBar,
          truthDareButtonsBinding);
    }
    // Reached only by a break, so the id holds the first missing view of this layout itself, never
    // one inside an include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
