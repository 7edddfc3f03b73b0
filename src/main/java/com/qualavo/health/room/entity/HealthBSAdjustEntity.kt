/*
 * Holds one value string and its timeType for a user_id and device mac. checkTime is filled from
 * updateTime * 1000 via TimeUtils.pattern1 when omitted.
 */
package com.qualavo.health.room.entity

import com.qualavo.health.utils.TimeUtils

class HealthBSAdjustEntity(
    var user_id: String,
    var mac: String,
    var value: String,
    var timeType: String,
    var type: Int?,
    var updateTime: Long,
    var checkTime: String = TimeUtils.getDateToString(
        updateTime * 1000,
        TimeUtils.pattern1
    )
)
