/*
 * Sends a completed order's review through serviceRepository.commitOrder: the platform score and
 * text, plus the counterpart score and text. The outcome is exposed as orderCommit, holding the
 * server message on success or the error text on failure.
 */
package com.qualavo.health.ui.mine.service.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository

import javax.inject.Inject

/**
 * 提交订单的viewModel
 */
class CommitServiceViewModel @Inject constructor(
    private val serviceRepository: PeopleServiceRepository
) : BaseViewModel() {

    // 提交评价的请求结果
    private val _orderCommit = MutableLiveData<NetworkRequestUIState<String>>()
    val orderCommit: LiveData<NetworkRequestUIState<String>> = _orderCommit

    // 提交订单
    fun orderCommit(
        orderNo: String?,
        pscore: Int,
        mscore: Int,
        pcontent: String,
        mcontent: String
    ) {
        launchOnUI {
            // A null or empty order number ends the coroutine before any request is made, and
            // nothing is posted, so the screen gets no feedback.
            if (orderNo == null || orderNo.isEmpty()) {
                return@launchOnUI
            }
            val responseResult =
                serviceRepository.commitOrder(orderNo, pscore, mscore, pcontent, mcontent)
            when (responseResult) {
                is ResponseResult.Success -> {
                    // Publishes the response's msg field. The activity only checks that this field
                    // is present and does not display it.
                    _orderCommit.value = NetworkRequestUIState(
                        isSuccess = responseResult.msg
                    )
                }

                is ResponseResult.Error -> {
                    _orderCommit.value = NetworkRequestUIState(isError = responseResult.errorMsg)
                }
            }
        }
    }
}
