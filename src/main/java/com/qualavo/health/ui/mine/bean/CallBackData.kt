/*
 * Immutable entry holding key/value and enkey/envalue pairs, link, remark, sort and flag.
 */
package com.qualavo.health.ui.mine.bean

data class CallBackData(
    val enkey: String,
    val envalue: String,
    val id: Int,
    val isSet: Boolean,
    val key: String,
    val link: String,
    val remark: String,
    val sort: Int,
    val value: String
)
