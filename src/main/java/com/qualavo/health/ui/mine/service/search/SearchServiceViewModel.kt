/*
 * Runs the two kinds of search through the repository and publishes each outcome on its own
 * LiveData: ServiceOrderBean states on service and PersonalAuthBean states on server. Each
 * finished call replaces the previous value with an empty, data or error state built from a single
 * argument. A null text posts nothing. Only the service search sends location, and it converts the
 * index to a distance before calling the repository.
 */
package com.qualavo.health.ui.mine.service.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.PersonalAuthBean
import com.qualavo.health.ui.mine.service.bean.ServiceOrderBean
import com.qualavo.health.utils.CommonUtils
import com.amap.api.maps.model.LatLng
import javax.inject.Inject

class SearchServiceViewModel @Inject constructor(
    private val serviceRepository: PeopleServiceRepository
) : BaseViewModel() {

    /**
     * The mutable holders stay private, so only this class can change the states that observers
     * read through server and service.
     */
    private val _server = MutableLiveData<NetworkRequestUIState<PersonalAuthBean>>()
    private val _service = MutableLiveData<NetworkRequestUIState<ServiceOrderBean>>()

    val server: LiveData<NetworkRequestUIState<PersonalAuthBean>>
        get() = _server
    val service: LiveData<NetworkRequestUIState<ServiceOrderBean>>
        get() = _service

    // 搜索服务
    fun searchService(
        text: String?, page: Int, ll: LatLng?, index: Int?, price: Boolean?,
        time: Boolean?, rangeId: Int?
    ) {
        launchOnUI {
            // Returning here leaves the last posted state in place, so observers see no update for
            // a null text.
            if (text == null) return@launchOnUI
            // The index is converted through CommonUtils.transFormDis before it is sent, while
            // searchServer passes its index through unchanged.
            val distance = CommonUtils.transFormDis(index)
            val result = serviceRepository.searchServiceByName(
                text, page, distance, ll?.longitude,
                ll?.latitude, price, time, rangeId
            )
            when (result) {
                is ResponseResult.Success -> {
                    result.data.let {
                        // An empty state is posted only when the list exists and has no items. If
                        // the data or its list is null, the comparison is not true, so a data
                        // state carrying that value is posted instead.
                        if (it?.list?.isEmpty() == true)
                            _service.value = NetworkRequestUIState(isEmpty = true)
                        else
                            _service.value = NetworkRequestUIState(data = result.data)
                    }
                }
                is ResponseResult.Error -> {
                    _service.value = NetworkRequestUIState(error = result.errorMsg)
                }
            }
        }
    }

    // 搜索服务者
    fun searchServer(text: String?, page: Int, index: Int?, price: Boolean?, time: Boolean?) {
        launchOnUI {
            if (text == null) return@launchOnUI
            // Unlike searchService, no location or range is sent, and the index goes to the
            // repository as given.
            val result = serviceRepository.searchServerByName(text, page, index, price, time)
            when (result) {
                is ResponseResult.Success -> {
                    result.data.let {
                        if (it?.list?.isEmpty() == true)
                            _server.value = NetworkRequestUIState(isEmpty = true)
                        else
                            _server.value = NetworkRequestUIState(data = result.data)
                    }
                }
                is ResponseResult.Error -> {
                    _server.value = NetworkRequestUIState(error = result.errorMsg)
                }
            }
        }
    }
}
