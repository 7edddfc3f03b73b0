/*
 * Saves adjust records locally, uploads the ones still pending, and writes them back marked as
 * uploaded. insertAdjust stores a record with type 0. upLoadAdjust loads type-0 records for a uid
 * and mac, sets each to type 1 in memory, and uploads them one by one, posting each server message
 * to bsAdjustStatus. updateLocalData saves that same held list again, so it only works after
 * upLoadAdjust has loaded a non-empty list.
 */
package com.qualavo.health.ui.quick.bs.adjust

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.HealthBSRepository
import com.qualavo.health.room.entity.HealthBSAdjustEntity
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.TimeUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class BSAdjustingViewModel @Inject constructor(
    private val healthBSRepository: HealthBSRepository,
    private val commonGetRepository: CommonGetRepository
) : BaseViewModel(){
    private val _bsAdjustStatus = MutableLiveData<NetworkRequestUIState<String>>()
    val bsAdjustStatus: LiveData<NetworkRequestUIState<String>> = _bsAdjustStatus
    /**
     * Shared between upLoadAdjust and updateLocalData; holds the last type-0 query result, with
     * types already changed to 1.
     */
    private var list: List<HealthBSAdjustEntity>? = null

    var insetSuc = MutableLiveData<Boolean>()
    var updateSuc = MutableLiveData<Boolean>()

    fun insertAdjust(uid: String?, mac: String?,time:String, value: String) {
        launchOnUI {
            if (uid.isNullOrEmpty()) return@launchOnUI
            if (mac.isNullOrEmpty()) return@launchOnUI
            // value is a non-null String, so this only rejects an empty one.
            if (value.isNullOrEmpty()) return@launchOnUI

            healthBSRepository.insertBSAdjust(
                HealthBSAdjustEntity(
                    uid,
                    mac,
                    value,
                    time,
                    type = 0,
                    updateTime = TimeUtils.generateTime(Date().time)
                )
            )
            // Set only after the insert returns; an early return leaves insetSuc unchanged.
            insetSuc.value = true
        }
    }

    //上传BS校准值
    fun upLoadAdjust(uid: String?, mac: String?) {
        launchOnUI {
            if (uid.isNullOrEmpty()) return@launchOnUI
            if (mac.isNullOrEmpty()) return@launchOnUI

            list = healthBSRepository.selectBSAdjustByType(uid, mac, 0)

            Logger.d("kmorgan upLoadAdjust list = ${Gson().toJson(list)}")
            // Only the in-memory objects change here; stored rows stay type 0 until
            // updateLocalData saves them again.
            list?.forEach {
                it.type = 1
            }
            if (list.isNullOrEmpty()) {
                return@launchOnUI
            }
            uploadAdjust(list as ArrayList<HealthBSAdjustEntity>, mac)
        }
    }

    private fun uploadAdjust(list: ArrayList<HealthBSAdjustEntity>, mac: String) {
        launchOnUI {
            // Uploads run in order, and each result replaces the previous bsAdjustStatus value.
            for (i in list) {
                //逐条上传未上传的校准值
                when(val result = healthBSRepository.upLoadAdjust(i, mac)) {
                    is ResponseResult.Error -> {
                        _bsAdjustStatus.value = NetworkRequestUIState(msg = result.errorMsg)
                    }
                    is ResponseResult.Success -> {
                        _bsAdjustStatus.value = NetworkRequestUIState(msg = result.msg)
                    }
                }
            }
        }
    }

    //将已标记为上传的校准数据重新存储到本地
    fun updateLocalData() {
        launchOnUI {
            // Null or empty when upLoadAdjust has not run or found no pending records.
            if (list.isNullOrEmpty()) return@launchOnUI
            list?.forEach {
                healthBSRepository.insertBSAdjust(it)
            }
            // Set regardless of whether any upload succeeded.
            updateSuc.value = true
        }
    }

    //更新云平台的信息，以此同步
    fun updateMemberSet(s: String) {
        launchOnUI {
            // -1 is the default when no id is stored, and the update is then skipped.
            val mSetId = SPUtil.get(App.CONTEXT, "mset_id", -1) as Int
            if (mSetId == -1) return@launchOnUI
            commonGetRepository.updateMemberSetContent(mSetId, s)
        }
    }
}
