/*
 * Holds two nullable time strings, one for switching on and one for switching off.
 */
package com.qualavo.health.ui.device.bean

data class Profile(val switch_on_time: String?, val switch_off_time: String?)
