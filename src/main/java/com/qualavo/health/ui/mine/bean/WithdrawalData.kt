/*
 * Describes one withdrawal row: an Int status, with price and all time fields kept as String.
 */
package com.qualavo.health.ui.mine.bean

data class WithdrawalData(
    val status: Int,
    val name: String,
    val payno: String,
    val price: String,
    val source: String,
    val remark: String,
    val pdetail: String,
    val endtime: String,
    val createTime: String,
    val updateTime: String,
)
