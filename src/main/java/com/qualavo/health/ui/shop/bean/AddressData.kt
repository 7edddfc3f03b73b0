/*
 * Describes one stored address, keeping its street detail as a raw JSONObject.
 */
package com.qualavo.health.ui.shop.bean

import org.json.JSONObject

/**
 * isSelected is the only var, so it can be toggled on an existing instance while every other field
 * stays fixed.
 */
data class AddressData(val id:Int,val member:Int,
                       val atype:Int,val name:String,val phone:String,
                       val country:String,val province:String,val city:String,
                       val detail:JSONObject,val createTime:String,
                       val updateTime:String,var isSelected:Boolean)
