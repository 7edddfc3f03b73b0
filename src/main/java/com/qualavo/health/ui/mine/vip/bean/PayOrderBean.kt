/*
 * One page of pay orders, with the page number and total count.
 */
package com.qualavo.health.ui.mine.vip.bean

data class PayOrderBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<PayOrderData>
)
