/*
 * Holds report fields as strings, except age and tab, which are integers.
 */
package com.qualavo.health.ui.health.bean

data class AnalyReport(
    val hr: String,
    val age: Int,
    val tab: Int,
    val desc: String,
    val dtime: String,
    val score: String,
    val title: String
)
