package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

/**
 * This class holds all the views inflated from res/layout/subsystem_shape.xml
 * layout. It provides direct access to the subviews, and can be used
 * to inflate the layout at runtime.
 */
public final class SubsystemShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelLinkView label;

  private SubsystemShapeBinding(@NonNull LinearLayout rootView, @NonNull LabelLinkView label) {
    this.rootView = rootView;
    this.label = label;
  }

  /**
   * Inflates an instance of {@link SubsystemShapeBinding} from the {@code
   * inflater} without attaching it to a parent.
   *
   * @param inflater The inflater that can be used to inflate this layout.
   * @return A new instance of {@link SubsystemShapeBinding} for this layout.
   */
  @NonNull
  public static SubsystemShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link SubsystemShapeBinding} from the {@code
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
   * @return A new instance of {@link SubsystemShapeBinding} for this layout.
   */
  @NonNull
  public static SubsystemShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always receives this layout's own
    // root, whatever the parent is.
    View root = inflater.inflate(R.layout.subsystem_shape, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link SubsystemShapeBinding} from an existing root
   * view layout.
   *
   * @param rootView The non-null root of an existing view hierarchy associated
   *     with this layout.
   * @return A new instance of {@link SubsystemShapeBinding} for the existing
   *     layout.
   */
  @NonNull
  public static SubsystemShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is the only required child; its absence ends in the error below.
      id = R.id.label;
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; binding another kind of view throws
      // ClassCastException.
      return new SubsystemShapeBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
