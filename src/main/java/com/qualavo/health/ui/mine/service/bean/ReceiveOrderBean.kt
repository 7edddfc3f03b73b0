/*
 * Bundles a Serializable list of ReceiveOrderData with page and total integers.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable
import java.util.ArrayList

data class ReceiveOrderBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<ReceiveOrderData>
): Serializable
