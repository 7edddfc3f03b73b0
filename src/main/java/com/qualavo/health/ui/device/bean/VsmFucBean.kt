/*
 * Mutable record pairing an icon id, a nullable distance and a text value.
 */
package com.qualavo.health.ui.device.bean

data class VsmFucBean(
    var iconId: Int,
    var distance: Int?,
    var value: String
)
