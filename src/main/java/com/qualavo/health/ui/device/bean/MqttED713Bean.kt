/*
 * Holds one reading: each series is a raw Gson JsonArray, and bed status, push, id and ack are
 * scalars.
 */
package com.qualavo.health.ui.device.bean

import com.google.gson.JsonArray

/**
 * Under Gson, JSON keys must match these snake_case names exactly.
 */
data class MqttED713Bean(
    val gettime: Long,
    val heart_rate: JsonArray,
    val respiratory_rate: JsonArray,
    val body_movement: JsonArray,
    val move_state: JsonArray,
    val body_status: JsonArray,
    val body_position: JsonArray,
    val onbed_status: Int,
    val keep_push: Int,
    val id: Long,
    val ack: Int
)
