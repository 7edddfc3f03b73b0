package com.qualavo.health.ui.shop.bean

/**
 * Scores, times and storeCenter are strings, so comparing or sorting them numerically needs
 * parsing first.
 */
data class StoreData (
    val id: Int,//主键id
    val name: String,//名称
    val type: String,//类型
    val image: String,//图片
    val tag: String,//标签
    val status: Int,//营业状态
    val openEndTime: String,//营业时间
    val serviceScore: String,//服务评分
    val deliveryScore: String,//配送速度评分
    val descriptionScore: String,//描述评分
    val collectionNum: Int,//收藏次数
    val address: String,//地址
    val storeCenter: String,//坐标
    val addressDetail: String,//详细地址
    val createTime: String,//创建时间
    val updateTime: String,//修改时间
)
