/*
 * Immutable chart entry holding four integer amounts for wake, move, light sleep and deep sleep,
 * plus checkTime text.
 */
package com.qualavo.health.ui.health.bean

data class SleepBarChartData(val wake: Int,
                             val move: Int,
                             val lightSleep: Int,
                             val deepSleep: Int,
                             val checkTime: String)
