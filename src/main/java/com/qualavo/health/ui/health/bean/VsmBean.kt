/*
 * Holds one reading as an integer value with its check time kept as a plain string.
 */
package com.qualavo.health.ui.health.bean

data class VsmBean(val value: Int, val checkTime: String)
