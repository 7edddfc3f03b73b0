/*
 * Gson-mapped record whose JSON fields eremark and evalue fill remark_en and value_en.
 */
package com.qualavo.health.ui.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * selected is the only mutable field and may be null.
 */
data class GradeInfo(
    val createTime: String,
    val dtime: Int,
    val id: Int,
    val image: String,
    val name: String,
    val remark: String,
    @SerializedName("eremark")
    val remark_en: String,
    val updateTime: String,
    val value: Int,
    @SerializedName("evalue")
    val value_en: Float,
    var selected: Boolean?
)
