/*
 * Colors each bar by the Integer in its entry's data: 1, 2 and 3 select colors 0, 1 and 2, and any
 * other value selects color 3, so four colors must be set and no entry's data may be null.
 */
package com.qualavo.health.common.adapter;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

/**
 * 注释：柱状符
 */
public class MoveBarDataSet extends BarDataSet {

    public MoveBarDataSet(ArrayList<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getColor(int index) {
        int type = (Integer) getEntryForIndex(index).getData();

        if (type == 1) {
            return mColors.get(0);
        } else if (type == 2) {
            return mColors.get(1);
        } else if (type == 3) {
            return mColors.get(2);
        } else {
            return mColors.get(3);
        }
    }
}
