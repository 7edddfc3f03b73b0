package com.qualavo.health.ui.health.bean

// 血压统计bean
data class BPStatisticsBeanValue(
    val savg: Int,
    val davg: Int,
    val smax: Int,
    val smin: Int,
    val dmax: Int,
    val dmin: Int,
    val checkTime: String
)
