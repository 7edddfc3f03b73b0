/*
 * Shows blood-oxygen average, highest and lowest values for the week around a chosen date.
 * initData sends the date with uid and mac to the activity-scoped CommonBOViewModel, which
 * publishes per-entry aggregates on boChartWeekDatas, and the observer from startObserve reduces
 * them into three TextViews. setData changes the date and triggers a reload that reaches the
 * screen through that observer.
 */
package com.qualavo.health.ui.health.bo.fragment

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bo.BOCheckActivity
import com.qualavo.health.ui.health.bo.CommonBOViewModel
import com.qualavo.health.utils.SPUtil
import java.util.Date

class BOWeekRecordFragment : BaseVMFragment<BOCheckActivity, CommonBOViewModel>() {
    /**
     * Shared with sibling fragments through the host activity; initVM returns this same instance.
     */
    private val commonBOViewModel: CommonBOViewModel by activityViewModels()
    private var date: Date = Date()

    /**
     * Reloads at once, so it must only be called while the fragment is attached.
     */
    fun setData(date: Date) {
        this.date = date
        initData()
    }

    override fun initVM(): CommonBOViewModel {
        return commonBOViewModel
    }

    override fun startObserve() {
        commonBOViewModel.boChartWeekDatas.observe(this) {
            // Null and empty lists both fall through to the dash placeholders.
            if (it?.isNotEmpty() == true) {
                var avg = 0
                var highest = 0
                // 1000 is the starting value for the minimum search
                var lowest = 1000
                // The average is the integer mean of the entry averages, so avg values 95, 96 and
                // 98 give 289 / 3 = 96, while highest and lowest take the largest max and the
                // smallest min.
                for (i in it.indices) {
                    val weight = it[i]
                    avg += weight.avg!!
                    if (highest < weight.max!!) highest = weight.max
                    if (lowest > weight.min!!) lowest = weight.min
                }
                avg /= it.size
                view!!.findViewById<TextView>(R.id.tv_bo_week_avg).text = "$avg"
                view!!.findViewById<TextView>(R.id.tv_bo_week_highest).text = "$highest"
                view!!.findViewById<TextView>(R.id.tv_bo_week_lowest).text = "$lowest"

            } else {
                view!!.findViewById<TextView>(R.id.tv_bo_week_avg).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bo_week_highest).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bo_week_lowest).text = "---"
            }
        }
    }

    override fun initView() {
        mBinding.setVariable(9, commonBOViewModel)

    }

    override fun initData() {
        uid = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")
        // The week range is derived from this Date inside the view model, not here.
        commonBOViewModel.getBOHistoryWeekData(date,uid, mac)

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_bo_week
    }

    companion object {
        @JvmStatic
        fun newInstance() = BOWeekRecordFragment()
    }
}
