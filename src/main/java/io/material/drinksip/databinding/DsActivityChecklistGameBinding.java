/*
 * Gives typed, final references to the twelve views of the ds_activity_checklist_game layout, so
 * callers read fields instead of repeating findViewById. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each view in a fixed order and throws at the
 * first one absent. If every view is found, bind builds the instance through the private
 * constructor, so every field stays non-null and tied to one view tree for the life of the
 * instance.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.material.drinksip.R;

public final class DsActivityChecklistGameBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; each public field below
   * is a view found within this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allCards;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton bestCards;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton newestCards;

  @NonNull
  public final Button playButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CheckBox showOnlyMyCards;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Button unlockButton1;

  @NonNull
  public final Button unlockButton2;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   * Parameters follow the fields' alphabetical order, and bind must pass them in that same order.
   */
  private DsActivityChecklistGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allCards, @NonNull AppBarLayout appBarLayout,
      @NonNull RadioButton bestCards, @NonNull View divider, @NonNull RadioButton newestCards,
      @NonNull Button playButton, @NonNull RadioGroup radioGroup,
      @NonNull CheckBox showOnlyMyCards, @NonNull TextView textView3,
      @NonNull MaterialToolbar topAppBar, @NonNull Button unlockButton1,
      @NonNull Button unlockButton2) {
    this.rootView = rootView;
    this.allCards = allCards;
    this.appBarLayout = appBarLayout;
    this.bestCards = bestCards;
    this.divider = divider;
    this.newestCards = newestCards;
    this.playButton = playButton;
    this.radioGroup = radioGroup;
    this.showOnlyMyCards = showOnlyMyCards;
    this.textView3 = textView3;
    this.topAppBar = topAppBar;
    this.unlockButton1 = unlockButton1;
    this.unlockButton2 = unlockButton2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsActivityChecklistGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsActivityChecklistGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. addView below does the attaching, which lets the inflated root itself, not the
    // parent, reach bind.
    View root = inflater.inflate(R.layout.ds_activity_checklist_game, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because lookups run in a fixed order, if both allCards and bestCards were missing, the
   * exception would name allCards, the first one checked.
   */
  @NonNull
  public static DsActivityChecklistGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.allCards;
      // findViewById searches rootView and its descendants. Its generic result is cast on
      // assignment, so a view with this id but of another type throws ClassCastException rather
      // than yielding null.
      RadioButton allCards = rootView.findViewById(id);
      if (allCards == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bestCards;
      RadioButton bestCards = rootView.findViewById(id);
      if (bestCards == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.newestCards;
      RadioButton newestCards = rootView.findViewById(id);
      if (newestCards == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.showOnlyMyCards;
      CheckBox showOnlyMyCards = rootView.findViewById(id);
      if (showOnlyMyCards == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      // The resource ids unlock_button_1 and unlock_button_2 differ in form from the field names
      // unlockButton1 and unlockButton2, so only these constants tie each field to its view.
      id = R.id.unlock_button_1;
      Button unlockButton1 = rootView.findViewById(id);
      if (unlockButton1 == null) {
        break missingId;
      }

      id = R.id.unlock_button_2;
      Button unlockButton2 = rootView.findViewById(id);
      if (unlockButton2 == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view message.
      return new DsActivityChecklistGameBinding((ConstraintLayout) rootView, allCards, appBarLayout,
          bestCards, divider, newestCards, playButton, radioGroup, showOnlyMyCards, textView3,
          topAppBar, unlockButton1, unlockButton2);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName gives the package:type/entry form, so a missing unlock_button_1 produces a
    // message ending in id/unlock_button_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
