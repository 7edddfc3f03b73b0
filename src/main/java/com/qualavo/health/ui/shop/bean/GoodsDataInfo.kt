/*
 * Pairs a product's info with its description, and only the description can be reassigned.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

data class GoodsDataInfo(
    val productInfo: ProductInfo,
    var productDesInfo: ProductDesInfo
) : Serializable
