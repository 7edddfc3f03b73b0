/*
 * Immutable data class of nine non-null fields: one Int id, eight Strings.
 */
package com.qualavo.health.ui.device.bean

data class DeviceSetInfo(
    val id: Int,
    val mac: String,
    val ver: String,
    val dname: String,
    val user: String,
    val space: String,
    val first: String,
    val second: String,
    val address: String,
)
