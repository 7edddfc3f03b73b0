/*
 * Popup shown over a highlighted chart point. Each redraw writes the value with its unit, the
 * entry's time label and a status word colored by range, then lets the base marker resize itself
 * to the new text.
 */
package com.qualavo.health.common.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.lxj.xpopupext.R;

public class BreathMarkerView extends MarkerView {

    private final TextView tvContent;
    private final TextView tvTime;
    private final TextView tvStatus;

    public BreathMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The content view id comes from the popup library's resources while the other two come
        // from the app's, so the layout must contain all three.
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTime = (TextView) findViewById(com.qualavo.health.R.id.ll_time);
        tvStatus = (TextView) findViewById(com.qualavo.health.R.id.status);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Log.d("chartlog", "refreshContent e" + new Gson().toJson(e));
        Log.d("chartlog", "refreshContent e.getData" + e.getData());
        // The cast truncates toward zero, so 19.9 counts as 19.
        final Integer yValue = (int) e.getY();
        tvContent.setText(yValue+getContext().getString(com.qualavo.health.R.string.str_br_unit));
        // The entry's data must be a CharSequence or null.
        tvTime.setText((CharSequence) e.getData());
        // Normal only strictly between 10 and 20: 10 counts as low and 20 as high, both shown in
        // the warning color.
        if (yValue < 20 && yValue > 10) {
            tvStatus.setText("正常");
            tvStatus.setTextColor(getContext().getColor(com.qualavo.health.R.color.c_333333));
        } else if (yValue <=10) {
            tvStatus.setText("偏低");
            tvStatus.setTextColor(getContext().getColor(com.qualavo.health.R.color.c_ff8080));
        } else {
            tvStatus.setText("偏高");
            tvStatus.setTextColor(getContext().getColor(com.qualavo.health.R.color.c_ff8080));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
