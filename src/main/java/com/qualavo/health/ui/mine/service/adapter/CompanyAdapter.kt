/*
 * Fills each row with a company's name and sets its checkbox from the item's isSelect flag.
 * Because the checkbox is set on every bind, the selection is kept in the data objects rather than
 * in recycled views.
 */
package com.qualavo.health.ui.mine.service.adapter

import android.widget.CheckBox
import com.qualavo.health.R
import com.qualavo.health.ui.mine.service.bean.CompanyAuthData
import com.qualavo.widget.view.BoldTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CompanyAdapter(res:Int) : BaseQuickAdapter<CompanyAuthData, BaseViewHolder>(res) {

    override fun convert(holder: BaseViewHolder, item: CompanyAuthData) {
        holder.getView<BoldTextView>(R.id.tv_text).text = item.name
        holder.getView<CheckBox>(R.id.cb_item).isChecked = item.isSelect
    }
}
