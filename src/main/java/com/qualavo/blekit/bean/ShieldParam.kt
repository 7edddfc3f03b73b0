/*
 * Data class holding six mutable Int fields, all of which equals and copy take into account.
 */
package com.qualavo.blekit.bean

data class ShieldParam(var rightAndLeft : Int , var frontAndAfter: Int, var topAndDown: Int,
                         var width:Int , var length: Int, var heigh: Int)
