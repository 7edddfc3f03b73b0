/*
 * Immutable record pairing a time string, content text and an integer type code.
 */
package com.qualavo.health.ui.health.bean

data class HandeRecordBean(
    val time: String,
    val content: String,
    val type: Int
)
