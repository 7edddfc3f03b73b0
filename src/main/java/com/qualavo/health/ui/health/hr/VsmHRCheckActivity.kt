/*
 * Shows a day's heart-rate summary for the device whose "mac" value is saved in SPUtil. initData
 * requests that device's report with no date. Picking a day in the calendar dialog passes it to
 * the view model, and the date observer requests the report again with that day formatted as
 * yyyy-MM-dd. The report observer handles errors, empty results and the shown date, while the
 * heart-rate list observer fills in average, maximum, minimum and a suggestion text.
 */
package com.qualavo.health.ui.health.hr

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class VsmHRCheckActivity : Hilt_VsmHRCheckActivity() {
    /**
     * Start date for the calendar dialog; replaced by the picked day and by the reportTime of each
     * successful report.
     */
    var reportingTime = Date()

    override fun getLayoutResId(): Int {
        return R.layout.activity_vsm_hrcheck
    }

    override fun initVM(): VsmHRCheckViewModel {
        return vsmHRCheckViewModel
    }

    val vsmHRCheckViewModel: VsmHRCheckViewModel by viewModels()

    override fun initView() {
        mBinding.setVariable(9, vsmHRCheckViewModel)
        findViewById<ImageView>(R.id.iv_select_date).setOnClickListener {
            CalendarDialog.Builder(this, reportingTime )
                .setListener(object : CalendarDialog.OnListener {

                    override fun onSelected( data: Date) {
                        Logger.d("weiming onSelected data = $data")
                        reportingTime = data
                        vsmHRCheckViewModel.setDateTime(data)
                    }
                }).show()
        }

    }

    override fun initData() {
        mac = SPUtil.getString(this, "mac")
        handNum = SPUtil.getString(this, "handleNum")
        vsmHRCheckViewModel.getReportData(mac)
    }

    override fun startObserve() {
        vsmHRCheckViewModel.getDateStr().observe(this, {
            findViewById<TextView>(R.id.tv_date).text = vsmHRCheckViewModel.getDateStr().value
        })
        vsmHRCheckViewModel.getDate().observe(this, {
            Logger.d("weiming date = $it")
            vsmHRCheckViewModel.getReportData(mac, CommonUtils.date2String(it, "yyyy-MM-dd"))
        })
        vsmHRCheckViewModel.getReport().observe(this, {
            // Error and empty are separate checks, so one result can both show a toast and reset
            // the fields to "--".
            if (it.isError() != null) {
                toast(it.isError()!!)
            }
            if (it.isEmpty()) {
                findViewById<TextView>(R.id.tv_hr_avg).text = "--"
                findViewById<TextView>(R.id.tv_hr_max).text = "--"
                findViewById<TextView>(R.id.tv_hr_min).text = "--"
                findViewById<TextView>(R.id.tv_hr_suggest).text = "--"
            }
            if (it.isSuccess() != null) {
                var data = it.isSuccess()!!
                // Only the first entry is read, and it must be a VsmDayReportData.
                val reportData = data[0]
                // Parsed back from the report's yyyy-MM-dd string so the next calendar dialog
                // opens on the reported day.
                reportingTime =
                    CommonUtils.string2Date(reportData.reportTime, "yyyy-MM-dd")
                Logger.d("weiming reportingTime = " + reportingTime)
                vsmHRCheckViewModel.setShowDate(reportData.reportTime)
            }
        })
        vsmHRCheckViewModel._vsmHrData.observe(this, {
            var  data = it

            // A null or empty list leaves the four fields as they were.
            if (!data.isNullOrEmpty()) {
                var max = 0
                var min = 1000
                var avg = 0
                // One pass sums the values and tracks the extremes, starting from 1000 for the
                // minimum and 0 for the maximum.
                for (data in data) {
                    avg += data
                    if (data < min) {
                        min = data
                    }
                    if (data > max) {
                        max = data
                    }
                }
                // Integer division truncates: for [58, 72, 90] the sum 220 gives 73, with max 90
                // and min 58.
                avg = avg / (data.size)
                findViewById<TextView>(R.id.tv_hr_avg).text = "$avg"
                findViewById<TextView>(R.id.tv_hr_max).text = "$max"
                findViewById<TextView>(R.id.tv_hr_min).text = "$min"
                // An average below 60 selects the low-rate text, 60 to 100 inclusive the normal
                // text, and anything higher the high-rate text, so 73 picks the normal text.
                if (avg < 60) {
                    findViewById<TextView>(R.id.tv_hr_suggest).text =
                        "有心率过低状况，若当时处于静息状态，需引起注意"
                } else if (avg in 60..100) {
                    findViewById<TextView>(R.id.tv_hr_suggest).text =
                        "心率正常，心率变化与心脏疾病密切相关，需多关注心率变化。"
                } else {
                    findViewById<TextView>(R.id.tv_hr_suggest).text =
                        "有心率过高状况，若当时处于静息状态，需引起注意"
                }
            }
        })


    }


}
