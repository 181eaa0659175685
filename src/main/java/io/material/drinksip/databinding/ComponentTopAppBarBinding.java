/*
 * Holds the views of the component_top_app_bar layout: the label and a material toolbar. Inflate
 * turns the layout into views and passes the root to bind. Bind checks both required views in
 * order and builds the instance only when both are present, otherwise throwing with the missing
 * one's resource name. The fields are final and set only in the private constructor.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentTopAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelLinkView label;

  /**
   * Typed as MaterialToolbar, so bind fails with ClassCastException if the toolbar id is on a view
   * of another type.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private ComponentTopAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelLinkView label, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.label = label;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTopAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTopAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; attaching, if asked, is done
    // separately below.
    View root = inflater.inflate(R.layout.component_top_app_bar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTopAppBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Label is checked before toolbar, so if both are missing the message names label.
    missingId: {
      id = R.id.label;
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Both views are found; the root must be a ConstraintLayout for this cast.
      return new ComponentTopAppBarBinding((ConstraintLayout) rootView, label, toolbar);
    }
    // The break leaves id at the missing view, whose resource name is put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
