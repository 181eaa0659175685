package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.material.drinksip.R;

/**
 * This class holds all the views inflated from
 * res/layout/truth_dare_buttons.xml layout. It provides direct access
 * to the subviews, and can be used to inflate the layout at runtime.
 */
public final class TruthDareButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dareButton;

  @NonNull
  public final Button truthButton;

  private TruthDareButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button dareButton,
      @NonNull Button truthButton) {
    this.rootView = rootView;
    this.dareButton = dareButton;
    this.truthButton = truthButton;
  }

  /**
   * Inflates an instance of {@link TruthDareButtonsBinding} from the {@code
   * inflater} without attaching it to a parent.
   *
   * @param inflater The inflater that can be used to inflate this layout.
   * @return A new instance of {@link TruthDareButtonsBinding} for this layout.
   */
  @NonNull
  public static TruthDareButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link TruthDareButtonsBinding} from the {@code
   * inflater}. When {@code attachToParent} is {@code true} the inflated
   * layout will be added to the {@code parent}. The {@code parent} is still
   * used to compute the correct values for the layout's {@link
   * android.view.ViewGroup.LayoutParams}.
   *
   * @param inflater The inflater that can be used to inflate this layout.
   * @param parent The parent in which to insert this layout's contents; may be
   *     null when not attaching.
   * @param attachToParent True to attach to the {@code parent} and false to
   *     not attach.
   * @return A new instance of {@link TruthDareButtonsBinding} for this layout.
   */
  @NonNull
  public static TruthDareButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout is also bound as a nested part of the content activity layout, where bind is
    // called on the included view directly.
    View root = inflater.inflate(R.layout.truth_dare_buttons, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link TruthDareButtonsBinding} from an existing root
   * view layout.
   *
   * @param rootView The non-null root of an existing view hierarchy associated
   *     with this layout.
   * @return A new instance of {@link TruthDareButtonsBinding} for the existing
   *     layout.
   */
  @NonNull
  public static TruthDareButtonsBinding bind(@NonNull View rootView) {
    // Views are checked in field order, dare before truth; the first one absent decides the error
    // message.
    int id;
    missingId: {
      id = R.id.dare_button;
      Button dareButton = rootView.findViewById(id);
      if (dareButton == null) {
        break missingId;
      }

      id = R.id.truth_button;
      Button truthButton = rootView.findViewById(id);
      if (truthButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which also holds when this layout is bound as
      // an include, since bind gets the included view.
      return new TruthDareButtonsBinding((ConstraintLayout) rootView, dareButton, truthButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
