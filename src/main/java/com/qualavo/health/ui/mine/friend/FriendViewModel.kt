/*
 * Loads and updates family and friend records through the repository and publishes each outcome as
 * a UI state on one of three LiveData streams. Each public method starts a coroutine with
 * launchOnUI, returns early on missing arguments without posting anything, makes one repository
 * call, and maps Success to a state carrying data and Error to a state carrying errorMsg.
 * Observers see only the read-only streams, while the mutable backing fields are written only
 * inside these coroutines.
 */
package com.qualavo.health.ui.mine.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.mine.bean.FriendBeanDes
import com.qualavo.health.ui.mine.bean.RuleBean
import javax.inject.Inject

class FriendViewModel @Inject constructor(private val commonGetRepository: CommonGetRepository) :
    BaseViewModel() {
    /**
     * Receives the outcome of updateFriendInfo. On success the data is a fixed message string, not
     * anything taken from the response body.
     */
    private val _updateFriend = MutableLiveData<NetworkRequestUIState<String>>()
    val updateFriend: LiveData<NetworkRequestUIState<String>>
        get()= _updateFriend

    private val _familyInfo = MutableLiveData<NetworkRequestUIState<FriendBeanDes?>>()
    val familyInfo: LiveData<NetworkRequestUIState<FriendBeanDes?>>
        get() = _familyInfo

    private val _friendAuth = MutableLiveData<NetworkRequestUIState<FriendBeanDes?>>()
    val friendAuth: LiveData<NetworkRequestUIState<FriendBeanDes?>>
        get() = _friendAuth

    fun updateFriendInfo(id: Int?, rule:RuleBean?){
        launchOnUI{
            // A null id or rule ends the coroutine before any request, so no state is posted and
            // observers keep what they last saw.
            if (id == null || rule == null) return@launchOnUI
            val response = commonGetRepository.updateFamilyInfo(id,rule)
            when(response){
                is ResponseResult.Success -> {
                    _updateFriend.value = NetworkRequestUIState(
                        data = "请求成功"
                    )
                }
                is ResponseResult.Error -> {
                    _updateFriend.value = NetworkRequestUIState(
                        errorMsg = response.errorMsg
                    )
                }
            }
        }
    }

    fun getFamilyInfo(id:String?, member: Int?){
        launchOnUI {
            // Only id is checked here. member is not used until the response arrives, where it
            // selects one entry.
            if (id.isNullOrEmpty()) return@launchOnUI
            val response = commonGetRepository.getFamilyInfo(id)
            when(response){
                is ResponseResult.Success -> {
                    // A null body or a list without the member posts nothing, so observers keep
                    // their previous state and see neither data nor an error. Only the entry of
                    // the member asked for is delivered.
                    response.data?.list?.firstOrNull { it.id == member }?.let {
                        _familyInfo.value = NetworkRequestUIState(
                            data = it
                        )
                    }
                }
                is ResponseResult.Error -> {
                    _familyInfo.value = NetworkRequestUIState(
                        errorMsg = response.errorMsg
                    )
                }
            }
        }
    }

    fun getFriendInfo(fid:String?){
        launchOnUI {
            // A null or empty fid sends no request and posts no state.
            if (fid.isNullOrEmpty()) return@launchOnUI
            val response = commonGetRepository.getFriendAuthInfo(fid)
            when(response){
                is ResponseResult.Success -> {
                    // response.data is nullable and is posted as is, so a successful call can
                    // deliver a state with null data. getFamilyInfo posts nothing in that case.
                    _friendAuth.value = NetworkRequestUIState(
                        data = response.data
                    )
                }
                is ResponseResult.Error -> {
                    _friendAuth.value = NetworkRequestUIState(
                        errorMsg = response.errorMsg
                    )
                }
            }
        }
    }

}
