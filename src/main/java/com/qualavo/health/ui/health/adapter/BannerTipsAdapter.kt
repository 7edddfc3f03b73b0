/*
 * Feeds a looping tips banner: setDataList swaps in a new TipsBean list and redraws everything,
 * getItemCount reports Int.MAX_VALUE so the RecyclerView can scroll almost without end, and
 * onBindViewHolder maps each of those huge positions back onto the real list. Tapping a card's
 * inner layout hands that tip's url to the registered OnBannerAdapterClickListener.
 */
package com.qualavo.health.ui.health.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qualavo.health.R
import com.qualavo.health.ui.health.bean.TipsBean
import com.hjq.shape.layout.ShapeLinearLayout

@SuppressLint("NotifyDataSetChanged")
class BannerTipsAdapter(private val context: Context) : RecyclerView.Adapter<BannerTipsAdapter.VH>() {
    private var dataList: ArrayList<TipsBean> = arrayListOf()
    private var mListener: OnBannerAdapterClickListener? = null

    fun setOnBannerAdapterClick(listener: OnBannerAdapterClickListener) {
        mListener = listener
    }

    /**
     * A null argument keeps the current list, yet the whole adapter is still redrawn.
     */
    fun setDataList(dataList: ArrayList<TipsBean>?) {
        dataList?.let {
            this.dataList = it
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_banner_tips_adpter, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // With no tips the holder is left unbound, since the modulo below would divide by zero.
        if (dataList.isNotEmpty()) {
            // The banner loops endlessly, so the position wraps around the list
            val item = dataList[position % dataList.size]
            holder.title.text = item.key
            holder.des.text = item.value
            // The listener is read only when the card is tapped, so one set after binding still
            // receives clicks.
            holder.inner.setOnClickListener {
                mListener?.onItemClick(item.url)
            }
        }
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.tv_tips_title)
        val des = itemView.findViewById<TextView>(R.id.tv_tips_des)
        val inner = itemView.findViewById<ShapeLinearLayout>(R.id.inner)

    }

    interface OnBannerAdapterClickListener {
        fun onItemClick(url: String)
    }
}
