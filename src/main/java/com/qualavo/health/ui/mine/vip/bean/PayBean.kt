/*
 * One page of payment records, with the page number and total count.
 */
package com.qualavo.health.ui.mine.vip.bean

data class PayBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<PayData>
)
