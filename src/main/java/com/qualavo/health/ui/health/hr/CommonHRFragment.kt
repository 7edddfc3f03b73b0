/*
 * Shows heart-rate summaries for one interval (day, week, month or year), chosen by the "type"
 * argument that newInstance stores. initData reads that key together with the stored uid, mac and
 * dType. It shows only the matching layout, sets that interval's spot value and asks the view
 * model for history at `date`. The four LiveData observers registered in startObserve fill in
 * either the day's highest, lowest and last reading or a period's average, highest and lowest, and
 * show "---" when the list is null or empty. setDate reruns the same load for another date.
 */
package com.qualavo.health.ui.health.hr

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.ui.health.bean.StatisticsBeanValue
import com.qualavo.health.utils.SPUtil
import com.orhanobut.logger.Logger
import java.util.Date

class CommonHRFragment : BaseVMFragment<HRCheckActivity, CommonHRViewModel>() {

    /**
     * Holds the interval key read from arguments in initData; while it is null or matches no
     * Interval key, no layout is toggled and nothing is requested.
     */
    private var type: String? = null
    /**
     * Scoped to the host activity, so every CommonHRFragment in that activity observes the same
     * LiveData instances, whatever its own type.
     */
    private val commonHRViewModel: CommonHRViewModel by activityViewModels()
    override fun initVM(): CommonHRViewModel = commonHRViewModel
    /**
     * Defaults to the moment the fragment is created until setDate replaces it.
     */
    private var date = Date()
    /**
     * Calls initData before initView, so the new date is already stored when the request for the
     * current type is sent.
     */
    fun setDate(date: Date) {
        this.date = date
        initData()
        initView()
    }

    /**
     * Each observer is tied to this fragment's lifecycle and writes only into TextViews found
     * under requireView().
     */
    override fun startObserve() {
        with(commonHRViewModel) {
            // Day data holds single readings, so it is reduced inline instead of through
            // handleData.
            hrChartDayDatas.observe(
                this@CommonHRFragment
            ) { datas ->
                if (datas != null && datas.isNotEmpty()) {
                    var avgRate = 0
                    var hrCount = 0
                    var hrHighest = 0
                    // 1000 is the starting value for the running minimum, so any reading below it
                    // replaces it.
                    var hrLowest = 1000
                    for (hr in datas) {
                        hrCount++
                        val hrStr = hr.hr
                        avgRate += hrStr
                        if (hrStr > hrHighest) {
                            hrHighest = hrStr
                        }
                        if (hrStr < hrLowest) {
                            hrLowest = hrStr
                        }
                    }
                    // Cannot divide by zero because this branch runs only for a non-empty list;
                    // the result is not shown on screen.
                    avgRate /= hrCount
                    requireView().findViewById<TextView>(R.id.tv_hr_day_highest)
                        .setText(hrHighest.toString())
                    requireView().findViewById<TextView>(R.id.tv_hr_day_lowest)
                        .setText(hrLowest.toString())
                    // For readings 72, 65, 88 the highest is 88, the lowest is 65, and the last
                    // reading is the final list element, 88.
                    requireView().findViewById<TextView>(R.id.tv_last_hr)
                        .setText(datas[datas.size - 1].hr.toString())
                } else {
                    // A null or empty day list resets all three fields to placeholders instead of
                    // leaving values from an earlier date.
                    requireView().findViewById<TextView>(R.id.tv_hr_day_highest).setText("---")
                    requireView().findViewById<TextView>(R.id.tv_hr_day_lowest).setText("---")
                    requireView().findViewById<TextView>(R.id.tv_last_hr).setText("---")
                }
            }
            // Week, month and year lists each hold per-bucket summaries, which handleData merges
            // into one summary for display.
            hrChartWeekDatas.observe(
                this@CommonHRFragment
            ) { datas ->
                if (datas != null && datas.isNotEmpty()) {
                    val result = handleData(datas)
                    requireView().findViewById<TextView>(R.id.tv_hr_week_avg)
                        .setText(result.avg.toString())
                    requireView().findViewById<TextView>(R.id.tv_hr_week_highest)
                        .setText(result.max.toString())
                    requireView().findViewById<TextView>(R.id.tv_hr_week_lowest)
                        .setText(result.min.toString())
                } else {
                    requireView().findViewById<TextView>(R.id.tv_hr_week_highest).setText("---")
                    requireView().findViewById<TextView>(R.id.tv_hr_week_lowest).setText("---")
                    requireView().findViewById<TextView>(R.id.tv_hr_week_avg).setText("---")
                }
            }
            hrChartMonthDatas.observe(
                this@CommonHRFragment
            ) { datas ->
                if (datas != null && datas.isNotEmpty()) {
                    val result = handleData(datas)
                    requireView().findViewById<TextView>(R.id.tv_hr_month_avg)
                        .setText(result.avg.toString())
                    requireView().findViewById<TextView>(R.id.tv_hr_month_highest)
                        .setText(result.max.toString())
                    requireView().findViewById<TextView>(R.id.tv_hr_month_lowest)
                        .setText(result.min.toString())
                } else {
                    requireView().findViewById<TextView>(R.id.tv_hr_month_highest).setText("---")
                    requireView().findViewById<TextView>(R.id.tv_hr_month_lowest).setText("---")
                    requireView().findViewById<TextView>(R.id.tv_hr_month_avg).setText("---")
                }
            }
            hrChartYearDatas.observe(
                this@CommonHRFragment
            ) { datas ->
                if (datas != null && datas.isNotEmpty()) {

                    val result = handleData(datas)
                    requireView().findViewById<TextView>(R.id.tv_hr_year_avg)
                        .setText(result.avg.toString())
                    requireView().findViewById<TextView>(R.id.tv_hr_year_highest)
                        .setText(result.max.toString())
                    requireView().findViewById<TextView>(R.id.tv_hr_year_lowest)
                        .setText(result.min.toString())
                } else {
                    requireView().findViewById<TextView>(R.id.tv_hr_year_highest).setText("---")
                    requireView().findViewById<TextView>(R.id.tv_hr_year_lowest).setText("---")
                    requireView().findViewById<TextView>(R.id.tv_hr_year_avg).setText("---")
                }
            }
        }
    }

