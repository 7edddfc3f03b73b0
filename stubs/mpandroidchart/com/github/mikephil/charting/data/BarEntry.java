// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.data;

/** A bar: one y value, or a stack of values whose sum is its y. */
public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
        this.yVals = null;
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        this.yVals = vals;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }
}
