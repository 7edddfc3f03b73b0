/*
 * Holds one extra firmware file as a key, its checksum and a value.
 */
package com.qualavo.health.ui.device.about.bean

data class OTAsBean(val key: String, val md5: String, val value: String)
