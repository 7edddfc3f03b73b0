/*
 * Immutable line chart payload: a SleepData list, an integer sleepTime, two latency strings and a
 * Long stamp.
 */
package com.qualavo.health.ui.health.bean

data class SleepLineChartData(val dataList: List<SleepData>,
                              val sleepTime: Int,
                              val sleepLatency: String,
                              val sleepLatencyEnd: String,
                              val sleepLatencyStamp: Long)
