/*
 * Groups a page number and a total with a list of WarnData entries.
 */
package com.qualavo.health.ui.device.bean

import java.util.ArrayList

data class WarnBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<WarnData>
)
