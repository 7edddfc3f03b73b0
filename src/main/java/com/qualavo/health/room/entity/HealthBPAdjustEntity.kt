/*
 * Holds one sbp/dbp pair with an optional heart value and the user's gender, birth, age, height
 * and weight as strings. checkTime is derived from updateTime * 1000 unless passed.
 */
package com.qualavo.health.room.entity

import com.qualavo.health.utils.TimeUtils

class HealthBPAdjustEntity(
    var user_id: String,
    var mac: String,
    var gender: String,
    var birth: String,
    var age: String,
    var height: String,
    var weight: String,
    var sbp: Int,
    var dbp: Int,
    var heart: Int?,
    var type: Int?,
    var updateTime: Long,
    var checkTime: String = TimeUtils.getDateToString(
        updateTime * 1000,
        TimeUtils.pattern1
    )
)
