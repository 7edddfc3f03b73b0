/*
 * Shows the heart rate, breath and sleep cards for a VSM device and a bar chart of movement
 * samples. The init block inflates the layout, sets each card to "--" with its icon, title and
 * colours, and wires each card to its detail screen. setCurrentData takes one MqttED713Bean
 * reading: it writes the averaged heart and breath rates, switches the breath card between its
 * wave and its stopped view, and numbers the movement samples with a running counter before they
 * go to the chart one at a time. setSleepTime writes a minute count to the sleep card as hours
 * with one decimal. MoveAdapter colours a row by its movement type.
 */
package com.qualavo.health.ui.health.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.common.ext.addBarChartData
import com.qualavo.health.common.ext.initBarChart
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.bean.MqttED713Bean
import com.qualavo.health.ui.health.bean.MoveBean
import com.qualavo.health.ui.health.breath.BreathCheckActivity
import com.qualavo.health.ui.health.hr.VsmHRCheckActivity
import com.qualavo.health.ui.health.log.DeviceLogActivity
import com.qualavo.health.ui.health.sleep.SleepCheckActivity
import com.qualavo.widget.layout.SettingBar
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.BarChart
import com.google.gson.Gson
import com.orhanobut.logger.Logger

class VSMHealthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToastAction {


    private var mAdapter: MoveAdapter? = null
    /**
     * Running sample number shared by every setCurrentData call; it is reset only in initView, so
     * chart numbering keeps rising across readings.
     */
    private var mCount = 0

