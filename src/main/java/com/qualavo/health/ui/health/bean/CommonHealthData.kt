/*
 * Pairs an integer type code with an untyped data value; every field is mutable.
 */
package com.qualavo.health.ui.health.bean

data class CommonHealthData(
    var htype: Int,
    var hdata: Any,
    var dmac: String,//设备地址
    var checkTime: String
)
