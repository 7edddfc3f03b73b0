/*
 * Shows one day's sleep report for the device whose MAC is read from preferences, and lets the
 * user pick another day from a calendar. Picking a date goes to the view model's setDateTime, and
 * the date observer then asks for that day's report again. The report observer averages the
 * evaluation scores and counts leave-bed events. The sleepShowData observer adds up minutes for
 * each sleep stage and fills in the durations, score text and percentages. That observer reads
 * sleepScore, which the report observer sets, so the score text is only current if the report
 * arrives before the chart data.
 */
package com.qualavo.health.ui.health.sleep

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.ui.health.view.HomeLinChartLayout
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.view.BoldTextView
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlin.math.round

/**
 *@Description 睡眠详情界面
 */
@AndroidEntryPoint
class SleepCheckActivity : Hilt_SleepCheckActivity() {

    /**
     * Created lazily by the viewModels delegate and scoped to this activity; initVM hands the same
     * instance to the base class.
     */
    private val sleepCheckViewModel: SleepCheckViewModel by viewModels()

    override fun initVM(): SleepCheckViewModel = sleepCheckViewModel
    override fun getLayoutResId(): Int {
        return R.layout.activity_sleep_check
    }

    /**
     * Only stage types 2 and 3 count here, so time away from bed and awake time are left out of
     * the total and of the percentages.
     */
    private var totalSleep = 0 //总睡眠 = 浅睡 + 深睡
    /**
     * Integer average of the report's evaluation values, written by the report observer and read
     * later by the sleepShowData observer.
     */
    private var sleepScore = 0 //睡眠分数
    private var leaveNum = 0 //离床次数
    /**
     * Running sum of evaluation values, reset for each new report before it is summed.
     */
    private var totalScore = 0

    /**
     * Starting day for the calendar dialog, updated both by a user pick and by the date of a
     * successful report.
     */
    private var reportingTime = Date()

    override fun initView() {
        // 9 是布局中 ViewModel 变量的绑定 id
        mBinding.setVariable(9, sleepCheckViewModel)

        //设置浅睡比例标题
        findViewById<TextView>(R.id.tv_shadow_title).text = "浅睡比例（建议：< 50%）"

        //选择日期
        findViewById<ImageView>(R.id.iv_select_date).setOnClickListener {
            CalendarDialog.Builder(this, reportingTime)
                .setListener(object: CalendarDialog.OnListener {
                    override fun onSelected(data: Date) {
                        Logger.d("tester onSelected data = $data")
                        reportingTime = data
                        // This only updates the view model; the actual fetch happens in the date
                        // observer below, which formats the date and calls getReportData.
                        sleepCheckViewModel.setDateTime(data)
                    }
                })
                .show()
        }
    }

    override fun initData() {
        // Must be set before either getReportData call, since both pass it as the device key.
        mac = SPUtil.getString(this, "mac")

        //获取服务器数据
        sleepCheckViewModel.getReportData(mac)
    }

