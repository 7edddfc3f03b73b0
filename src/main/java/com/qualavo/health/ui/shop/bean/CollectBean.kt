/*
 * Holds one page of CollectData entries together with page and total numbers.
 */
package com.qualavo.health.ui.shop.bean

data class CollectBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<CollectData>
)
