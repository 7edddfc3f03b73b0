/*
 * Describes one shipment order as strings, covering the sender, the recipient and the pickup
 * window.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

/**
 * Implements Serializable, so an instance can be written through Java serialization.
 */
data class ExpressDetail(
    val eOrder: String,
    val expressCode: String,
    val orderId: String,
    val picDate: String,
    val picEndTime: String,
    val picStaTime: String,
    val pickupCode: String,
    val recMobile: String,
    val recName: String,
    val recPriAddr: String,
    val sendMobile: String,
    val sendName: String,
    val sendPriAddr: String,
    val taskId: String
) : Serializable
