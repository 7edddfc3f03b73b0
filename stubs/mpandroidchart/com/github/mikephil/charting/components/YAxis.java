// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.components;

/** A y axis on the chart's left or right side; it leaves 10% of the data's range free above and below. */
public class YAxis extends AxisBase {
    private final boolean left;
    private boolean drawZeroLine;

    public YAxis(boolean left) {
        this.left = left;
    }

    @Override
    protected float spaceBelow(float dataRange) {
        return dataRange * 0.1f;
    }

    @Override
    protected float spaceAbove(float dataRange) {
        return dataRange * 0.1f;
    }

    public boolean isLeft() {
        return left;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }
}
