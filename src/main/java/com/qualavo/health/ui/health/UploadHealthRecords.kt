/*
 * Gathers locally stored HR, BO, BS and TP entities into one list of CommonHealthData, sends it to
 * the server in a single batch call, and reports the outcome through _allHealthData. Each kind is
 * tagged with an htype code (1, 4, 5 and 8), the same codes insertHealthRecords switches on.
 * Entries are appended grouped by kind, in that order.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.room.entity.HealthTPEntity
import com.qualavo.health.ui.health.bean.CommonHealthData

internal suspend fun HealthViewModel.uploadHealthRecords(
    hrlist: List<HealthHREntity>?,
    projectCode: String,
    bolist: List<HealthBOEntity>?,
    bslist: List<HealthBSEntity>?,
    tplist: List<HealthTPEntity>?
) {
    val dataList = ArrayList<CommonHealthData>()
    // Null and empty lists are both skipped. If all four are skipped, the batch call still runs
    // with an empty list.
    if (!hrlist.isNullOrEmpty()) {
        hrlist.forEach {
            // dmac is filled with projectCode, and checkTime is copied out of the entity, which
            // itself travels whole in hdata.
            val commonHealthData = CommonHealthData(
                htype = 1,
                hdata = it,
                dmac = projectCode,
                checkTime = it.checkTime
            )
            dataList.add(commonHealthData)
        }
    }
    if (!bolist.isNullOrEmpty()) {
        bolist.forEach {
            val commonHealthData = CommonHealthData(
                htype = 4,
                hdata = it,
                dmac = projectCode,
                checkTime = it.checkTime
            )
            dataList.add(commonHealthData)
        }
    }
    if (!bslist.isNullOrEmpty()) {
        bslist.forEach {
            val commonHealthData = CommonHealthData(
                htype = 5,
                hdata = it,
                dmac = projectCode,
                checkTime = it.checkTime
            )
            dataList.add(commonHealthData)
        }
    }
    if (!tplist.isNullOrEmpty()) {
        tplist.forEach {
            val commonHealthData = CommonHealthData(
                htype = 8,
                hdata = it,
                dmac = projectCode,
                checkTime = it.checkTime
            )
            dataList.add(commonHealthData)
        }
    }
    // On Success a fixed success message is posted as data, and on Error the server's errorMsg is
    // posted. Any other result leaves _allHealthData unchanged.
    when (val result = healthRepository.healthSaveBatch(list = dataList)) {
        is ResponseResult.Success -> {
            _allHealthData.value = BaseViewModel.NetworkRequestUIState(data = "上传成功")
        }

        is ResponseResult.Error -> {
            _allHealthData.value = BaseViewModel.NetworkRequestUIState(error = result.errorMsg)
        }

        else -> {}
    }
}
