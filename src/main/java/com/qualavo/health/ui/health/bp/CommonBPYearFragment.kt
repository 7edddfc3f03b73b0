/*
 * Shows a year's blood pressure summary: the average, highest and lowest readings as
 * systolic/diastolic pairs. initData loads uid and mac through SPUtil and requests the year around
 * date from the activity-shared CommonBPViewModel. The bpChartYearDatas observer passes a
 * non-empty list through handleData and writes the results into three TextViews, or writes dashes
 * when there is no data. setData changes the date and triggers a fresh request.
 */
package com.qualavo.health.ui.health.bp

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bean.BPStatisticsBeanValue
import com.qualavo.health.ui.health.bp.check.BPCheckActivity
import com.qualavo.health.utils.SPUtil
import java.util.Date

class CommonBPYearFragment : BaseVMFragment<BPCheckActivity, CommonBPViewModel>() {

    /**
     * Shared with the host activity, so bpChartYearDatas comes from the same view model that other
     * fragments in this activity observe.
     */
    private val commonBPViewModel: CommonBPViewModel by activityViewModels()

    private var date = Date()

    /**
     * Goes through initData, which needs requireContext, so call it only on an attached fragment.
     */
    fun setData(date: Date) {
        this.date = date
        initData()
    }

    override fun getLayoutResId() = R.layout.layout_bp_year

    override fun initVM() = commonBPViewModel

    override fun startObserve() {
        // The observer writes through view!!, so the fragment's view must be present whenever new
        // year data arrives.
        commonBPViewModel.bpChartYearDatas.observe(this) {
            if (null != it && it.isNotEmpty()) {
                val value = handleData(it)
                view!!.findViewById<TextView>(R.id.tv_bp_year_record).text = "${value.savg}/${value.davg}"
                view!!.findViewById<TextView>(R.id.tv_bp_year_highest).text = "${value.smax}/${value.dmax}"
                view!!.findViewById<TextView>(R.id.tv_bp_year_lowest).text = "${value.smin}/${value.dmin}"
            } else {
                view!!.findViewById<TextView>(R.id.tv_bp_year_record).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bp_year_highest).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bp_year_lowest).text = "---"
            }
        }
    }

    /**
     * Sums savg and davg and divides them as integers. If smax is 150 in two entries, the strict
     * comparison keeps the first entry's dmax. The minimum starts at 1000 and takes smin and dmin
     * from the first entry with the smallest smin below that.
     */
    private fun handleData(bpListData: ArrayList<BPStatisticsBeanValue>): BPStatisticsBeanValue {
        var avgSYear = 0
        var avgDYear = 0
        var count = 0
        var average = 0
        var smaxYear = 0
        var dmaxYear = 0
        var sminYear = 1000
        var dminYear = 1000

        bpListData.forEach {
            val savg = it.savg
            val davg = it.davg
            val smax = it.smax
            val smin = it.smin
            avgDYear += davg
            avgSYear += savg
            count++

            if (smax > smaxYear) {
                smaxYear = smax
                dmaxYear = it.dmax
            }
            if (smin < sminYear) {
                sminYear = smin
                dminYear = it.dmin
            }
        }

        // Safe from zero division only because the observer calls this just for non-empty lists.
        average = avgSYear / count
        avgDYear /= count

        return BPStatisticsBeanValue(
            average,
            avgDYear,
            smaxYear,
            sminYear,
            dmaxYear,
            dminYear, ""
        )
    }

    override fun initView() {
        // data binding variable id of the view model
        mBinding.setVariable(3, commonBPViewModel)
    }

    /**
     * Loads the stored credentials again on each call before the view model request.
     */
    override fun initData() {
        uid = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")
        commonBPViewModel.getBPHistoryYearData(date, uid, mac)
    }

    companion object {
        @JvmStatic
        fun newInstance() = CommonBPYearFragment()
    }
}
