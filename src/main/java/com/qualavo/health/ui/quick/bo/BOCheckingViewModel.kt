/*
 * Holds BO readings for the UI: it stores new readings through HealthBORepository, finds the type
 * 0 rows for a uid and mac, sets them to type 1 in memory and sends them to healthSaveBatch in a
 * single batch. The batch result reaches observers through boStatus. The changed rows stay in list
 * until updateLocalData writes them back, so getUnuploadedBO must run before it.
 */
package com.qualavo.health.ui.quick.bo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.HealthBORepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.ui.health.bean.CommonHealthData
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.TimeUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import java.util.Date

import javax.inject.Inject

class BOCheckingViewModel @Inject constructor(
    private val healthBORepository: HealthBORepository,
    private val commonGetRepository: CommonGetRepository,
    private val healthRepository: HealthRepository
): BaseViewModel() {

    /**
     * Set only by getUnuploadedBO and read by updateLocalData; it stays null until the first
     * lookup with a non-empty uid and mac.
     */
    private var list: List<HealthBOEntity>? = null

    private val _boStatus = MutableLiveData<NetworkRequestUIState<String>>()
    val boStatus: LiveData<NetworkRequestUIState<String>>
        get() = _boStatus

    var updateSuc = MutableLiveData<Boolean>()

    var insetSuc = MutableLiveData<Boolean>()

    /**
     * Does nothing when uid or mac is null or empty; otherwise saves the reading stamped with the
     * current time and then sets insetSuc.
     */
    fun insertBO(uid: String?, mac: String?, bo: Int, type: Int) {
        launchOnUI {
            if (uid.isNullOrEmpty()) return@launchOnUI
            if (mac.isNullOrEmpty()) return@launchOnUI
            val entity = HealthBOEntity(
                null,
                null,
                uid,
                mac,
                bo,
                type,
                TimeUtils.generateTime(Date().time)
            )
            healthBORepository.insertBO(entity)
            insetSuc.value = true
        }
    }

    fun getUnuploadedBO(uid: String?, mac: String?) {
        launchOnUI {
            if (uid.isNullOrEmpty()) return@launchOnUI
            if (mac.isNullOrEmpty()) return@launchOnUI
            list = healthBORepository.selectBOByType(uid, mac, 0)
            Logger.d("tester getUnuploadedBO alldata123 = ${Gson().toJson(healthBORepository.selectBOAll())}")
            // The type change is held only in memory; the stored rows keep type 0 until
            // updateLocalData inserts these entities again.
            list?.forEach {
                it.type = 1
            }
            if (!list.isNullOrEmpty()) {
                uploadBO(list as ArrayList<HealthBOEntity>, mac)
            }
        }
    }

    fun uploadBO(list: List<HealthBOEntity>, mac: String) {
        launchOnUI {
            val data = arrayListOf<CommonHealthData>()
            list.forEach {
                // Each entity becomes one CommonHealthData with the constant 4, the mac and its
                // own checkTime.
                data.add(CommonHealthData(4, it, mac, it.checkTime))
            }
            // Error puts the server message into the state's error field; Success puts the fixed
            // text into data.
            when(val result = healthRepository.healthSaveBatch(data)) {
                is ResponseResult.Error -> {
                    _boStatus.value = NetworkRequestUIState(error = result.errorMsg)
                }
                is ResponseResult.Success -> {
                    _boStatus.value = NetworkRequestUIState(data = "上传成功")
                }
            }
        }
    }

    fun updateLocalData() {
        launchOnUI {
            // With no prior lookup, or an empty result, nothing is written and updateSuc is left
            // unchanged.
            if (list.isNullOrEmpty()) return@launchOnUI
            list!!.forEach {
                healthBORepository.insertBO(it)
            }
            updateSuc.value = true
            Logger.d("tester getUnuploadedBO alldata456 = ${Gson().toJson(healthBORepository.selectBOAll())}")
        }
    }

    fun updateMemberSet(s: String) {
        launchOnUI {
            // -1 is the fallback when no id is saved, and in that case no update is sent.
            val msetId = SPUtil.get(App.CONTEXT, "mset_id", -1) as Int
            if (msetId == -1) return@launchOnUI
            commonGetRepository.updateMemberSetContent(msetId, s)
        }
    }
}
