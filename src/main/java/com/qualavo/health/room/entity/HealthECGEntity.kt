/*
 * Holds one stored ECG recording, with its samples in ecg and with checkTime and date strings
 * derived once from updateTime at construction.
 */
package com.qualavo.health.room.entity

import androidx.room.Entity
import com.qualavo.health.utils.TimeUtils

import java.io.Serializable

/**
 * Rows are keyed only by updateTime, so any two recordings with equal timestamps share one key.
 */
@Entity(primaryKeys = ["updateTime"])
class HealthECGEntity(
    var analyDesc: String?,
    var record_id: Int?,
    var user_id: String,
    var mac: String,
    var ecg: MutableList<Int>,
    var type: Int?,
    var updateTime: Long,
    var duration: Int = 30,
    var unit: String? = "mm/s",
    var checkTime: String = TimeUtils.getDateToString(updateTime*1000,TimeUtils.pattern1),
    var date: String? =
        TimeUtils.getDateToString(updateTime*1000,TimeUtils.pattern2)
) : Serializable
{
}
