/*
 * Immutable record of one income entry: an integer status and eight string fields, including price
 * kept as text.
 */
package com.qualavo.health.ui.mine.bean

data class IncomeData(
    val status: Int,
    val name: String,
    val ordno: String,
    val price: String,
    val source: String,
    val remark: String,
    val sdetail: String,
    val createTime: String,
    val updateTime: String
)
