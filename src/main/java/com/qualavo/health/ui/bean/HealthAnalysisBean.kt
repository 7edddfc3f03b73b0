/*
 * Health analysis response pairing a numeric code with its analysis info.
 */
package com.qualavo.health.ui.bean

data class HealthAnalysisBean(
    val hcode: Int,
    val hdesc: AnalysisInfo
)
