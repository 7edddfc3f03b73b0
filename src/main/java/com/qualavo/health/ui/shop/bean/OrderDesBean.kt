/*
 * Wraps one page of order line items with page number and total.
 */
package com.qualavo.health.ui.shop.bean

import java.util.ArrayList

data class OrderDesBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<OrderDesData>
)
