/*
 * Describes one cart line; num, remark and selected are var, so they can change after
 * construction.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

data class CartGoodsInfo(
    val id: Int,
    var num: Int,
    val product: Int,
    val store: Int,
    val detail: GoodsDataInfo,
    var remark:String = "",
    val createTime:String,
    val updateTime:String,
    var selected: Boolean = false

    ) : Serializable
