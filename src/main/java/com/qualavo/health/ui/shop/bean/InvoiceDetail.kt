package com.qualavo.health.ui.shop.bean

//发票详细实体类
data class InvoiceDetail(
    //收票人邮寄地址
    var addressInfo:AddressInfo?
)
