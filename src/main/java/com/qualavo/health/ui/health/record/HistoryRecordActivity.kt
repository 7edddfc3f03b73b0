/*
 * Lists stored BO or HR records for the uid and mac read from SPUtil, picking which kind by the
 * TYPE intent extra. initData attaches the matching adapter to the RecyclerView and asks
 * HistoryRecordViewModel for every record of that kind. startObserve switches between the list and
 * the empty view each time the view model publishes a list. onRightClick opens a CalendarDialog,
 * and a picked day reloads only that day's records into the same LiveData, so the same observer
 * and adapter redraw them.
 */
package com.qualavo.health.ui.health.record

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CalendarDialog
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.utils.SPUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class HistoryRecordActivity : Hilt_HistoryRecordActivity() {

    /**
     * Intent extra key; the value must be exactly "BO" or "HR", or no adapter is set and nothing
     * is ever loaded.
     */
    companion object {
        const val TYPE = "type"
    }

    /**
     * The base class receives this instance through initVM, so both refer to the same
     * activity-scoped view model.
     */
    private val historyRecordViewModel by viewModels<HistoryRecordViewModel>()
    override fun initVM(): HistoryRecordViewModel = historyRecordViewModel
    /**
     * Read once in initData and checked again on each calendar pick, so both paths load the same
     * kind of record.
     */
    private var type: String? = null
    /**
     * At most one of these two adapters is created; the other stays null, and the observers' safe
     * calls then skip it.
     */
    private var mBOAdapter: BORecordAdapter? = null
    private var mHRAdapter: HRRecordAdapter? = null
    /**
     * Starts as the current time and keeps the last picked day, which is passed to the dialog
     * builder the next time it opens.
     */
    private var date:Date = Date()
    override fun initData() {
        type = intent.getStringExtra(TYPE)
        uid = SPUtil.getString(this,"uid")
        mac = SPUtil.getString(this,"mac")
        // The layout manager is set before either adapter so the list can lay out rows as soon as
        // data arrives.
        val mLm = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_record).layoutManager = mLm
        if (type == "BO")
        {
            mBOAdapter = BORecordAdapter(R.layout.rv_bp_item)
            findViewById<RecyclerView>(R.id.rv_record).adapter = mBOAdapter
            historyRecordViewModel.getAllBOHistoryData(uid,mac)
        }else if (type == "HR")
        {
            mHRAdapter = HRRecordAdapter(R.layout.rv_bp_item)
            findViewById<RecyclerView>(R.id.rv_record).adapter = mHRAdapter
            historyRecordViewModel.getAllHRHistoryData(uid,mac)
        }
    }

    override fun initView() {

    }

    /**
     * Both LiveData streams are observed, but for a given type only one is ever written. Because
     * LiveData hands its latest value to a new observer, results are still shown if a load
     * finishes before this runs.
     */
    override fun startObserve() {
        historyRecordViewModel.bo.observe(this) {
            // A null or empty list, including an empty day from the calendar, hides the list and
            // shows the empty view; the next non-empty result reverses this.
            if (it.isNullOrEmpty()) {
                findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_record).visibility = View.GONE
            } else {
                findViewById<View>(R.id.empty_view).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_record).visibility = View.VISIBLE
                mBOAdapter?.setNewInstance(it)
            }
        }
        historyRecordViewModel.hr.observe(this) {
            if (it.isNullOrEmpty()) {
                findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_record).visibility = View.GONE
            } else {
                findViewById<View>(R.id.empty_view).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_record).visibility = View.VISIBLE
                mHRAdapter?.setNewInstance(it)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_history_record2

    /**
     * Each selection stores the day and starts a new load for it; with an unknown type the day is
     * stored but nothing is queried.
     */
    override fun onRightClick(view: View) {
        CalendarDialog.Builder(this, date)
            .setListener(object : CalendarDialog.OnListener {
                override fun onSelected(data: Date) {
                    date = data
                    if (type == "BO")
                    {
                        historyRecordViewModel.getBOHistoryData(uid,mac,date)
                    }else if (type == "HR")
                    {
                        historyRecordViewModel.getHRHistoryData(uid,mac,date)
                    }

                }
            }).show()
    }

    /**
     * Fills one rv_bp_item row with the check time, the reading followed by "%", and a coloured
     * label.
     */
    inner class BORecordAdapter(private val layout: Int):BaseQuickAdapter<HealthBOEntity,BaseViewHolder>(layout) {
        override fun convert(holder: BaseViewHolder, item: HealthBOEntity) {
            val checkDate = holder.getView<TextView>(R.id.tv_bp_check_date)
            checkDate.text = item.checkTime

            val checkResult = holder.getView<TextView>(R.id.tv_bp_check_record)
            checkResult.text = "${item.bo}%"

            val des= holder.getView<TextView>(R.id.tv_bp_des)
            // Values below 95 are labelled low in c_ff8080, so 94 shows as low and 95 as normal.
            if (item.bo < 95)
            {
                des.text = getString(R.string.str_low_more)
                des.setTextColor(context.getColor(R.color.c_ff8080))
            }else{
                des.text = getString(R.string.str_normal)
                des.setTextColor(context.getColor(R.color.c_1bc79e))
            }

        }

    }

    /**
     * Uses the same row layout and view ids as the BO adapter, with the HR unit string appended to
     * the value.
     */
    inner class HRRecordAdapter(private val layout: Int): BaseQuickAdapter<HealthHREntity, BaseViewHolder>(layout) {
        override fun convert(holder: BaseViewHolder, item: HealthHREntity) {
            val checkDate = holder.getView<TextView>(R.id.tv_bp_check_date)
            checkDate.text = item.checkTime
            val checkResult = holder.getView<TextView>(R.id.tv_bp_check_record)
            checkResult.text = "${item.hr}${getString(R.string.str_hr_unit)}"

            val des= holder.getView<TextView>(R.id.tv_bp_des)
            // The range 60 to 100 inclusive counts as normal: 59 is labelled low, 101 high, and
            // both 60 and 100 normal, all in c_1bc79e or c_ff8080 as in the BO adapter.
            if (item.hr < 60)
            {
                des.text = getString(R.string.str_low_more)
                des.setTextColor(context.getColor(R.color.c_ff8080))
            }else if (item.hr > 100)
            {
                des.text = getString(R.string.str_high_more)
                des.setTextColor(context.getColor(R.color.c_ff8080))
            }else{
                des.text = getString(R.string.str_normal)
                des.setTextColor(context.getColor(R.color.c_1bc79e))
            }

        }

    }


}
