/*
 * Fetches service-provider and device data through two repositories and publishes each outcome on
 * its own LiveData as a NetworkRequestUIState, so a screen observes four independent streams. Each
 * public method starts a coroutine with launchOnUI, awaits one repository call, and writes either
 * the data or the error message to its stream; only Success and Error results update a stream. The
 * name and id lookups parse the same "list" JSON array, but the name lookup publishes every entry
 * while the id lookup keeps only the first. No state is shared between calls, so they may be made
 * in any order.
 */
package com.qualavo.health.ui.mine.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.device.bean.DeviceInfoDes
import com.google.gson.JsonObject
import javax.inject.Inject

class BindingServiceProviderViewModel @Inject constructor(
        private val commonGetRepository: CommonGetRepository,
        private val bleDeviceRepository: BleDeviceRepository,
): BaseViewModel() {
    private val _deviceInfo = MutableLiveData<NetworkRequestUIState<DeviceInfoDes>>()
    val deviceInfo: LiveData<NetworkRequestUIState<DeviceInfoDes>> = _deviceInfo
    private val _service = MutableLiveData<NetworkRequestUIState<ArrayList<JsonObject>>>()
    val service: LiveData<NetworkRequestUIState<ArrayList<JsonObject>>> = _service
    private val _provider = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val provider: LiveData<NetworkRequestUIState<JsonObject>> = _provider
    private val _update = MutableLiveData<NetworkRequestUIState<String>>()
    val update: LiveData<NetworkRequestUIState<String>> = _update
    fun  getServiceProviderInfo(name: String) {
        launchOnUI {
            val serviceProvider = commonGetRepository.getServiceProviderInfo(name)
            if (serviceProvider is ResponseResult.Success){
                val arrayList = ArrayList<JsonObject>()
                // Data that is missing, lacks a "list" key or holds an empty array skips the copy,
                // so the stream still receives an empty list rather than an error.
                if ((serviceProvider.data as JsonObject?)?.get("list")?.asJsonArray?.isEmpty == false){
                    for (item in serviceProvider.data["list"].asJsonArray){
                        arrayList.add(item.asJsonObject)
                    }
                }
                _service.value = NetworkRequestUIState(false, arrayList, null, false)
            }
            else if (serviceProvider is ResponseResult.Error){
                _service.value = NetworkRequestUIState(false, null, serviceProvider.errorMsg, false)
            }
        }
    }
    fun  getServiceProviderInfo(id: Int) {
        launchOnUI {
            val serviceProvider = commonGetRepository.getServiceProviderInfo(id)
            if (serviceProvider is ResponseResult.Success){
                val arrayList = ArrayList<JsonObject>()
                if ((serviceProvider.data as JsonObject?)?.get("list")?.asJsonArray?.isEmpty == false){
                    for (item in serviceProvider.data["list"].asJsonArray){
                        arrayList.add(item.asJsonObject)
                    }
                }
                // With three providers in the list only the first is published; an empty list
                // publishes null data with a null error message.
                _provider.value = NetworkRequestUIState(false, arrayList.getOrNull(0), null, false)
            }
            else if (serviceProvider is ResponseResult.Error){
                _provider.value = NetworkRequestUIState(false, null, serviceProvider.errorMsg, false)
            }
        }
    }

    fun updateDeviceInfo(mac: String?, agency: Int?) {
        launchOnUI {
            // A null or empty mac, or a null agency, returns without emitting, so observers of
            // update see nothing for that call.
            if (mac.isNullOrEmpty() || agency == null){
                return@launchOnUI
            }
            val updateDevice = bleDeviceRepository.updateDevice(mac, agency)
            if (updateDevice is ResponseResult.Success){
                // Success publishes the response message string, not a data payload.
                _update.value = NetworkRequestUIState(false, updateDevice.msg, null, false)
            }
            else if (updateDevice is ResponseResult.Error){
                _update.value = NetworkRequestUIState(false, null, updateDevice.errorMsg, false)
            }
        }
    }
    fun getDeviceInfo(mac: String?){
        launchOnUI {
            // An empty or null mac ends the call silently, leaving deviceInfo unchanged.
            if (mac.isNullOrEmpty()){
                return@launchOnUI
            }
            val devicesResult = bleDeviceRepository.selectDeviceByMac(mac)
            when(devicesResult){
                is ResponseResult.Success -> {
                    // Takes the first record returned for the mac; null data or an empty list
                    // yields a null device with no error message.
                    val deviceDes = devicesResult.data?.list?.getOrNull(0)
                    _deviceInfo.value = NetworkRequestUIState(false, deviceDes, null)
                }
                is ResponseResult.Error -> {
                    _deviceInfo.value =
                        NetworkRequestUIState(false, null, devicesResult.errorMsg)
                }
            }
        }
    }
}
