/*
 * Binds a store-choice row from a CompanyAuthData. It shows the name, doctor name, opening hours,
 * address and bound-user count, and its background shows whether the store is selected.
 */
package com.qualavo.health.ui.mine.service.adapter

import android.widget.TextView

import com.qualavo.health.R
import com.qualavo.health.ui.mine.service.bean.CompanyAuthData
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout

/**
 * desc ： 选择店铺
 */
class StoreAdapter(res: Int):BaseQuickAdapter<CompanyAuthData,BaseViewHolder>(res)  {

    override fun convert(holder: BaseViewHolder, item: CompanyAuthData) {
        holder.getView<TextView>(R.id.tv_store_name).text = item.name
        // A missing doctoris or name gives an empty doctor name after the prefix, rather than the
        // text null.
        holder.getView<BoldTextView>(R.id.tv_sale_doctor_name).text = "医师名：${item.doctoris?.name?:""}"
        holder.getView<TextView>(R.id.tv_opening_time).text = "营业时间：${item.worktime}"
        holder.getView<TextView>(R.id.tv_address_detail).text = item.address
        holder.getView<TextView>(R.id.tv_binding_count).text = "已有${item.bcount}人绑定"

        val rl = holder.getView<ShapeLinearLayout>(R.id.inner)
        // isSelect alone chooses the background, and both branches set one so a recycled row never
        // keeps the previous item's selected look.
        if (item.isSelect){
            rl.setBackgroundResource(R.mipmap.bg_bind_store_selected)
        }else{
            rl.setBackgroundResource(R.mipmap.bg_bind_store)
        }
    }
}
