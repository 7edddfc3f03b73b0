/*
 * One member setting record, with optional content and numeric member and type fields.
 */
package com.qualavo.health.ui.bean

data class MemberSetInfo(
    val content: ContentBean?,
    val createTime: String,
    val id: Int,
    val member: Int,
    val remark: String,
    val stype: Int,
    val title: String,
    val updateTime: String
)
