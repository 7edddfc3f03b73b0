/*
 * Describes one function of a device; name, icon and label may be null.
 */
package com.qualavo.health.ui.device.bean

data class DeviceFunInfo(
    val id:String,
    val did:String,
    val name:String?,
    val icon:String?,
    val label:String?,
    val content:Content
)
