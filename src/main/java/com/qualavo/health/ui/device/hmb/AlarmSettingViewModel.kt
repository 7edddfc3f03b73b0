/*
 * Gives a device screen three separate operations as LiveData: reading and updating a device's
 * stored settings by MAC through the BLE device repository, and sending one data-point command by
 * IMEI through the common repository. Each method starts a coroutine with launchOnUI and returns
 * without posting anything when its identifier is null or empty. Otherwise it maps the
 * repository's ResponseResult onto a NetworkRequestUIState posted to its own field. Every posted
 * state has false as its first argument.
 */
package com.qualavo.health.ui.device.hmb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.device.bean.DeviceSetContent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import javax.inject.Inject

class AlarmSettingViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository,
    private val bleDeviceRepository: BleDeviceRepository,
) : BaseViewModel() {

    private val _dsetGet = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val dsetGet: LiveData<NetworkRequestUIState<JsonObject>> get() = _dsetGet

    private val _dsetUpdate = MutableLiveData<NetworkRequestUIState<String>>()
    val dsetUpdate: LiveData<NetworkRequestUIState<String>> get() = _dsetUpdate

    private val _deviceSet = MutableLiveData<NetworkRequestUIState<String>>()
    val deviceSet: LiveData<NetworkRequestUIState<String>> get() = _deviceSet


    fun getDeviceSetting(mac: String?) {
        launchOnUI {
            // With a null or empty mac nothing is posted, so an observer of dsetGet receives no
            // value for this call.
            if (mac.isNullOrEmpty()) return@launchOnUI
            when (val result = bleDeviceRepository.getDeviceSetting(mac)) {
                is ResponseResult.Success -> {
                    Logger.d("dsetlog result = ${Gson().toJson(result)}")
                    // A success with null data or an empty list posts null data with the last flag
                    // true. Otherwise only the first element is passed on: a list of three objects
                    // yields element 0 alone.
                    if (result.data?.list.isNullOrEmpty()) {
                        //list为空时，表示成功, 但返回为空
                        _dsetGet.value = NetworkRequestUIState(false, null, null, true)
                    } else {
                        _dsetGet.value =
                            NetworkRequestUIState(false, result.data?.list?.get(0), null, false)
                    }
                }
                is ResponseResult.Error -> {
                    _dsetGet.value = NetworkRequestUIState(false, null, result.errorMsg, false)
                }
            }
        }
    }

    fun updateDeviceSetting(mac: String?, data: DeviceSetContent) {
        launchOnUI {
            if (mac.isNullOrEmpty()) return@launchOnUI
            when (val result: ResponseResult<String> =
                bleDeviceRepository.updateDeviceSetting(mac, data)) {
                is ResponseResult.Success -> {
                    // On success the posted payload is the response's msg, not its data.
                    _dsetUpdate.value = NetworkRequestUIState(false, result.msg, null, false)
                }
                is ResponseResult.Error -> {
                    _dsetUpdate.value = NetworkRequestUIState(false, null, result.errorMsg, false)
                }
            }
        }
    }

    /**
     * dpId and dpStatus are passed through unchanged. The outcome goes to deviceSet, apart from
     * dsetUpdate, so the results of the two calls never overwrite each other.
     */
    fun setDeviceCommand(imei: String?, dpId: Int, dpStatus: Int) {
        launchOnUI {
            if (imei.isNullOrEmpty()) return@launchOnUI
            when (val result = commonGetRepository.setDeviceCommand(imei, dpId, dpStatus)) {
                is ResponseResult.Success -> {
                    _deviceSet.value = NetworkRequestUIState(false, result.msg, null, false)
                }
                is ResponseResult.Error -> {
                    _deviceSet.value = NetworkRequestUIState(false, null, result.errorMsg, false)
                }
            }
        }
    }
}
