package io.material.drinksip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled dot in the colour given by android:color in the layout, as large as the view allows.
 */
public final class ColorDotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only android:color; black when the layout sets none.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.color});
        paint.setColor(a.getColor(0, Color.BLACK));
        // The TypedArray must be recycled once read, and it is not used after this.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side, so the dot fits; a 40 by 24 view gets a dot 24 across, centred.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
