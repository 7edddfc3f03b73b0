/*
 * Pairs an order number with its amount, held as a Float.
 */
package com.qualavo.health.ui.shop.bean

data class OrderLoadData(
    val orderNo: String,
    val amount: Float
)
