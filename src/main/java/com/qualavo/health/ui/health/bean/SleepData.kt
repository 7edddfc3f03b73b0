/*
 * Immutable pair of an integer sleep type and its integer time value.
 */
package com.qualavo.health.ui.health.bean

data class SleepData(val sleepType: Int,
                     val sleepTypeTime: Int)
