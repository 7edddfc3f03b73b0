/*
 * Groups cart items under one businessName, with a mutable selection flag defaulting to false.
 */
package com.qualavo.health.ui.shop.bean

import java.io.Serializable

data class CartGoods constructor(
    val businessName:String,
    val list: ArrayList<CartGoodsInfo>,
    var selected: Boolean = false
) : Serializable
