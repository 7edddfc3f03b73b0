/*
 * Holds a blood-pressure calibration flow for one user and device. It copies form data onto the
 * stored user record, saves calibration records locally, uploads pending ones and reports each
 * step through LiveData. setData must run first, because getUserInfo fills userEntity and
 * adjustInfo, and updateUserInfo and insertAdjust do nothing while those are null.
 * getUnuploadedData loads pending records, marks them in memory and uploads them. updateLocalData
 * then writes that same cached list back. Every method runs its work through launchOnUI.
 */
package com.qualavo.health.ui.quick.bp.adjust

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.HealthBPRepository
import com.qualavo.health.repository.UserRepository
import com.qualavo.health.room.entity.HealthBPAdjustEntity
import com.qualavo.health.room.entity.UserEntity
import com.qualavo.health.ui.health.bean.AdjustBean
import com.qualavo.health.ui.health.bean.AdjustBeanByWatch
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.TimeUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.util.Date
import javax.inject.Inject

class BPAdjustingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val healthBPRepository: HealthBPRepository,
    private val commonGetRepository: CommonGetRepository
): BaseViewModel() {

    private val _bpAdjustStatus = MutableLiveData<NetworkRequestUIState<String>>()
    val bpAdjustStatus: LiveData<NetworkRequestUIState<String>> = _bpAdjustStatus

    private val _setUserInfo = MutableLiveData<NetworkRequestUIState<String>>()
    val setUserInfo: LiveData<NetworkRequestUIState<String>> = _setUserInfo

    /**
     * Each flag is only ever set to true: updateSuc after updateLocalData writes the cached list,
     * insetSuc after a calibration record is inserted.
     */
    var updateSuc = MutableLiveData<Boolean>()
    var insetSuc = MutableLiveData<Boolean>()
    private var adjustInfo: AdjustBean?=null
    /**
     * Filled by getUnuploadedData with its type field already changed to 1, and reused by
     * updateLocalData.
     */
    private var list:List<HealthBPAdjustEntity>?=null
    /**
     * Stays null until the getUserInfo coroutine finishes, or if no row matches uid.
     */
    private var userEntity: UserEntity? = null

    fun setData(data:AdjustBean?, uid:String?){
        if (data!=null){
            adjustInfo = data
            getUserInfo(uid,data)
        }
    }

    /**
     * Loads the user row and overwrites its profile fields in memory only; the database copy
     * changes only after a successful updateUserInfo.
     */
    private fun getUserInfo(uid:String?, data: AdjustBean){
        launchOnUI {
            userEntity = userRepository.selectByUserId(uid)
            userEntity?.apply {
                // Matching the localized female string gives "2"; any other value, null included, gives "1".
                sex = if (data.gender==App.CONTEXT.getString(R.string.str_female))"2" else "1"
                birthday = data.birth
                age = data.age
                height = data.height
                weight = data.weight
            }
        }
    }

    fun updateUserInfo(){
        launchOnUI {
            userEntity?.apply {
                // Sends the edited entity to the server first. The local row is updated only on
                // Success, so a failed request leaves local storage as it was. Both outcomes post
                // false as the first state value.
                when (val result = commonGetRepository.setUserInfo(this)) {
                    is ResponseResult.Success -> {
                        userRepository.updateUserEntity(userEntity)
                        _setUserInfo.value = NetworkRequestUIState(false, result.msg)
                    }
                    is ResponseResult.Error -> {
                        _setUserInfo.value = NetworkRequestUIState(false, errorMessage = result.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * dtype is only checked for null and is not stored. The call returns silently if uid or mac is
     * empty or setData never supplied data. The record is stamped with the current time.
     */
    fun insertAdjust(uid:String?,mac:String?,dtype: Int?, type:Int){
        launchOnUI {
            if (uid.isNullOrEmpty())return@launchOnUI
            if (mac.isNullOrEmpty()||dtype==null)return@launchOnUI
            adjustInfo?.run {
                healthBPRepository.insertBPAdjust(HealthBPAdjustEntity(uid,mac,
                    if (gender==App.CONTEXT.getString(R.string.str_female))"2" else "1", birth, age, height, weight, sbp, dbp,
                    null,type, TimeUtils.generateTime(Date().time)))
                insetSuc.value = true
            }

        }
    }

    /**
     * Watch variant: profile fields are stored as empty strings and only hp, lp and bp come from
     * data. Nothing is inserted when data is null.
     */
    fun _insertAdjust(uid:String?,mac:String?,dtype: Int?, type:Int,data:AdjustBeanByWatch?){
        launchOnUI {
            if (uid.isNullOrEmpty())return@launchOnUI
            if (mac.isNullOrEmpty()||dtype==null)return@launchOnUI

            data?.run {
                healthBPRepository.insertBPAdjust(HealthBPAdjustEntity(uid,mac,
                    "", "","", "", "",hp,lp,bp, type, TimeUtils.generateTime(Date().time)))
                insetSuc.value = true
            }

        }
    }

    fun getUnuploadedData(uid:String?,mac:String?){
        launchOnUI {
            if (uid.isNullOrEmpty()) {
                return@launchOnUI
            }
            if (mac.isNullOrEmpty()) {
                return@launchOnUI
            }
            // Selects the records stored with type 0 for this uid and mac. They are switched to
            // type 1 below, but only in memory; the stored rows keep type 0 until updateLocalData
            // reinserts them.
            list = healthBPRepository.selectBPAdjustByType(uid,mac, 0)
            Logger.d("zhaolin getUnuploadedData list = " + Gson().toJson(list))
            list?.forEach {
                it.type=1
            }
            list?.run {
                if (isNotEmpty()){
                    upLoadAdjust(this as ArrayList<HealthBPAdjustEntity>, mac)
                }
            }
        }
    }

    /**
     * Uploads the records one at a time in list order. A failure does not stop the loop. Each
     * result replaces the previous value of bpAdjustStatus.
     */
    fun upLoadAdjust(list:List<HealthBPAdjustEntity>, mac: String){
        launchOnUI {
            list.forEach {
                when (val result = healthBPRepository.upLoadAdjust(it, mac)) {
                    is ResponseResult.Success -> {
                        //success_upload
                        _bpAdjustStatus.value = NetworkRequestUIState(false, result.msg)
                    }
                    is ResponseResult.Error -> {
                        //fail_upload
                        _bpAdjustStatus.value = NetworkRequestUIState(false, errorMessage = result.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Does not check whether the uploads succeeded. It returns without setting updateSuc when no
     * non-empty list was cached.
     */
    fun updateLocalData(){
        launchOnUI {
            if (list.isNullOrEmpty())return@launchOnUI
            list?.forEach {
                healthBPRepository.insertBPAdjust(it)
            }
            updateSuc.value = true
        }
    }

    fun updateMemberSet(s: String){
        launchOnUI {
            // -1 means no member set id has been stored
            val msetId = SPUtil.get(App.CONTEXT, "mset_id", -1) as Int
            if (msetId == -1) return@launchOnUI
            // s is sent as the new content for the stored member set id.
            commonGetRepository.updateMemberSetContent(msetId, s)
        }
    }

}
