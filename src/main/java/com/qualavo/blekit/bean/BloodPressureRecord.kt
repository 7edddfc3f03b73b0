/*
 * Data class carrying dbp, sbp, a Long checkTime and an integer type.
 */
package com.qualavo.blekit.bean

data class BloodPressureRecord(var dbp:Int, var sbp:Int, var checkTime:Long, var type:Int)
