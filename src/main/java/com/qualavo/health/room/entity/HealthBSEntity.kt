/*
 * Holds one bg reading as a Float with an optional hour. Its unit defaults to "mmol/L" and, unlike
 * the other entities, is non-null. checkTime is derived from updateTime * 1000 when omitted.
 */
package com.qualavo.health.room.entity

import com.qualavo.health.utils.TimeUtils
import java.io.Serializable

class HealthBSEntity(
    var analyDesc: String?,
    var record_id: Int?,
    var user_id: String,
    var mac: String,
    var bg: Float,
    var hour: Int?,
    var type: Int?,
    var updateTime: Long,
    var unit: String = "mmol/L",
    var checkTime: String = TimeUtils.getDateToString(
    updateTime * 1000,
    TimeUtils.pattern1
)
):Serializable
