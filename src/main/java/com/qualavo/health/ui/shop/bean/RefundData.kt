/*
 * Carries one refund request, tied to a single order detail row by its id.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

data class RefundData(
    //订单明细表主键(List<OrderDetailListBean>数据中id主键)
    var order:Int,
    //退款金额
    var price:Float,
    //退货原因
    var returnReason:String,
    //退货原因凭证（目前仅支持上传一个图片）
    var returnReasonImage:String,
    //售后说明
    var remark:String

) :Serializable
