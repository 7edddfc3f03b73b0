/*
 * Shows one of four sections (day, week, month or year) in a shared layout, picked by a type key
 * given at creation, and asks the activity-scoped view model to load history for the held date in
 * that interval. newInstance stores the key in arguments, initData copies it into type, initView
 * toggles section visibility and starts the load, and startObserve logs chart results. setDate
 * swaps the date and reruns those three steps in that order, so type is read before initView
 * branches on it.
 */
package com.qualavo.health.ui.health.bo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.util.Date

class CommonBOFragment : BaseVMFragment<BOCheckActivity, CommonBOViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(key: String) =
            CommonBOFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, key)
                }
            }

        const val TYPE = "type"
    }

    /**
     * Scoped to the host activity, so every fragment of that activity gets this same instance,
     * including its spot values and chart data.
     */
    private val commonBOViewModel: CommonBOViewModel by activityViewModels()
    private var type: String? = null

    /**
     * Defaults to the moment the fragment is created until setDate replaces it.
     */
    private var date = Date()

    /**
     * Only call this while the fragment's view exists: initView dereferences view with !!, which
     * throws if it is null.
     */
    fun setDate(date: Date) {
        this.date = date
        initData()
        initView()
        startObserve()
    }

    override fun initVM(): CommonBOViewModel = commonBOViewModel

    override fun startObserve() {
        commonBOViewModel.apply {
            // The activity is the lifecycle owner, so these observers stay active as long as the
            // activity does, not just the fragment's view.
            boChartDayDatas.observe(requireActivity()) {
                Logger.d("tester boChartDayDatas = ${Gson().toJson(it)}")
            }

            boChartWeekDatas.observe(requireActivity()) {
                Logger.d("tester boChartWeekDatas = ${Gson().toJson(it)}")
            }
        }
    }

    override fun initView() {
        mBinding.setVariable(9, commonBOViewModel)

        commonBOViewModel.apply {
            // There is no else branch, so a null or unrecognised type leaves visibility and data
            // untouched.
            when (type) {
                Interval.DAY.key -> {
                    view!!.findViewById<View>(R.id.hr_day_layout).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.hr_week_layout).visibility = View.GONE
                    view!!.findViewById<View>(R.id.hr_month_layout).visibility = View.GONE
                    view!!.findViewById<View>(R.id.hr_year_layout).visibility = View.GONE
                    daySpot.value = type
                    // Only the day request gets the date as a yyyy-MM-dd string; the week, month
                    // and year requests pass the Date object itself.
                    val dateStr = CommonUtils.date2String(date, "yyyy-MM-dd")
                    val uid = SPUtil.getString(requireContext(), "uid")
                    val address = SPUtil.getString(requireContext(), "mac")
                    getBOHistoryDayData(dateStr, uid, address)
                }
                Interval.WEEK.key -> {
                    view!!.findViewById<View>(R.id.hr_day_layout).visibility = View.GONE
                    view!!.findViewById<View>(R.id.hr_week_layout).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.hr_month_layout).visibility = View.GONE
                    view!!.findViewById<View>(R.id.hr_year_layout).visibility = View.GONE
                    weekSpot.value = type
                    val uid = SPUtil.getString(requireContext(), "uid")
                    val address = SPUtil.getString(requireContext(), "mac")
                    getBOHistoryWeekData(date, uid, address)
                }
                Interval.MONTH.key -> {
                    view!!.findViewById<View>(R.id.hr_day_layout).visibility = View.GONE
                    view!!.findViewById<View>(R.id.hr_week_layout).visibility = View.GONE
                    view!!.findViewById<View>(R.id.hr_month_layout).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.hr_year_layout).visibility = View.GONE
                    monthSpot.value = type
                    val uid = SPUtil.getString(requireContext(), "uid")
                    val address = SPUtil.getString(requireContext(), "mac")
                    getBOHistoryMonthData(date, uid, address)
                }
                Interval.YEAR.key -> {
                    view!!.findViewById<View>(R.id.hr_day_layout).visibility = View.GONE
                    view!!.findViewById<View>(R.id.hr_week_layout).visibility = View.GONE
                    view!!.findViewById<View>(R.id.hr_month_layout).visibility = View.GONE
                    view!!.findViewById<View>(R.id.hr_year_layout).visibility = View.VISIBLE
                    yearSpot.value = type
                    val uid = SPUtil.getString(requireContext(), "uid")
                    val address = SPUtil.getString(requireContext(), "mac")
                    getBOHistoryYearData(date, uid, address)
                }
            }
        }
    }

    override fun initData() {
        // With no arguments bundle, type keeps its previous value, which is null on a fresh
        // fragment.
        arguments?.let {
            type = it.getString(TYPE)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_common_bo
}
