/*
 * Shows product cards in one of three layouts: the init block ties each item-type constant to its
 * layout, the multi-item base adapter picks the layout from each ProductInfo's item type, and
 * convert fills the same name, remark, price and image views whatever layout was chosen.
 */
package com.qualavo.health.ui.shop.adapter

import android.widget.ImageView
import com.qualavo.health.R
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsAdapter : BaseMultiItemQuickAdapter<ProductInfo, BaseViewHolder>() {

    companion object {
        private const val HOT_PRE_SALE = 123
        private const val REDUCE_SALE = 456
        private const val NORMAL_SALE = 789
    }

    /**
     * Every layout registered here must hold the four view ids that convert writes to.
     */
    init {
        addItemType(HOT_PRE_SALE, R.layout.item_hot_pre_sale)
        addItemType(REDUCE_SALE, R.layout.item_reduce_sale)
        addItemType(NORMAL_SALE, R.layout.item_normal_sale)
    }

    override fun convert(holder: BaseViewHolder, item: ProductInfo) {
        holder.setText(R.id.tv_goods_name, item.name)
        holder.setText(R.id.tv_goods_dec, item.remark)
        holder.setText(R.id.tv_goods_price, "¥ ${item.price.floatToBigDecimal()}")

        val image = holder.getView<ImageView>(R.id.iv_goods_image)
        Glide.with(context)
            .load(item.image)
            .error(R.mipmap.bg_s_placeholder)
            .into(image)
    }

}
