/*
 * Holds one bo value with its user_id and device mac. unit defaults to "%", and checkTime defaults
 * to updateTime * 1000 formatted with TimeUtils.pattern1.
 */
package com.qualavo.health.room.entity

import com.qualavo.health.utils.TimeUtils
import java.io.Serializable

class HealthBOEntity(
    var analyDesc: String?,
    var record_id: Int?,
    var user_id: String,
    var mac: String,
    var bo: Int,
    var type: Int?,
    var updateTime: Long,
    var unit: String? = "%",
    var checkTime: String = TimeUtils.getDateToString(
        updateTime * 1000,
        TimeUtils.pattern1
    )
): Serializable
