/*
 * Immutable avg, max and min integers tied to a checkTime string.
 */
package com.qualavo.health.ui.health.bean

data class StatisticsBeanValue(val avg: Int, val max: Int, val min: Int, val checkTime: String)
