/*
 * Shows a list of DeviceBean entries as cards in a RecyclerView. Each card has a name, a model, a
 * type icon loaded by Glide, an online marker and, when the device is connected, a battery icon
 * and text. setDataList replaces the whole list and redraws every row, and a null list shows no
 * rows. Taps on a card go to the one registered OnBannerAdapterClickListener along with the bean
 * and the position it was bound at.
 */
package com.qualavo.health.ui.device.adpter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.ui.device.bean.DeviceBean
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.bumptech.glide.Glide
import com.hjq.shape.layout.ShapeFrameLayout

import java.util.ArrayList

class BannerAdapter(private val context: Context) : RecyclerView.Adapter<BannerAdapter.VH>() {
    /**
     * Stores the caller's own list instance, and null means zero rows because getItemCount returns
     * 0.
     */
    private var dataList: ArrayList<DeviceBean>? = null

    /**
     * Only one listener is kept, so a later call to setOnBannerAdapterClick replaces it.
     */
    private var mListener: OnBannerAdapterClickListener? = null

    fun setOnBannerAdapterClick(listener: OnBannerAdapterClickListener) {
        mListener = listener
    }

    interface OnBannerAdapterClickListener {
        fun onItemClick(data: DeviceBean,  position: Int)
    }

    @Suppress("NotifyDataSetChanged")
    fun setDataList(dataList: ArrayList<DeviceBean>?) {
        this.dataList = dataList
        // Redraws all rows instead of working out which items changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_banner_adpter,parent,false)
        return VH(view)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int) {
        // The position is always below getItemCount, which follows the list size, so the index is
        // within range whenever the list is non-null.
        val data = if (dataList != null) dataList!![position] else null
        holder.deviceType.text = data?.deviceName
        holder.deviceModel.text = data?.model
        // Each listed device type loads typeIconId with its own fallback image on error. FNCHAIR
        // and VERPALCHAIR share one fallback, and so do WATCH and WATCHT66. A type that matches no
        // branch loads no image.
        when(data?.type) {
             DeviceEnum.CHAIR.code ->{
                 Glide.with(App.CONTEXT).load(data?.typeIconId).error(R.mipmap.ic_chair_middle).into(holder.deviceIv)

             }
             DeviceEnum.FNCHAIR.code -> {
                 Glide.with(App.CONTEXT).load(data?.typeIconId).error(R.mipmap.ic_fn_chair).into(holder.deviceIv)

             }
             DeviceEnum.VERPALCHAIR.code -> {
                 Glide.with(App.CONTEXT).load(data?.typeIconId).error(R.mipmap.ic_fn_chair).into(holder.deviceIv)

             }
             DeviceEnum.HMBM.code -> {
                 Glide.with(App.CONTEXT).load(data?.typeIconId).error(R.mipmap.ic_hmb).into(holder.deviceIv)

             }
             DeviceEnum.WATCH.code -> {
                 Glide.with(App.CONTEXT).load(data?.typeIconId).error(R.mipmap.ic_watch).into(holder.deviceIv)
             }
             DeviceEnum.SOS.code -> {
                 Glide.with(App.CONTEXT).load(data?.typeIconId).error(R.mipmap.ic_sos).into(holder.deviceIv)
             }
             DeviceEnum.WATCHT66.code -> {
                 Glide.with(App.CONTEXT).load(data?.typeIconId).error(R.mipmap.ic_watch).into(holder.deviceIv)
             }
             DeviceEnum.VSM.code -> {
                 Glide.with(App.CONTEXT).load(data?.typeIconId).error(R.mipmap.ic_vsm).into(holder.deviceIv)
             }
         }
        // Connected rows show the bean's batteryIconId and battery string as they are, while
        // offline rows reset both views so the row shows no battery value.
        if(data?.isConnect == true){
            holder.onlineIv.setImageResource(R.mipmap.ic_inline)
            holder.batteryIv.setImageResource(data.batteryIconId)
            holder.batteryTv.text = data.battery
        }else{
            holder.onlineIv.setImageResource(R.mipmap.ic_outline)
            holder.batteryIv.setImageResource(R.mipmap.ic_battery_outline)
            holder.batteryTv.text = ""
        }
        // The click uses the bean and position captured at bind time, and it is ignored when no
        // bean was bound or no listener is set.
        holder.inner.setOnClickListener {
            if (data == null) return@setOnClickListener
            mListener?.onItemClick(data, position)
        }

    }

    override fun getItemCount(): Int {
        return dataList?.size?:0
    }

    /**
     * Each holder looks up its child views once, so binding only has to set values.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val deviceIv: ImageView = itemView.findViewById(R.id.deviceIv)
        var deviceType: TextView = itemView.findViewById(R.id.deviceType)
        var deviceModel: TextView = itemView.findViewById(R.id.deviceModel)
        val onlineIv: ImageView = itemView.findViewById(R.id.onlineIv)
        val inner: ShapeFrameLayout = itemView.findViewById(R.id.inner)
        val batteryIv: ImageView = itemView.findViewById(R.id.batteryIv)
        val batteryTv: TextView = itemView.findViewById(R.id.batteryTv)
    }
    
}
