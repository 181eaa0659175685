/*
 * Gives typed access to the ds_upload_simple_content_activity layout: a done button, one text
 * input and the top toolbar. inflate builds the root and bind resolves the three views by id. bind
 * throws with the first missing view's resource name, so no partly filled binding is ever
 * returned.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import io.material.drinksip.R;

/**
 * This class holds all the views inflated from
 * res/layout/ds_upload_simple_content_activity.xml layout. It provides direct access
 * to the subviews, and can be used to inflate the layout at runtime.
 */
public final class DsUploadSimpleContentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextInputEditText inputText1;

  @NonNull
  public final MaterialToolbar topAppBar;

  private DsUploadSimpleContentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull TextInputEditText inputText1,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.inputText1 = inputText1;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsUploadSimpleContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsUploadSimpleContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a parent only lends layout parameters. When
    // attachToParent is true the root is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ds_upload_simple_content_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsUploadSimpleContentActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block with its id, for the message below.
    int id;
    // The order is done_button, input_text_1, topAppBar. A break leaves id at the failed lookup,
    // so the message below names exactly that view.
    missingId: {
      id = R.id.done_button;
      Button doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.input_text_1;
      TextInputEditText inputText1 = rootView.findViewById(id);
      if (inputText1 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      // All three lookups succeeded to get here. The cast fails if the inflated root is not a
      // ConstraintLayout.
      return new DsUploadSimpleContentActivityBinding((ConstraintLayout) rootView, doneButton,
          inputText1, topAppBar);
    }
    // The integer id is turned into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
