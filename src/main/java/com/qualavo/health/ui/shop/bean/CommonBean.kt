/*
 * Holds a fixed string value with two flags, select and out, that stay mutable after construction.
 */
package com.qualavo.health.ui.shop.bean

data class CommonBean constructor(
    val value: String,

    var select: Boolean,

    var out: Boolean
)
