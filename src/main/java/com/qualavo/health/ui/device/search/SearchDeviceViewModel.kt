/*
 * Looks up, binds and configures BLE devices by calling the repository inside launchOnUI blocks
 * and turning each ResponseResult into a NetworkRequestUIState. Results are published on three
 * separate LiveData pairs: bindDevice for the MAC lookup, deviceBind for the bind request and
 * dsetAdd for adding a setting. insertBleDevice only writes a local entity and publishes nothing.
 * The methods share no state, so they can be called in any order.
 */
package com.qualavo.health.ui.device.search

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.ui.device.bean.DeviceInfoDes
import com.qualavo.health.ui.device.bean.DeviceSetInfo
import com.qualavo.health.utils.CommonUtils
import com.clj.fastble.data.BleDevice
import com.orhanobut.logger.Logger
import javax.inject.Inject

class SearchDeviceViewModel @Inject constructor(private val bleDeviceRepository: BleDeviceRepository) : BaseViewModel() {

    /**
     * Carries one of three states from getDeviceInfo: an error message, searchMore set to true
     * when the lookup returns no devices, or the list of devices found.
     */
    private val _bindDevice = MutableLiveData<NetworkRequestUIState<ArrayList<DeviceInfoDes>?>>()
    val bindDevice: LiveData<NetworkRequestUIState<ArrayList<DeviceInfoDes>?>>
        get() = _bindDevice


    fun getDeviceInfo(mac: String?) {
        launchOnUI {
            // A null or empty MAC returns before the repository call, so observers receive no new
            // value.
            if (mac.isNullOrEmpty()) return@launchOnUI
            when (val ret = bleDeviceRepository.selectDeviceByMac(mac = mac)) {
                is ResponseResult.Error -> {
                    //失败
                    _bindDevice.value = NetworkRequestUIState(errorMessage = ret.errorMsg)
                }
                is ResponseResult.Success -> {
                    // The safe call makes a null data object, a null list and a list of 0 entries
                    // all count as empty, so each of them sets searchMore instead of data.
                    if (ret.data?.list.isNullOrEmpty()) {
                        _bindDevice.value = NetworkRequestUIState(searchMore = true)
                    } else {
                        //成功
                        _bindDevice.value = NetworkRequestUIState(data = ret.data?.list)
                    }
                }
            }
        }
    }

    /**
     * app本地
     */

    fun insertBleDevice(bleDevice: BleDevice?, number: String?, uid: String?, type: Int?) {
        launchOnUI {
            // Any missing argument ends the coroutine silently, and no entity is written.
            bleDevice ?: return@launchOnUI
            if (number.isNullOrEmpty()) return@launchOnUI
            if (uid.isNullOrEmpty() || type == null) return@launchOnUI
            // A null or empty advertised name falls back to the MAC, so the stored deviceName is
            // never empty.
            val name = if (TextUtils.isEmpty(bleDevice.name)) {
                bleDevice.mac
            } else {
                bleDevice.name
            }
            // The remark is taken from the device type through CommonUtils, so a stored entity
            // always matches its type.
            val entity = BleDeviceEntity(
                user_id = uid,
                deviceName = name,
                deviceMac = bleDevice.mac,
                handleNumber = number,
                type = type,
                remark = CommonUtils.getDeviceDes(type)
            )
            // The insert result is neither checked nor posted.
            bleDeviceRepository.insertBleDevice(entity)
        }
    }

    private val _deviceBind = MutableLiveData<NetworkRequestUIState<String>>()
    val deviceBind: LiveData<NetworkRequestUIState<String>>
        get() = _deviceBind

    fun reqBindingDevice(
        bleDevice: BleDevice?,
        dname: String,
        searchType: Int?,
        dType: Int?,
        number: String?
    ) {
        launchOnUI {
            // Both guards log the same message, so the log does not show which input was missing.
            if (bleDevice == null || searchType == null || dType == null) {
                Logger.d("devuser 条件不足")
                return@launchOnUI
            }
            if (number.isNullOrEmpty()) {
                Logger.d("devuser 条件不足")
                return@launchOnUI
            }
            val ret =
                bleDeviceRepository.bindingDevice(bleDevice, dname, searchType, dType, number)
            if (ret is ResponseResult.Error) {
                //失败
                _deviceBind.value = NetworkRequestUIState(errorMessage = ret.errorMsg)
            } else if (ret is ResponseResult.Success) {
                // On success the observer gets the response message string, not a payload.
                _deviceBind.value = NetworkRequestUIState(data = ret.msg)
            }
        }
    }


    private val _dsetAdd = MutableLiveData<NetworkRequestUIState<String>>()
    val dsetAdd: LiveData<NetworkRequestUIState<String>>
        get() = _dsetAdd

    /**
     * 添加设备配置
     */
    fun addDeviceSetting(data: DeviceSetInfo) {
        launchOnUI {
            // The setting is passed on without validation, and the result is mapped the same way
            // as in reqBindingDevice.
            when (val ret = bleDeviceRepository.addDeviceSetting(data)) {
                is ResponseResult.Error -> {
                    _dsetAdd.value = NetworkRequestUIState(errorMessage = ret.errorMsg)
                }
                is ResponseResult.Success -> {
                    _dsetAdd.value = NetworkRequestUIState(data = ret.msg)
                }
            }
        }
    }

}
