/*
 * Runs an endless-looking banner carousel of BannerData: getItemCount claims Integer.MAX_VALUE
 * items whenever the list is non-empty, onBindViewHolder folds the position back onto the list by
 * remainder and loads the entry's images as a bitmap into a per-holder target, and taps are
 * reported with the BannerData itself rather than a position.
 */
package com.qualavo.health.ui.shop.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.ui.shop.bean.BannerData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 *    desc   : 无限轮播图
 */
class ShopBannerAdapter(private val context: Context, private var datalist: ArrayList<BannerData>) : RecyclerView.Adapter<ShopBannerAdapter.VH>() {

    private var mListener: OnBannerAdapterClickListener? = null

    fun setOnBannerAdapterClick(listener: OnBannerAdapterClickListener) {
        mListener = listener
    }

    /**
     * 给轮播设置数据
     */
    fun setDataList(dataList: ArrayList<BannerData>) {
        this.datalist = dataList
        notifyDataSetChanged()
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerIv: ImageView = itemView.findViewById(R.id.iv_banner)
        /**
         * Bitmap request currently aimed at this holder, kept so that the next bind can cancel it.
         */
        var bannerTarget: SimpleTarget<Bitmap>? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(context).inflate(R.layout.item_shop_banner, parent, false)
        return VH(inflater)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = datalist[position % datalist.size]
        // Cancels the request from the holder's previous bind first, so a slow older image cannot
        // land on a recycled view after the new one.
        Glide.with(context).clear(holder.bannerTarget)
        holder.bannerTarget = Glide.with(context).asBitmap().load(data.images)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    holder.bannerIv.setImageBitmap(resource)
                }
            })

        holder.bannerIv.setOnClickListener {
            // Passes the entry so the listener never has to fold the huge position back onto the
            // list itself.
            mListener?.onItemClick(data)
        }
    }

    override fun getItemCount(): Int {
        return if (datalist.isEmpty()) 0 else Integer.MAX_VALUE
    }

    interface OnBannerAdapterClickListener {
        fun onItemClick(data: BannerData)
    }
}
