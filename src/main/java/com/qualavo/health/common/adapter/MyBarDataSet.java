package com.qualavo.health.common.adapter;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Blood oxygen bars coloured by value: a bar below 95 (low oxygen) takes the first colour, any
 * other bar the second.
 */
public class MyBarDataSet extends BarDataSet {

    /** Saturation below this is shown as low. */
    public static final float LOW_LIMIT = 95f;

    public MyBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getColor(int index) {
        BarEntry entry = getEntryForIndex(index);
        if (entry != null && entry.getY() < LOW_LIMIT) {
            return mColors.get(0);
        }
        return mColors.get(mColors.size() > 1 ? 1 : 0);
    }
}
