/*
 * Shows one list of stored health records, blood pressure or blood glucose, check or adjustment,
 * picked by the kind passed to newInstance. initData reads that kind back from the arguments along
 * with uid and mac, then asks CommonRecordViewModel for all records of that kind. initRecycleView
 * attaches the one adapter that matches. The view model publishes results on four LiveData
 * streams, and startObserve routes each stream to its adapter while switching between the list and
 * an empty view. setDate narrows the blood-pressure lists to a single day, and each inner adapter
 * formats one entity type, rating check readings against fixed thresholds.
 */
package com.qualavo.health.ui.health.record

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.room.entity.HealthBPAdjustEntity
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthBSAdjustEntity
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class CommonRecordFragment : Hilt_CommonRecordFragment() {
    /**
     * The record kind comes from the arguments in initData and is null before that; a null or
     * unknown value matches no branch in initData, initRecycleView or setDate, so nothing loads
     * and no adapter is attached.
     */
    private var type: String? = null
    companion object {
        /** 参数类型  */
        const val QUERY_TYPE = "query_type"
        /** 调校血压  */
        const val ADJUST = "adjust"
        /** 检测血压  */
        const val CHECK = "check"
        /** 调校血糖  */
        const val ADJUST_WATCH = "adjust_watch"
        /** 监测血糖  */
        const val CHECK_WATCH = "check_watch"
        /** 记录类型 */
        const val TYPE: String = "type"

        @JvmStatic
        fun newInstance(type: String): CommonRecordFragment {
            val fragment: CommonRecordFragment = CommonRecordFragment()
            val bundle = Bundle()
            bundle.putString(QUERY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mCommonRecordViewModel: CommonRecordViewModel by viewModels()
    /**
     * Only the adapter for this fragment's type is ever created; the other three stay null, and
     * the safe calls in startObserve skip them.
     */
    private var mBPAdapter: BPAdapter? = null
    private var mBSAdapter: BSAdapter? = null
    private var mBPAdjustAdapter: BPAdjustAdapter? = null
    private var mBSAdjustAdapter: BSAdjustAdapter? = null


    override fun initVM(): CommonRecordViewModel {
        return mCommonRecordViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_record
    }

    override fun initData() {
        val arguments = arguments
        if (arguments != null) {
            type = arguments.getString(QUERY_TYPE)
        }
        // The uid and mac read from shared preferences are the keys passed to every view-model
        // query in this class.
        uid = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")

        when(type) {
            ADJUST -> {
                mCommonRecordViewModel.getAllBPAdjustRecord(mac, uid)
            }
            CHECK -> {
                mCommonRecordViewModel.getAllBPCheckRecord(mac, uid)
            }
            CHECK_WATCH -> {
                mCommonRecordViewModel.getAllBSCheckRecord(mac, uid)
            }
            ADJUST_WATCH -> {
                mCommonRecordViewModel.getAllBSAdjustRecord(mac, uid)
            }
        }
    }

    override fun initView() {
        initRecycleView()
    }

    /**
     * Reloads only the chosen day, formatted as a year-month-day string; the two glucose types
     * ignore the call, and because it reads type it does nothing if called before initData.
     */
    fun setDate(date: Date) {
        if (type == ADJUST) {
            mCommonRecordViewModel.getBPAdjustRecord(mac, uid, CommonUtils.date2String(date, "yyyy-MM-dd"))
        } else if (type == CHECK) {
            mCommonRecordViewModel.getBPCheckRecord(mac, uid, CommonUtils.date2String(date, "yyyy-MM-dd"))
        }
    }

    override fun startObserve() {
        // All four observers switch the same empty view and list, so what is visible follows
        // whichever stream emitted last; requireView throws if a value arrives while no view
        // exists.
        mCommonRecordViewModel.bp.observe(this) {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_common).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.empty_view).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_common).visibility = View.VISIBLE
                mBPAdapter?.setNewInstance(it)
            }
        }
        mCommonRecordViewModel.bs.observe(this) {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_common).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.empty_view).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_common).visibility = View.VISIBLE
                mBSAdapter?.setNewInstance(it)
            }
        }
        mCommonRecordViewModel.bpAdjust.observe(this) {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_common).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.empty_view).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_common).visibility = View.VISIBLE
                mBPAdjustAdapter?.setNewInstance(it)
            }
        }
        mCommonRecordViewModel.bsAdjust.observe(this) {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_common).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.empty_view).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_common).visibility = View.VISIBLE
                mBSAdjustAdapter?.setNewInstance(it)
            }
        }
    }

    /**
     * Called from initView, it reads type, which initData sets, so the matching adapter is created
     * only if the arguments were read first.
     */
    private fun initRecycleView() {
        val manager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_common).layoutManager = manager
        when(type) {
            ADJUST -> {
                mBPAdjustAdapter = BPAdjustAdapter(R.layout.rv_bp_adjust_item)
                requireView().findViewById<RecyclerView>(R.id.rv_common).adapter = mBPAdjustAdapter
            }
            CHECK -> {
                mBPAdapter = BPAdapter(R.layout.rv_bp_item)
                requireView().findViewById<RecyclerView>(R.id.rv_common).adapter = mBPAdapter

            }
            CHECK_WATCH -> {
                // Glucose check rows reuse the blood-pressure check layout, so BSAdapter fills the
                // same view ids as BPAdapter.
                mBSAdapter = BSAdapter(R.layout.rv_bp_item)
                requireView().findViewById<RecyclerView>(R.id.rv_common).adapter = mBSAdapter
            }
            ADJUST_WATCH -> {
                mBSAdjustAdapter = BSAdjustAdapter(R.layout.rv_bp_adjust_item)
                requireView().findViewById<RecyclerView>(R.id.rv_common).adapter = mBSAdjustAdapter
            }
        }
    }

    inner class BSAdjustAdapter(layoutRes: Int): BaseQuickAdapter<HealthBSAdjustEntity, BaseViewHolder>(layoutRes) {
        override fun convert(holder: BaseViewHolder, item: HealthBSAdjustEntity) {
            // Shows the adjustment value as a bare number with no unit.
            holder.getView<TextView>(R.id.tv_adjust_time).text = item.checkTime
            holder.getView<TextView>(R.id.tv_bp_adjust_record).text = item.value.toString()
        }

    }

    inner class BPAdjustAdapter(layoutRes: Int): BaseQuickAdapter<HealthBPAdjustEntity, BaseViewHolder>(layoutRes) {
        override fun convert(holder: BaseViewHolder, item: HealthBPAdjustEntity) {
            holder.getView<TextView>(R.id.tv_adjust_time).text = item.checkTime
            // Joins systolic and diastolic with a unit, so sbp 120 and dbp 80 give 120/80mmHg.
            holder.getView<TextView>(R.id.tv_bp_adjust_record).text = "${item.sbp}/${item.dbp}mmHg"
        }

    }

    inner class BPAdapter(layoutRes: Int): BaseQuickAdapter<HealthBPEntity, BaseViewHolder>(layoutRes) {
        override fun convert(holder: BaseViewHolder, item: HealthBPEntity) {
            holder.getView<TextView>(R.id.tv_check_time).text = item.checkTime
            holder.getView<TextView>(R.id.tv_bp_check_record).text = "${item.sbp}/${item.dbp}"
            val tvDes = holder.getView<TextView>(R.id.tv_bp_des)
            // High is tested first, so a mixed reading such as 150/55 is labelled high even though
            // its diastolic is low; the bounds are strict, so 140/90 and 90/60 both count as
            // normal.
            when {
                item.sbp > 140 || item.dbp > 90 -> {
                    tvDes.text = getString(R.string.str_high_more)
                    tvDes.setTextColor(context.getColor(R.color.c_ff8080))
                }
                item.sbp < 90 || item.dbp < 60 -> {
                    tvDes.text = getString(R.string.str_low_more)
                    tvDes.setTextColor(context.getColor(R.color.c_ff8080))

                }
                else -> {
                    tvDes.text = getString(R.string.str_normal)
                    tvDes.setTextColor(context.getColor(R.color.c_1bc79e))

                }
            }
        }
    }

    inner class BSAdapter(layoutRes: Int) : BaseQuickAdapter<HealthBSEntity, BaseViewHolder>(layoutRes) {

        override fun convert(holder: BaseViewHolder, item: HealthBSEntity) {
            holder.getView<TextView>(R.id.tv_check_time).text = item.checkTime
            holder.getView<TextView>(R.id.tv_bp_check_record).text = item.bg.toString()
            val tvDes = holder.getView<TextView>(R.id.tv_bp_des)
            // The bounds are strict, so 6.1 and 3.96 are normal, 6.2 is high and 3.9 is low; high
            // and low share one warning colour.
            when {
                item.bg > 6.1 -> {
                    tvDes.text = getString(R.string.str_high_more)
                    tvDes.setTextColor(context.getColor(R.color.c_ff8080))
                }
                item.bg < 3.96 -> {
                    tvDes.text = getString(R.string.str_low_more)
                    tvDes.setTextColor(context.getColor(R.color.c_ff8080))

                }
                else -> {
                    tvDes.text = getString(R.string.str_normal)
                    tvDes.setTextColor(context.getColor(R.color.c_1bc79e))

                }
            }
        }
    }
}
