/*
 * Backs the message screens with three LiveData streams: the message page, a status update and a
 * deletion. Each public method launches a coroutine through launchOnUI and calls
 * CommonGetRepository. It then turns the ResponseResult into a NetworkRequestUIState and posts it
 * to the matching private or internal mutable field. Observers read only the read-only views,
 * which return those same fields. Calls are independent, so overlapping requests of one kind post
 * in the order their results arrive.
 */
package com.qualavo.health.repository.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.health.bean.MessageBean
import com.qualavo.health.ui.shop.ShopRepository
import javax.inject.Inject

class MessageCommonViewModel @Inject constructor(
    private val shopRepository: ShopRepository,
    internal val commonGetRepository: CommonGetRepository,
) : BaseViewModel() {

    private var _message =
        MutableLiveData<BaseViewModel.NetworkRequestUIState<MessageBean>>()

    val message: LiveData<BaseViewModel.NetworkRequestUIState<MessageBean>>
        get() = _message

    private var _updateStatus =
        MutableLiveData<NetworkRequestUIState<String>>()

    val updateStatus: LiveData<NetworkRequestUIState<String>>
        get() = _updateStatus

    /**
     * Unlike the other two backing fields this one is internal, so code elsewhere in the module
     * can post to deleteMsg or replace the LiveData object itself.
     */
    internal var _deleteMsg =
        MutableLiveData<NetworkRequestUIState<String>>()

    val deleteMsg: LiveData<NetworkRequestUIState<String>>
        get() = _deleteMsg

    fun deleteMsg(id: Int?) {
        launchOnUI {
            when {
                // A null id leaves the launched block without posting, so observers of deleteMsg
                // see no change at all.
                id == null -> return@launchOnUI
                else -> {
                    when (val result = commonGetRepository.deleteMsg(id)) {
                        is ResponseResult.Success -> {
                            // Success posts the result's msg text rather than its data, and the
                            // same holds for updateMessageStatus.
                            _deleteMsg.value =
                                BaseViewModel.NetworkRequestUIState(
                                    isSuccess = result.msg
                                )
                        }
                        is ResponseResult.Error -> {
                            _deleteMsg.value =
                                BaseViewModel.NetworkRequestUIState(isError = result.errorMsg)
                        }

                    }
                }
            }
        }

    }

    fun getNoticeMsg(pageNum: Int, ntype: Int) {
        launchOnUI {
            when (val result =
                commonGetRepository.getMessageData(pageNum, ntype)) {
                is ResponseResult.Success -> {
                    when {
                        // A success whose data is null, or whose list is null or empty, posts
                        // isEmpty = true instead of success. For example, data holding list = []
                        // gives the empty state.
                        result.data?.list.isNullOrEmpty() ->
                            _message.value = BaseViewModel.NetworkRequestUIState(isEmpty = true)
                        else -> _message.value =
                            BaseViewModel.NetworkRequestUIState(isSuccess = result.data)
                    }
                }
                is ResponseResult.Error -> {
                    // Error posts only errorMsg, leaving the previous page data unreferenced by
                    // the new state.
                    _message.value =
                        BaseViewModel.NetworkRequestUIState(isError = result.errorMsg)
                }
            }
        }
    }

    fun updateMessageStatus(id: Int) {
        launchOnUI {
            when (val result =
                commonGetRepository.updateMessageStatus(id)) {
                is ResponseResult.Success -> {
                    _updateStatus.value =
                        BaseViewModel.NetworkRequestUIState(isSuccess = result.msg)
                }
                is ResponseResult.Error -> {
                    _updateStatus.value =
                        BaseViewModel.NetworkRequestUIState(isError = result.errorMsg)
                }
            }
        }
    }

}
