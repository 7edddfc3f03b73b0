/*
 * Holds one key and value row for a goods item in a multi-type list.
 */
package com.qualavo.health.ui.shop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * key and value are var, so a row can be edited in place.
 */
data class GoodsBean constructor(
    val goodsId: Int,
    var key: String,
    var value: String,
    override val itemType: Int
) :MultiItemEntity
