/*
 * Shows one day's BP readings: the newest sbp/dbp pair, plus the highest and lowest readings
 * ranked by sbp, taken from bpChartDayDatas in the CommonBPViewModel shared with the host
 * activity. setData stores a date and calls initData, which formats the date as yyyy-MM-dd, reads
 * uid and mac from SPUtil and requests that day's history. The observer set up in startObserve
 * fills three TextViews, or writes dashes when the list is null or empty.
 */
package com.qualavo.health.ui.health.bp

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMFragment
import com.qualavo.health.ui.health.bp.check.BPCheckActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.util.Date

class CommonBPDayFragment : BaseVMFragment<BPCheckActivity, CommonBPViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance() = CommonBPDayFragment()
    }

    private var date = Date()

    /**
     * The date is stored before initData runs, because initData formats that date into the day
     * request.
     */
    fun setData(date: Date) {
        this.date = date
        initData()
    }

    override fun getLayoutResId(): Int = R.layout.layout_bp_day

    private val commonBPViewModel: CommonBPViewModel by activityViewModels()
    override fun initVM(): CommonBPViewModel = commonBPViewModel

    override fun startObserve() {
        commonBPViewModel.apply {
            bpChartDayDatas.observe(this@CommonBPDayFragment) {
                Logger.d("jdoe bpChartDayDatas = ${Gson().toJson(it)}")
                if (!it.isNullOrEmpty()) {
                    // The last element of the list is treated as the current reading.
                    val newestData = it[it.size - 1]
                    view!!.findViewById<TextView>(R.id.tv_bp_day_record).text =
                        "${newestData.sbp}/${newestData.dbp}"
                    var highestSBP: Int = 0
                    var highestDBP: Int = 0
                    var lowestSBP: Int = 1000
                    var lowestDBP: Int = 1000
                    // Readings are ranked by sbp alone, and each extreme keeps the dbp from the
                    // same reading. Because the comparisons are strict, ties keep the earlier
                    // reading. For example, 120/85 followed by 135/78 gives a highest of 135/78
                    // and a lowest of 120/85.
                    for (item in it) {
                        if (item.sbp > highestSBP) {
                            highestSBP = item.sbp
                            highestDBP = item.dbp
                        }
                        if (item.sbp < lowestSBP) {
                            lowestSBP = item.sbp
                            lowestDBP = item.dbp
                        }
                    }
                    view!!.findViewById<TextView>(R.id.tv_bp_day_highest).text =
                        "${highestSBP}/${highestDBP}"
                    view!!.findViewById<TextView>(R.id.tv_bp_day_lowest).text =
                        "${lowestSBP}/${lowestDBP}"
                } else {
                    view!!.findViewById<TextView>(R.id.tv_bp_day_record).text = "---"
                    view!!.findViewById<TextView>(R.id.tv_bp_day_highest).text = "---"
                    view!!.findViewById<TextView>(R.id.tv_bp_day_lowest).text = "---"
                }
            }
        }
    }

    override fun initView() {
        // 3 is the generated data binding id of the view model variable
        mBinding.setVariable(3, commonBPViewModel)
    }

    override fun initData() {
        uid = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")
        // The request carries the day as a yyyy-MM-dd string, such as 2000-01-31, together with
        // the stored uid and mac.
        commonBPViewModel.getBPHistoryDayData(
            CommonUtils.date2String(date, "yyyy-MM-dd"), uid, mac
        )
    }
}
