// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** What a chart shows at a selected value. */
public interface IMarker {
    MPPointF getOffset();

    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
