/*
 * Shows a fixed list of health reading cards, picking each card's layout by its list position
 * rather than by anything in the item. getItemViewType maps positions 0 to 7 to the private type
 * codes. onCreateViewHolder inflates the matching layout and inner holder for that code. Each
 * holder's onBindView then reads the FunctionBean.Data at its position through getItem. Holders
 * that bind data show the update time shortened, or a dash placeholder when it is null or empty,
 * and all of them except ECGViewHolder also show the item's value.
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

class FunctionModelAdapter2(context: Context) : AppAdapter<FunctionBean.Data>(context) {

    /**
     * Kept so that onCreateViewHolder can build a LayoutInflater for every layout it inflates.
     */
    private val mContext = context
    /**
     * Type codes returned by getItemViewType and checked in onCreateViewHolder. They must stay
     * distinct from each other and from BS, or two positions would be built with the same holder.
     */
    private val ECG = 1
    private val BP = 2
    private val BO = 3
    private val HR = 4
    private val SP = 5
    private val TP = 6
    private val MT = 7
    /**
     * Code for position 0, so the first card in the list always uses BSViewHolder.
     */
    private var BS = 0
    private var isChinese = false

    /**
     * The type depends only on the index: the item at position 3, for example, is always drawn by
     * BOViewHolder whatever its contents. Positions past 7 take the base class's type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> BS
            1 -> ECG
            2 -> BP
            3 -> BO
            4 -> HR
            5 -> SP
            6 -> TP
            7 -> MT
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Checks the codes one at a time. Any code that matches none of them, such as one the base
     * class returns for a position past 7, falls through to the HR layout at the end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        if (viewType == BS) return BSViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_bs, parent, false)
        )
        if (viewType == ECG) return ECGViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_ecg, parent, false)
        )
        if (viewType == BP) return BPViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_bp, parent, false)
        )
        if (viewType == BO) return BOViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_bo, parent, false)
        )
        if (viewType == HR) return HRViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_hr, parent, false)
        )
        if (viewType == SP) return SPViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_sp, parent, false)
        )
        if (viewType == TP) return TPViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_tp, parent, false)
        )
        if (viewType == MT) return MTViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_mt, parent, false)
        )
        return HRViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hr, parent, false))
    }

    inner class BSViewHolder(itemView: View) : AppAdapter<FunctionBean.Data>.AppViewHolder(itemView) {
        private val bsTv = itemView.findViewById<TextView>(R.id.tv_bs)
        private val checkTimeTv = itemView.findViewById<TextView>(R.id.tv_bs_check_time)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            // The value goes through a string template and trim, so any whitespace around its text
            // is removed before display.
            bsTv.text = "${item.value}".trim()
            // The update time must have at least 16 characters, or substring throws
            // StringIndexOutOfBoundsException. substring(5, 16) keeps the 11 characters at indexes
            // 5 to 15, so a value shaped like yyyy-MM-dd HH:mm:ss displays as its MM-dd HH:mm
            // part.
            checkTimeTv.text =
                if (item.updateTime.isNullOrEmpty()) "---" else item.updateTime?.substring(5, 16)
        }
    }

    inner class ECGViewHolder(itemView: View) :
        AppAdapter<FunctionBean.Data>.AppViewHolder(itemView) {
        private val checkTimeTv = itemView.findViewById<TextView>(R.id.tv_ecg_check_time)
        private val ecg = itemView.findViewById<ECGRealTimeChart>(R.id.ecg)
        private val ecgIv = itemView.findViewById<ImageView>(R.id.iv_ecg)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            // Both visibilities are set on every bind because holders are recycled. The static
            // image is shown and the live chart stays hidden, so no view state carries over from
            // an earlier bind.
            ecg.visibility = View.GONE
            ecgIv.visibility = View.VISIBLE
            checkTimeTv.text =
                if (item.updateTime.isNullOrEmpty()) "---" else item.updateTime?.substring(5, 16)
        }
    }

    inner class BPViewHolder(itemView: View) : AppAdapter<FunctionBean.Data>.AppViewHolder(itemView) {
        private val bpTv = itemView.findViewById<TextView>(R.id.tv_bp)
        private val checkTimeTv = itemView.findViewById<TextView>(R.id.tv_bp_check_time)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            bpTv.text = "${item.value}".trim()
            checkTimeTv.text =
                if (item.updateTime.isNullOrEmpty()) "---" else item.updateTime?.substring(5, 16)
        }
    }

    inner class BOViewHolder(itemView: View) : AppAdapter<FunctionBean.Data>.AppViewHolder(itemView) {
        private val boTv = itemView.findViewById<TextView>(R.id.tv_bo)
        private val checkTimeTv = itemView.findViewById<TextView>(R.id.tv_bo_check_time)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            // Unlike the BS and BP cards, the value is shown through toString with no trimming.
            boTv.text = item.value.toString()
            checkTimeTv.text =
                if (item.updateTime.isNullOrEmpty()) "---" else item.updateTime?.substring(5, 16)
        }
    }

    inner class HRViewHolder(itemView: View) : AppAdapter<FunctionBean.Data>.AppViewHolder(itemView) {
        private val hrTv = itemView.findViewById<TextView>(R.id.tv_hr)
        private val checkTimeTv = itemView.findViewById<TextView>(R.id.tv_hr_check_time)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            hrTv.text = item.value.toString()
            checkTimeTv.text =
                if (item.updateTime.isNullOrEmpty()) "---" else item.updateTime?.substring(5, 16)
        }
    }

    inner class SPViewHolder(itemView: View) : AppAdapter<FunctionBean.Data>.AppViewHolder(itemView) {
        override fun onBindView(position: Int) {
        }
    }

    /**
     * Binds the same way as HRViewHolder: the raw value as text, plus the update time shortened by
     * the same substring rule.
     */
    inner class TPViewHolder(itemView: View) : AppAdapter<FunctionBean.Data>.AppViewHolder(itemView) {
        private val tpTv = itemView.findViewById<TextView>(R.id.tv_bp)
        private val checkTimeTv = itemView.findViewById<TextView>(R.id.tv_bp_check_time)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            tpTv.text = item.value.toString()
            checkTimeTv.text =
                if (item.updateTime.isNullOrEmpty()) "---" else item.updateTime?.substring(5, 16)
        }
    }

    inner class MTViewHolder(itemView: View) : AppAdapter<FunctionBean.Data>.AppViewHolder(itemView) {
        override fun onBindView(position: Int) {
        }
    }
}