    /**
     * Merges bucket summaries into one: the highest max, the lowest min, and the plain mean of the
     * bucket averages. For (avg 70, max 90, min 60) and (avg 80, max 120, min 55) it returns avg
     * 75, max 120, min 55. The list must be non-empty, and every caller checks that first.
     */
    private fun handleData(datalist: ArrayList<StatisticsBeanValue>): StatisticsBeanValue {
        var avgRate = 0
        var hrCount = 0
        var weekHighest = 0
        // Starts at 1000, the same starting minimum as the day case, so the first bucket's min
        // below it replaces it.
        var weekLowest = 1000
        for (data in datalist) {
            hrCount++
            val avg = data.avg
            avgRate += avg
            val max = data.max
            val min = data.min
            if (max > weekHighest) {
                weekHighest = max
            }
            if (min < weekLowest) {
                weekLowest = min
            }
        }
        // Integer division truncates, so averages of 71 and 72 sum to 143 and give 71.
        avgRate /= hrCount
        // The fourth constructor argument is a fixed label; the observers read only avg, max and
        // min.
        return StatisticsBeanValue(avgRate, weekHighest, weekLowest, "test")
    }

    /**
     * Binds the shared view model into the layout so that its bound fields can read from it.
     */
    override fun initView() {
        // data binding variable id of the view model
        mBinding.setVariable(9, commonHRViewModel)
    }

    /**
     * Runs both during setup and from setDate, so each call toggles the layouts again and sends a
     * new request.
     */
    override fun initData() {
        val bundle = arguments
        // Without arguments, type stays as it was and uid, mac and dtype are not loaded here, so
        // the branch below depends on earlier values.
        if (bundle != null) {
            type = bundle.getString(TYPE)
            uid = SPUtil.getString(requireContext(), "uid")
            mac = SPUtil.getString(requireContext(), "mac")
            // The preference is read with a default of 0, and the value is cast to Int.
            dtype = SPUtil.get(requireContext(), "dType", 0) as Int
        }
        Logger.d("luxiang dtype = $dtype")
        Logger.d("luxiang type = $type")
        with(commonHRViewModel) {
            // Exactly one of the four layouts is made visible. Setting the spot value before the
            // fetch means the view model already holds the interval key when the request starts.
            if (type == Interval.DAY.key) {
                requireView().findViewById<View>(R.id.hr_day_layout).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.hr_week_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.hr_month_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.hr_year_layout).visibility = View.GONE
                daySpot.value = type
                this.getHRHistoryDayData(date, uid, mac)
            } else if (type == Interval.WEEK.key) {
                requireView().findViewById<View>(R.id.hr_day_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.hr_week_layout).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.hr_month_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.hr_year_layout).visibility = View.GONE
                weekSpot.value = type
                this.getHRHistoryWeekData(date, uid, mac)
            } else if (type == Interval.MONTH.key) {
                requireView().findViewById<View>(R.id.hr_day_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.hr_week_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.hr_month_layout).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.hr_year_layout).visibility = View.GONE
                monthSpot.value = type
                this.getHRHistoryMonthData(date, uid, mac)
            } else if (type == Interval.YEAR.key) {
                requireView().findViewById<View>(R.id.hr_day_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.hr_week_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.hr_month_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.hr_year_layout).visibility = View.VISIBLE
                yearSpot.value = type
                this.getHRHistoryYearData(date, uid, mac)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_hr
    }

    companion object {
        const val TYPE = "type"
        /**
         * Creating the fragment through this factory puts the interval key in arguments, where it
         * survives re-creation and is read back in initData.
         */
        @JvmStatic
        fun newInstance(key: String): CommonHRFragment {
            val fragment = CommonHRFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, key)
            fragment.arguments = bundle
            return fragment
        }
    }
}
