// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

/** Points drawn as a shape of a size, optionally with a hole of another colour. */
public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.CIRCLE;
    private float shapeSize = 15f;
    private float holeRadius;
    private int holeColor = Color.WHITE;

    public ScatterDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        this.shape = shape;
    }

    public ScatterChart.ScatterShape getScatterShape() {
        return shape;
    }

    @Override
    public float getScatterShapeSize() {
        return shapeSize;
    }

    public void setScatterShapeSize(float size) {
        this.shapeSize = size;
    }

    public float getScatterShapeHoleRadius() {
        return holeRadius;
    }

    public void setScatterShapeHoleRadius(float radius) {
        this.holeRadius = radius;
    }

    public int getScatterShapeHoleColor() {
        return holeColor;
    }

    public void setScatterShapeHoleColor(int color) {
        this.holeColor = color;
    }
}
