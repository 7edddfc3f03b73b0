/*
 * Binds each PositionItem row: its poiName, a second line of text, and a check mark shown only
 * while the item is selected.
 */
package com.qualavo.health.ui.shop.adapter

import com.qualavo.health.R
import com.qualavo.health.ui.shop.bean.PositionItem
import com.qualavo.health.utils.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *    desc   : 选择位置列表
 */
class LocationAdapter(res: Int) : BaseQuickAdapter<PositionItem, BaseViewHolder>(res) {
    override fun convert(holder: BaseViewHolder, item: PositionItem) {
        holder.setText(R.id.tv_location_name, item.poiName)
        // Entries flagged isMyLocation show their raw address; all others get the text
        // CommonUtils.showArea builds from the item.
        holder.setText(
            R.id.tv_location_name_dec,
            if (item.isMyLocation) item.address else CommonUtils.showArea(item)
        )
        holder.setVisible(R.id.iv_position_select, item.isSelect)
    }
}
