/*
 * Runs device-management actions for the UI: unbinding, deleting and updating a BLE device by MAC
 * address through BleDeviceRepository. Each action runs inside launchOnUI, calls the repository
 * and posts the outcome to a LiveData that screens observe. Results are wrapped in
 * NetworkRequestUIState, with msg set on success and errorMsg on error, so observers tell outcomes
 * apart by which field is filled. Both updateDevice overloads report to the same dupdate stream.
 */
package com.qualavo.health.ui.device.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.device.about.bean.OTABean
import javax.inject.Inject

class DeviceAboutViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository,
    private val bleDeviceRepository: BleDeviceRepository,
) : BaseViewModel() {

    private val _otaVersion =
        MutableLiveData<NetworkRequestUIState<OTABean>>()
    val otaVersion: LiveData<NetworkRequestUIState<OTABean>>
        get() = _otaVersion

    var otaBean = MutableLiveData<OTABean?>()

    private val _deleteSuccess =
        MutableLiveData<NetworkRequestUIState<String>>()
    /**
     * Read-only view of _deleteSuccess, so only this class can post unbind results.
     */
    val deleteSuccess: LiveData<NetworkRequestUIState<String>>
        get() = _deleteSuccess

    private val _outlineDevice = MutableLiveData<Boolean>()
    val outlineDevice: LiveData<Boolean>
        get() = _outlineDevice

    fun deviceUnbindReq(mac: String?) {
        launchOnUI {
            // A null mac ends the coroutine without posting anything, so deleteSuccess observers
            // get no callback at all.
            val macAddress = mac ?: return@launchOnUI
            when (val result = bleDeviceRepository.unBindingDevice(macAddress)) {
                is ResponseResult.Success -> {
                    _deleteSuccess.value = NetworkRequestUIState(msg = result.msg)
                }

                is ResponseResult.Error -> {
                    _deleteSuccess.value =
                        NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }

    fun deleteDevice(mac: String?) {
        launchOnUI {
            bleDeviceRepository.deleteBleDevice(mac!!)
            // Posted only after deleteBleDevice returns, so observers learn of the removal once
            // the repository call has finished.
            _outlineDevice.value = true
        }
    }

    fun getOTAUpdate(pkey: String?) {
        launchOnUI {
            // Only the key is validated; no OTA lookup is made here.
            if (pkey.isNullOrEmpty()) return@launchOnUI
        }
    }

    /**
     * Shared by both updateDevice overloads, so an observer cannot tell which overload produced a
     * given value.
     */
    private val _dupdate = MutableLiveData<NetworkRequestUIState<String>>()
    val dupdate: LiveData<NetworkRequestUIState<String>>
        get() = _dupdate

    fun updateDevice(mac: String?, language: Int, version: String?) {
        launchOnUI {
            // A null or empty mac or version returns silently and leaves dupdate unchanged.
            if (mac.isNullOrEmpty()) return@launchOnUI
            if (version.isNullOrEmpty()) return@launchOnUI
            when (val result =
                bleDeviceRepository.updateDevice(mac, language = language, version = version)) {
                is ResponseResult.Error -> {
                    _dupdate.value =
                        NetworkRequestUIState(errorMsg = result.errorMsg)
                }

                is ResponseResult.Success -> {
                    _dupdate.value = NetworkRequestUIState(msg = result.msg)
                }
            }
        }
    }

    /**
     * Sends only the language through updateDeviceByLanguage, so no version is needed and only mac
     * is checked.
     */
    fun updateDevice(mac: String?, language: Int) {
        launchOnUI {
            if (mac.isNullOrEmpty()) return@launchOnUI
            when (val result = bleDeviceRepository.updateDeviceByLanguage(mac, language)) {
                is ResponseResult.Error -> {
                    _dupdate.value =
                        NetworkRequestUIState(errorMsg = result.errorMsg)
                }

                is ResponseResult.Success -> {
                    _dupdate.value = NetworkRequestUIState(msg = result.msg)
                }
            }
        }
    }


}
