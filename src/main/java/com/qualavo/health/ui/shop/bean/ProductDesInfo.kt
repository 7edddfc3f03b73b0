/*
 * An immutable Serializable record of twenty-four fields, mixing Float prices and measures with
 * Int counts and String text.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure.
 */
data class ProductDesInfo(
    val id: Int,
    val product: Int,
    val tag: String,
    val price: Float,
    val otPrice: Float,
    val vipPrice: Float,
    val salePrice: Float,
    val weight: Float,
    val volume: Float,
    val unit: String,
    val pcolor: String,
    val psize: String,
    val sales: Int,
    val stock: Int,
    val stockIn: Int,
    val stockOut: Int,
    val status: Int,
    val image: String,
    val video: String,
    val remark: String,
    val rentType: Int,
    val content: String,
    val createTime: String,
    val updateTime: String
) : Serializable
