package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import io.material.drinksip.R;

/**
 * This class holds all the views inflated from
 * res/layout/upload_truth_dare_content_activity.xml layout. It provides
 * direct access to the subviews, and can be used to inflate the layout at
 * runtime.
 */
public final class UploadTruthDareContentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView firstDescription;

  @NonNull
  public final TextInputEditText inputText1;

  @NonNull
  public final TextInputEditText inputText2;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView secondDescription;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar topAppBar;

  private UploadTruthDareContentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button doneButton,
      @NonNull TextView firstDescription, @NonNull TextInputEditText inputText1,
      @NonNull TextInputEditText inputText2, @NonNull ScrollView scrollView2,
      @NonNull TextView secondDescription, @NonNull TextView textView,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.doneButton = doneButton;
    this.firstDescription = firstDescription;
    this.inputText1 = inputText1;
    this.inputText2 = inputText2;
    this.scrollView2 = scrollView2;
    this.secondDescription = secondDescription;
    this.textView = textView;
    this.topAppBar = topAppBar;
  }

  /**
   * Inflates an instance of {@link UploadTruthDareContentActivityBinding} from
   * the {@code inflater} without attaching it to a parent.
   *
   * @param inflater The inflater that can be used to inflate this layout.
   * @return A new instance of {@link UploadTruthDareContentActivityBinding}
   *     for this layout.
   */
  @NonNull
  public static UploadTruthDareContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link UploadTruthDareContentActivityBinding} from
   * the {@code inflater}. When {@code attachToParent} is {@code true}
   * the inflated layout will be added to the {@code parent}. The {@code parent}
   * is still used to compute the correct values for the layout's {@link
   * android.view.ViewGroup.LayoutParams}.
   *
   * @param inflater The inflater that can be used to inflate this layout.
   * @param parent The parent in which to insert this layout's contents; may be
   *     null when not attaching.
   * @param attachToParent True to attach to the {@code parent} and false to
   *     not attach.
   * @return A new instance of {@link UploadTruthDareContentActivityBinding}
   *     for this layout.
   */
  @NonNull
  public static UploadTruthDareContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always receives this layout's own
    // root, whatever the parent is.
    View root = inflater.inflate(R.layout.upload_truth_dare_content_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link UploadTruthDareContentActivityBinding} from an
   * existing root view layout.
   *
   * @param rootView The non-null root of an existing view hierarchy associated
   *     with this layout.
   * @return A new instance of {@link UploadTruthDareContentActivityBinding} for
   *     the existing layout.
   */
  @NonNull
  public static UploadTruthDareContentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Nine views are checked in order; the first absent one decides the message and the rest go
    // unchecked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.firstDescription;
      TextView firstDescription = rootView.findViewById(id);
      if (firstDescription == null) {
        break missingId;
      }

      // The resource id is input_text_1 while the field is inputText1; searches by either name
      // find only one.
      id = R.id.input_text_1;
      TextInputEditText inputText1 = rootView.findViewById(id);
      if (inputText1 == null) {
        break missingId;
      }

      id = R.id.input_text_2;
      TextInputEditText inputText2 = rootView.findViewById(id);
      if (inputText2 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.secondDescription;
      TextView secondDescription = rootView.findViewById(id);
      if (secondDescription == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root or it throws ClassCastException.
      return new UploadTruthDareContentActivityBinding((ConstraintLayout) rootView, appBarLayout,
          doneButton, firstDescription, inputText1, inputText2, scrollView2, secondDescription,
          textView, topAppBar);
    }
    // The id holds the first view that was not found, so the message names exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
