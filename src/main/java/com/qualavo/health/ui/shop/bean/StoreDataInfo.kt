/*
 * Immutable data class holding store, product, quantity, price and remark; cart may be null.
 */
package com.qualavo.health.ui.shop.bean

data class StoreDataInfo(
    val store: Int,//店铺id
    val cart: Int?,
    val product: Int,//产品
    val num: Int,//数量
    val price: Float,
    val remark: String,
)
