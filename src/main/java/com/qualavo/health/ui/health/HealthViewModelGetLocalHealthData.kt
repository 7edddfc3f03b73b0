/*
 * Refreshes the items held in _functionChairData with the latest BP, BO, HR and ECG rows stored
 * for one uid and mac. Each repository is queried in turn, and the first row of each result is
 * kept. Every item is then rewritten in place according to its type code, and the same list is
 * assigned back. Nothing changes if uid or mac is null, or if the chair data itself is null.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.room.entity.HealthHREntity

suspend fun HealthViewModel.getLocalHealthData(uid:String?,mac:String?){
    if(uid == null || mac == null){
        return
    }
    val data = _functionChairData.value
    var bpEntity: HealthBPEntity? = null
    // For each measurement, the first row returned (the newest, as the query orders by test_time
    // DESC) is the one shown. If no rows come back, the entity stays null.
    val bpCheckList = bpRepository.selectBPByMacAndUid(mac,uid)
    if(bpCheckList.isEmpty().not()){
        val bpList = bpRepository.selectBPByMacAndUid(mac,uid)
        bpEntity = bpList?.get(0)
    }

    var boEntity: HealthBOEntity? = null
    val boCheckList = boRepository.selectBOByMacAndUid(mac,uid)
    if(boCheckList.isNullOrEmpty().not()){
        val boList = boRepository.selectBOByMacAndUid(mac,uid)
        boEntity = boList?.get(0)
    }

    var hrEntity: HealthHREntity? = null
    val hrCheckList = hrRepository.selectHRByMacAndUid(mac,uid)
    if(hrCheckList.isNullOrEmpty().not()){
        val hrList = hrRepository.selectHRByMacAndUid(mac,uid)
        hrEntity = hrList?.get(0)
    }

    var ecgEntity: HealthECGEntity? = null
    val ecgCheckList = ecgRepository.selectECGByMacAndUid(mac, uid)
    if(ecgCheckList.isNullOrEmpty().not()){
        val ecgList = ecgRepository.selectECGByMacAndUid(mac,uid)
        ecgEntity = ecgList?.get(0)
    }

    if (data != null) {
        // Items whose type is null or outside 1 to 4 fall through to else and keep their previous
        // value and time.
        data.forEach {

            // type codes: 1 = BP, 2 = ECG, 3 = BO, 4 = HR
            when (it.type?.toInt()) {
                1 -> {
                    // Joins sbp and dbp with a slash, so sbp 120 and dbp 80 give "120/80". With no
                    // BP row the value is "--" and the update time is null.
                    it.value = bpEntity?.run { "${sbp}/${dbp}" } ?: "--"
                    it.updateTime = bpEntity?.checkTime
                }
                2 ->{
                    // Unlike the other three types, ECG has no "--" fallback, so the value becomes
                    // null when no ECG row exists.
                    it.value = ecgEntity?.ecg
                    it.updateTime = ecgEntity?.checkTime
                }
                3 -> {
                    it.value = boEntity?.run { bo } ?: "--"
                    it.updateTime = boEntity?.checkTime
                }
                4 ->{
                    it.value = hrEntity?.run { hr } ?: "--"
                    it.updateTime = hrEntity?.checkTime

                }
                else -> {
                }
            }
        }
        _functionChairData.value = data
    }
}
