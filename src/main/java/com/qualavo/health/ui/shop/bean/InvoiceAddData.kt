package com.qualavo.health.ui.shop.bean

//添加开票邮寄信息实体
data class InvoiceAddData(
        //发票类型
        var itype: Int,
        //发票抬头样式
        var htype:Int,
        //发票单据状态
        var dtype:Int,
        //发票抬头文：
        var htext:String,
        //订单Id：
        var orderno:String,
        //税号
        var taxno:String?,
        //银行帐号
        var bankno: String?,
        //银行名称
        var bankname: String?,
        //收票人手机号码
        var cmobile:String?,
        //收票人邮寄地址
        var caddress:String?,
        //发票详情
        var detail: InvoiceDetail?
)
