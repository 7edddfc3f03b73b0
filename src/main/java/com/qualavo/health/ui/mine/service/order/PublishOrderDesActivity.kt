package com.qualavo.health.ui.mine.service.order

//发布的订单id
const val ORDER_NO = "order_no"

//确认操作标识
const val VER_CODE = "ver_code"

//订单基本信息
const val ORDER_DATA = "order_data"
