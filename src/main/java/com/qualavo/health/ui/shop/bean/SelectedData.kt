/*
 * Pairs an option label with a mutable flag marking whether it's selected.
 */
package com.qualavo.health.ui.shop.bean

data class SelectedData(
    var selected:Boolean,
    val option:String
)
