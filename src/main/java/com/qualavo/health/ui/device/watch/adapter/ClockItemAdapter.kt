/*
 * Renders a single ClockBean as exactly one row showing the time, an on/off switch and the cycle
 * label. Toggling the switch or tapping the time bar is reported through OnRvChildClickListener
 * without a position, which ClockAdapter adds.
 */
package com.qualavo.health.ui.device.watch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.blekit.bean.ClockBean
import com.qualavo.health.R
import com.qualavo.widget.layout.SettingBar
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton

class ClockItemAdapter(private val context: Context, private val data: ClockBean) :
    RecyclerView.Adapter<ClockItemAdapter.VM>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VM {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_clock_des_adapter, parent, false)
        return VM(view)
    }

    private var mListener: OnRvChildClickListener? = null
    fun setOnRvChildClickListener(listener: OnRvChildClickListener) {
        this.mListener = listener
    }

    override fun onBindViewHolder(holder: VM, position: Int) {
        // Pads minutes below 10 with a zero, so hour 7 and minute 5 show as 7：05, while the hour
        // is never padded.
        if (data.minute < 10) {
            holder.itemSb.setLeftText("${data.hour}：0${data.minute}")
        } else {
            holder.itemSb.setLeftText("${data.hour}：${data.minute}")
        }
        holder.open.isChecked = data.open
        holder.tagTv.text = data.cycle
        holder.open.setOnCheckedChangeListener { _, isChecked ->
            mListener?.onCheck(isChecked)
        }

        holder.itemSb.setOnClickListener {
            mListener?.onClick()
        }
    }


    override fun getItemCount(): Int {
        // Always one row, because the adapter wraps only the single ClockBean it was built with.
        return 1
    }

    inner class VM(val view: View) : RecyclerView.ViewHolder(view) {
        val itemSb: SettingBar = view.findViewById(R.id.sb_item)
        val open: SwitchButton = view.findViewById(R.id.sb_open)
        val tagTv : TextView = view.findViewById(R.id.tv_tag)
    }

    interface OnRvChildClickListener {
        fun onCheck(check: Boolean)
        fun onClick()
    }
}
