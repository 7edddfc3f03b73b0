/*
 * Report summary with string fields plus a Float score and Int tab.
 */
package com.qualavo.health.ui.bean

data class ReportBean(
    val age: String,
    val desc: String,
    val dtime: String,
    val hr: String,
    val score: Float,
    val tab: Int,
    val title: String
)
