/*
 * Data class with mutable value and checkTime, but read-only type and a nullable time.
 */
package com.qualavo.blekit.bean

data class HealthRecord(var value:Float, var checkTime:Long, val type:Int, val time:Int?)
