package com.qualavo.health.ui.shop.bean

/**
 * 商品评论
 */
data class CommentData(
    val id:Int,
    val member:Int,
    val title:String,
    val tag:String,//标签
    val image:String,
    val module:String,
    val content:String,
    val detail:CommentDetail,//详情
    val score:Int,//评论等级
    val stype:Int,//评论类型
    val createTime:String,
    val updateTime:String,
)
