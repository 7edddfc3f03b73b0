/*
 * Holds one page of cart results, nesting CartGoodsInfo lists inside an outer list.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

data class CartGoodsData(
    val page: Int,
    val total: Int,
    val list: ArrayList<ArrayList<CartGoodsInfo>>
) : Serializable
