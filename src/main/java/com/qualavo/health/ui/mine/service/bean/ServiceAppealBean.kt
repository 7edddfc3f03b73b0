/*
 * Wraps one page of ServiceAppealData entries together with its page and total values.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable
import java.util.ArrayList

data class ServiceAppealBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<ServiceAppealData>
) : Serializable
