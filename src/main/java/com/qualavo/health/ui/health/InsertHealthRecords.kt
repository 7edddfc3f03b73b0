/*
 * Saves a batch of device health records, received with a project code and a device MAC, into
 * per-kind local repositories and then raises a completion flag. Each record's numeric type picks
 * the entity to build: 1, 4, 8 and 5 go to the HR, BO, TP and BS repositories, and any other type
 * is skipped. Inserts run one after another in list order inside the caller's coroutine, and the
 * flag is set only after the whole loop ends.
 */
package com.qualavo.health.ui.health

import com.qualavo.blekit.bean.HealthRecord
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.room.entity.HealthTPEntity

internal suspend fun HealthViewModel.insertHealthRecords(
    projectCode: String?, mac: String?, records: ArrayList<HealthRecord>?
) {
    // If the project code, the MAC or the record list is null or empty, the function returns
    // before any insert, so insetSuc is left unchanged.
    if (projectCode.isNullOrEmpty()) {
        return
    }
    if (mac.isNullOrEmpty()) {
        return
    }
    if (records.isNullOrEmpty()) {
        return
    }
    records.forEach {
        when (it.type) {
            1 -> {
                val healthHR = HealthHREntity(
                    null,
                    null,
                    projectCode,
                    mac,
                    it.value.toInt(),
                    0,
                    it.checkTime
                )
                healthHRRepository.insertHR(healthHR)
            }

            8 -> {
                val healthTP = HealthTPEntity(
                    null,
                    null,
                    projectCode,
                    mac,
                    it.value,
                    0,
                    it.checkTime
                )
                healthTPRepository.insertTP(healthTP)
            }

            4 -> {
                val healthBO = HealthBOEntity(
                    null,
                    null,
                    projectCode,
                    mac,
                    it.value.toInt(),
                    0,
                    it.checkTime
                )
                healthBORepository.insertBO(healthBO)
            }

            // Unlike the other kinds, the BS entity also stores the record's time field next to
            // its value.
            5 -> {
                val healthBS = HealthBSEntity(
                    null,
                    null,
                    projectCode,
                    mac,
                    it.value,
                    it.time,
                    0,
                    it.checkTime
                )
                healthBSRepository.insertBS(healthBS)
            }
        }
    }
    // This is set even when no record in the list had a recognized type.
    insetSuc.value = true
}
