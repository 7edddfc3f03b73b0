/*
 * Pairs a total with a list of HealthBeanDes entries; the list is nullable, so callers must handle
 * null.
 */
package com.qualavo.health.ui.health.bean

data class HealthBean(
    val total: Int,
    val list: ArrayList<HealthBeanDes>?
)
