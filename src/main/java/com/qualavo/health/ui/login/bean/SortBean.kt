/*
 * Wraps a total count with a list of SortBeanDes entries that may be null.
 */
package com.qualavo.health.ui.login.bean

data class SortBean(val total: Int, val list: ArrayList<SortBeanDes>?)
