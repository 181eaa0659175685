/*
 * Gives typed access to the like_buttons layout: like and dislike buttons, each with a quantity
 * text. inflate builds the root and bind resolves the four views, throwing with the resource name
 * of the first one missing. The same four ids are also looked up by the simple mode activity
 * binding above.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.material.drinksip.R;

/**
 * This class holds all the views inflated from
 * res/layout/like_buttons.xml layout. It provides direct access
 * to the subviews, and can be used to inflate the layout at runtime.
 */
public final class LikeButtonsBinding implements ViewBinding {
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

  private LikeButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button dislikeButton,
      @NonNull TextView dislikeQuantityText, @NonNull Button likeButton,
      @NonNull TextView likeQuantityText) {
    this.rootView = rootView;
    this.dislikeButton = dislikeButton;
    this.dislikeQuantityText = dislikeQuantityText;
    this.likeButton = likeButton;
    this.likeQuantityText = likeQuantityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only provides layout parameters. It is
    // added by hand when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.like_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeButtonsBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with its id, for the message below.
    int id;
    // The order is dislike_button, dislike_quantity_text, likeButton, like_quantity_text. For
    // example, if likeButton is missing, the two dislike views already found are dropped and id
    // names likeButton.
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

      // This is reached only when all four views exist. The root must be a ConstraintLayout or
      // this cast throws.
      return new LikeButtonsBinding((ConstraintLayout) rootView, dislikeButton, dislikeQuantityText,
          likeButton, likeQuantityText);
    }
    // The message carries the full resource name of the failed id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
