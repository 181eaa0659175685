/*
 * Wraps the views of the ds_simple_mode_activity layout in one typed object. inflate loads the
 * layout and hands its root to bind, which looks up the toolbar, content text, progress bar and
 * the like and dislike buttons with their counters by id. bind stops at the first view it cannot
 * find and throws with that view's resource name. A binding therefore either holds every one of
 * the seven views or is never built.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import io.material.drinksip.R;

/**
 * This class holds all the views inflated from
 * res/layout/ds_simple_mode_activity.xml layout. It provides direct access
 * to the subviews, and can be used to inflate the layout at runtime.
 */
public final class DsSimpleModeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dislikeButton;

  @NonNull
  public final TextView dislikeQuantityText;

  @NonNull
  public final Button likeButton;

  @NonNull
  public final TextView likeQuantityText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView simpleContentTextView;

  @NonNull
  public final MaterialToolbar topAppBar;

  private DsSimpleModeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dislikeButton, @NonNull TextView dislikeQuantityText,
      @NonNull Button likeButton, @NonNull TextView likeQuantityText,
      @NonNull ProgressBar progressBar, @NonNull TextView simpleContentTextView,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.dislikeButton = dislikeButton;
    this.dislikeQuantityText = dislikeQuantityText;
    this.likeButton = likeButton;
    this.likeQuantityText = likeQuantityText;
    this.progressBar = progressBar;
    this.simpleContentTextView = simpleContentTextView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSimpleModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsSimpleModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only supplies layout parameters.
    // When attachToParent is true the root is added here instead, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.ds_simple_mode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsSimpleModeActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with its id, for the message below.
    int id;
    // Ids are checked in field order. For example, if like_quantity_text is absent, id still holds
    // it when the break runs, and the three views found before it are discarded.
    missingId: {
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.simpleContentTextView;
      TextView simpleContentTextView = rootView.findViewById(id);
      if (simpleContentTextView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a view of another type ends in a
      // ClassCastException rather than the missing-view error.
      return new DsSimpleModeActivityBinding((ConstraintLayout) rootView, dislikeButton,
          dislikeQuantityText, likeButton, likeQuantityText, progressBar, simpleContentTextView,
          topAppBar);
    }
    // getResourceName gives the full package:type/entry form, so the message names the id by its
    // resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
