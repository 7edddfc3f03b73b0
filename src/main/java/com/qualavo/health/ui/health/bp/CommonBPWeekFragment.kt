/*
 * Shows a week's blood pressure summary as systolic/diastolic pairs for the average, highest and
 * lowest readings. initData reads uid and mac through SPUtil and asks the shared CommonBPViewModel
 * for the week around date. startObserve reacts to each bpChartWeekDatas update: it folds the list
 * through handleData into one BPStatisticsBeanValue and fills three TextViews, or shows dashes
 * when the list is null or empty. setData replaces the date and repeats the request.
 */
package com.qualavo.health.ui.health.bp

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bean.BPStatisticsBeanValue
import com.qualavo.health.ui.health.bp.check.BPCheckActivity
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.util.Date

class CommonBPWeekFragment : BaseVMFragment<BPCheckActivity, CommonBPViewModel>() {

    /**
     * Scoped to the host activity, so every fragment in that activity that uses activityViewModels
     * gets this same CommonBPViewModel instance.
     */
    private val commonBPViewModel: CommonBPViewModel by activityViewModels()

    private var date = Date()

    /**
     * Calls initData at once, and initData uses requireContext, so this only works while the
     * fragment is attached.
     */
    fun setData(date: Date) {
        this.date = date
        initData()
    }

    override fun getLayoutResId() = R.layout.layout_bp_week

    override fun initVM() = commonBPViewModel

    override fun startObserve() {
        // Uses the fragment as the lifecycle owner and reads view with !!, so each update expects
        // the view to exist when the observer fires.
        commonBPViewModel.bpChartWeekDatas.observe(this) {
            Logger.d("jdoe bpChartWeekDatas = ${Gson().toJson(it)}")
            if (null != it && it.isNotEmpty()) {
                val value = handleData(it)
                view!!.findViewById<TextView>(R.id.tv_bp_week_record).text = "${value.savg}/${value.davg}"
                view!!.findViewById<TextView>(R.id.tv_bp_week_highest).text = "${value.smax}/${value.dmax}"
                view!!.findViewById<TextView>(R.id.tv_bp_week_lowest).text = "${value.smin}/${value.dmin}"
            } else {
                view!!.findViewById<TextView>(R.id.tv_bp_week_record).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bp_week_highest).text = "---"
                view!!.findViewById<TextView>(R.id.tv_bp_week_lowest).text = "---"
            }
        }
    }

    /**
     * Averages are integer sums divided by count, so they truncate: savg values 120 and 131 give
     * 251/2 = 125. Highest keeps the dmax of the entry with the largest smax, and on a tie the
     * first entry wins. Lowest does the same for smin, starting from 1000, so the first entry
     * below 1000 replaces it.
     */
    private fun handleData(bpListData: ArrayList<BPStatisticsBeanValue>): BPStatisticsBeanValue {
        var avgSWeek = 0
        var avgDWeek = 0
        var count = 0
        var average = 0
        var smaxWeek = 0
        var dmaxWeek = 0
        var sminWeek = 1000
        var dminWeek = 1000

        bpListData.forEach {
            val savg = it.savg
            val davg = it.davg
            val smax = it.smax
            val smin = it.smin
            avgDWeek += davg
            avgSWeek += savg
            count++

            if (smax > smaxWeek) {
                smaxWeek = smax
                dmaxWeek = it.dmax
            }
            if (smin < sminWeek) {
                sminWeek = smin
                dminWeek = it.dmin
            }
        }

        // count equals the list size, and the caller has already checked that the list is not
        // empty.
        average = avgSWeek / count
        avgDWeek /= count

        return BPStatisticsBeanValue(
            average,
            avgDWeek,
            smaxWeek,
            sminWeek,
            dmaxWeek,
            dminWeek, ""
        )
    }

    override fun initView() {
        // data binding variable id of the view model
        mBinding.setVariable(3, commonBPViewModel)
    }

    /**
     * Reads uid and mac again on every call, so a changed value takes effect on the next setData.
     */
    override fun initData() {
        uid = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")
        commonBPViewModel.getBPHistoryWeekData(date, uid, mac)
    }

    companion object {
        @JvmStatic
        fun newInstance() = CommonBPWeekFragment()
    }
}
