/*
 * Shows four summary cards in a fixed order, each with its own layout: position 0 is BP, 1 is ECG,
 * 2 is BO and 3 is HR. getItemViewType turns a position into a type id, onCreateViewHolder
 * inflates the matching layout for that id, and each holder's onBindView reads the
 * FunctionBean.Data at its position through AppAdapter's getItem. Every card shows a shortened
 * update time, or "---" when the item has none.
 */
package com.qualavo.health.ui.health.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.qualavo.health.R
import com.qualavo.health.app.AppAdapter
import com.qualavo.health.common.view.ecg.ECGRealTimeChart
import com.qualavo.health.ui.health.bean.FunctionBean

class FunctionModelAdapter(context: Context) : AppAdapter<FunctionBean.Data>(context) {
    private val mContext = context
    private var isChinese = false

    /**
     * onCreateViewHolder matches these ids by value, so each must stay distinct.
     */
    private var bpViewType = 0
    private val boViewType = 1
    private val ECG = 2
    private val HR = 3


    /**
     * The type follows the position, not the item's data, so reordering the list moves values
     * between cards but never changes which layout sits at each slot. Positions from 4 onward take
     * AppAdapter's own type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> bpViewType
            1 -> ECG
            2 -> boViewType
            3 -> HR
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppAdapter<FunctionBean.Data>.AppViewHolder {
        // Any id not listed here, such as one AppAdapter returns for later positions, is given the
        // HR layout.
        return when (viewType) {
            bpViewType -> bpVh(parent)
            ECG -> ecgVh(parent)
            boViewType -> boVh(parent)
            HR -> hrVh(parent)
            else -> hrVh(parent)
        }
    }

    private fun bpVh(parent: ViewGroup): BPViewHolder {
        return BPViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bp, parent, false))
    }

    private fun boVh(parent: ViewGroup): BOViewHolder {
        return BOViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bo, parent, false))
    }

    private fun ecgVh(parent: ViewGroup): ECGViewHolder {
        return ECGViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ecg, parent, false))
    }

    private fun hrVh(parent: ViewGroup): HRViewHolder {
        return HRViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hr, parent, false))
    }


    inner class BPViewHolder(itemView: View) : AppViewHolder(itemView){
        private val bpTv = itemView.findViewById<TextView>(R.id.tv_bp)
        private val checkTimeTv = itemView.findViewById<TextView>(R.id.tv_bp_check_time)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            // Only the BP card trims surrounding whitespace from the value; the BO and HR cards
            // show its text as is.
            val value = item.value.toString().trim()
            bpTv.text = value
            val time = item.updateTime
            // substring(5, 16) keeps characters 5 through 15, so text shaped like "yyyy-MM-dd
            // HH:mm:ss" becomes "MM-dd HH:mm", without year or seconds. The text therefore needs
            // at least 16 characters.
            checkTimeTv.text = if (time.isNullOrEmpty()) "---" else time.substring(5, 16)

        }
    }

    inner class BOViewHolder(itemView: View) : AppViewHolder(itemView){
        private val boTv = itemView.findViewById<TextView>(R.id.tv_bo)
        private val checkTimeTv = itemView.findViewById<TextView>(R.id.tv_bo_check_time)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            boTv.text = item.value.toString()
            val time = item.updateTime
            checkTimeTv.text = if (time.isNullOrEmpty()) "---" else time.substring(5, 16)
        }
    }

    inner class ECGViewHolder(itemView: View) : AppViewHolder(itemView){
        private val ecg = itemView.findViewById<ECGRealTimeChart>(R.id.ecg)
        private val ecgIv = itemView.findViewById<ImageView>(R.id.iv_ecg)
        private val checkTimeTv = itemView.findViewById<TextView>(R.id.tv_ecg_check_time)

        /**
         * On every bind the chart is hidden and the static image is shown, and only the item's
         * update time is read, not its value.
         */
        override fun onBindView(position: Int) {
            val item = getItem(position)
            ecg.visibility = View.GONE
            ecgIv.visibility = View.VISIBLE
            val time = item.updateTime
            checkTimeTv.text = if (time.isNullOrEmpty()) "---" else time.substring(5, 16)
        }
    }

    inner class HRViewHolder(itemView: View) : AppViewHolder(itemView){
        private val hrTv = itemView.findViewById<TextView>(R.id.tv_hr)
        private val checkTimeTv = itemView.findViewById<TextView>(R.id.tv_hr_check_time)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            hrTv.text = item.value.toString()

            val time = item.updateTime
            checkTimeTv.text = if (time.isNullOrEmpty()) "---" else time.substring(5, 16)

        }
    }
}
