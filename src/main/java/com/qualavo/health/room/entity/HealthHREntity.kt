/*
 * Holds one stored heart-rate reading; checkTime defaults to updateTime times 1000 formatted with
 * pattern1, computed once at construction.
 */
package com.qualavo.health.room.entity

import androidx.room.Entity
import com.qualavo.health.utils.TimeUtils

import java.io.Serializable

/**
 * Keyed only by updateTime, so equal timestamps collide.
 */
@Entity(primaryKeys = ["updateTime"])
class HealthHREntity(
    var analyDesc: String?,
    var record_id: Int?,
    var user_id: String,
    var mac: String,
    var hr: Int,
    var type: Int?,
    var updateTime: Long,
    var unit: String? = "bpm",
    var checkTime: String = TimeUtils.getDateToString(updateTime*1000,TimeUtils.pattern1)
) : Serializable
{
}
