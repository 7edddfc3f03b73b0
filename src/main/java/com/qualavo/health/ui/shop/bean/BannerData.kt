/*
 * Holds one banner entry as four non-null string fields.
 */
package com.qualavo.health.ui.shop.bean

data class BannerData(
    val images: String,
    val key: String,
    val url: String,
    val value: String
)
