/*
 * Wraps the device repository for the device settings screen: binding a device, reading, adding
 * and updating its settings, unbinding it, and keeping local device records. Each public method
 * checks its arguments inside launchOnUI, calls the repository, and turns a ResponseResult into a
 * NetworkRequestUIState on its own private MutableLiveData. The UI only observes the read-only
 * LiveData views. When an argument is missing, the method returns without posting any state, so
 * observers receive nothing. Both reqBindingDevice overloads publish to the same deviceBind
 * stream.
 */
package com.qualavo.health.ui.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.ui.device.bean.DeviceSetInfo
import com.clj.fastble.data.BleDevice
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import javax.inject.Inject

class DeviceSettingViewModel @Inject constructor(private val bleDeviceRepository: BleDeviceRepository) : BaseViewModel() {

    /**
     * Only this class can push values into these holders; each is exposed through a read-only
     * getter below.
     */
    private val _deviceBind = MutableLiveData<NetworkRequestUIState<String>>()
    private val _dsetGet = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    private val _dsetUpdate = MutableLiveData<NetworkRequestUIState<String>>()
    private val _dsetAdd = MutableLiveData<NetworkRequestUIState<String>>()
    private val _unbind = MutableLiveData<NetworkRequestUIState<String>>()
    /**
     * Set to true after a local device deletion completes; nothing in this class sets it to false.
     */
    private val _outlineDevice = MutableLiveData<Boolean>()

    val deviceBind: LiveData<NetworkRequestUIState<String>> get() = _deviceBind
    val dsetGet: LiveData<NetworkRequestUIState<JsonObject>> get() = _dsetGet
    val dsetUpdate: LiveData<NetworkRequestUIState<String>> get() = _dsetUpdate
    val dsetAdd: LiveData<NetworkRequestUIState<String>> get() = _dsetAdd
    val unbind: LiveData<NetworkRequestUIState<String>> get() = _unbind
    val outlineDevice: LiveData<Boolean> get() = _outlineDevice

    //绑定设备 BleDevice
    fun reqBindingDevice(
        bleDevice: BleDevice?,
        searchType: Int?,
        dType: Int?,
        number: String?
    ) {
        // The checks run inside the launched block, so a missing argument quietly ends the job and
        // the caller never sees an error.
        launchOnUI {
            if (bleDevice == null) return@launchOnUI
            if (searchType == null) return@launchOnUI
            if (dType == null) return@launchOnUI
            if (number.isNullOrEmpty()) return@launchOnUI
            // Error sends errorMsg and Success sends the server msg as data; both go to
            // deviceBind, which the MAC-based overload also uses.
            when (val result =
                bleDeviceRepository.bindingDevice(bleDevice, searchType, dType, number)) {
                is ResponseResult.Error -> {
                    _deviceBind.setValue(NetworkRequestUIState(errorMsg = result.errorMsg))
                }
                is ResponseResult.Success -> {
                    _deviceBind.setValue(NetworkRequestUIState(data = result.msg))
                }
            }
        }
    }

    /**
     * Binds by MAC string instead of a BleDevice object and routes results the same way, but logs
     * a message when an argument is missing.
     */
    fun reqBindingDevice(mac: String?, type: Int?, dtype: Int?, number: String?) {
        launchOnUI {
            // An empty mac is rejected just like a null one, and the same applies to number below.
            if (mac.isNullOrEmpty() || dtype == null || type == null) {
                Logger.d("条件不足")
                return@launchOnUI
            }
            if (number.isNullOrEmpty()) {
                Logger.d("条件不足")
                return@launchOnUI
            }
            when (val result = bleDeviceRepository.bindingDevice(mac, type, dtype, number)) {
                is ResponseResult.Error -> {
                    _deviceBind.setValue(NetworkRequestUIState(errorMsg = result.errorMsg))
                }
                is ResponseResult.Success -> {
                    _deviceBind.setValue(NetworkRequestUIState(data = result.msg))
                }
            }
        }
    }

    fun getDeviceSetting(mac: String?) {
        launchOnUI {
            if (mac.isNullOrEmpty()) return@launchOnUI
            when (val result = bleDeviceRepository.getDeviceSetting(mac)) {
                is ResponseResult.Success -> {
                    Logger.d("jdoe result = ${Gson().toJson(result)}")
                    result.data.run {
                        // Because of the null-safe call, a null data payload counts as an empty
                        // list.
                        val dset = this?.list
                        // A null or empty list posts isEmpty=true instead of an error; a list of
                        // three settings objects posts only the first one.
                        if (dset.isNullOrEmpty()) {
                            _dsetGet.setValue(NetworkRequestUIState(isEmpty = true))
                        } else {
                            _dsetGet.setValue(NetworkRequestUIState(data = dset[0]))
                        }
                    }
                }
                is ResponseResult.Error -> {
                    _dsetGet.setValue(NetworkRequestUIState(errorMsg = result.errorMsg))
                }
            }
        }
    }

    fun addDeviceSetting(data: DeviceSetInfo?) {
        launchOnUI {
            // A null DeviceSetInfo posts nothing, so dsetAdd keeps its previous value.
            if (data == null) return@launchOnUI
            when (val result = bleDeviceRepository.addDeviceSetting(data)) {
                is ResponseResult.Success -> {
                    _dsetAdd.setValue(NetworkRequestUIState(data = result.msg))
                }
                is ResponseResult.Error -> {
                    _dsetAdd.setValue(NetworkRequestUIState(errorMsg = result.errorMsg))
                }
            }
        }
    }

    /**
     * Works like addDeviceSetting but writes to dsetUpdate, so observers can tell an update result
     * from an add result.
     */
    fun updateDeviceSetting(data: DeviceSetInfo?) {
        launchOnUI {
            if (data == null) return@launchOnUI
            when (val result = bleDeviceRepository.updateDeviceSetting(data)) {
                is ResponseResult.Success -> {
                    _dsetUpdate.setValue(NetworkRequestUIState(data = result.msg))
                }
                is ResponseResult.Error -> {
                    _dsetUpdate.setValue(NetworkRequestUIState(errorMsg = result.errorMsg))
                }
            }
        }
    }

    fun deviceUnbindReq(mac: String?) {
        launchOnUI {
            // Only null is rejected; an empty mac string still reaches unBindingDevice.
            if (mac == null) return@launchOnUI
            when (val result = bleDeviceRepository.unBindingDevice(mac)) {
                is ResponseResult.Success -> {
                    _unbind.setValue(NetworkRequestUIState(data = result.msg))
                }
                is ResponseResult.Error -> {
                    _unbind.setValue(NetworkRequestUIState(errorMsg = result.errorMsg))
                }
            }
        }
    }

    fun deleteDevice(mac: String?) {
        launchOnUI {
            bleDeviceRepository.deleteBleDevice(mac!!)
            // The flag is posted only after the repository call returns.
            _outlineDevice.setValue(true)
        }
    }

    /**
     * Saves a local device record and posts nothing to LiveData, so callers get no success or
     * failure signal.
     */
    fun insertBleDevice(mac: String?, number: String?, uid: String?, type: Int?) {
        launchOnUI {
            if (mac.isNullOrEmpty()) return@launchOnUI
            if (number.isNullOrEmpty()) return@launchOnUI
            if (uid.isNullOrEmpty() || type == null) return@launchOnUI
            // By this point every argument has passed its null or empty check; the last field is
            // set to an empty string.
            val device = BleDeviceEntity(uid, number, mac, number, type, "")
            bleDeviceRepository.insertBleDevice(device)
        }
    }
}
