package com.qualavo.health.ui.device.view.bean

//需要发送的参数
data class EventsParam(val key: String,
                       val value: Int, //需要发送的修改值
)
