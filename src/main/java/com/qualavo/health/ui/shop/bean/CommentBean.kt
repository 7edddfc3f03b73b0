/*
 * Holds one page of CommentData entries plus page and total numbers.
 */
package com.qualavo.health.ui.shop.bean

data class CommentBean(
    val page: Int,
    val total: Int,
    val list:ArrayList<CommentData>
)
