/*
 * Runs device actions through BleDeviceRepository inside launchOnUI and publishes each outcome to
 * a LiveData the screen observes. Most methods check the MAC first, call the repository, then map
 * Success to resultMsg and Error to errorMsg in a NetworkRequestUIState. Each LiveData is written
 * by one method only, and the methods need no call order.
 */
package com.qualavo.health.ui.device.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.orhanobut.logger.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeviceAboutByFNViewModel @Inject constructor(private val bleDeviceRepository: BleDeviceRepository) : BaseViewModel() {
    /**
     * Written only by deviceUnbindReq; a null mac posts nothing, so observers see no new value.
     */
    private val _deleteSuccess = MutableLiveData<NetworkRequestUIState<String>>()
    val deleteSuccess: LiveData<NetworkRequestUIState<String>>
        get() = _deleteSuccess

    /**
     * Set to true only after deleteBleDevice returns; nothing here sets it back to false.
     */
    private val _outlineDevice = MutableLiveData<Boolean>()
    val outlineDevice: LiveData<Boolean>
        get() = _outlineDevice

    private val _updateDevice = MutableLiveData<NetworkRequestUIState<String>>()
    val updateDevice: LiveData<NetworkRequestUIState<String>>
        get() = _updateDevice

    /**
     * Holds the result of updateVersion, kept apart from updateDevice so observers can tell the
     * two update calls apart.
     */
    private val _dupdate = MutableLiveData<NetworkRequestUIState<String>>()
    val dupdate: LiveData<NetworkRequestUIState<String>>
        get() = _dupdate

    fun deviceUnbindReq(mac: String?) {
        launchOnUI {
            // Only null is filtered here, so an empty string still reaches unBindingDevice.
            mac?.let {
                when (val result = bleDeviceRepository.unBindingDevice(it)) {
                    is ResponseResult.Success -> {
                        _deleteSuccess.value =
                            NetworkRequestUIState(resultMsg = result.msg)
                    }

                    is ResponseResult.Error -> {
                        _deleteSuccess.value =
                            NetworkRequestUIState(errorMsg = result.errorMsg)
                    }
                }
            }
        }
    }

    fun deleteDevice(mac: String?) {
        launchOnUI {
            // Callers must pass a non-null mac; the !! throws otherwise, before outlineDevice is
            // set.
            bleDeviceRepository.deleteBleDevice(mac!!)
            _outlineDevice.value = true
        }
    }

    fun updateDevice(mac: String?, str: String) {
        launchOnUI {
            // A null or empty mac returns before any request, leaving updateDevice unchanged.
            if (mac.isNullOrEmpty()) return@launchOnUI
            val response = bleDeviceRepository.updateDevice(mac, str)
            when (response) {
                is ResponseResult.Success -> {
                    Logger.d("alice result = $response")
                    _updateDevice.value = NetworkRequestUIState(resultMsg = response.msg)
                }

                is ResponseResult.Error -> {
                    _updateDevice.value = NetworkRequestUIState(errorMsg = response.errorMsg)
                }
            }
        }
    }

    fun updateVersion(mac: String?, language: Int, version: String?) {
        launchOnUI {
            if (mac.isNullOrEmpty()) return@launchOnUI
            // Both checks must pass before the call, and they let mac and version be passed as
            // non-null String.
            if (version.isNullOrEmpty()) return@launchOnUI
            // Uses the three-argument updateDevice overload, which also takes language.
            when (val resultState = bleDeviceRepository.updateDevice(mac, language, version)) {
                is ResponseResult.Error -> {
                    _dupdate.value = NetworkRequestUIState(errorMsg = resultState.errorMsg)
                }

                is ResponseResult.Success -> {
                    _dupdate.value = NetworkRequestUIState(resultMsg = resultState.msg)
                }
            }
        }
    }
}
