/*
 * Wraps one page of OrderReturnData items with its page number and total.
 */
package com.qualavo.health.ui.shop.bean

import java.util.ArrayList

data class OrderReturnBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<OrderReturnData>
)
