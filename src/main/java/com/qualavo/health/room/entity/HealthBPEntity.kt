/*
 * Holds one sbp/dbp reading with optional analyDesc and record_id, and unit defaults to "mmHg".
 * checkTime is formatted from updateTime * 1000 only when the caller omits it.
 */
package com.qualavo.health.room.entity

import com.qualavo.health.utils.TimeUtils
import java.io.Serializable

class HealthBPEntity(
    var analyDesc: String?,
    var record_id: Int?,
    var user_id: String,
    var mac: String,
    var sbp: Int,
    var dbp: Int,
    var type: Int?,
    var updateTime: Long,
    var unit: String? = "mmHg",
    var checkTime: String = TimeUtils.getDateToString(
        updateTime * 1000,
        TimeUtils.pattern1
    )
):Serializable
