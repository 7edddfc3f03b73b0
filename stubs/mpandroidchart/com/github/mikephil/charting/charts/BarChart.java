// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each value as a bar of the data's bar width centred on its x, from the axis minimum up; a
 * stacked value as segments in the set's colours. With fit-bars the x range takes whole bars.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        if (mData != null) notifyDataSetChanged();
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    @Override
    protected float[] xRange() {
        float[] range = super.xRange();
        if (fitBars) {
            range[0] -= mData.getBarWidth() / 2f;
            range[1] += mData.getBarWidth() / 2f;
        }
        return range;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(valueAxis().getAxisMinimum(), Math.min(0f, valueAxis().getAxisMaximum()));
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = toPixelX(e.getX() - half);
                float right = toPixelX(e.getX() + half);
                if (e.isStacked()) {
                    float from = base;
                    float[] vals = e.getYVals();
                    for (int k = 0; k < vals.length; k++) {
                        mRenderPaint.setColor(set.getColor(k));
                        canvas.drawRect(left, toPixelY(from + vals[k]), right, toPixelY(from), mRenderPaint);
                        from += vals[k];
                    }
                } else {
                    mRenderPaint.setColor(set.getColor(i));
                    float top = toPixelY(Math.max(base, e.getY()));
                    float bottom = toPixelY(Math.min(base, e.getY()));
                    canvas.drawRect(left, top, right, bottom, mRenderPaint);
                }
            }
        }
    }
}
