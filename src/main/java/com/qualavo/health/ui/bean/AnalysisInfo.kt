/*
 * Analysis payload: a description, its detail entries and one report.
 */
package com.qualavo.health.ui.bean

import java.util.ArrayList

data class AnalysisInfo(
    val desc: String,
    val detail: ArrayList<AnalysisDesInfo>,
    val report: ReportBean
)
