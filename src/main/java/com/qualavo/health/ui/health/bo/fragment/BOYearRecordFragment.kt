/*
 * Shows the average, highest and lowest BO values for one year, using the CommonBOViewModel shared
 * with the host activity. setData stores a date and calls initData, which reads uid and mac from
 * SPUtil and requests that year's data. The observer set up in startObserve then reduces each
 * boChartYearDatas list to three figures and writes them into the layout, or writes dashes when
 * the list is null or empty.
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

class BOYearRecordFragment : BaseVMFragment<BOCheckActivity, CommonBOViewModel>() {
    private val commonBOViewModel : CommonBOViewModel by activityViewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_common_bo_year

    companion object {
        @JvmStatic
        fun newInstance() = BOYearRecordFragment()
    }

    private var date = Date()

    /**
     * The date is stored before initData runs, because initData builds the year request from that
     * date.
     */
    fun setData(date: Date){
        this.date = date
        initData()
    }

    override fun initVM(): CommonBOViewModel = commonBOViewModel

    override fun startObserve() {
        commonBOViewModel.apply {
            boChartYearDatas.observe(this@BOYearRecordFragment) {
                if (!it.isNullOrEmpty()) {
                    var count = 0
                    var avg = 0
                    var highest = 0
                    // The lowest value starts at 1000, so the first entry whose min is under 1000
                    // replaces it.
                    var lowest = 1000
                    it.forEach { statisticsBeanValue ->
                        count++
                        avg += statisticsBeanValue.avg
                        if (statisticsBeanValue.max > highest) {
                            highest = statisticsBeanValue.max
                        }
                        if (statisticsBeanValue.min < lowest) {
                            lowest = statisticsBeanValue.min
                        }
                    }
                    // Integer division truncates: avg fields of 95, 96 and 98 sum to 289, and 289
                    // / 3 gives 96. count is at least 1 here, because this branch only runs for a
                    // non-empty list.
                    avg/=count
                    view!!.findViewById<TextView>(R.id.tv_bo_year_avg).text = avg.toString()
                    view!!.findViewById<TextView>(R.id.tv_bo_year_highest).text = highest.toString()
                    view!!.findViewById<TextView>(R.id.tv_bo_year_lowest).text = lowest.toString()
                }else{
                    view!!.findViewById<TextView>(R.id.tv_bo_year_avg).text = "---"
                    view!!.findViewById<TextView>(R.id.tv_bo_year_highest).text = "---"
                    view!!.findViewById<TextView>(R.id.tv_bo_year_lowest).text = "---"
                }
            }
        }
    }

    override fun initView() {
        // 9 is the generated data binding id of the view model variable
        mBinding.setVariable(9, commonBOViewModel)
    }

    override fun initData() {
        uid  = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")
        commonBOViewModel.getBOHistoryYearData(date, uid, mac)
    }
}
