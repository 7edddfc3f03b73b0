// Stand-in for com.hyy.highlightpro (HighlightPro library): RectShape, written from the app's callers (not the real library).
package com.hyy.highlightpro.shape;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** A rounded rectangle with corner radii rx, ry and a soft edge of blurRadius. */
public class RectShape extends HighlightShape {

    private final float mRx;
    private final float mRy;

    public RectShape(float rx, float ry, float blurRadius) {
        super(blurRadius);
        mRx = rx;
        mRy = ry;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, RectF rect) {
        if (blurRadius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }
        canvas.drawRoundRect(rect, mRx, mRy, paint);
        paint.setMaskFilter(null);
    }
}
