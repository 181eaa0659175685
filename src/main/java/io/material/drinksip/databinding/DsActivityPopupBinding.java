/*
 * Gives typed, final references to the thirteen views of the ds_activity_popup layout: two
 * buttons, two CardView containers, a LinearLayout, and eight TextViews, from icon_popup through
 * text_popup_discount. The inflate overloads build the tree and hand its root to bind. bind
 * resolves every view in order, throws for the first absent one, and only then calls the private
 * constructor. Every field is therefore set once and is non-null.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.material.drinksip.R;

public final class DsActivityPopupBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; the public fields are views found within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closePopupButton;

  @NonNull
  public final Button getNowButton;

  @NonNull
  public final TextView iconPopup;

  @NonNull
  public final CardView iconPopupContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView popupContainer;

  @NonNull
  public final TextView textPopup;

  @NonNull
  public final TextView textPopup2;

  @NonNull
  public final TextView textPopup3;

  @NonNull
  public final TextView textPopup5;

  @NonNull
  public final TextView textPopup6;

  @NonNull
  public final TextView textPopup7;

  @NonNull
  public final TextView textPopupDiscount;

  /**
   * Eight of the parameters are TextView, in the fields' alphabetical order. Two of them swapped
   * in the call from bind would still compile but point fields at the wrong text views.
   */
  private DsActivityPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closePopupButton, @NonNull Button getNowButton, @NonNull TextView iconPopup,
      @NonNull CardView iconPopupContainer, @NonNull LinearLayout linearLayout,
      @NonNull CardView popupContainer, @NonNull TextView textPopup,
      @NonNull TextView textPopup2, @NonNull TextView textPopup3, @NonNull TextView textPopup5,
      @NonNull TextView textPopup6, @NonNull TextView textPopup7,
      @NonNull TextView textPopupDiscount) {
    this.rootView = rootView;
    this.closePopupButton = closePopupButton;
    this.getNowButton = getNowButton;
    this.iconPopup = iconPopup;
    this.iconPopupContainer = iconPopupContainer;
    this.linearLayout = linearLayout;
    this.popupContainer = popupContainer;
    this.textPopup = textPopup;
    this.textPopup2 = textPopup2;
    this.textPopup3 = textPopup3;
    this.textPopup5 = textPopup5;
    this.textPopup6 = textPopup6;
    this.textPopup7 = textPopup7;
    this.textPopupDiscount = textPopupDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsActivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsActivityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params, with attachToRoot false, so the inflated root
    // rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.ds_activity_popup, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The sequence below sets which id the exception names: only the first missing view is reported.
   */
  @NonNull
  public static DsActivityPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.closePopupButton;
      // findViewById's generic result is cast to Button on assignment, so a view of another type
      // with this id throws ClassCastException before the null check.
      Button closePopupButton = rootView.findViewById(id);
      if (closePopupButton == null) {
        break missingId;
      }

      id = R.id.getNowButton;
      Button getNowButton = rootView.findViewById(id);
      if (getNowButton == null) {
        break missingId;
      }

      id = R.id.icon_popup;
      TextView iconPopup = rootView.findViewById(id);
      if (iconPopup == null) {
        break missingId;
      }

      id = R.id.icon_popup_container;
      CardView iconPopupContainer = rootView.findViewById(id);
      if (iconPopupContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.popup_container;
      CardView popupContainer = rootView.findViewById(id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.text_popup;
      TextView textPopup = rootView.findViewById(id);
      if (textPopup == null) {
        break missingId;
      }

      id = R.id.text_popup2;
      TextView textPopup2 = rootView.findViewById(id);
      if (textPopup2 == null) {
        break missingId;
      }

      id = R.id.text_popup3;
      TextView textPopup3 = rootView.findViewById(id);
      if (textPopup3 == null) {
        break missingId;
      }

      // The field names drop the underscore from the ids text_popup2, text_popup3, text_popup5,
      // text_popup6 and text_popup7, so only these constants tie each field to its view.
      id = R.id.text_popup5;
      TextView textPopup5 = rootView.findViewById(id);
      if (textPopup5 == null) {
        break missingId;
      }

      id = R.id.text_popup6;
      TextView textPopup6 = rootView.findViewById(id);
      if (textPopup6 == null) {
        break missingId;
      }

      id = R.id.text_popup7;
      TextView textPopup7 = rootView.findViewById(id);
      if (textPopup7 == null) {
        break missingId;
      }

      id = R.id.text_popup_discount;
      TextView textPopupDiscount = rootView.findViewById(id);
      if (textPopupDiscount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirteen lookups succeed. A root of
      // another type throws ClassCastException here.
      return new DsActivityPopupBinding((ConstraintLayout) rootView, closePopupButton, getNowButton,
          iconPopup, iconPopupContainer, linearLayout, popupContainer, textPopup, textPopup2,
          textPopup3, textPopup5, textPopup6, textPopup7, textPopupDiscount);
    }
    // Reached only by a break, with id holding the failed lookup. A missing text_popup_discount
    // produces a message ending in id/text_popup_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
