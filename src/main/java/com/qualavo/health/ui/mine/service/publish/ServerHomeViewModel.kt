/*
 * Loads and updates data for a service person's home screen. Each public method starts a coroutine
 * through launchOnUI and makes one PeopleServiceRepository call. It then turns the Success or
 * Error result into a NetworkRequestUIState, carrying either data or an error message, and posts
 * it to its own LiveData. The four streams are independent, and views observe the read-only
 * getters while only this class writes the backing fields.
 */
package com.qualavo.health.ui.mine.service.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.CollectionMemberBean
import com.qualavo.health.ui.mine.service.bean.PersonalAuthBean
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderData
import javax.inject.Inject

class ServerHomeViewModel @Inject constructor(
    private val serviceRepository: PeopleServiceRepository
) : BaseViewModel() {
    private val _server = MutableLiveData<NetworkRequestUIState<PersonalAuthBean>>()
    val server: LiveData<NetworkRequestUIState<PersonalAuthBean>>
        get() = _server

    private val _collection = MutableLiveData<NetworkRequestUIState<CollectionMemberBean>>()
    val collection: LiveData<NetworkRequestUIState<CollectionMemberBean>>
        get() = _collection

    private val _updateCollect = MutableLiveData<NetworkRequestUIState<String>>()
    val updateCollect: LiveData<NetworkRequestUIState<String>>
        get() = _updateCollect

    private val _serviceOrder = MutableLiveData<NetworkRequestUIState<ArrayList<ReceiveOrderData>>>()
    val serviceOrder: LiveData<NetworkRequestUIState<ArrayList<ReceiveOrderData>>>
        get() = _serviceOrder

    /**
     * A null member returns before any request, so nothing is posted and observers keep the
     * previous state.
     */
    fun getServerInfo(member: Int?) = launchOnUI {
        member ?: return@launchOnUI
        when (val result = serviceRepository.searchServerByMember(member)) {
            is ResponseResult.Success -> {
                _server.value = NetworkRequestUIState(data = result.data)
            }

            is ResponseResult.Error -> {
                _server.value = NetworkRequestUIState(error = result.errorMsg)
            }
        }
    }

    fun getCollectionInfo() = launchOnUI {
        when (val result = serviceRepository.collectRecords()) {
            is ResponseResult.Success -> {
                _collection.value = NetworkRequestUIState(data = result.data)
            }

            is ResponseResult.Error -> {
                _collection.value = NetworkRequestUIState(error = result.errorMsg)
            }
        }
    }

    //收藏/取消收藏
    fun updateServerInfo(id: Int?) = launchOnUI {
        // A null id skips the request entirely and posts nothing.
        id ?: return@launchOnUI
        when (val result = serviceRepository.cancelCollection(id)) {
            is ResponseResult.Success -> {
                // On success the response's msg text is posted as data rather than a payload body.
                _updateCollect.value = NetworkRequestUIState(data = result.msg)
            }

            is ResponseResult.Error -> {
                _updateCollect.value = NetworkRequestUIState(error = result.errorMsg)
            }
        }
    }

    //获取服务人接单列表
    fun getServiceOrderInfo(serverId: Int?, page: Int) = launchOnUI {
        serverId ?: return@launchOnUI
        when (val result = serviceRepository.receivingOrders(serverId, page)) {
            is ResponseResult.Success -> {
                val orderBean = result.data
                // An empty list means the pages are used up; for example, if page 3 returns [],
                // isNoMore = true is posted with no data. A null bean or null list fails the ==
                // true check, so it falls through and posts data = null.
                if (orderBean?.list?.isEmpty() == true) {
                    _serviceOrder.value = NetworkRequestUIState(isNoMore = true)
                } else {
                    _serviceOrder.value = NetworkRequestUIState(data = orderBean?.list)
                }
            }

            is ResponseResult.Error -> {
                // Errors post only the message, without an isNoMore flag.
                _serviceOrder.value = NetworkRequestUIState(error = result.errorMsg)
            }
        }
    }

}
