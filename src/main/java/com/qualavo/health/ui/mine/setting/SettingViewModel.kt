/*
 * Backs the settings screen: logging out, loading and updating a member remark, and uploading
 * locally stored health records. Every action runs inside launchOnUI, and results reach observers
 * through LiveData as a NetworkRequestUIState carrying either data or an error message. The upload
 * methods read records by type 0 from their repositories and set type to 1 on those objects. After
 * the server accepts them, they write the same objects back through the repositories' insert
 * methods.
 */
package com.qualavo.health.ui.mine.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.HealthBORepository
import com.qualavo.health.repository.HealthBPRepository
import com.qualavo.health.repository.HealthBSRepository
import com.qualavo.health.repository.HealthECGRepository
import com.qualavo.health.repository.HealthHRRepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.ui.bean.MemberSetBean
import com.qualavo.health.ui.health.bean.CommonHealthData
import com.qualavo.health.ui.login.LoginRepository
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import javax.inject.Inject

/**
 * Repositories come in through injection; the HR, ECG, BP, BO and BS repositories each read and
 * write back one kind of record.
 */
class SettingViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val commonGetRepository: CommonGetRepository,
    private val healthBORepository: HealthBORepository,
    private val healthBSRepository: HealthBSRepository,
    private val healthBPRepository: HealthBPRepository,
    private val healthHRRepository: HealthHRRepository,
    private val healthECGRepository: HealthECGRepository,
    private val healthRepository: HealthRepository,
) : BaseViewModel() {

    fun logout(){
        launchOnUI {
            loginRepository.logout()
        }
    }

    //更新备注结果
    private val _update = MutableLiveData<NetworkRequestUIState<String>>()
    /**
     * On success this carries the server's msg, not a returned bean.
     */
    val update: LiveData<NetworkRequestUIState<String>> get() = _update

    //备注监测
    private val _memberSet = MutableLiveData<NetworkRequestUIState<MemberSetBean>>()
    val memberSet: LiveData<NetworkRequestUIState<MemberSetBean>> get() = _memberSet

    //上传本地数据到服务器
    private val _allHealthData = MutableLiveData<NetworkRequestUIState<String>>()
    val allHealthData: LiveData<NetworkRequestUIState<String>> get() = _allHealthData


    /**
     * Success posts result.data, which may be null because the bean type is nullable; Error posts
     * errorMsg; any other result kind leaves memberSet unchanged.
     */
    fun getMemberSet_2() {
        launchOnUI {

            val result: ResponseResult<MemberSetBean?> = commonGetRepository.getMemberSet()
            if (result is ResponseResult.Success) {
                _memberSet.value = NetworkRequestUIState(data = result.data)
            } else if (result is ResponseResult.Error) {
                _memberSet.value = NetworkRequestUIState(error = result.errorMsg)
            }

        }
    }

    fun updateMemberSet(remark: String) {
        launchOnUI {
            // The id comes from SPUtil with -1 as the default; -1 means no id is stored, so the
            // coroutine returns and update receives nothing.
            val msetId = SPUtil.get(App.CONTEXT, "mset_id", -1) as Int
            if (msetId == -1) return@launchOnUI
            val result: ResponseResult<String> = commonGetRepository.updateMemberSet(msetId, remark)
            if (result is ResponseResult.Success) {
                _update.value = NetworkRequestUIState(data = result.msg)
            } else if (result is ResponseResult.Error) {
                _update.value = NetworkRequestUIState(error = result.errorMsg)
            }
        }
    }

    fun uploadHealthData(uid: String?,mac: String?) {
        launchOnUI {
            // Both values must be non-empty, otherwise nothing is read or sent and allHealthData
            // is not updated.
            if (uid.isNullOrEmpty() || mac.isNullOrEmpty()) return@launchOnUI

            // Collects all four kinds into one batch, tagged 1 for HR, 2 for ECG, 3 for BP and 4
            // for BO, each with the mac and the record's checkTime.
            val list = arrayListOf<CommonHealthData>()

            val hrList = healthHRRepository.selectHRByType(uid,mac, 0)
            hrList?.forEach {
                // Setting type on the in-memory object matters because these same objects are
                // written back after a successful upload, so the stored copies carry type 1.
                it.type = 1
                list.add(CommonHealthData(1, it, mac, it.checkTime))
            }

            val ecgList = healthECGRepository.selectECGByType(uid,mac, 0)
            ecgList?.forEach {
                it.type = 1
                list.add(CommonHealthData(2, it, mac, it.checkTime))
            }

            val bpList = healthBPRepository.selectBPByType(uid,mac, 0)
            bpList?.forEach {
                it.type = 1
                list.add(CommonHealthData(3, it, mac, it.checkTime))
            }

            // BO records get type 1 in a separate pass, and the list is logged as JSON before
            // being added to the batch.
            val boList = healthBORepository.selectBOByType(uid,mac, 0)
            boList?.forEach {
                it.type = 1
            }
            Logger.d("jdoe bolist = ${Gson().toJson(boList)}")
            boList?.forEach {
                list.add(CommonHealthData(4, it, mac, it.checkTime))
            }

            // The batch is sent even when every list was null or empty.
            val result = healthRepository.healthSaveBatch(list)
            // On Error no record is written back, so the local rows keep the type they had.
            if (result is ResponseResult.Error){
                _allHealthData.value = NetworkRequestUIState(error = result.errorMsg)
            }else if (result is ResponseResult.Success){
                // Local write-back happens only after the server accepts the whole batch.
                hrList?.let {
                    it.forEach {
                        healthHRRepository.insertHR(it)
                    }
                }
                ecgList?.let {
                    it.forEach {
                        healthECGRepository.insertECG(it)
                    }
                }
                bpList?.let {
                    it.forEach {
                        healthBPRepository.insertBP(it)
                    }
                }
                boList?.let {
                    it.forEach {
                        healthBORepository.insertBO(it)
                    }
                }
                // Posted only after every insert above has finished.
                _allHealthData.value = NetworkRequestUIState(data = result.msg)
            }
        }
    }


    fun uploadBpAdjustData(uid: String?,mac: String?) {
        launchOnUI {
            if (uid.isNullOrEmpty() || mac.isNullOrEmpty()) return@launchOnUI
            // Unlike uploadHealthData, adjust records are sent one at a time and nothing is posted
            // to LiveData.
            val bpList = healthBPRepository.selectBPAdjustByType(uid,mac, 0)
            bpList?.forEach {
                it.type = 1
            }
            // The null-or-empty check smart-casts bpList to non-null, so the loop below needs no
            // safe call.
            if (bpList.isNullOrEmpty()) return@launchOnUI
            bpList.forEach {
                val result = healthBPRepository.upLoadAdjust(it,mac)
                // Only records whose own upload succeeds are written back; a failed one keeps its
                // local state while the rest continue.
                if (result is ResponseResult.Success){
                    healthBPRepository.insertBPAdjust(it)
                }
            }
        }

    }
    /**
     * Same flow as uploadBpAdjustData, applied to BS adjust records through healthBSRepository.
     */
    fun uploadBsAdjustData(uid: String?,mac: String?) {
        launchOnUI {

            if (uid.isNullOrEmpty() || mac.isNullOrEmpty()) return@launchOnUI
            val bsList = healthBSRepository.selectBSAdjustByType(uid,mac,0)
            bsList?.forEach {
                it.type = 1
            }
            if (bsList.isNullOrEmpty()) return@launchOnUI
            bsList.forEach {
                val result = healthBSRepository.upLoadAdjust(it,mac)
                if (result is ResponseResult.Success){
                    healthBSRepository.insertBSAdjust(it)
                }
            }

        }

    }
}
