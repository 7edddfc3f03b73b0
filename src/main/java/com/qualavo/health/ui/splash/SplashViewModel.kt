/*
 * Splash-screen view model that loads startup data through CommonGetRepository. It saves the
 * results to SharedPreferences via SPUtil, or to Room via the other repositories, and reports to
 * the UI through LiveData. Each public method starts its own coroutine with launchOnUI, and the
 * methods share only the two LiveData holders. getMemberSet calls addMemberSet when the server has
 * no member settings.
 */
package com.qualavo.health.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.FamilyMemberRepository
import com.qualavo.health.repository.UserRepository
import com.qualavo.health.room.entity.FamilyMemberEntity
import com.qualavo.health.room.entity.UserEntity
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson

import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository,
    private val familyMemberRepository: FamilyMemberRepository,
    private val userRepository: UserRepository
):BaseViewModel() {

    /**
     * Holds either the fetched UserEntity in isSuccess or an errorMsg; the UI observes the
     * read-only view below.
     */
    private val _userInfo = MutableLiveData<NetworkRequestUIState<UserEntity>>()
    val userInfo : LiveData<NetworkRequestUIState<UserEntity>> = _userInfo

    /**
     * On success this carries the server's msg text rather than response data.
     */
    private var _addMemberSet = MutableLiveData<NetworkRequestUIState<String>>()

    val addMemberSet : LiveData<NetworkRequestUIState<String>> = _addMemberSet

    /**
     * 获取成员设置，没有时新建
     */
    fun getMemberSet() {
        launchOnUI {
            when (val response = commonGetRepository.getMemberSet()) {
                is ResponseResult.Success -> {
                    // A null or empty list means no settings exist yet, so one is created and the
                    // outcome is published through addMemberSet.
                    if (response.data?.list.isNullOrEmpty()) {
                        addMemberSet()
                    }else{
                        // Only the first entry is used; its id is stored under "mset_id".
                        SPUtil.put(App.CONTEXT, "mset_id", response.data?.list!![0].id)
                        val uid = SPUtil.getString(App.CONTEXT, "uid")
                        // The cloud flag is stored per user: uid "42" with remark "1" writes
                        // "42_cloud" = true, and any other remark writes false.
                        if(response.data.list[0].remark == "1"){//云同步
                            SPUtil.put(App.CONTEXT,"$uid" +"_cloud",true)
                        }else{
                            SPUtil.put(App.CONTEXT,"$uid" +"_cloud",false)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    fun addMemberSet() {
        launchOnUI {
            val result = commonGetRepository.addMemberSet()
            if(result is ResponseResult.Success){
                _addMemberSet.value = NetworkRequestUIState(isSuccess = result.msg)
            }else if(result is ResponseResult.Error){
                _addMemberSet.value = NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }

    fun getFamilyInfo(uid: String?) {
        launchOnUI {
            // A missing uid ends the coroutine before any request is made.
            if(uid.isNullOrEmpty()) return@launchOnUI
            val result = commonGetRepository.getFamilyInfo()
            if(result !is ResponseResult.Success) return@launchOnUI
            // Cached rows are cleared only after a successful response, so a failed request keeps
            // them. An empty list leaves this uid with no rows.
            familyMemberRepository.deleteByUid(uid)
            val list = result.data?.list
            if(list.isNullOrEmpty()) return@launchOnUI

            list.forEach {
                val familyMemberEntity = FamilyMemberEntity(
                    it.id,
                    uid,
                    it.fid,
                    it.fsid,
                    Gson().toJson(it.rule),
                    it.favatar,
                    it.nickname
                )
                familyMemberRepository.insertFamily(familyMemberEntity)
            }
        }
    }

    fun getUserInfo_2() {
        launchOnUI {
            val result = commonGetRepository.getUserInfo()
            // An Error posts its message, and any other non-success result posts nothing.
            if(result !is ResponseResult.Success){
                if(result is ResponseResult.Error){
                    _userInfo.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                return@launchOnUI
            }
            // The user is saved to Room before success is posted. Null data still posts success
            // with a null value.
            result.data?.let {
                userRepository.insertUserInfo(it)
            }
            _userInfo.value = NetworkRequestUIState(isSuccess = result.data)
        }
    }

    fun setUserInfo(version:String) {
        launchOnUI {
            // The call's result is discarded.
            commonGetRepository.setUserInfo1(version)
        }
    }
}
