/*
 * One page of CallBackData entries, with page number and total count.
 */
package com.qualavo.health.ui.mine.bean

data class CallBackBean(
    val list: List<CallBackData>,
    val page: Int,
    val total: Int
)
