/*
 * Shows blood-pressure statistics for one interval (day, week, month or year), chosen by the key
 * passed to newInstance and stored in the arguments. initData reads that key, shows only the
 * matching layout section and asks the activity-scoped CommonBPViewModel to load data for the
 * current date. The results come back through the four LiveData observers set up in startObserve,
 * and each observer only acts when the interval matches this fragment's type. Each observer fills
 * in the latest or average reading, the highest and lowest readings, and a normal, high or low
 * label. setDate changes the date and reloads.
 */
package com.qualavo.health.ui.health.bp

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bean.BPStatisticsBeanValue
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.ui.health.bp.check.BPCheckActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.util.Date

class CommonBPFragment : BaseVMFragment<BPCheckActivity, CommonBPViewModel>() {

    /**
     * Scoped to the activity, so this instance shares its LiveData and load calls with anything
     * else in BPCheckActivity that uses the same view model.
     */
    private val commonBPViewModel: CommonBPViewModel by activityViewModels()
    /**
     * Interval key from the arguments, stored by initData; null until initData runs, and while it
     * is null every observer returns early.
     */
    private var type: String? = null
    /**
     * Date the data is loaded for; it starts as the creation time and is replaced through setDate.
     */
    private var date = Date()
    /**
     * Holds each suggestion TextView's original text colors, keyed by view id, taken the first
     * time restoreSuggestColor sees that id.
     */
    private val suggestColors = HashMap<Int, ColorStateList>()

    /**
     * The first call for an id saves the view's current colors, and later calls put them back.
     * This clears the red set for an abnormal result before the next update. Without it, a
     * hypertension label would stay red after the data becomes normal.
     */
    private fun restoreSuggestColor(id: Int) {
        val tv = requireView().findViewById<TextView>(id)
        tv.setTextColor(suggestColors.getOrPut(id) { tv.textColors })
    }

    override fun getLayoutResId(): Int = R.layout.fragment_common_bp

    override fun initVM(): CommonBPViewModel {
        return commonBPViewModel
    }

    /**
     * Replaces the date and reruns initData, which hides and shows the layouts and fetches again;
     * it calls requireView, so it is only valid once the view exists.
     */
    fun setDate(date: Date) {
        this.date = date
        initData()
    }

