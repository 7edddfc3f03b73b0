/*
 * Reads a HealthECGEntity from the "data" extra and asks ECGAnalyseViewModel to analyse it. It
 * then observes the result: an error is shown as a toast, and a success puts the report title in
 * tv_des and the detail list into CheckAdapter. The base class gets a fresh BaseViewModel from
 * initVM, so the analysis state lives only in mECGAnalyseViewModel. mAdapter is nullable and
 * updated with a safe call, so a result that arrives before initView creates it leaves the list
 * unchanged.
 */
package com.qualavo.health.ui.health.ecg

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.ui.bean.AnalysisDesInfo
import com.qualavo.health.ui.bean.HealthAnalysisBean
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AIAnalysisReportActivity : Hilt_AIAnalysisReportActivity() {

    private var mAdapter: CheckAdapter? = null
    private val mECGAnalyseViewModel: ECGAnalyseViewModel by viewModels()
    private var healthECGEntity: HealthECGEntity? = null

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun getLayoutResId(): Int = R.layout.activity_aianalysis_report

    override fun initData() {
    }

    override fun initView() {
        // This is a nullable cast, so a missing extra gives null and no analysis is requested. An
        // extra of another type throws instead.
        healthECGEntity = intent.getSerializableExtra("data") as HealthECGEntity?
        healthECGEntity?.let { mECGAnalyseViewModel.analysisHealth(it) }

        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_check).layoutManager = linearLayoutManager
        mAdapter = CheckAdapter(R.layout.item_check_rv)
        findViewById<RecyclerView>(R.id.rv_check).adapter = mAdapter
    }

    override fun startObserve() {
        mECGAnalyseViewModel.analysis.observe(this) {
            // The error and success branches are checked independently rather than as if/else.
            if (it.isError() != null) {
                toast(it.isError())
            }
            if (it.isSuccess() != null) {
                findViewById<BoldTextView>(R.id.tv_des).text = it.isSuccess()?.hdesc?.report?.title
                mAdapter?.setNewInstance(it.isSuccess()?.hdesc?.detail)

            }
        }
    }

    /**
     * Binds each AnalysisDesInfo to one row, with the key as the title and the value as the
     * description.
     */
    inner class CheckAdapter(private val layRes :Int) : BaseQuickAdapter<AnalysisDesInfo, BaseViewHolder> (layRes){
        override fun convert(holder: BaseViewHolder, item: AnalysisDesInfo) {
            // Only an exact match of this value tints both the title and the description with
            // c_ff8080; otherwise both keep the colours the row view started with.
            val desColors = defaultColors(holder.getView(R.id.tv_analysis_des))
            // Both original colour sets are captured before any tinting, so a reused row can be
            // put back after a tinted binding.
            val titleColors = defaultColors(holder.getView(R.id.tv_analysis_title))
            if (item.value == "疑似") {
                holder.getView<TextView>(R.id.tv_analysis_des).setTextColor(
                    context.getColor(
                        R.color.c_ff8080
                    )
                )
                holder.getView<TextView>(R.id.tv_analysis_title).setTextColor(
                    context.getColor(
                        R.color.c_ff8080
                    )
                )
            } else {
                holder.getView<TextView>(R.id.tv_analysis_des).setTextColor(desColors)
                holder.getView<TextView>(R.id.tv_analysis_title).setTextColor(titleColors)
            }
            holder.getView<TextView>(R.id.tv_analysis_title).text = item.key
            holder.getView<TextView>(R.id.tv_analysis_des).text = item.value
        }

        /**
         * The view's first-seen text colours are stored under the tv_analysis_des tag key, which
         * is used on both the title and the description views. Later calls return that stored set
         * rather than the current colour. For example, a row tinted for a matching value and later
         * rebound with another value gets its original colours back.
         */
        private fun defaultColors(view: TextView): ColorStateList {
            if (view.getTag(R.id.tv_analysis_des) == null) view.setTag(R.id.tv_analysis_des, view.textColors)
            return view.getTag(R.id.tv_analysis_des) as ColorStateList
        }
    }
}
