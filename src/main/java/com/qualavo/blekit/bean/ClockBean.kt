/*
 * Serializable data class of clock fields: integers, a cycle string and an open flag.
 */
package com.qualavo.blekit.bean

import java.io.Serializable

data class ClockBean(var index : Int , var day  : Int ,var hour  : Int  ,var minute  : Int , var tag  : Int , var duration  : Int, var cycle : String, var open : Boolean) :
    Serializable
