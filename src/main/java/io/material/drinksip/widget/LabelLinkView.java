package io.material.drinksip.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The label row at the top of each component sample; it shows the text set in the layout.
 */
public final class LabelLinkView extends AppCompatTextView {
    /**
     * Only the XML inflation constructor exists, so this view comes from layouts, not from code
     * with a context alone.
     */
    public LabelLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
