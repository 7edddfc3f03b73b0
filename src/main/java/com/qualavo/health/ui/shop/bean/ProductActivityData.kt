/*
 * Holds one product activity record as immutable values. Amounts and limits are Floats, and the
 * start, end, create and update times are Strings that nothing here parses.
 */
package com.qualavo.health.ui.shop.bean

data class ProductActivityData(
    val id: Int,
    val title: String,
    val type: Int,
    val status: Int,
    val consumePublishNum: Int,
    val consumeReceivedNum: Int,
    val couponPrice: Float,
    val couponDiscount: Float,
    val couponLimitNum: Float,
    val consumeThreshold: Float,
    val image: String,
    val video: String,
    val remark: String,
    val content: String,
    val startTime: String,
    val endTime: String,
    val createTime: String,
    val updateTime: String
)
