/*
 * Holds one stored temperature reading in ℃; checkTime is formatted once from updateTime times
 * 1000 and not refreshed later.
 */
package com.qualavo.health.room.entity

import androidx.room.Entity
import com.qualavo.health.utils.TimeUtils

import java.io.Serializable

/**
 * Only updateTime forms the primary key, so readings sharing a timestamp collide.
 */
@Entity(primaryKeys = ["updateTime"])
class HealthTPEntity(
    var analyDesc: String?,
    var record_id: Int?,
    var user_id: String,
    var mac: String,
    var tp: Float,
    var type: Int?,
    var updateTime: Long,
    var unit: String = "℃",
    var checkTime: String = TimeUtils.getDateToString(updateTime*1000,TimeUtils.pattern1)
) : Serializable
{
}
