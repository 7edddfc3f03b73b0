/*
 * Shows one day's breathing figures and lets the user pick the day from a calendar dialog.
 * initData reads mac and the handle number from shared preferences and asks for a report by mac
 * alone. The report observer takes the first report's reportTime as the current calendar day and
 * hands it back to the view model as the display date. Each emitted date asks for that day's
 * report again. Whenever the chart data is non-empty, the average, maximum and minimum of its
 * readings are written to the screen.
 */
package com.qualavo.health.ui.health.breath

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.BR
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.ui.health.bean.VsmDayReportData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class BreathCheckActivity : Hilt_BreathCheckActivity() {

    private val breathCheckViewModel: BreathCheckViewModel by viewModels()

    // 日历数据
    var reportingTime: Date = Date()


    /**
     * viewModels() caches its instance, so initVM and the BR.vm binding get the same view model.
     */
    override fun initVM(): BreathCheckViewModel = breathCheckViewModel

    override fun initView() {
        mBinding.setVariable(BR.vm, breathCheckViewModel)
        findViewById<ImageView>(R.id.iv_select_date).setOnClickListener {
            // The dialog opens on reportingTime, which holds the last day that was picked or
            // reported.
            CalendarDialog.Builder(this, reportingTime)
                .setListener(object : CalendarDialog.OnListener {
                    override fun onSelected(data: Date) {
                        Logger.d("tracer onSelected data = $data")
                        reportingTime = data
                        breathCheckViewModel.setDateTime(data)
                    }
                })
                .show()
        }
    }

    override fun initData() {
        // mac is read before the first request, and the date observer reuses it for every later
        // request.
        mac = SPUtil.getString(this, "mac")
        handNum = SPUtil.getString(this, "handleNum")
        breathCheckViewModel.getReportData(mac)
    }

    override fun startObserve() {

        breathCheckViewModel.dateStr.observe(this) {
            findViewById<TextView>(R.id.tv_date).text = breathCheckViewModel.dateStr.value
        }

        breathCheckViewModel.date.observe(this) {
            Logger.d("tracer date = $it")
            // The request uses the mac and a dash-separated day, unlike the slash-separated
            // display text.
            breathCheckViewModel.getReportData(mac, CommonUtils.date2String(it, "yyyy-MM-dd"))
        }

        breathCheckViewModel.report.observe(this) { listResultUIState ->
            listResultUIState.isError?.let {
                toast(it)
            }

            // An empty report resets all four figures to "--". Only this branch writes the
            // suggestion text.
            if (listResultUIState.isEmpty) {
                findViewById<TextView>(R.id.tv_breath_avg).text = "--"
                findViewById<TextView>(R.id.tv_breath_max).text = "--"
                findViewById<TextView>(R.id.tv_breath_min).text = "--"
                findViewById<TextView>(R.id.tv_breath_suggest).text = "--"
            }

            listResultUIState.isSuccess?.let {

                // Only the first report is read. Its reportTime is parsed with dashes and becomes
                // the calendar's starting day.
                val data: VsmDayReportData = it[0]
                reportingTime = CommonUtils.string2Date(data.reportTime, "yyyy-MM-dd")
                Logger.d("tracer reportingTime = $reportingTime")
                breathCheckViewModel.setShowDate(data.reportTime)
            }
        }

        breathCheckViewModel._breathChartDatas.observe(this) { breathData ->

            if (!breathData.isNullOrEmpty()) {

                // The minimum starts at 1000 and the maximum at 0. A reading at or above 1000
                // therefore never replaces the minimum, and a negative reading never replaces the
                // maximum.
                var minClo: Int = 1000
                var maxClo: Int = 0
                var sum: Int = 0
                for (data in breathData) {
                    if (data < minClo) {
                        minClo = data
                    }
                    if (data > maxClo) {
                        maxClo = data
                    }
                    sum += data
                }
                // The empty check above keeps size above zero. Integer division truncates, so
                // readings 12 and 17 give 29 / 2 = 14.
                val avgClo: Int = sum / breathData.size

                findViewById<TextView>(R.id.tv_breath_avg).text = avgClo.toString()
                findViewById<TextView>(R.id.tv_breath_max).text = maxClo.toString()
                findViewById<TextView>(R.id.tv_breath_min).text = minClo.toString()

            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_breath_check
    }
}
