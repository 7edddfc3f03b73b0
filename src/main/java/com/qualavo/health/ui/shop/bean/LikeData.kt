/*
 * Immutable record of two Int fields and six non-null Strings, with times held as text.
 */
package com.qualavo.health.ui.shop.bean

data class LikeData(
        val id: Int,
        val member: Int,
        val tag: String,
        val gtype: String,
        val module: String,
        val content: String,
        val createTime: String,
        val updateTime: String
)