    override fun startObserve() {
        // Day data holds individual readings. The last element is shown as the current record, and
        // the highest and lowest are picked by systolic value.
        commonBPViewModel.bpChartDayDatas.observe(this) { list ->

            Logger.d("luxiang bpChartDayDatas = ${Gson().toJson(list)}")
            // The same LiveData can fire for a fragment of another interval, so only the day
            // instance updates its panel.
            if (type != Interval.DAY.key) return@observe
            restoreSuggestColor(R.id.tv_bp_suggest_day)
            if (list != null && list.isNotEmpty()) {
                val hr = list[list.size - 1]
                val avgSbp = hr.sbp
                val avgDbp = hr.dbp
                requireView().findViewById<TextView>(R.id.tv_bp_day_record).text = "$avgSbp/$avgDbp"

                // The starting values 0 and 1000 are replaced by the first reading. Each systolic
                // value is paired with the diastolic from the same entry, not with the largest or
                // smallest diastolic. With equal systolic values the first one is kept, because
                // the comparisons are strict.
                var maxValue = 0
                var maxDbp = 0
                var minValue = 1000
                var minDbp = 1000
                list.forEach {
                    if (it.sbp > maxValue) {
                        maxValue = it.sbp
                        maxDbp = it.dbp
                    }
                    if (it.sbp < minValue) {
                        minValue = it.sbp
                        minDbp = it.dbp
                    }
                }
                // For example, readings 120/80, 135/85 and 110/70 show 135/85 as highest and
                // 110/70 as lowest.
                requireView().findViewById<TextView>(R.id.tv_bp_day_highest).text = "$maxValue/$maxDbp"
                requireView().findViewById<TextView>(R.id.tv_bp_day_lowest).text = "$minValue/$minDbp"

                // Both ranges are inclusive: 140/90 counts as normal. Anything outside them is
                // sorted into one of the two cases below.
                if (avgSbp in 90..140 && avgDbp in 60..90) {
                    requireView().findViewById<TextView>(R.id.tv_bp_suggest_day).text = getString(R.string.str_normotension)
                } else {
                    // High values are checked first, so a mixed reading such as 85/95 is labelled
                    // hypertension, and only readings that are otherwise low, e.g. 85/70, fall to
                    // hypotension.
                    if (avgSbp > 140 || avgDbp > 90) {
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_day).text = getString(R.string.str_hypertension)
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_day).setTextColor(requireContext().getColor(R.color.c_ff8080))
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_day).text = getString(R.string.str_hypotension)
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_day).setTextColor(requireContext().getColor(R.color.c_ff8080))
                    }
                }
            } else {
                // A null or empty list resets all four day fields to dashes; the suggestion color
                // has already been restored above.
                requireView().findViewById<TextView>(R.id.tv_bp_day_record).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_day_highest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_day_lowest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_suggest_day).text = "---"
            }
        }

        // Week entries are per-period summaries, so handleData combines them before the same
        // three-way classification as the day view.
        commonBPViewModel.bpChartWeekDatas.observe(this) { list ->
            if (type != Interval.WEEK.key) return@observe
            restoreSuggestColor(R.id.tv_bp_suggest_week)
            Logger.d("luxiang bpChartWeekDatas = ${Gson().toJson(list)}")
            if (list != null && list.isNotEmpty()) {
                // The list is non-empty here, which handleData needs because it divides by the
                // entry count.
                val value = handleData(list)

                requireView().findViewById<TextView>(R.id.tv_bp_week_record).text = "${value.savg}/${value.davg}"
                requireView().findViewById<TextView>(R.id.tv_bp_week_highest).text = "${value.smax}/${value.dmax}"
                requireView().findViewById<TextView>(R.id.tv_bp_week_lowest).text = "${value.smin}/${value.dmin}"
                if (value.savg in 90..140 && value.davg in 60..90) {
                    requireView().findViewById<TextView>(R.id.tv_bp_suggest_week).text = getString(R.string.str_normotension)
                } else {
                    if (value.savg > 140 || value.davg > 90) {
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_week).text = getString(R.string.str_hypertension)
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_week).setTextColor(requireContext().getColor(R.color.c_ff8080))
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_week).text = getString(R.string.str_hypotension)
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_week).setTextColor(requireContext().getColor(R.color.c_ff8080))
                    }
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_bp_week_record).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_week_highest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_week_lowest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_suggest_week).text = "---"
            }
        }

        // Same flow as the week observer, but for the month panel.
        commonBPViewModel.bpChartMonthDatas.observe(this) { list ->
            if (type != Interval.MONTH.key) return@observe
            restoreSuggestColor(R.id.tv_bp_suggest_month)

            if (list != null && list.isNotEmpty()) {
                val value = handleData(list)

                requireView().findViewById<TextView>(R.id.tv_bp_month_record).text = "${value.savg}/${value.davg}"
                requireView().findViewById<TextView>(R.id.tv_bp_month_highest).text = "${value.smax}/${value.dmax}"
                requireView().findViewById<TextView>(R.id.tv_bp_month_lowest).text = "${value.smin}/${value.dmin}"

                if (value.savg in 90..140 && value.davg in 60..90) {
                    requireView().findViewById<TextView>(R.id.tv_bp_suggest_month).text = getString(R.string.str_normotension)
                } else {
                    if (value.savg > 140 || value.davg > 90) {
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_month).text = getString(R.string.str_hypertension)
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_month).setTextColor(requireContext().getColor(R.color.c_ff8080))
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_month).text = getString(R.string.str_hypotension)
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_month).setTextColor(requireContext().getColor(R.color.c_ff8080))
                    }
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_bp_month_record).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_month_highest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_month_lowest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_suggest_month).text = "---"
            }
        }

        // Same flow as the week observer, but for the year panel.
        commonBPViewModel.bpChartYearDatas.observe(this) { list ->
            if (type != Interval.YEAR.key) return@observe
            restoreSuggestColor(R.id.tv_bp_suggest_year)
            if (list != null && list.isNotEmpty()) {

                val value = handleData(list)

                requireView().findViewById<TextView>(R.id.tv_bp_year_record).text = "${value.savg}/${value.davg}"
                requireView().findViewById<TextView>(R.id.tv_bp_year_highest).text = "${value.smax}/${value.dmax}"
                requireView().findViewById<TextView>(R.id.tv_bp_year_lowest).text = "${value.smin}/${value.dmin}"

                if (value.savg in 90..140 && value.davg in 60..90) {
                    requireView().findViewById<TextView>(R.id.tv_bp_suggest_year).text = getString(R.string.str_normotension)
                } else {
                    if (value.savg > 140 || value.davg > 90) {
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_year).text = getString(R.string.str_hypertension)
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_year).setTextColor(requireContext().getColor(R.color.c_ff8080))
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_year).text = getString(R.string.str_hypotension)
                        requireView().findViewById<TextView>(R.id.tv_bp_suggest_year).setTextColor(requireContext().getColor(R.color.c_ff8080))
                    }
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_bp_year_record).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_year_highest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_year_lowest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bp_suggest_year).text = "---"
            }
        }
    }

    // Averages the systolic/diastolic values and picks the overall highest and lowest readings.
    private fun handleData(values: ArrayList<BPStatisticsBeanValue>): BPStatisticsBeanValue {
        // Counts entries so the sums below can be averaged; it is zero for an empty list, so every
        // caller checks the list is non-empty first.
        var ss = 0
        var savg = 0
        var davg = 0
        var smax = 0
        var smin = 1000
        var dmin = 1000
        var dmax = 0
        // The average is a plain mean of each entry's own average, whatever number of readings
        // lies behind each one. Integer division truncates: entries with 121 and 124 give 245 / 2
        // = 122.
        values.forEach {
            davg += it.davg
            savg += it.savg
            ss++
            if (it.smax > smax) {
                dmax = it.dmax
                smax = it.smax
            }
            if (it.smin < smin) {
                dmin = it.dmin
                smin = it.smin
            }
        }
        // The empty string fills the last constructor argument, which the observers never read.
        return BPStatisticsBeanValue(savg / ss, davg / ss, smax, smin, dmax, dmin, "")
    }

    override fun initView() {
        // Binds the shared view model into the layout's data binding so layout expressions can
        // read it.
        mBinding.setVariable(3, commonBPViewModel)
    }

    override fun initData() {
        // This runs on every initData call, including each setDate. The type is read again and
        // passed to the view model, and uid and mac are read from preferences for the fetch calls
        // below.
        arguments?.let { bundle ->
            type = bundle.getString(TYPE)
            uid = SPUtil.getString(requireContext(), "uid")
            mac = SPUtil.getString(requireContext(), "mac")
            commonBPViewModel.setType(type)
        }

        // Local copy of the type, so the when and the spot assignments all use one value.
        val type = this.type
        commonBPViewModel.run {
            when (type) {
                // Each branch shows only its own section, sets that interval's spot value to the
                // type key, and requests the data. The result arrives through the matching
                // observer in startObserve. A key that matches no branch changes nothing.
                Interval.DAY.key -> {
                    requireView().findViewById<View>(R.id.bp_day_layout).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.bp_week_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.bp_month_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.bp_year_layout).visibility = View.GONE
                    daySpot.value = type
                    // The day request takes the date as a yyyy-MM-dd string, while the week, month
                    // and year requests take the Date object itself.
                    getBPHistoryDayData(CommonUtils.date2String(date, "yyyy-MM-dd"), uid, mac)
                }

                Interval.WEEK.key -> {
                    requireView().findViewById<View>(R.id.bp_day_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.bp_week_layout).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.bp_month_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.bp_year_layout).visibility = View.GONE
                    weekSpot.value = type
                    getBPHistoryWeekData(date, uid, mac)
                }

                Interval.MONTH.key -> {
                    requireView().findViewById<View>(R.id.bp_day_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.bp_week_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.bp_month_layout).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.bp_year_layout).visibility = View.GONE
                    monthSpot.value = type
                    getBPHistoryMonthData(date, uid, mac)
                }

                Interval.YEAR.key -> {

                    requireView().findViewById<View>(R.id.bp_day_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.bp_week_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.bp_month_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.bp_year_layout).visibility = View.VISIBLE
                    yearSpot.value = type
                    getBPHistoryYearData(date, uid, mac)
                }

            }
        }
    }

    companion object {

        /**
         * Argument key under which newInstance stores the interval key and initData reads it back.
         */
        const val TYPE = "type"

        /**
         * Creates a fragment for one interval; the key should be one of the Interval keys, or
         * initData will match no branch and show nothing.
         */
        @JvmStatic
        fun newInstance(key: String) =
            CommonBPFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, key)
                }
            }
    }
}
