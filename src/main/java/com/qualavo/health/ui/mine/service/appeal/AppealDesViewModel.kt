/*
 * Runs the revoke-appeal request for the appeal detail screen. revokeAppeal calls the repository
 * inside launchOnUI and sets a NetworkRequestUIState on _revokeAppeal, which the activity observes
 * through the read-only revokeAppeal. The state carries the server message on success or the error
 * message on failure.
 */
package com.qualavo.health.ui.mine.service.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository

import javax.inject.Inject

class AppealDesViewModel @Inject constructor(private val serviceRepository: PeopleServiceRepository) :
    BaseViewModel() {

    //撤销申诉
    private val _revokeAppeal =
        MutableLiveData<BaseViewModel.NetworkRequestUIState<String>>()
    val revokeAppeal =
        _revokeAppeal as LiveData<BaseViewModel.NetworkRequestUIState<String>>

    fun revokeAppeal(ordno: String?) {
        launchOnUI {
            // A null or empty ordno ends the coroutine without posting any state, so observers get
            // no update.
            if (ordno.isNullOrEmpty()) {
                return@launchOnUI
            }
            // Only Success and Error are matched; each sets one field of a new state and leaves
            // the other null.
            when (val result = serviceRepository.revokeAppeal(ordno = ordno)) {
                is ResponseResult.Success -> {
                    _revokeAppeal.value =
                        BaseViewModel.NetworkRequestUIState(isSuccess = result.msg)
                }
                is ResponseResult.Error -> {
                    _revokeAppeal.value =
                        BaseViewModel.NetworkRequestUIState(isError = result.errorMsg)
                }
            }
        }
    }
}
