/*
 * Shows the highest, lowest and latest or average blood sugar values for one interval (day, week,
 * month or year), chosen by the type argument. All instances in an activity share one
 * CommonBSViewModel. initData shows the layout for its interval, writes the type into that
 * interval's spot LiveData and requests data for the stored date. The observers set up in
 * startObserve fill the text views when the matching LiveData changes. setDate repeats the fetch
 * and the binding for a new date.
 */
package com.qualavo.health.ui.health.bs

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bean.BSStatisticsBeanValue
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.utils.SPUtil
import com.orhanobut.logger.Logger

import java.util.ArrayList
import java.util.Date

class CommonBSFragment : BaseVMFragment<BSCheckActivity,CommonBSViewModel>() {
    private var type: String? = null
    private var date = Date()
    /**
     * Scoped to the host activity, so every CommonBSFragment in it gets the same instance.
     * Intervals stay apart because each has its own LiveData and its own fetch method.
     */
    private val commonBSViewModel: CommonBSViewModel by activityViewModels()

    companion object {
        const val TYPE = "type"
        @JvmStatic
        fun newInstance(key: String) = CommonBSFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE, key)
            }
        }
    }

    /**
     * Gives the base class the shared activity-scoped model instead of creating a new one, so the
     * base class and this fragment work on one instance.
     */
    override fun initVM(): CommonBSViewModel {
        return commonBSViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_bs
    }

    /**
     * The date is stored first because initData reads it. initData then fetches for the new date,
     * and initView binds the model again. The view must already exist, since initData calls
     * requireView().
     */
    fun setDate(date: Date) {
        this.date = date
        initData()
        initView()
    }

    /**
     * Each fragment observes all four interval LiveData, but only its own interval's layout is
     * visible. A null or empty list puts "---" in all three fields.
     */
    override fun startObserve() {
        commonBSViewModel.bsChartDayDatas.observe(this,{
            if (!it.isNullOrEmpty()){
                val bloodSugarDaylist = it
                // The extremes start at 0 and 1000 so that the first reading replaces both. For
                // example, readings 5.2, 7.8 and 6.1 give highest 7.8 and lowest 5.2.
                var maxPressure = 0f
                var minPressure = 1000f
                for (data in bloodSugarDaylist){
                    if (data.bg > maxPressure){
                        maxPressure = data.bg
                    }
                    if (data.bg < minPressure){
                        minPressure = data.bg
                    }
                }
                requireView().findViewById<TextView>(R.id.tv_bs_day_highest).text = maxPressure.toString()
                requireView().findViewById<TextView>(R.id.tv_bs_day_lowest).text = minPressure.toString()
                // The record field shows the last reading in list order (6.1 in the example
                // above), not an average.
                requireView().findViewById<TextView>(R.id.tv_bs_day_record).text = bloodSugarDaylist[bloodSugarDaylist.size-1].bg.toString()
            }else{
                requireView().findViewById<TextView>(R.id.tv_bs_day_highest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bs_day_lowest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bs_day_record).text = "---"
            }
        })

        commonBSViewModel.bsChartWeekDatas.observe(this,{
            if (!it.isNullOrEmpty()){
                // Week, month and year lists hold per-period summaries rather than single
                // readings, so they are combined through handleData.
                val statistics = handleData(it)
                requireView().findViewById<TextView>(R.id.tv_bs_week_highest).text = statistics.max.toString()
                requireView().findViewById<TextView>(R.id.tv_bs_week_lowest).text = statistics.min.toString()
                requireView().findViewById<TextView>(R.id.tv_bs_week_record).text = statistics.avg.toString()
            }else{
                requireView().findViewById<TextView>(R.id.tv_bs_week_highest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bs_week_lowest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bs_week_record).text = "---"
            }
        })

        commonBSViewModel.bsChartMonthDatas.observe(this,{
            if (!it.isNullOrEmpty()){
                val statistics = handleData(it)
                requireView().findViewById<TextView>(R.id.tv_bs_month_highest).text = statistics.max.toString()
                requireView().findViewById<TextView>(R.id.tv_bs_month_lowest).text = statistics.min.toString()
                requireView().findViewById<TextView>(R.id.tv_bs_month_record).text = statistics.avg.toString()
            }else{
                requireView().findViewById<TextView>(R.id.tv_bs_month_highest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bs_month_lowest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bs_month_record).text = "---"
            }
        })

        commonBSViewModel.bsChartYearDatas.observe(this,{
            if (!it.isNullOrEmpty()){
                val statistics = handleData(it)
                requireView().findViewById<TextView>(R.id.tv_bs_year_highest).text = statistics.max.toString()
                requireView().findViewById<TextView>(R.id.tv_bs_year_lowest).text = statistics.min.toString()
                requireView().findViewById<TextView>(R.id.tv_bs_year_record).text = statistics.avg.toString()
            }else{
                requireView().findViewById<TextView>(R.id.tv_bs_year_highest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bs_year_lowest).text = "---"
                requireView().findViewById<TextView>(R.id.tv_bs_year_record).text = "---"
            }
        })
    }

    /**
     * Takes the largest max, the smallest min and the plain mean of the avg fields, with no
     * weighting by how many readings each summary covers. For example, (avg 6, max 9, min 4) and
     * (avg 8, max 10, min 5) give avg 7, max 10, min 4. The observers call it only with non-empty
     * lists, so count is at least 1 at the division.
     */
    fun handleData(datalist: ArrayList<BSStatisticsBeanValue>) : BSStatisticsBeanValue{
        var maxPressure = 0f
        var minPressure = 1000f

        var sumAveragePressure = 0f
        var count = 0f

        datalist.forEach {
            count++

            sumAveragePressure += it.avg

            if (it.max > maxPressure){
                maxPressure = it.max
            }
            if (it.min < minPressure){
                minPressure = it.min
            }
        }
        return BSStatisticsBeanValue(sumAveragePressure/count,maxPressure,minPressure,"test")
    }

    override fun initView() {
        // 4 is the data binding id of the view model variable
        mBinding.setVariable(4,commonBSViewModel)
    }

    override fun initData() {
        // Without arguments, type stays null, no branch below matches and nothing is fetched. uid,
        // mac and dtype are read from SPUtil preferences on each call, so a later setDate uses the
        // current stored values. dtype falls back to 0.
        arguments?.let {
            type=it.getString(TYPE)
            uid = SPUtil.getString(requireContext(), "uid")
            mac = SPUtil.getString(requireContext(),"mac")
            dtype = SPUtil.get(requireContext(),"dType",0) as Int
        }

        Logger.d("luxiang dtype = ${dtype}")
        Logger.d("luxiang type = ${type}")
        // Each branch shows only its own summary layout, writes the type into the matching spot
        // LiveData, then starts the fetch. The result arrives through the observer registered in
        // startObserve.
        if (type == Interval.DAY.key){
            requireView().findViewById<View>(R.id.bs_day_layout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.bs_week_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.bs_month_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.bs_year_layout).visibility = View.GONE
            commonBSViewModel.daySpot.value = type
            commonBSViewModel.getBSHistoryDayData(date,uid,mac)
        }else if (type == Interval.WEEK.key){
            requireView().findViewById<View>(R.id.bs_day_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.bs_week_layout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.bs_month_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.bs_year_layout).visibility = View.GONE
            commonBSViewModel.weekSpot.value = type
            commonBSViewModel.getBSHistoryWeekData(date,uid,mac)
        }else if (type == Interval.MONTH.key){
            requireView().findViewById<View>(R.id.bs_day_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.bs_week_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.bs_month_layout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.bs_year_layout).visibility = View.GONE
            commonBSViewModel.monthSpot.value = type
            commonBSViewModel.getBSHistoryMonthData(date,uid,mac)
        }else if (type == Interval.YEAR.key){
            requireView().findViewById<View>(R.id.bs_day_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.bs_week_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.bs_month_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.bs_year_layout).visibility = View.VISIBLE
            commonBSViewModel.yearSpot.value = type
            commonBSViewModel.getBSHistoryYearData(date,uid,mac)
        }
    }

}
