/*
 * Saves blood pressure readings to a local store and uploads those still marked as type 0. The
 * insert methods write rows and set insetSuc when they finish. getUnuploadedBP loads the type-0
 * rows into the shared list field, sets each to type 1 in memory and passes them to uploadBP,
 * which posts the batch result to bpStatus. updateLocalData then writes that same list back, so it
 * is only useful after getUnuploadedBP has found rows. updateMemberSet stores a string against the
 * member set id kept in preferences.
 */
package com.qualavo.health.ui.quick.bp.check

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.blekit.bean.BloodPressureRecord
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.HealthBPRepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.TimeUtils
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.health.bean.CommonHealthData

import java.util.Date

import javax.inject.Inject

class BPCheckingViewModel @Inject constructor(
    private val healthBPRepository: HealthBPRepository,
    private val commonGetRepository: CommonGetRepository,
    private val healthRepository: HealthRepository
) : BaseViewModel() {

    /**
     * Filled by getUnuploadedBP and read by updateLocalData; it holds entities whose type has
     * already been changed to 1 in memory.
     */
    private var list: MutableList<HealthBPEntity>? = null

    // 血压上传状态
    private val _bpStatus = MutableLiveData<NetworkRequestUIState<String>>()
    val bpStatus: LiveData<NetworkRequestUIState<String>> get() = _bpStatus

    var updateSuc = MutableLiveData<Boolean>()
    var insetSuc = MutableLiveData<Boolean>()

    // 1、插入数据库
    fun insertBP(uid: String?, mac: String?, bp: IntArray, type: Int) {
        launchOnUI {
            // A null or empty uid or mac returns early, with no insert and no insetSuc signal.
            if (uid.isNullOrEmpty()) {
                return@launchOnUI
            }

            if (mac.isNullOrEmpty()) {
                return@launchOnUI
            }

            // The array is read at indices 1 and 3 for the two pressure values, so it needs at
            // least four elements; the row is stamped with the current time.
            healthBPRepository.insertBP(
                HealthBPEntity(
                    null,
                    null,
                    uid,
                    mac,
                    bp[1],
                    bp[3],
                    type,
                    TimeUtils.generateTime(Date().time),
                )
            )
            insetSuc.value = true
        }
    }

    fun insertBPList(uid: String?, mac: String?, data: ArrayList<BloodPressureRecord>?) {
        launchOnUI {
            if (uid.isNullOrEmpty()) {
                return@launchOnUI
            }

            if (mac.isNullOrEmpty()) {
                return@launchOnUI
            }

            if (data.isNullOrEmpty()) {
                return@launchOnUI
            }

            // Each record is stored as type 0, the value getUnuploadedBP queries for; insetSuc is
            // set once, after the whole loop.
            for (record in data) {
                healthBPRepository.insertBP(
                    HealthBPEntity(
                        null,
                        null,
                        uid,
                        mac,
                        record.sbp,
                        record.dbp,
                        0,
                        record.checkTime,
                    )
                )
            }

            insetSuc.value = true
        }
    }

    // 2、获取上传数据
    fun getUnuploadedBP(uid: String?, mac: String?) {
        launchOnUI {
            if (uid.isNullOrEmpty()) {
                return@launchOnUI
            }

            if (mac.isNullOrEmpty()) {
                return@launchOnUI
            }

            // Type 0 selects the rows for this uid and mac that are still waiting to be uploaded.
            val queryList = healthBPRepository.selectBPByType(uid, mac, 0)
            list = queryList as MutableList<HealthBPEntity>

            if (list.isNullOrEmpty()) {
                return@launchOnUI
            }

            // This change is not saved here; it reaches the store only when updateLocalData writes
            // the list back.
            for (i in list!!) {
                i.type = 1
            }

            uploadBP(list as ArrayList<HealthBPEntity>, mac)
        }
    }

    // 3、上传网络
    fun uploadBP(list: MutableList<HealthBPEntity>, mac: String) {
        launchOnUI {

            val params: MutableList<CommonHealthData> = mutableListOf()
            // Each entity is wrapped with the fixed code 3, the mac and the entity's own check
            // time.
            list.forEach { bp ->
                params.add(CommonHealthData(3, bp, mac, bp.checkTime))
            }
            when (val healthResponse = healthRepository.healthSaveBatch(params as ArrayList<CommonHealthData>)) {
                is ResponseResult.Error -> {
                    // Either branch posts to bpStatus: the error message on failure, or a success
                    // text on success.
                    _bpStatus.value = NetworkRequestUIState(errorMsg = healthResponse.errorMsg)
                }

                is ResponseResult.Success -> {
                    _bpStatus.value = NetworkRequestUIState(data = "上传成功")
                }
            }
        }
    }

    // 4、更新本地数据
    fun updateLocalData() {
        launchOnUI {
            if (list.isNullOrEmpty()) {
                return@launchOnUI
            }
            // Writes the type-1 entities back through insertBP, so they no longer match the type-0
            // query.
            list?.forEach { entity -> healthBPRepository.insertBP(entity) }
            updateSuc.value = true
        }
    }


    fun updateMemberSet(s: String) {
        launchOnUI {
            // The preference lookup falls back to -1 when "mset_id" is missing, and -1 skips the
            // update.
            val mSetId = SPUtil.get(App.CONTEXT, "mset_id", -1) as Int
            if (mSetId == -1) return@launchOnUI
            commonGetRepository.updateMemberSetContent(mSetId, s)
        }
    }

}
