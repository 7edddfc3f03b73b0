/*
 * Shows blood-oxygen summary figures for the month around a chosen date: the average, the highest
 * and the lowest. initData passes the date with uid and mac to the activity-scoped
 * CommonBOViewModel, and the observer from startObserve turns the aggregate entries published on
 * boChartMonthDatas into three TextViews. setData replaces the date and reloads, and the new
 * values arrive through that same observer.
 */
package com.qualavo.health.ui.health.bo.fragment

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bo.BOCheckActivity
import com.qualavo.health.ui.health.bo.CommonBOViewModel
import com.qualavo.health.utils.SPUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * Annotated for Hilt injection and extends the Hilt base class rather than BaseVMFragment
 * directly.
 */
@AndroidEntryPoint
class BOMonthRecordFragment : Hilt_BOMonthRecordFragment() {
    /**
     * Activity-scoped, so it is the same instance the day and week fragments observe.
     */
    private val commonBOViewModel: CommonBOViewModel by activityViewModels()

    private var date: Date = Date()

    /**
     * Triggers a reload immediately, which needs the fragment attached for requireContext.
     */
    fun setData(date: Date) {
        this.date = date
        initData()
    }

    override fun initVM(): CommonBOViewModel {
        return commonBOViewModel
    }

    override fun startObserve() {
        commonBOViewModel.boChartMonthDatas.observe(this) {
            // A null or empty list shows dashes for all three values.
            if (it?.isNotEmpty() == true) {
                var avg = 0
                var highest = 0
                // 1000 is the starting value for the minimum search
                var lowest = 1000
                // Each entry already carries avg, max and min. For entries with avg 96 and 97, max
                // 99 and 100, and min 92 and 94, this gives highest 100, lowest 92, and avg 193 /
                // 2 = 96 after integer division.
                for (i in it.indices) {
                    val weight = it[i]
                    avg += weight.avg!!
                    if (highest < weight.max!!) highest = weight.max
                    if (lowest > weight.min!!) lowest = weight.min
                }
                avg /= it.size
                view!!.findViewById<TextView>(R.id.tv_bo_month_avg).text = "$avg"
                view!!.findViewById<TextView>(R.id.tv_bo_month_highest).text = "$highest"
                view!!.findViewById<TextView>(R.id.tv_bo_month_lowest).text = "$lowest"

            } else {
                view!!.findViewById<TextView>(R.id.tv_bo_month_avg).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bo_month_highest).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bo_month_lowest).text = "---"
            }
        }

    }

    override fun initView() {
        mBinding.setVariable(9, commonBOViewModel)

    }

    override fun initData() {
        uid = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")
        // The Date object is passed unformatted, and the view model decides the month range.
        commonBOViewModel.getBOHistoryMonthData(date,uid, mac)

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_bo_month
    }

    companion object {
        @JvmStatic
        fun newInstance() = BOMonthRecordFragment()
    }
}
