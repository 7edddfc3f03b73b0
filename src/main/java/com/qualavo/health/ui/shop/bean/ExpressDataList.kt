/*
 * Carries one shipment tracking entry, with every field held as a string.
 */
package com.qualavo.health.ui.shop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType is a var, so a row's layout type can be changed after creation.
 */
data class ExpressDataList(
    val areaCenter: String,
    val context: String,
    val ftime: String,
    val time: String,
    val areaName: String,
    val location: String,
    val statusCode: String,
    override var itemType: Int
) : MultiItemEntity
