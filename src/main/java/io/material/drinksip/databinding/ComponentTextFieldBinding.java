/*
 * Holds the views of the component_text_field layout: the label and a filled and an outlined text
 * field, each as a TextInputLayout and a TextInputEditText. Inflate turns the layout into views
 * and passes the root to bind. Bind looks up the five required views in order and throws at the
 * first missing one. The private constructor sets the final fields once, so the binding always
 * describes the tree returned by getRoot.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.material.drinksip.R;
import io.material.drinksip.widget.LabelLinkView;

public final class ComponentTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelLinkView label;

  /**
   * Each edit text is kept as its own field and found by its own id, not reached through its
   * TextInputLayout.
   */
  @NonNull
  public final TextInputEditText textInputEditTextFilled;

  @NonNull
  public final TextInputEditText textInputEditTextOutlined;

  @NonNull
  public final TextInputLayout textInputLayoutFilled;

  @NonNull
  public final TextInputLayout textInputLayoutOutlined;

  private ComponentTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelLinkView label, @NonNull TextInputEditText textInputEditTextFilled,
      @NonNull TextInputEditText textInputEditTextOutlined,
      @NonNull TextInputLayout textInputLayoutFilled,
      @NonNull TextInputLayout textInputLayoutOutlined) {
    this.rootView = rootView;
    this.label = label;
    this.textInputEditTextFilled = textInputEditTextFilled;
    this.textInputEditTextOutlined = textInputEditTextOutlined;
    this.textInputLayoutFilled = textInputLayoutFilled;
    this.textInputLayoutOutlined = textInputLayoutOutlined;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so it returns the layout root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.component_text_field, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTextFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run label, both edit texts (filled, then outlined), then both layouts (filled, then
    // outlined), so an edit text that is absent is reported before its layout.
    missingId: {
      id = R.id.label;
      LabelLinkView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_filled;
      // findViewById searches the whole subtree, so the edit text is found even when it is nested
      // in its TextInputLayout.
      TextInputEditText textInputEditTextFilled = rootView.findViewById(id);
      if (textInputEditTextFilled == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_outlined;
      TextInputEditText textInputEditTextOutlined = rootView.findViewById(id);
      if (textInputEditTextOutlined == null) {
        break missingId;
      }

      id = R.id.text_input_layout_filled;
      // A view with this id but another type throws ClassCastException on assignment instead of
      // taking the null branch.
      TextInputLayout textInputLayoutFilled = rootView.findViewById(id);
      if (textInputLayoutFilled == null) {
        break missingId;
      }

      id = R.id.text_input_layout_outlined;
      TextInputLayout textInputLayoutOutlined = rootView.findViewById(id);
      if (textInputLayoutOutlined == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the arguments follow the constructor's order of
      // label, edit texts, then layouts.
      return new ComponentTextFieldBinding((ConstraintLayout) rootView, label,
          textInputEditTextFilled, textInputEditTextOutlined, textInputLayoutFilled,
          textInputLayoutOutlined);
    }
    // id holds the first missing view; e.g. with only text_input_layout_outlined absent, the four
    // earlier checks pass and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
