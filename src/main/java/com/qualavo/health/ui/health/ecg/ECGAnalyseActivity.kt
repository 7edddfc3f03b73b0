/*
 * Shows one stored ECG record: it reads the record passed in the launching intent, asks the view
 * model to analyse it, and fills the report labels once the analysis result is observed. The raw
 * samples are cut into four rows of a list, and each row is drawn by its own chart. The mark
 * toggle and the heart-age switch only change on-screen state. The AI analysis button forwards the
 * same record to the report screen.
 */
package com.qualavo.health.ui.health.ecg

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.common.view.ecg.ECGRealTimeChart
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECGAnalyseActivity : Hilt_ECGAnalyseActivity() {

    /**
     * Created lazily and scoped to this activity; initVM returns this same instance.
     */
    private val ecgAnalyseViewModel : ECGAnalyseViewModel by viewModels()


    /**
     * Null when the launching intent carries no record under "data"; every later use goes through
     * safe calls.
     */
    private var healthECGEntity: HealthECGEntity? = null

    /**
     * Starts unmarked; only the mark button's listener reads or flips it.
     */
    private var mark: Boolean = false


    private var mAdapter: ECGAdapter? = null

    override fun initVM(): ECGAnalyseViewModel {
        return ecgAnalyseViewModel
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        healthECGEntity = intent.getSerializableExtra("data") as HealthECGEntity?

        healthECGEntity?.let {
            // Analysis is requested only when a record arrived, and its outcome comes back through
            // the analysis LiveData observed in startObserve, not as a return value.
            ecgAnalyseViewModel.analysisHealth(it)
        }

        findViewById<TextView>(R.id.tv_time).text = healthECGEntity?.checkTime
        findViewById<TextView>(R.id.tv_duration).text = "时长：${healthECGEntity?.duration}s"
        val ll_ai_analysis: LinearLayout = findViewById(R.id.ll_ai_analysis)

        ll_ai_analysis.setOnClickListener {
            val intent = Intent(this, AIAnalysisReportActivity::class.java)
            // Passes the whole record on under the same extra key this screen reads.
            intent.putExtra("data", healthECGEntity)
            startActivity(intent)
        }
        val sll_mark: ShapeLinearLayout = findViewById(R.id.sll_mark)
        sll_mark.setOnClickListener {

            // Reads mark before it is flipped below, so the label shows the state after this
            // tap.
            if (!mark) {
                // 已标记
                findViewById<BoldTextView>(R.id.tv_mark).text = getString(R.string.str_marked)
                findViewById<BoldTextView>(R.id.tv_mark).setTextColor(getColor(R.color.c_5b74ff))
            } else {
                // 未标记
                findViewById<BoldTextView>(R.id.tv_mark).text = getString(R.string.str_mark)
                findViewById<BoldTextView>(R.id.tv_mark).setTextColor(getColor(R.color.c_666666))
            }
            mark = !mark

        }
        val sb_heart_age: SwitchButton = findViewById(R.id.sb_heart_age)
        // The age texts are filled by the analysis observer; this switch only controls whether
        // they are visible.
        sb_heart_age.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<TextView>(R.id.tv_age).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_age_des).visibility = View.VISIBLE
            }else {
                findViewById<TextView>(R.id.tv_age).visibility = View.GONE
                findViewById<TextView>(R.id.tv_age_des).visibility = View.GONE
            }
        }

        val linearLayoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rv_ecg).layoutManager = linearLayoutManager

        mAdapter = ECGAdapter(R.layout.item_ecg_record_rv)

        findViewById<RecyclerView>(R.id.rv_ecg).adapter = mAdapter
        val ecg = healthECGEntity?.ecg
        val itemData = arrayListOf<List<Int>>()
        // split the ECG samples into four rows
        if (ecg != null) {
              // Each row is a subList view over the record's list, and the last row takes the
              // remainder: with 10 samples the quarter is 2, giving rows 0–2, 2–4, 4–6 and 6–10.
              // With fewer than 4 samples the first three rows are empty and the last row holds
              // everything.
              itemData.add(ecg.subList(0,ecg.size / 4))
              itemData.add(ecg.subList(ecg.size / 4,ecg.size / 4 * 2))
              itemData.add(ecg.subList(ecg.size / 4 * 2,ecg.size / 4 * 3))
              itemData.add(ecg.subList(ecg.size / 4 * 3,ecg.size))
        }
        // When the record or its samples are null, this sets an empty list, so no rows appear.
        mAdapter?.setNewInstance(itemData)
    }

    override fun initData() {

    }

    override fun startObserve() {
        ecgAnalyseViewModel.analysis.observe(this) {

            // Both fields are checked independently; the view model fills exactly one of them per
            // emission.
            if (it.isError != null) {
                toast(it.isError)
            }

            if (it.isSuccess != null) {
                val hdesc = it.isSuccess.hdesc
                val report = hdesc.report
                findViewById<TextView>(R.id.tv_hr_title).text = report.title
                findViewById<TextView>(R.id.tv_score).text = report.score.toString()

                // Only a report whose tab equals 1 offers the mark button.
                if (report.tab == 1)
                    findViewById<ShapeLinearLayout>(R.id.sll_mark).visibility = View.VISIBLE
                else
                    findViewById<ShapeLinearLayout>(R.id.sll_mark).visibility = View.GONE


                findViewById<TextView>(R.id.tv_bpm).text = report.hr
                findViewById<TextView>(R.id.tv_age).text = report.age.toString() + getString(R.string.str_age_des)
                findViewById<TextView>(R.id.tv_age_des).text = report.desc
                findViewById<TextView>(R.id.tv_dtime).text = report.dtime
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_ecgayalyse


    /**
     * Binds one row of samples to one chart; layRes is passed straight to the base adapter as the
     * row layout.
     */
    inner class ECGAdapter constructor(private val layRes: Int) :
        BaseQuickAdapter<List<Int>, BaseViewHolder>(layRes) {

        override fun convert(holder: BaseViewHolder, item: List<Int>) {

            val ecg: ECGRealTimeChart = holder.getView(R.id.ecg_chart)
            // Chart settings are reapplied on every bind because row views are reused between
            // rows.
            ecg.setNoDataComing(false)
            ecg.setMvPerLargeGrid(150f)
            ecg.setDataNumbersPerGrid(50)
            ecg.setOffset(5f)

            // Empty rows, which short recordings can produce, get no data and keep the
            // no-data-coming flag false.
            if (item.isNotEmpty()) {
                ecg.addData(item)
                ecg.setNoDataComing(true)
            }

        }
    }

}
