/*
 * Holds typed references to the text view and color dot of the color attribute layout. inflate
 * adds that layout into a required parent and then calls bind on the parent, so getRoot returns
 * the parent rather than the inflated layout. bind finds each child by id and fails with a
 * NullPointerException naming the first id it could not find.
 */
package io.material.drinksip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.material.drinksip.R;
import io.material.drinksip.widget.ColorDotView;

import java.util.Objects;

public final class ColorAttributeViewLayoutBinding {
    @NonNull
    public final TextView colorAttribute;

    @NonNull
    public final ColorDotView colorDot;

    @NonNull
    private final View rootView;

    private ColorAttributeViewLayoutBinding(@NonNull View rootView,
            @NonNull TextView colorAttribute, @NonNull ColorDotView colorDot) {
        this.rootView = rootView;
        this.colorAttribute = colorAttribute;
        this.colorDot = colorDot;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorAttributeViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves the id
        // of the view that was missing.
        missingId: {
            id = R.id.color_attribute;
            TextView colorAttribute = rootView.findViewById(id);
            if (colorAttribute == null) {
                break missingId;
            }

            id = R.id.color_dot;
            ColorDotView colorDot = rootView.findViewById(id);
            if (colorDot == null) {
                break missingId;
            }

            return new ColorAttributeViewLayoutBinding(rootView, colorAttribute, colorDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ColorAttributeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated layout straight into parent, which is why parent cannot be null
        // here.
        inflater.inflate(R.layout.color_attribute_view_layout, parent);
        return bind(parent);
    }
}
