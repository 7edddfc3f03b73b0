/*
 * A Serializable watch dial entry with a number, title, description, and changeable icon and star
 * values.
 */
package com.qualavo.health.ui.device.watch.bean

import java.io.Serializable

data class WatchDialBean(val num:Int,val title:String,val des:String,var icon:Int,var star : Int) : Serializable
