// Stand-in for com.hyy.highlightpro (HighlightPro library): the outline of a highlighted area (not the real library).
package com.hyy.highlightpro.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Cuts the highlighted area out of the dimmed background. */
public abstract class HighlightShape {

    protected final float blurRadius;

    protected HighlightShape(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    /** Draws the area with the (clearing) paint. */
    public abstract void draw(Canvas canvas, Paint paint, RectF rect);
}
