/*
 * A chart marker for paired pressure readings drawn as two line data sets in one LineChart. When
 * either line is touched, refreshContent finds the entry's position in its own set and reads the
 * same position from both sets. It shows the pair as first/second mmHg, takes the time text from
 * the first set's entry, and chooses a high, low or normal label by threshold. getOffset centres
 * the marker above the point.
 */
package com.qualavo.health.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.gson.Gson
import com.lxj.xpopupext.R

/**
 *    desc:自定义MarkView
 */
@SuppressLint("ViewConstructor")
class BPMarkerView(private val lineChat: LineChart, context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    private var tvContent: TextView = findViewById(R.id.tv_content)
    private var tvTime: TextView = findViewById(com.qualavo.health.R.id.tv_time)
    private var tvStatus: TextView = findViewById(com.qualavo.health.R.id.tv_status)

    @RequiresApi(Build.VERSION_CODES.M)
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        Log.d("chartdebug","refreshContent e" + Gson().toJson(e))
        Log.d("chartdebug","refreshContent e.getData" + e?.data)
        // The chart's line data must hold at least two LineDataSets, at indexes 0 and 1, or these
        // casts fail.
        val combinedData = lineChat.lineData
        val firstDataSet = combinedData.getDataSetByIndex(0) as LineDataSet
        val secondDataSet = combinedData.getDataSetByIndex(1) as LineDataSet
        // Only the index is taken from the highlighted set. Both sets must therefore be aligned
        // position by position for the pair to belong together.
        val entryIndex = if (highlight?.dataSetIndex == 0) {
            firstDataSet.getEntryIndex(e)
        } else {
            secondDataSet.getEntryIndex(e)
        }
        val entry = firstDataSet.getEntryForIndex(entryIndex)
        val entry1 = secondDataSet.getEntryForIndex(entryIndex)
        Log.d("chartdebug","refreshContent entry" + Gson().toJson(entry))
        Log.d("chartdebug","refreshContent entry1" + Gson().toJson(entry1))
        tvContent.text = "${entry.y.toInt()}/${entry1.y.toInt()}mmHg"
        // The time label comes from the first set's entry, and its data must be a CharSequence.
        tvTime.text = entry.data as CharSequence
        //判断血压情况
        when {
            // The high test runs first, so a mixed reading such as 150/55 is labelled
            // hypertension, not hypotension.
            entry.y > 140 || entry1.y > 90 -> {
                tvStatus.text = lineChat.context.getString(com.qualavo.health.R.string.str_hypertension)
                tvStatus.setTextColor(context.getColor(com.qualavo.health.R.color.c_ff8080))
            }
            // This branch is reached only when neither high limit is exceeded. For example, 85/70
            // is labelled low because the first value is under 90.
            entry.y < 90 || entry1.y < 60 -> {
                tvStatus.text = lineChat.context.getString(com.qualavo.health.R.string.str_hypotension)
                tvStatus.setTextColor(context.getColor(com.qualavo.health.R.color.c_ff8080))
            }
            else -> {
                // Readings from 90 to 140 for the first value and 60 to 90 for the second land
                // here, for example 120/80.
                tvStatus.text = lineChat.context.getString(com.qualavo.health.R.string.str_normotension)
                tvStatus.setTextColor(context.getColor(com.qualavo.health.R.color.c_333333))
            }
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
