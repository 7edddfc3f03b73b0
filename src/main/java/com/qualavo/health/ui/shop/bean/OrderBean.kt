/*
 * Wraps one page of OrderData entries along with page and total values.
 */
package com.qualavo.health.ui.shop.bean

import java.util.ArrayList

data class OrderBean(
        val page: Int,
        val total: Int,
        val list: ArrayList<OrderData>
)
