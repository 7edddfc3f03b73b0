// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterData extends ChartData<IScatterDataSet> {
    public ScatterData(IScatterDataSet... dataSets) {
        super(dataSets);
    }

    /** Takes the list given (not a copy), which may be typed as a list of ScatterDataSet. */
    @SuppressWarnings("unchecked")
    public ScatterData(List<? extends IScatterDataSet> dataSets) {
        super((List<IScatterDataSet>) dataSets);
    }
}
