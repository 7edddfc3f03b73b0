/*
 * Bundles a description string and an untyped detail value with one AnalyReport.
 */
package com.qualavo.health.ui.health.bean

data class AnalyDesc(
    val desc: String,
    val detail: Any,
    val report: AnalyReport
)
