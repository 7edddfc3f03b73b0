/*
 * Wraps a list of BannerData entries in one holder object.
 */
package com.qualavo.health.ui.shop.bean

data class BannerBean(
    val list: ArrayList<BannerData>
)
