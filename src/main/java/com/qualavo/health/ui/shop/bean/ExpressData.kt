package com.qualavo.health.ui.shop.bean

import java.util.ArrayList

/**
 * 快递列表
 */
data class ExpressData(
    val com:String,
    val condition:String,
    val data:ArrayList<ExpressDataList>,
    val ischeck:String,
    val message:String,
    val nu:String,
    val state:String,//快递状态
    val status:String//查询的状态
)
