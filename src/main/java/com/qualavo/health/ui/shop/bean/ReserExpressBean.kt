package com.qualavo.health.ui.shop.bean

/**
 * Unlike RefundData this is not Serializable; the pickup date and times stay unparsed strings.
 */
data class ReserExpressBean(
    //订单编号
    var orderNo:String,
    //姓名
    var sendName:String,
    //联系电话
    var sendMobile:String,
    //取货地址
    var sendPriAddr:String,
    //上门取件日期 yyyy-MM-dd
    var picDate:String,
    //上门开始时间 HH:mm
    var picStaTime:String,
    //上门结束时间 HH:mm
    var picEndTime:String


)
