/*
 * Loads one day of blood-oxygen readings for a chosen date and shows the latest, highest and
 * lowest values. initData asks the activity-scoped CommonBOViewModel for that day, the view model
 * publishes the list to boChartDayDatas, and the observer from startObserve writes it into three
 * TextViews. setData swaps the date and reloads, so the screen refreshes through that same
 * observer.
 */
package com.qualavo.health.ui.health.bo.fragment

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bo.BOCheckActivity
import com.qualavo.health.ui.health.bo.CommonBOViewModel
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import java.util.Date

class BODayRecordFragment : BaseVMFragment<BOCheckActivity, CommonBOViewModel>() {
    /**
     * Scoped to the host activity, so sibling fragments share this instance; initVM hands the same
     * one to the base class.
     */
    private val commonBOViewModel: CommonBOViewModel by activityViewModels()

    private var date: Date = Date()

    /**
     * Runs initData at once, so the fragment must be attached, since requireContext throws
     * otherwise.
     */
    fun setData(date: Date) {
        this.date = date
        initData()
    }

    override fun initVM(): CommonBOViewModel {
        return commonBOViewModel
    }

    override fun startObserve() {

        commonBOViewModel.boChartDayDatas.observe(this) {
            // Null and empty lists both take the else branch and show dashes in all three fields.
            if (it?.isNotEmpty() == true) {
                view!!.findViewById<TextView>(R.id.tv_last).text = "${it[it.size-1].bo!!}"

                var avg = 0
                var highest = 0
                // 1000 is the starting value for the minimum search
                var lowest = 1000
                // For bo values 97, 95, 98 this gives highest 98 and lowest 95, while tv_last
                // shows the final element, 98.
                for (i in it.indices) {
                    val entity = it[i]
                    val heart = entity.bo!!
                    avg += heart
                    if (highest < heart) highest = heart
                    if (lowest > heart) lowest = heart
                }
                avg /= it.size
                view!!.findViewById<TextView>(R.id.tv_bo_day_highest).text = "$highest"
                view!!.findViewById<TextView>(R.id.tv_bo_day_lowest).text = "$lowest"
            } else {
                view!!.findViewById<TextView>(R.id.tv_bo_day_highest).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bo_day_lowest).text = "---"
                view!!.findViewById<TextView>(R.id.tv_last).text = "---"
            }

        }

    }

    override fun initView() {
        mBinding.setVariable(9, commonBOViewModel)

    }

    override fun initData() {
        // uid and mac are read by key through SPUtil before every request, so a changed stored
        // value is picked up on the next reload.
        uid = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")
        // The day is sent as a yyyy-MM-dd string, whereas the week and month fragments pass the
        // Date itself.
        commonBOViewModel.getBOHistoryDayData(CommonUtils.date2String(date,"yyyy-MM-dd"),uid, mac)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_bo_day
    }

    companion object {
        @JvmStatic
        fun newInstance(

        ) = BODayRecordFragment()
    }
}
