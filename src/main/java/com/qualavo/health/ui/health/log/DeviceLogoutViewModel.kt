/*
 * Fetches device records for a MAC address through two repositories and publishes each outcome as
 * a NetworkRequestUIState on one of three LiveData streams. Each public method runs inside
 * launchOnUI and returns without publishing anything when the MAC is null or empty. Otherwise it
 * maps a Success to data or a no-data flag, and an Error to its message. The three requests share
 * no state and can be called in any order, while the UI observes only the read-only views.
 */
package com.qualavo.health.ui.health.log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.device.bean.DeviceInfoDes
import com.qualavo.health.ui.device.bean.WarnData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger

import javax.inject.Inject

class DeviceLogoutViewModel @Inject constructor(
    private val bleDeviceRepository: BleDeviceRepository,
    private val commonGetRepository: CommonGetRepository
) : BaseViewModel() {
    /**
     * Holds the first device found by the lookup and is exposed read-only through deviceInfo, so
     * only this class writes it.
     */
    private val _deviceInfo = MutableLiveData<NetworkRequestUIState<DeviceInfoDes>>()
    val deviceInfo: LiveData<NetworkRequestUIState<DeviceInfoDes>> = _deviceInfo
    private val _dsetGet = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val dsetGet: LiveData<NetworkRequestUIState<JsonObject>> = _dsetGet
    private val _hmbLog = MutableLiveData<NetworkRequestUIState<ArrayList<WarnData>?>>()
    val hmbLog: LiveData<NetworkRequestUIState<ArrayList<WarnData>?>> = _hmbLog

    /**
     * An empty or missing list still counts as success here, so data becomes null and isNoData
     * stays unset, unlike the other two methods.
     */
    fun getDeviceInfo(mac: String?) {
        launchOnUI {
            // A null or empty MAC publishes nothing, so observers keep their previous value.
            if (mac.isNullOrEmpty()) {
                return@launchOnUI
            }
            when (val result = bleDeviceRepository.selectDeviceByMac(mac)) {
                is ResponseResult.Success -> {
                    _deviceInfo.value =
                        NetworkRequestUIState(data = result.data?.list?.firstOrNull())
                }
                is ResponseResult.Error -> {
                    _deviceInfo.value =
                        NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }

    fun getDeviceSetting(mac: String?) {
        launchOnUI {
            if (mac.isNullOrEmpty()) {
                return@launchOnUI
            }
            when (val result = bleDeviceRepository.getDeviceSetting(mac)) {
                is ResponseResult.Success -> {
                    Logger.d("mkeller result = ${Gson().toJson(result)}")
                    // Only the first setting is used, so a list of three JsonObjects publishes
                    // index 0, and a null or empty list publishes isNoData.
                    if (result.data?.list.isNullOrEmpty().not()) {
                        _dsetGet.value =
                            NetworkRequestUIState(data = result.data?.list?.get(0))
                    } else {
                        _dsetGet.value =
                            NetworkRequestUIState(isNoData = true)
                    }
                }
                is ResponseResult.Error -> {
                    _dsetGet.value =
                        NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }


    /**
     * num goes to getFallInfo together with the MAC, and the whole returned list becomes the
     * state, not just its first entry.
     */
    fun getHMBMWarningInfo(mac: String?, num: Int) {
        launchOnUI {
            if (mac.isNullOrEmpty()) {
                return@launchOnUI
            }
            val ret = commonGetRepository.getFallInfo(mac, num)
            when (ret) {
                is ResponseResult.Error -> {
                    _hmbLog.value =
                        NetworkRequestUIState(errorMsg = ret.errorMsg)
                }
                is ResponseResult.Success -> {
                    if (ret.data?.list.isNullOrEmpty()) {
                        _hmbLog.value =
                            NetworkRequestUIState(isNoData = true)
                    } else {
                        _hmbLog.value =
                            NetworkRequestUIState(data = ret.data?.list)
                    }

                }
            }

        }

    }

}
