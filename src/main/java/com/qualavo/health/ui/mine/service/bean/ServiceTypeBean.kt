/*
 * Wraps one page of service types with its page number and total.
 */
package com.qualavo.health.ui.mine.service.bean

import java.util.ArrayList

data class ServiceTypeBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<ServiceTypeData>
)
