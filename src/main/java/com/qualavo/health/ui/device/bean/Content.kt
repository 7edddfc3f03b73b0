/*
 * Holds the single integer switch value carried by each device function's content.
 */
package com.qualavo.health.ui.device.bean

data class Content(
    val switch:Int
)
