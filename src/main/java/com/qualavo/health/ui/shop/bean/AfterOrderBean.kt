/*
 * Describes one order line item that can sit in a multi-type list and be serialized.
 */
package com.qualavo.health.ui.shop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * itemType defaults to status, so unless it is passed explicitly the list's view type follows the
 * order status; for example, status 2 gives item type 2.
 */
data class AfterOrderBean(val id:Int, val orderId:String,
                          val goodsName:String,val goodsNum:Int,val price:Float,
                          val icon:String,val isSelf:Boolean,val status:Int
                          ,override val itemType:Int = status):MultiItemEntity,Serializable
