/*
 * Binds a service-order listing row from a ServiceOrderData. It writes the title, per-visit price,
 * service time, publish time and name, and toggles the urgent badge and distance text so each
 * recycled row reflects only its own item.
 */
package com.qualavo.health.ui.mine.service.adapter

import android.view.View
import android.widget.TextView

import com.qualavo.health.R
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView

/**
 * 代接单
 */
class ServiceAdapter(res: Int) : BaseQuickAdapter<ServiceOrderData, BaseViewHolder>(res) {

    override fun convert(holder: BaseViewHolder, item: ServiceOrderData) {
        holder.getView<BoldTextView>(R.id.tv_title).text = item.name
        holder.getView<BoldTextView>(R.id.tv_money).text = "¥ ${item.sprice}/次"
        holder.getView<TextView>(R.id.tv_time).text = "服务时间：${item.odate} ${item.otime}"
        holder.getView<TextView>(R.id.tv_ptime).text = "发布时间：${item.createTime}"
        // Only urgent equal to 1 shows the badge; any other value hides it.
        if (item.urgent==1) {
            holder.getView<ShapeTextView>(R.id.tvl_urgent).visibility = View.VISIBLE
        }else{
            holder.getView<ShapeTextView>(R.id.tvl_urgent).visibility = View.GONE
        }
        holder.getView<TextView>(R.id.tv_dia).text = item.sname
        // A null distance hides the text entirely. Otherwise it reads as an upper bound, so a
        // distance of 3 shows as ＜ 3 km.
        if (item.distance!=null){
            holder.getView<TextView>(R.id.tv_distance).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_distance).text = "＜ ${item.distance} km"
        }else{
            holder.getView<TextView>(R.id.tv_distance).visibility = View.GONE
        }
        
    }
}