    init {
        val fragmentView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_vsm_view, this, false)
        addView(fragmentView)
        initView(fragmentView, context)
    }
    private fun initView(view: View, context: Context) {
        view.findViewById<BarChart>(R.id.bar_chat).removeAllViews()
        mCount = 0

        view.findViewById<BarChart>(R.id.bar_chat)?.let {
            it.initBarChart()
        }
        //bezierWaveView
        view.findViewById<View>(R.id.hr_view)
            .findViewById<BezierWaveView>(R.id.bezierWaveView).visibility = View.GONE
        view.findViewById<View>(R.id.sleep_view)
            .findViewById<BezierWaveView>(R.id.bezierWaveView).visibility = View.GONE
        view.findViewById<View>(R.id.breath_view)
            .findViewById<BezierWaveView>(R.id.bezierWaveView).visibility = View.GONE

        view.findViewById<View>(R.id.breath_view).findViewById<RelativeLayout>(R.id.rl_stop_view).visibility = VISIBLE
        view.findViewById<View>(R.id.breath_view).findViewById<BezierWaveView>(R.id.bezierWaveView).startAnimator()

        // "--" stands in until the first setCurrentData or setSleepTime call writes a value.
        view.findViewById<View>(R.id.hr_view).findViewById<TextView>(R.id.tv_value).text = "--"

        view.findViewById<View>(R.id.sleep_view).findViewById<ImageView>(R.id.iv_image)
            .setImageResource(R.mipmap.ic_sleep)
        view.findViewById<View>(R.id.sleep_view).findViewById<BoldTextView>(R.id.tv_type).text = context.getString(R.string.str_sleep)
        // The unit is hours, which matches the value that setSleepTime writes.
        view.findViewById<View>(R.id.sleep_view).findViewById<TextView>(R.id.tv_unit).text = "h"
        view.findViewById<View>(R.id.sleep_view).findViewById<TextView>(R.id.tv_unit).setTextColor(context.getColor(R.color.c_b064fe))
        view.findViewById<View>(R.id.sleep_view).findViewById<TextView>(R.id.tv_value).text = "--"
        view.findViewById<View>(R.id.sleep_view).findViewById<TextView>(R.id.tv_value).setTextColor(context.getColor(R.color.c_b064fe))

        view.findViewById<View>(R.id.breath_view).findViewById<ImageView>(R.id.iv_image)
            .setImageResource(R.mipmap.ic_title_breath)
        view.findViewById<View>(R.id.breath_view).findViewById<BoldTextView>(R.id.tv_type).text = context.getString(R.string.str_breath)
        view.findViewById<View>(R.id.breath_view).findViewById<TextView>(R.id.tv_unit).setTextColor(context.getColor(R.color.c_ffb426))
        view.findViewById<View>(R.id.breath_view).findViewById<TextView>(R.id.tv_value).text = "--"
        view.findViewById<View>(R.id.breath_view).findViewById<TextView>(R.id.tv_value).setTextColor(context.getColor(R.color.c_ffb426))

        // Each card's container opens the matching detail screen.
        view.findViewById<View>(R.id.hr_view).findViewById<LinearLayout>(R.id.ll_container).setOnClickListener {
            context.startActivity(Intent(context, VsmHRCheckActivity::class.java))
        }
        view.findViewById<View>(R.id.sleep_view).findViewById<LinearLayout>(R.id.ll_container).setOnClickListener {
            context.startActivity(Intent(context, SleepCheckActivity::class.java))
        }
        view.findViewById<View>(R.id.breath_view).findViewById<LinearLayout>(R.id.ll_container).setOnClickListener {
            context.startActivity(Intent(context, BreathCheckActivity::class.java))
        }
        view.findViewById<SettingBar>(R.id.sb_device_logout).setOnClickListener {
            val intent = Intent(context, DeviceLogActivity::class.java)
            // The log screen receives the device type under the "dtype" key.
            intent.putExtra("dtype",DeviceEnum.VSM.code)
            context.startActivity(intent)
        }
    }

    fun setCurrentData(data: MqttED713Bean) {
        // The result averages the non-zero readings only, because zeros add nothing to the sum and
        // are left out of the divisor. For example, [70, 0, 74] gives 144 / 2 = 72 with integer
        // division. An all-zero or empty list shows "0" instead of dividing by zero.
        findViewById<View>(R.id.hr_view).findViewById<TextView>(R.id.tv_value).text =
            if (data.heart_rate.count { it.asInt != 0 } != 0) {
                (data.heart_rate.sumOf { it.asInt } / data.heart_rate.count { it.asInt != 0 }).toString()
            } else {
                "0"
            }
        findViewById<View>(R.id.breath_view).findViewById<TextView>(R.id.tv_value).text =
            if (data.respiratory_rate.count { it.asInt != 0 } != 0) {
                (data.respiratory_rate.sumOf { it.asInt } / data.respiratory_rate.count { it.asInt != 0 }).toString()
            } else {
                "0"
            }

        // A move_state sum of zero, as with all zeros or an empty list, shows the stopped view;
        // any other sum shows the animated wave.
        if (data.move_state.sumOf { it.asInt } == 0) {
            findViewById<View>(R.id.breath_view).findViewById<BezierWaveView>(R.id.bezierWaveView).visibility = GONE
            findViewById<View>(R.id.breath_view).findViewById<RelativeLayout>(R.id.rl_stop_view).visibility = VISIBLE
        } else {
            findViewById<View>(R.id.breath_view).findViewById<BezierWaveView>(R.id.bezierWaveView).visibility = VISIBLE
            findViewById<View>(R.id.breath_view).findViewById<RelativeLayout>(R.id.rl_stop_view).visibility = GONE
        }
        val arr = ArrayList<MoveBean>()
        // Both iterators advance together, but the loop is driven by move_state, so body_movement
        // must have at least as many entries or next() throws NoSuchElementException. Extra
        // body_movement entries are ignored.
        val movementIterator = data.body_movement.iterator()
        val stateIterator = data.move_state.iterator()
        while (stateIterator.hasNext()) {
            // Numbering continues across calls: three samples number 1–3 on the first reading, and
            // the next reading starts at 4.
            mCount++
            arr.add(MoveBean(mCount, stateIterator.next().asInt,movementIterator.next().asInt))
        }
        Logger.d("tester arr = " + Gson().toJson(arr))

        //没1s时间添加数据
        Thread {
            // Bars are added one per second, paced by a separate thread, so n samples take about
            // n seconds to appear. Each call starts its own thread, and these threads can run at
            // the same time; each bar is handed to the UI thread, which alone changes and redraws
            // the chart.
            for (movebean in arr) {
                post { findViewById<BarChart>(R.id.bar_chat).addBarChartData(movebean) }
                Thread.sleep(1000)
            }
        }.start()
    }

    /**
     * time is in minutes. For example, 90 gives hour 1 and minutes 30, then 30 / 60 = 0.5, so the
     * card shows "1.5". String.format uses the default locale, so the decimal separator may be a
     * comma.
     */
    fun setSleepTime(time : Int){
        val hour = time / 60
        val minutes = time  % 60
        val round = Math.rint(minutes.toFloat().toDouble()).toFloat()
        val roundMinutes = round.toDouble() / 60
        findViewById<View>(R.id.sleep_view).findViewById<TextView>(R.id.tv_value).text = String.format("%.1f",hour+roundMinutes)

    }

    /**
     * Binds MoveBean rows: types 0–3 each set a fixed background colour and any other type leaves
     * the background unchanged. The row's number is shown with an "s" suffix.
     */
    inner class MoveAdapter(@LayoutRes res: Int) :
        BaseQuickAdapter<MoveBean, BaseViewHolder>(res) {


        override fun convert(holder: BaseViewHolder, item: MoveBean) {
            val rl_type = holder.getView<RelativeLayout>(R.id.rl_type)
            when (item.type) {
                0 -> {
                    rl_type.setBackgroundColor(context.getColor(R.color.c_d8d8d8))
                }
                1 -> {
                    rl_type.setBackgroundColor(context.getColor(R.color.c_ffb426))
                }
                2 -> {
                    rl_type.setBackgroundColor(context.getColor(R.color.c_ff2a53))
                }
                3 -> {
                    rl_type.setBackgroundColor(context.getColor(R.color.c_36d84c))
                }
            }

            holder.getView<TextView>(R.id.tv_num).text = "${item.num}s"
        }
    }
}
