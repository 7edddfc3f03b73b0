/*
 * Holds one page of ServiceOrderData with its page number and total count.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable
import java.util.ArrayList

data class ServiceOrderBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<ServiceOrderData>
): Serializable
