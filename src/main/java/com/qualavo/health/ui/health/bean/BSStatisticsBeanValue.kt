package com.qualavo.health.ui.health.bean

// 统计bean
data class BSStatisticsBeanValue(
    val avg: Float,//平均值
    val max: Float,//最大值
    val min: Float,//最小值
    val checkTime: String//检测时间
)
