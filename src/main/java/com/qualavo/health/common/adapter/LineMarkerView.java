/*
 * Popup for a highlighted line-chart point that works in two modes. In single mode it shows the
 * entry's data label and its y value as a whole number. Otherwise it reads the first two data sets
 * of the given chart, finds the entry's position in the highlighted set, and shows the value at
 * that position from each set that has one, under a heading made of title and the entry's data.
 */
package com.qualavo.health.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.qualavo.health.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class LineMarkerView extends MarkerView {

    /**
     * Heading placed before the entry's data on the first line; title1 and title2 label the values
     * from the first and second data sets.
     */
    private final String title;
    private final String title1;
    private final String title2;

    private final Context context;
    private final TextView tvContent;
    /**
     * Chooses between the one-line format and the two-set comparison.
     */
    private final Boolean isSingle;
    private final LineChart lineChart;

    public LineMarkerView(Context context, LineChart lineChart, Boolean isSingle, String tip, String tip1, String tip2) {
        super(context, R.layout.line_marker_view);

        tvContent = (TextView) findViewById(R.id.tvContent);
        this.lineChart = lineChart;
        this.isSingle = isSingle;
        this.context = context;
        this.title = tip;
        this.title1 = tip1;
        this.title2 = tip2;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (isSingle) {
            // Formats the value with no decimal digits and with thousands grouping.
            tvContent.setText(e.getData() + "：" + Utils.formatNumber(e.getY(), 0, true));
        } else {
            int index;

            LineData lineData = lineChart.getLineData();
            LineDataSet set1 = (LineDataSet) lineData.getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineData.getDataSetByIndex(1);
            // The index comes from whichever set holds the highlighted entry and is then reused to
            // look up the same position in both sets, so the chart must have at least two line
            // data sets.
            if (highlight.getDataSetIndex() == 0) {
                index = set1.getEntryIndex(e);
            } else {
                index = set2.getEntryIndex(e);
            }

            // Only the second set reaches this position: with 3 entries in set1 and 5 in set2,
            // index 4 shows only the title2 value.
            if (index >= set1.getEntryCount()) {
                Entry entry = set2.getEntryForIndex(index);
                SpannableString ss1 = new SpannableString(title + "：" +
                        e.getData().toString() + "\n");
                ss1.setSpan(new RelativeSizeSpan(1f), 0, ss1.length(), 0);

                SpannableString ss3 = new SpannableString(
                        " " + title2 + "：");
                // Starting the span at 1 leaves the leading space uncolored.
                ss3.setSpan(new ForegroundColorSpan(Color.BLACK), 1, ss3.length(), 0);
                // Float.toString keeps the decimal, so 72 shows as 72.0, unlike the whole number
                // in single mode.
                SpannableString ss4 = new SpannableString(
                        Float.toString(entry.getY()));
                tvContent.setText(ss1);
                tvContent.append(ss3);
                tvContent.append(ss4);

            } else if (index >= set2.getEntryCount()) {
                // Only the first set reaches this position, so only the title1 value is shown.
                Entry entry = set1.getEntryForIndex(index);
                SpannableString ss1 = new SpannableString(title + "：" +
                        e.getData().toString() + "\n");
                ss1.setSpan(new RelativeSizeSpan(1f), 0, ss1.length(), 0);

                SpannableString ss3 = new SpannableString(
                        " " + title1 + "：");
                ss3.setSpan(new ForegroundColorSpan(Color.BLACK), 1, ss3.length(), 0);
                SpannableString ss4 = new SpannableString(
                        Float.toString(entry.getY()));
                tvContent.setText(ss1);
                tvContent.append(ss3);
                tvContent.append(ss4);

            } else {
                // Both sets have an entry here, giving two value lines, title1 then title2.
                Entry entry1 = set1.getEntryForIndex(index);
                Entry entry2 = set2.getEntryForIndex(index);

                SpannableString ss1 = new SpannableString(title + "：" +
                        e.getData().toString() + "\n");
                ss1.setSpan(new RelativeSizeSpan(1f), 0, ss1.length(), 0);

                SpannableString ss2 = new SpannableString(
                        " " + title1 + "：");
                ss2.setSpan(new ForegroundColorSpan(Color.BLACK), 1, ss2.length(), 0);
                SpannableString ss3 = new SpannableString(
                        entry1.getY() + "\n");
                SpannableString ss4 = new SpannableString(" " + title2 + "：");
                ss4.setSpan(new ForegroundColorSpan(Color.BLACK), 1, ss4.length(), 0);
                SpannableString ss5 = new SpannableString(Float.toString(
                        entry2.getY()));
                tvContent.setText(ss1);
                tvContent.append(ss2);
                tvContent.append(ss3);
                tvContent.append(ss4);
                tvContent.append(ss5);
            }
        }

        // Called after the text is set so the base marker can measure the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
