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
 * This class holds all the views inflated from res/layout/subsystem_color.xml
 * layout. It provides direct access to the subviews, and can be used
 * to inflate the layout at runtime.
 */
public final class SubsystemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelLinkView label;

  private SubsystemColorBinding(@NonNull LinearLayout rootView, @NonNull LabelLinkView label) {
    this.rootView = rootView;
    this.label = label;
  }

  /**
   * Inflates an instance of {@link SubsystemColorBinding} from the {@code
   * inflater} without attaching it to a parent.
   *
   * @param inflater The inflater that can be used to inflate this layout.
   * @return A new instance of {@link SubsystemColorBinding} for this layout.
   */
  @NonNull
  public static SubsystemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link SubsystemColorBinding} from the {@code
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
   * @return A new instance of {@link SubsystemColorBinding} for this layout.
   */
  @NonNull
  public static SubsystemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root but returns
    // the root itself rather than the parent, so bind always sees this layout's top view.
    View root = inflater.inflate(R.layout.subsystem_color, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link SubsystemColorBinding} from an existing root
   * view layout.
   *
   * @param rootView The non-null root of an existing view hierarchy associated
   *     with this layout.
   * @return A new instance of {@link SubsystemColorBinding} for the existing
   *     layout.
   */
  @NonNull
  public static SubsystemColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      // The lookup covers the root and all its descendants, so a nested view with the same id is
      // returned only if the intended one is missing earlier in the traversal.
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; binding any other root throws
      // ClassCastException.
      return new SubsystemColorBinding((LinearLayout) rootView, label);
    }
    // Reached only when the label is absent; the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