    override fun startObserve() {
        //获取显示在页面的日期
        sleepCheckViewModel.dateStr.observe(this) {
            findViewById<TextView>(R.id.tv_date).text = sleepCheckViewModel.dateStr.value
        }

        //获取选择的日期
        sleepCheckViewModel.date.observe(this) {
            Logger.d("tester date = $it")
            // The date is sent as yyyy-MM-dd, for example a pick of 5 March 2024 becomes
            // "2024-03-05".
            sleepCheckViewModel.getReportData(mac, CommonUtils.date2String(it, "yyyy-MM-dd"))
        }

        //获取服务器每日简报
        sleepCheckViewModel.report.observe(this) {
            // Counters are reset here so that values from a previously shown day do not carry over
            // into this report.
            totalScore = 0
            sleepScore = 0
            leaveNum = 0

            // The error, empty and success checks are separate ifs, not else-ifs, so more than one
            // branch can run for the same result.
            if (it.isError != null)
                toast(it.isError)

            if (it.isEmpty) {
                // Null data with the screen width in pixels clears the chart; setView then redraws
                // it empty.
                findViewById<HomeLinChartLayout>(R.id.hll_sleep).setData(null, App.CONTEXT.resources.displayMetrics.widthPixels, 0)
                findViewById<HomeLinChartLayout>(R.id.hll_sleep).setView()
                findViewById<TextView>(R.id.tv_sleep_score).text = "--分"
                findViewById<BoldTextView>(R.id.tv_sleep_des_title).text = ""
                findViewById<TextView>(R.id.tv_sleep_des).text = ""

                findViewById<TextView>(R.id.tv_deep_sleep_hour).text = "-"
                findViewById<TextView>(R.id.tv_deep_sleep_min).text = "-"
                findViewById<TextView>(R.id.tv_shadow_sleep_hour).text = "-"
                findViewById<TextView>(R.id.tv_shadow_sleep_min).text = "-"
                findViewById<TextView>(R.id.tv_no_one_hour).text = "-"
                findViewById<TextView>(R.id.tv_no_one_min).text = "-"
                findViewById<TextView>(R.id.tv_wake_hour).text = "-"
                findViewById<TextView>(R.id.tv_wake_min).text = "-"

                findViewById<TextView>(R.id.tv_total_time).text = "--"
                findViewById<TextView>(R.id.tv_deep_percentage).text = "--"
                findViewById<TextView>(R.id.tv_shadow_percentage).text = "--"
                findViewById<TextView>(R.id.tv_leave_bed).text = "--"
            }

            if (it.isSuccess != null) {
                // Only the first report in the list is shown; its reportTime also becomes the
                // displayed date and the calendar's next starting day.
                val reportData = it.isSuccess[0]
                reportingTime = CommonUtils.string2Date(reportData.reportTime, "yyyy-MM-dd")
                Logger.d("tester reportingTime = $reportingTime")
                sleepCheckViewModel.setShowDate(reportData.reportTime)
                val jsonArray = reportData.rdata
                // Each element is a JSON object whose evaluation is read as an int and whose
                // sleep_events is read as an array of ints.
                for (jsonElement in jsonArray) {
                    val jsonObject = jsonElement.asJsonObject
                    totalScore += jsonObject["evaluation"].asInt

                    val sleepEvents = ArrayList<Int>()
                    for (arr in jsonObject["sleep_events"].asJsonArray) {
                        sleepEvents.add(arr.asInt)
                    }
                    Logger.d("tester arr = $sleepEvents")

                    // Only event code 2 is counted, once per occurrence, as leaving the bed; other
                    // codes are ignored.
                    for (j in sleepEvents) {
                        when (j) {
                            2 -> leaveNum++
                        }
                    }
                }
                // Integer division truncates; evaluations 80, 75 and 90 give 245 / 3 = 81.
                sleepScore = totalScore / reportData.rdata.size()

                findViewById<TextView>(R.id.tv_leave_bed).text = leaveNum.toString()
            }
        }

        //获取睡眠图表数据
        sleepCheckViewModel.sleepShowData.observe(this) {
            // Without chart data nothing on the screen is changed, so earlier values stay visible.
            if (it == null)
                return@observe

            // Time is totalled by stage: type 0 is away from bed, 1 is awake, 2 is light sleep and
            // 3 is deep sleep; any other type is dropped.
            var noOne = 0
            var wake = 0
            var shadow = 0
            var deep = 0
            for (data in it) {
                for (d in data.dataList) {
                    if (d.sleepType == 0)
                        noOne += d.sleepTypeTime
                    if (d.sleepType == 1)
                        wake += d.sleepTypeTime
                    if (d.sleepType == 2)
                        shadow += d.sleepTypeTime
                    if (d.sleepType == 3)
                        deep += d.sleepTypeTime
                }
            }
            Logger.d("tester noone = $noOne")
            Logger.d("tester wake = $wake")
            Logger.d("tester shadow = $shadow")
            Logger.d("tester deep = $deep")

            totalSleep = shadow + deep
            Logger.d("tester totalSleep = $totalSleep")
            val hour0 = totalSleep / 60
            // The remainder is already a whole number, so the round call leaves it unchanged; 455
            // minutes gives 7 h and 35 min.
            val min0 = round((totalSleep % 60).toFloat()).toInt()
            Logger.d("tester hour0 = $hour0")
            Logger.d("tester minute0 = $min0")

            // Shown as "7h35min" for the example above.
            findViewById<TextView>(R.id.tv_total_time).text = ""+hour0+"h" + min0 + "min"

            //睡眠分数
            findViewById<TextView>(R.id.tv_sleep_score).text = sleepScore.toString() + "分"
            // Under 70 is rated poor and 70 to 89 good; everything else, including negative
            // scores, gets the top rating.
            if (sleepScore in 0..69) {
                findViewById<BoldTextView>(R.id.tv_sleep_des_title).text = "睡眠质量较差"
                findViewById<TextView>(R.id.tv_sleep_des).text = "你的睡眠时长是$hour0" + "h" + min0 + "min，睡眠质量不高，注意休息哦，好的睡眠才有好的身体。"

            } else if (sleepScore in 70..89) {
                findViewById<BoldTextView>(R.id.tv_sleep_des_title).text = "睡眠质量较好"
                findViewById<TextView>(R.id.tv_sleep_des).text = "你的睡眠时长是$hour0" + "h" + min0 + "min，处于正常时长区间，请继续保持，良好的睡眠有助于提高一整天的办事效率。"

            } else {
                findViewById<BoldTextView>(R.id.tv_sleep_des_title).text = "睡眠质量很好"
                // Unlike the other two ratings, this message does not include the sleep duration.
                findViewById<TextView>(R.id.tv_sleep_des).text = "看来这次睡眠质量很好哦，没有发现睡眠困扰。高质量睡眠有助于身体新陈代谢，改善肤质和发质。"

            }

            val hour = noOne / 60
            val min = round((noOne % 60).toFloat()).toInt()
            findViewById<TextView>(R.id.tv_no_one_hour).text = hour.toString()
            findViewById<TextView>(R.id.tv_no_one_min).text = min.toString()

            val hour1 = wake / 60
            val min1 = round((wake % 60).toFloat()).toInt()
            Logger.d("tester hour = $hour1")
            Logger.d("tester min = $min1")
            findViewById<TextView>(R.id.tv_wake_hour).text = hour1.toString()
            findViewById<TextView>(R.id.tv_wake_min).text = min1.toString()

            val hour2 = shadow / 60
            val min2 = round((shadow % 60).toFloat()).toInt()
            Logger.d("tester hour1 = $hour2")
            Logger.d("tester min1 = $min2")
            findViewById<TextView>(R.id.tv_shadow_sleep_hour).text = hour2.toString()
            findViewById<TextView>(R.id.tv_shadow_sleep_min).text = min2.toString()

            val hour3 = deep / 60
            val min3 = round((deep % 60).toFloat()).toInt()
            Logger.d("tester hour2 = $hour3")
            Logger.d("tester min2 = $min3")
            findViewById<TextView>(R.id.tv_deep_sleep_hour).text = hour3.toString()
            findViewById<TextView>(R.id.tv_deep_sleep_min).text = min3.toString()

            //深睡比例
            val deepPercentage = round((deep * 60).toFloat() / (totalSleep * 60) * 100).toInt()
            // The two factors of 60 cancel, so this is deep / totalSleep; with deep 135 and light
            // 320, 135 / 455 gives 29.67, shown as 30%. If totalSleep is 0 the float division
            // gives NaN, which converts to 0%.
            findViewById<TextView>(R.id.tv_deep_percentage).text = ""+deepPercentage+"%"
            //浅睡比例
            val shaPercentage = round((shadow * 60).toFloat() / (totalSleep * 60) * 100).toInt()
            // Rounded on its own, so the two ratios can add up to 99% or 101%; in the example, 320
            // / 455 gives 70%.
            findViewById<TextView>(R.id.tv_shadow_percentage).text = ""+shaPercentage+"%"
        }
    }
}
