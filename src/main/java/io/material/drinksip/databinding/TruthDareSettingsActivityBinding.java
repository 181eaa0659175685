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

/**
 * This class holds all the views inflated from
 * res/layout/truth_dare_settings_activity.xml layout. It provides direct
 * access to the subviews, and can be used to inflate the layout at runtime.
 */
public final class TruthDareSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allCards;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton bestCards;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies the binding.
   */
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

  private TruthDareSettingsActivityBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates an instance of {@link TruthDareSettingsActivityBinding} from the
   * {@code inflater} without attaching it to a parent.
   *
   * @param inflater The inflater that can be used to inflate this layout.
   * @return A new instance of {@link TruthDareSettingsActivityBinding} for
   *     this layout.
   */
  @NonNull
  public static TruthDareSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link TruthDareSettingsActivityBinding} from the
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
   * @return A new instance of {@link TruthDareSettingsActivityBinding} for
   *     this layout.
   */
  @NonNull
  public static TruthDareSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always receives this layout's own
    // root, whatever the parent is.
    View root = inflater.inflate(R.layout.truth_dare_settings_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link TruthDareSettingsActivityBinding} from an
   * existing root view layout.
   *
   * @param rootView The non-null root of an existing view hierarchy associated
   *     with this layout.
   * @return A new instance of {@link TruthDareSettingsActivityBinding} for the
   *     existing layout.
   */
  @NonNull
  public static TruthDareSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Twelve views are required; the order of lookups only decides which id is named when more
    // than one is missing.
    missingId: {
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
      // The lookup is untyped, so no cast can fail for this entry; only its absence is checked.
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

      // The resource ids use underscores while the fields use camel case, so searches for
      // unlock_button_1 will not find unlockButton1.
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

      // The cast requires a ConstraintLayout root; radio buttons are bound on their own,
      // separately from the radioGroup that holds them.
      return new TruthDareSettingsActivityBinding((ConstraintLayout) rootView, allCards,
          appBarLayout, bestCards, divider, newestCards, playButton, radioGroup, showOnlyMyCards,
          textView3, topAppBar, unlockButton1, unlockButton2);
    }
    // Resolves the numeric id back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
