// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

/** Draws each value as a dot of the set's shape size, with a hole of the hole colour if one is set. */
public class ScatterChart extends BarLineChartBase<ScatterData> {
    public enum ScatterShape {
        CIRCLE
    }

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScatterData getScatterData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IScatterDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            float radius = dp(set.getScatterShapeSize()) / 2f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY());
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawCircle(x, y, radius, mRenderPaint);
                if (set instanceof ScatterDataSet && ((ScatterDataSet) set).getScatterShapeHoleRadius() > 0) {
                    ScatterDataSet s = (ScatterDataSet) set;
                    mRenderPaint.setColor(s.getScatterShapeHoleColor());
                    canvas.drawCircle(x, y, Math.min(radius, dp(s.getScatterShapeHoleRadius())), mRenderPaint);
                }
            }
        }
    }
}
