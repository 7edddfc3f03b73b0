/*
 * A flat immutable record of twelve fields; being a data class, it gets value equality, copy and
 * toString.
 */
package com.qualavo.health.ui.shop.bean

data class ProductBrandData(
    val id: Int,
    val name: String,
    val code: String,
    val tenant: Int,
    val tag: String,
    val sort: Int,
    val status: Int,
    val image: String,
    val remark: String,
    val content: String,
    val createTime: String,
    val updateTime: String
)
