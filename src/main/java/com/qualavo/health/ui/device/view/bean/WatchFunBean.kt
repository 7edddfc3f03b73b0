/*
 * Holds one watch feature item: a key, an integer icon, and display text.
 */
package com.qualavo.health.ui.device.view.bean

data class WatchFunBean(val key: String, val icon: Int, val value: String)
