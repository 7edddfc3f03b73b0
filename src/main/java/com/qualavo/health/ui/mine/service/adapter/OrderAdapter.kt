/*
 * Binds a service order to a row that shows the name as the title, date and time joined by a
 * space, the requirement text built from the requested sex and age, and pscorei in the commit
 * field. Only tv_title uses the imported R; the other ids are fully qualified.
 */
package com.qualavo.health.ui.mine.service.adapter

import android.widget.TextView
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import com.qualavo.health.utils.CommonUtils
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopupext.R

class OrderAdapter(res:Int) : BaseQuickAdapter<ServiceOrderData, BaseViewHolder>(res){

    override fun convert(holder: BaseViewHolder, item: ServiceOrderData) {
        holder.getView<BoldTextView>(R.id.tv_title).text = item.name
        holder.getView<TextView>(com.qualavo.health.R.id.tv_date).text = "服务时间："+item.odate+" "+item.otime
        // When srequire is null, both sex and age are passed to getRequireStr as null.
        holder.getView<TextView>(com.qualavo.health.R.id.tv_require).text = "服务要求："+CommonUtils.getRequireStr(item.srequire?.sex,item.srequire?.age)
        holder.getView<TextView>(com.qualavo.health.R.id.tv_service_commit).text = item.pscorei
    }

}
