package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.material.drinksip.R;

import java.util.Objects;

/**
 * This class holds all the views inflated from
 * res/layout/shape_attribute_view_layout.xml layout. It provides direct access
 * to the subviews, and can be used to inflate the layout at runtime.
 */
public final class ShapeAttributeViewLayoutBinding {
  /**
   * The root here is the parent passed to inflate, not a view this layout created, so getRoot
   * returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView shapeAttribute;

  @NonNull
  public final TextView shapePreview;

  private ShapeAttributeViewLayoutBinding(@NonNull View rootView,
      @NonNull TextView shapeAttribute, @NonNull TextView shapePreview) {
    this.rootView = rootView;
    this.shapeAttribute = shapeAttribute;
    this.shapePreview = shapePreview;
  }

  /**
   * Inflates an instance of {@link ShapeAttributeViewLayoutBinding} from a
   * {@code parent} view hierarchy.
   *
   * @param parent The non-null parent in which to insert this layout's
   *     contents.
   * @return A new instance of {@link ShapeAttributeViewLayoutBinding} for this
   *     layout.
   */
  @NonNull
  public static ShapeAttributeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is merged straight into the parent, so a null parent would leave nowhere to put
    // the views; this fails fast with a named message instead.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the children directly to parent and the return value is
    // not needed, since binding then searches parent itself.
    inflater.inflate(R.layout.shape_attribute_view_layout, parent);
    // Binding searches the whole parent, so an id that also appears elsewhere in the parent could
    // resolve to that other view.
    return bind(parent);
  }

  /**
   * Binds an instance of {@link ShapeAttributeViewLayoutBinding} from an
   * existing root view layout.
   *
   * @param rootView The non-null root of an existing view hierarchy associated
   *     with this layout.
   * @return A new instance of {@link ShapeAttributeViewLayoutBinding} for the
   *     existing layout.
   */
  @NonNull
  public static ShapeAttributeViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets each missing view jump to a single error path that reports whichever
    // id was last assigned.
    missingId: {
      id = R.id.shape_attribute;
      TextView shapeAttribute = rootView.findViewById(id);
      if (shapeAttribute == null) {
        break missingId;
      }

      id = R.id.shape_preview;
      TextView shapePreview = rootView.findViewById(id);
      if (shapePreview == null) {
        break missingId;
      }

      return new ShapeAttributeViewLayoutBinding((View) rootView, shapeAttribute, shapePreview);
    }
    // The id still holds the one that failed, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No ViewBinding interface here, so callers cannot treat this class as a generic binding.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
