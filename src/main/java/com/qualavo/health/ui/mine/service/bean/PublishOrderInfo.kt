/*
 * Holds the values for publishing an order. Every property is a var, so callers can set or change
 * each one after construction.
 */
package com.qualavo.health.ui.mine.service.bean

import com.amap.api.services.core.LatLonPoint

data class PublishOrderInfo(
    var stype: Int,
    var sprice: Float,
    var urgent: Int,
    var name: String,
    var odate: String,
    var otime: String,
    var mobile: String,
    var address: String,
    var daddress: String,
    var remark: String,
    var age: String,
    var sex: String,
    var latlang: LatLonPoint?
)
