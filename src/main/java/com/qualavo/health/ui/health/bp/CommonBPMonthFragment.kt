/*
 * Shows one month's blood pressure summary. setData stores the date and asks the activity-shared
 * view model for that month's history, using the uid and mac read through SPUtil. The observer in
 * startObserve receives the list and reduces it to one record with handleData. It writes the
 * average, highest and lowest systolic/diastolic pairs into three text views, or "---" when the
 * list is null or empty.
 */
package com.qualavo.health.ui.health.bp

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bean.BPStatisticsBeanValue
import com.qualavo.health.ui.health.bp.check.BPCheckActivity
import com.qualavo.health.utils.SPUtil
import java.util.ArrayList
import java.util.Date

class CommonBPMonthFragment : BaseVMFragment<BPCheckActivity, CommonBPViewModel>() {

    private var date = Date()
    /**
     * activityViewModels shares this instance with the host activity, so month data loaded through
     * it reaches this fragment's observer.
     */
    private val commonBPViewModel:CommonBPViewModel by activityViewModels()

    companion object{
        @JvmStatic
        fun newInstance(): CommonBPMonthFragment = CommonBPMonthFragment()
    }

    fun setData(date: Date) {
        this.date = date
        initData()
    }

    override fun initVM(): CommonBPViewModel {
        return commonBPViewModel
    }

    override fun startObserve() {
        commonBPViewModel.bpChartMonthDatas.observe(this) {
            if (null != it && it.isNotEmpty()) {
                val bs: BPStatisticsBeanValue = handleData(it)
                // view!! requires the fragment's view to exist whenever the observer fires.
                view!!.findViewById<TextView>(R.id.tv_bp_month_record).text = "${bs.savg}/${bs.davg}"
                view!!.findViewById<TextView>(R.id.tv_bp_month_highest).text = "${bs.smax}/${bs.dmax}"
                view!!.findViewById<TextView>(R.id.tv_bp_month_lowest).text = "${bs.smin}/${bs.dmin}"
            } else {
                view!!.findViewById<TextView>(R.id.tv_bp_month_record).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bp_month_highest).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bp_month_lowest).text = "---"
            }
        }
    }

    // Averages the readings and keeps the highest and lowest systolic values with their diastolic partners
    private fun handleData(it: ArrayList<BPStatisticsBeanValue>): BPStatisticsBeanValue {
        var count = 0
        var savgSum = 0
        var davgSum = 0
        var smax = 0
        // A start value of 1000 lets the first reading below 1000 replace it on the first
        // comparison.
        var smin = 1000
        var davgTemp = 0
        var dmin = 1000
        for (i in it.indices) {
            val bPStatisticsBeanValue = it[i]
            val savg: Int = bPStatisticsBeanValue.savg;
            val davg: Int = bPStatisticsBeanValue.davg;
            val smaxi: Int = bPStatisticsBeanValue.smax;
            val smini: Int = bPStatisticsBeanValue.smin;
            davgSum += davg
            savgSum += savg
            count++
            if (smaxi > smax) {
                smax = smaxi
                davgTemp = bPStatisticsBeanValue.dmax
            }
            if (smini < smin) {
                smin = smini
                dmin = bPStatisticsBeanValue.dmin
            }
        }
        // The averages use integer division, which truncates: 121 and 124 give 122. The observer
        // only calls this with a non-empty list, so count is never zero here.
        return BPStatisticsBeanValue(savgSum / count, davgSum / count, smax, smin, davgTemp, dmin, "")
    }

    override fun initView() {
        mBinding.setVariable(3,commonBPViewModel)
    }

    override fun initData() {
        uid = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")
        // The result arrives through bpChartMonthDatas, which startObserve handles.
        commonBPViewModel.getBPHistoryMonthData(date, uid, mac)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_bp_month
    }


}
