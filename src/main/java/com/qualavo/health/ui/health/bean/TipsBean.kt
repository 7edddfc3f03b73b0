/*
 * Immutable trio of key, value and url strings, compared by value.
 */
package com.qualavo.health.ui.health.bean

data class TipsBean(val key: String,
                    val value: String,
                    val url: String)
