package com.qualavo.health.ui.shop.bean

/**
 * 商品评论详情
 */
data class CommentDetail(
    var size:String?,//尺码
    var color:String?,//颜色
    var name:String?,//用户名
    var avatar:String?//头像
)
