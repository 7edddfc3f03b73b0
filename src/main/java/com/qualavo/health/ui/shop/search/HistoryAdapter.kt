/*
 * Binds a list of strings to item_history_rv rows, one TextView per string, and reports taps by
 * row position to an OnHistoryItemClickListener.
 */
package com.qualavo.health.ui.shop.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R

class HistoryAdapter: RecyclerView.Adapter<HistoryAdapter.HistoryHolder>() {
    inner class HistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv: TextView = itemView.findViewById(R.id.pointName)
    }
    var mDataList:ArrayList<String> = ArrayList()
    var mListener: OnHistoryItemClickListener? = null

    // 更改adapter数据
    fun setDataList(list: ArrayList<String>) {
        // Keeps the caller's list object itself, not a copy, and then redraws every row. A caller
        // that later adds to that list must call this again to show the change.
        mDataList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_history_rv,
            parent,false)
        return HistoryHolder(v)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        holder.tv.text = mDataList[position]
        // The position is captured at bind time. Listeners look it up in their own list, so that
        // list must be the one passed to setDataList.
        holder.tv.setOnClickListener {
            mListener?.onItemClick(position)
        }
    }

    interface OnHistoryItemClickListener{
        fun onItemClick(position:Int)
    }

    fun setClickListener(listener: OnHistoryItemClickListener){
        mListener = listener
    }

}
