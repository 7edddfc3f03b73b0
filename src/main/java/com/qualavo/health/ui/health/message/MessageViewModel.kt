package com.qualavo.health.ui.health.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.health.bean.MessageBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads the unread messages the message screen marks its tabs with.
 */
@HiltViewModel
class MessageViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository
) : BaseViewModel() {

    private val _unReadMessage = MutableLiveData<NetworkRequestUIState<MessageBean>>()
    val unReadMessage: LiveData<NetworkRequestUIState<MessageBean>> get() = _unReadMessage

    fun getUnReadMessage() {
        launchOnUI {
            when (val result = commonGetRepository.getUnReadMessage()) {
                is ResponseResult.Success -> {
                    _unReadMessage.value = NetworkRequestUIState(isSuccess = result.data)
                }
                is ResponseResult.Error -> {
                    _unReadMessage.value = NetworkRequestUIState(isError = result.errorMsg)
                }
            }
        }
    }
}
