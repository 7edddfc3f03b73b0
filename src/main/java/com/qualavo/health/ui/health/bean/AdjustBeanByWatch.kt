package com.qualavo.health.ui.health.bean

import java.io.Serializable

/**
 * 手表修正血压对比结果
 */
data class AdjustBeanByWatch(val hp: Int, val lp: Int, val bp: Int):Serializable
