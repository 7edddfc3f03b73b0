/*
 * Loads the device-type list once when the view model is built and exposes it as observable UI
 * state. The repository call runs inside launchOnUI. On success with items, every selection flag
 * is cleared, the items are ordered by sort, and the list is published; on error, only the message
 * is published.
 */
package com.qualavo.health.ui.device.search.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.device.bean.DeviceTypeData
import javax.inject.Inject

class SearchGuideViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository,
    private val bleDeviceRepository: BleDeviceRepository,
) : BaseViewModel() {

    private val _deviceType: MutableLiveData<NetworkRequestUIState<ArrayList<DeviceTypeData>>> =
        MutableLiveData<NetworkRequestUIState<ArrayList<DeviceTypeData>>>()
    val deviceType: LiveData<NetworkRequestUIState<ArrayList<DeviceTypeData>>> = _deviceType

    init {
        // Called from init, so the request starts on construction and nothing shown here repeats
        // it.
        fetchDeviceType()
    }

    private fun fetchDeviceType() {
        launchOnUI {
            val result = commonGetRepository.getDeviceType()
            when (result) {
                is ResponseResult.Success -> {
                    val list = result.data?.list
                    // An empty or missing list leaves the current state untouched
                    if (!list.isNullOrEmpty()) {
                        list.forEach {
                            // Clearing selected means no type starts out chosen, whatever the
                            // server sent.
                            it.selected = false
                        }
                        // A single item needs no sorting, and sortBy is stable, so equal sort
                        // values keep server order.
                        if (list.size > 1) {
                            list.sortBy { it.sort }
                        }
                        _deviceType.value = NetworkRequestUIState(false, list, null, false)
                    }

                }

                is ResponseResult.Error -> {
                    // The error state carries no list, so observers get null data alongside the
                    // message.
                    _deviceType.value = NetworkRequestUIState(false, null, result.errorMsg, false)
                }
            }
        }
    }


}
