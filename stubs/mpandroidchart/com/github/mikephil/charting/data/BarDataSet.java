// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars; a stacked bar takes its segment colours from the set's colours in stack order. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    public boolean isStacked() {
        for (BarEntry e : mValues) if (e.isStacked()) return true;
        return false;
    }
}
