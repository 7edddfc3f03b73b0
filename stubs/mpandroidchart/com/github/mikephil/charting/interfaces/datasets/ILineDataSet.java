// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();
}
