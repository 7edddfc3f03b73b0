/*
 * Immutable pair of a string key and an integer value.
 */
package com.qualavo.health.ui.shop.bean

data class ShopFunBean(
    val key:String,
    val value:Int
)
