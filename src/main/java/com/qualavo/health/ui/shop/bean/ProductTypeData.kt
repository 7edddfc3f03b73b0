/*
 * Holds one product type record; ProductTypeBean carries a page of these in its list.
 */
package com.qualavo.health.ui.shop.bean

/**
 * Equality and hashing compare all eleven fields.
 */
data class ProductTypeData(
    val id:Int,
    val name:String,
    val code:String,
    val tag:String,
    val sort:Int,
    val status:Int,
    val image:String,
    val remark:String,
    val content:String,
    val createTime:String,
    val updateTime:String,
)
