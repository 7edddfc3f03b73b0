/*
 * Backs an order-cancellation screen with two LiveData streams: one holds the upload credentials
 * fetched from ossRepository, the other the outcome of the cancel request. Credentials are
 * requested as soon as the ViewModel is built and can be requested again through getOSSKey.
 * cancelOrder sends the member, order number, reason name, remarks and picture list through
 * serviceRepository and publishes either the server message or the error text.
 */
package com.qualavo.health.ui.mine.service.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.OSSRepository
import com.qualavo.health.ui.mine.bean.OSSBean
import com.qualavo.health.ui.mine.service.PeopleServiceRepository

import javax.inject.Inject

import kotlinx.coroutines.delay

/**
 * 取消订单的viewModel
 */
class CancelServiceViewModel @Inject constructor(
    private val ossRepository: OSSRepository,
    private val serviceRepository: PeopleServiceRepository
) : BaseViewModel() {

    // 取消订单的结果
    private val _cancelOrder = MutableLiveData<NetworkRequestUIState<String>>()
    val cancelOrder: LiveData<NetworkRequestUIState<String>> = _cancelOrder

    // oss上传的obj对象
    private var _oss = MutableLiveData<NetworkRequestUIState<OSSBean>>()
    val oss: LiveData<NetworkRequestUIState<OSSBean>> = _oss

    init {
        // Runs at construction, so oss may already hold a result before the screen observes it;
        // LiveData hands its latest value to observers that register later.
        getOSSKey()
    }

    // 获取oss上传的密钥
    fun getOSSKey() {
        launchOnUI {
            when (val responseResult = ossRepository.aliOss()) {
                is ResponseResult.Success -> {
                    _oss.value = NetworkRequestUIState(isSuccess = responseResult.data)
                }

                is ResponseResult.Error -> {
                    _oss.value = NetworkRequestUIState(isError = responseResult.errorMsg)
                }
            }
        }
    }

    // 取消订单
    fun cancelOrder(
        member: Int?,
        ordno: String?,
        name: String,
        remarks: String,
        pictures: ArrayList<String>
    ) {
        launchOnUI {
            // Waits 200 ms before validating and sending, so a call with missing data still takes
            // that long before it ends quietly.
            delay(200)
            // A null member, a null order number or an empty name ends the coroutine without
            // posting to cancelOrder, so observers see nothing for that call.
            if (member == null || ordno == null || name.isEmpty()) {
                return@launchOnUI
            }
            when (val responseResult =
                serviceRepository.cancelOrder(member, ordno, name, remarks, pictures)) {
                is ResponseResult.Success -> {
                    // On success the response's msg field is published as the result string, not
                    // its data.
                    _cancelOrder.value = NetworkRequestUIState(isSuccess = responseResult.msg)
                }

                is ResponseResult.Error -> {
                    _cancelOrder.value = NetworkRequestUIState(isError = responseResult.errorMsg)
                }
            }


        }
    }
}
