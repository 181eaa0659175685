/*
 * Connects the ds_dual_content_settings_activity layout to typed references for its twelve
 * id-bearing views: three radio buttons in a radio group, a check box, a divider, play and unlock
 * buttons, a text view, and the app bar with toolbar. inflate builds the tree, optionally attaches
 * it, and passes the root to bind. bind looks up each id in field-name order, then either returns
 * the object or throws naming the first missing view.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.material.drinksip.R;

public final class DsDualContentSettingsActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allCards;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton bestCards;

  /**
   * Typed as plain View, so any widget class under the divider id is accepted, and only its
   * absence makes bind throw.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton newestCards;

  @NonNull
  public final Button playButton;

  /**
   * Found independently of its children: bind locates allCards, bestCards and newestCards by id
   * anywhere under the root, and does not check that they sit inside this group.
   */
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
   * Only bind calls this, after every argument has passed its null check. Four parameters are
   * Button or RadioButton next to each other, so argument order matters.
   */
  private DsDualContentSettingsActivityBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsDualContentSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsDualContentSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps layout params and makes inflate return
    // this layout's root, which bind expects. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.ds_dual_content_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsDualContentSettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is alphabetical by field name: allCards is checked before appBarLayout, so with
      // both absent the exception names allCards.
      id = R.id.allCards;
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

      // The lookup throws ClassCastException if the view under showOnlyMyCards is not a CheckBox,
      // for example a plain Switch.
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

      // The resource ids unlock_button_1 and unlock_button_2 become the fields unlockButton1 and
      // unlockButton2. The ids, not the field names, must exist in the layout.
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

      // Reached only when all twelve lookups found views. The layout's root element must be a
      // ConstraintLayout or the cast fails.
      return new DsDualContentSettingsActivityBinding((ConstraintLayout) rootView, allCards,
          appBarLayout, bestCards, divider, newestCards, playButton, radioGroup, showOnlyMyCards,
          textView3, topAppBar, unlockButton1, unlockButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
