/*
 * Feeds an endless-looking image carousel: setDataList stores the URLs and refreshes the view,
 * getItemCount reports Integer.MAX_VALUE for any non-empty list, and onBindViewHolder maps each
 * huge position back onto the list by remainder before Glide loads the URL. Taps are handed to the
 * listener set through setOnBannerAdapterClick.
 */
package com.qualavo.health.ui.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.bumptech.glide.Glide

/**
 *    desc   : 无限轮播图
 */
class DeviceBannerAdapter(private val context: Context) : RecyclerView.Adapter<DeviceBannerAdapter.VH>() {

    private var mListener: OnBannerAdapterClickListener? = null
    /**
     * Replaced, not merged, by setDataList; an empty list turns the carousel off.
     */
    private var dataList: ArrayList<String> = ArrayList()

    fun setOnBannerAdapterClick(listener: OnBannerAdapterClickListener) {
        mListener = listener
    }

    /**
     * 给轮播设置数据
     */
    fun setDataList(dataList: ArrayList<String>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerIv: ImageView = itemView.findViewById(R.id.iv_banner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(context).inflate(R.layout.item_shop_banner, parent, false)
        return VH(inflater)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // With 3 URLs, position 7 shows URL 7 % 3 = 1; the remainder never divides by zero because
        // an empty list yields zero items, so nothing is bound.
        val data = dataList[position % dataList.size]
        Glide.with(context)
            .load(data)
            .into(holder.bannerIv)

        holder.bannerIv.setOnClickListener {
            mListener?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return if (dataList.isEmpty()) 0 else Integer.MAX_VALUE
    }

    interface OnBannerAdapterClickListener {
        fun onItemClick(position: Int)
    }
}
