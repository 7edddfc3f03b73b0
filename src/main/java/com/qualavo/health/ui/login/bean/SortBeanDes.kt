/*
 * Holds one entry's text fields; only pinyin, word and jianpin are var and nullable, so they can
 * be set after construction.
 */
package com.qualavo.health.ui.login.bean

data class SortBeanDes(
    val id: Int,
    val name: String,
    val countryCode: String,
    val fullName: String,
    val cname: String,
    val fullCname: String,
    val remark: String,
    val tel: String,
    var pinyin: String?,
    var word: String?,
    var jianpin: String?
)
