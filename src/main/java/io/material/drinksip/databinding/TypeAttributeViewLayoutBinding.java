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
 * res/layout/type_attribute_view_layout.xml layout. It provides direct access
 * to the subviews, and can be used to inflate the layout at runtime.
 */
public final class TypeAttributeViewLayoutBinding {
  /**
   * The root here is the parent passed to inflate, not a view this layout created, so getRoot
   * returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView typeAttribute;

  @NonNull
  public final TextView typeAttributePreview;

  private TypeAttributeViewLayoutBinding(@NonNull View rootView,
      @NonNull TextView typeAttribute, @NonNull TextView typeAttributePreview) {
    this.rootView = rootView;
    this.typeAttribute = typeAttribute;
    this.typeAttributePreview = typeAttributePreview;
  }

  /**
   * Inflates an instance of {@link TypeAttributeViewLayoutBinding} from a
   * {@code parent} view hierarchy.
   *
   * @param parent The non-null parent in which to insert this layout's
   *     contents.
   * @return A new instance of {@link TypeAttributeViewLayoutBinding} for this
   *     layout.
   */
  @NonNull
  public static TypeAttributeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is merged straight into the parent, so a null parent would leave nowhere to put
    // the views; this fails fast with a named message.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the children directly to parent; the result is ignored
    // because binding searches parent.
    inflater.inflate(R.layout.type_attribute_view_layout, parent);
    // Binding searches the whole parent, so calling inflate twice into the same parent makes both
    // bindings find the first copy's views.
    return bind(parent);
  }

  /**
   * Binds an instance of {@link TypeAttributeViewLayoutBinding} from an
   * existing root view layout.
   *
   * @param rootView The non-null root of an existing view hierarchy associated
   *     with this layout.
   * @return A new instance of {@link TypeAttributeViewLayoutBinding} for the
   *     existing layout.
   */
  @NonNull
  public static TypeAttributeViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out and its id, still held in id, is named in the exception.
    missingId: {
      id = R.id.type_attribute;
      TextView typeAttribute = rootView.findViewById(id);
      if (typeAttribute == null) {
        break missingId;
      }

      id = R.id.type_attribute_preview;
      TextView typeAttributePreview = rootView.findViewById(id);
      if (typeAttributePreview == null) {
        break missingId;
      }

      return new TypeAttributeViewLayoutBinding((View) rootView, typeAttribute, typeAttributePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
