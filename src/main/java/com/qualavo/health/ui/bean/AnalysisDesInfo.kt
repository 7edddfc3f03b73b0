package com.qualavo.health.ui.bean

/**
 * One line of an ECG analysis: what was checked (key) and its finding (value).
 */
data class AnalysisDesInfo(
    val key: String,
    val value: String
)
