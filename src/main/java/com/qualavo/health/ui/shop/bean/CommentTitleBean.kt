package com.qualavo.health.ui.shop.bean

/**
 * 品论图片标题的
 */
data class CommentTitleBean(
    var key:String,
    var value:Boolean
)
