/*
 * One weekday entry with a nullable title, a changeable selection flag and an index.
 */
package com.qualavo.health.ui.device.watch.bean

data class WeeksBean(val title:String?, var selected:Boolean, var index : Int)
