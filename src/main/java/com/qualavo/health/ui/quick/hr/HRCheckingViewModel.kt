/*
 * Stores heart-rate readings locally and uploads the ones not yet sent, reporting results to
 * observers through LiveData. getUnuploadedHR caches the type-0 rows in `list`, flips them to type
 * 1 in memory and passes them to uploadHR. updateLocalData writes that same cached list back
 * through insertHR, so it only has work to do after getUnuploadedHR has filled `list`.
 */
package com.qualavo.health.ui.quick.hr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.HealthHRRepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.ui.health.bean.CommonHealthData
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.TimeUtils

import java.util.ArrayList
import java.util.Date

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HRCheckingViewModel @Inject constructor(
    private val healthHRRepository: HealthHRRepository,
    private val healthRepository: HealthRepository,
    private val commonGetRepository: CommonGetRepository
) :
    BaseViewModel() {
    private val _hrStatus: MutableLiveData<NetworkRequestUIState<String>> = MutableLiveData()
    val hrStatus: LiveData<NetworkRequestUIState<String>> = _hrStatus

    /**
     * Rows from the last getUnuploadedHR call, already switched to type 1 in memory; stays null
     * until that call finds rows.
     */
    private var list: List<HealthHREntity>? = null

    var updateSuc: MutableLiveData<Boolean> = MutableLiveData()

    var insetSuc: MutableLiveData<Boolean> = MutableLiveData()

    fun insertHR(uid: String?, mac: String?, hr: Int, type: Int) {
        launchOnUI {
            if (uid.isNullOrEmpty()) return@launchOnUI
            if (mac.isNullOrEmpty()) return@launchOnUI
            val entity =
                HealthHREntity(null, null, user_id = uid, mac = mac, hr = hr, type = type, updateTime = TimeUtils.generateTime(Date().time))
            healthHRRepository.insertHR(entity)
            // Only reached when both uid and mac are non-empty; an empty or null value leaves
            // insetSuc untouched.
            insetSuc.value = true
        }
    }


    fun getUnuploadedHR(uid: String?, mac: String?) {
        launchOnUI {
            if (uid.isNullOrEmpty()) return@launchOnUI
            if (mac.isNullOrEmpty()) return@launchOnUI
            // Type 0 marks rows that still need uploading.
            list = healthHRRepository.selectHRByType(uid, mac, 0)
            list?.forEach {
                // Only the in-memory objects change here; the database still holds type 0 until
                // updateLocalData writes them back.
                it.type = 1
            }
            if (list!=null && list?.isNotEmpty() == true) {
                uploadHR(list as ArrayList<HealthHREntity>, mac)
            }
        }

    }

    fun uploadHR(
        list: List<HealthHREntity>,
        mac: String
    ) {
        launchOnUI {
            val convertList = ArrayList<CommonHealthData>()
            for (healthData in list) {
                val bean =
                    CommonHealthData(1, healthData, mac, healthData.checkTime)
                convertList.add(bean)
            }
            val collect = healthRepository.healthSaveBatch(
                convertList
            )
            // A result that is neither Error nor Success leaves hrStatus unchanged.
            if (collect is ResponseResult.Error) {
                _hrStatus.value = NetworkRequestUIState(
                    isRequesting = false,
                    errorMessage = collect.errorMsg
                )
            } else if (collect is ResponseResult.Success) {
                _hrStatus.value = NetworkRequestUIState(
                    isRequesting = false,
                    data = "上传成功"
                )
            }
        }

    }

    fun updateLocalData() {
        launchOnUI {
            if (list != null && list!!.isNotEmpty()) {
                list!!.forEach {
                    // Writes the cached rows, now type 1, back through the insert path.
                    healthHRRepository.insertHR(it)
                }
                updateSuc.value = true
            }
        }
    }

    fun updateMemberSet(s: String) {
        launchOnUI {
            val mset_id =
                SPUtil.get(App.CONTEXT, "mset_id", -1) as Int
            // -1 is the default when no mset_id is stored, so no update request is sent.
            if (mset_id == -1) {
                return@launchOnUI
            }
            commonGetRepository.updateMemberSetContent(mset_id, s)
        }
    }
}
