/*
 * Mutable holder of three integers, with value equality and copy from the data class.
 */
package com.qualavo.health.ui.health.bean

data class MoveBean(var num: Int, var type: Int, var move: Int)
