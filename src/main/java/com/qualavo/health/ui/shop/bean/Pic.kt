package com.qualavo.health.ui.shop.bean

import java.io.Serializable

/**
 * One picture in a photo grid: a local path or a stored URL.
 */
data class Pic(
    val path: String
) : Serializable
