/*
 * Holds a total figure alongside a non-null list of HealthAdjustBeanDes entries.
 */
package com.qualavo.health.ui.health.bean

data class HealthAdjustBean(
    val total: Int,
    val list: ArrayList<HealthAdjustBeanDes>
)
