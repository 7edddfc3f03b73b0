/*
 * Checks device-binding and local-save arguments and hands them to BleDeviceRepository.
 * bindingDevice registers a device through bindingDeviceByFN and publishes the outcome on
 * deviceBind, while insertBleDevice stores a BleDeviceEntity. Both run inside launchOnUI and
 * validate every argument first. Any null or empty value logs a message and returns early, so the
 * repository is not called and deviceBind is left unchanged.
 */
package com.qualavo.health.ui.device.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.room.entity.BleDeviceEntity
import com.orhanobut.logger.Logger
import javax.inject.Inject

class DeviceAddViewModel @Inject constructor(
    private val bleDeviceRepository: BleDeviceRepository
) : BaseViewModel() {

    /**
     * Written only after bindingDeviceByFN returns. Each value is built with either successMsg or
     * errorMsg alone, so observers can branch on which one is set.
     */
    private var _deviceBind = MutableLiveData<NetworkRequestUIState<String?>>()
    val deviceBind: LiveData<NetworkRequestUIState<String?>>
        get() = _deviceBind

    /*蓝牙FN设备配网*/
    fun bindingDevice(
        mac: String?,
        dtype: Int?,
        type: Int?,
        chipID: String?,
        name: String?,
        down: String?,
        top: String?
    ) {
        launchOnUI {
            // The checks run in order and stop at the first failure. All seven arguments must be
            // present, and the strings non-empty, so a valid MAC with an empty top still sends
            // nothing.
            if (mac.isNullOrEmpty() || dtype == null || type == null) {
                Logger.d("条件不足")
                return@launchOnUI
            }
            if (chipID.isNullOrEmpty()) {
                Logger.d("条件不足")
                return@launchOnUI
            }
            if (name.isNullOrEmpty()) {
                Logger.d("条件不足")
                return@launchOnUI
            }
            if(down.isNullOrEmpty()){
                Logger.d("条件不足")
                return@launchOnUI
            }

            if(top.isNullOrEmpty()){
                Logger.d("条件不足")
                return@launchOnUI
            }
            // Past the checks, every nullable argument is smart-cast to non-null, which lets them
            // go straight to the repository.
            when (val result = bleDeviceRepository.bindingDeviceByFN(
                mac,
                dtype,
                type,
                chipID,
                name,
                down,
                top
            )) {
                is ResponseResult.Success -> {
                    // A success maps result.msg and an error maps result.errorMsg, replacing
                    // whatever the previous request left on deviceBind.
                    _deviceBind.value = NetworkRequestUIState(
                        successMsg = result.msg
                    )
                }

                is ResponseResult.Error -> {
                    _deviceBind.value = NetworkRequestUIState(
                        errorMsg = result.errorMsg
                    )
                }
            }
        }
    }

    /*保存数据到本地库*/
    fun insertBleDevice(mac: String?, number: String?, uid: String?, type: Int?, dname: String?, name: String?) {
        launchOnUI {
            // Same early-return pattern: type must be non-null and every string argument non-empty
            // before the entity is built.
            if (mac.isNullOrEmpty()) {
                Logger.d("条件不足")
                return@launchOnUI
            }
            if (number.isNullOrEmpty()) {
                Logger.d("条件不足")
                return@launchOnUI
            }

            if (uid.isNullOrEmpty() || type == null) {
                Logger.d("条件不足")
                return@launchOnUI
            }

            if (dname.isNullOrEmpty()) {
                Logger.d("条件不足")
                return@launchOnUI
            }

            if (name.isNullOrEmpty()) {
                Logger.d("条件不足")
                return@launchOnUI
            }

            // dname becomes deviceName, name becomes remark, and number is stored as handleNumber.
            val bleDeviceEntity = BleDeviceEntity(
                user_id = uid,
                deviceName = dname,
                deviceMac = mac,
                handleNumber = number,
                type = type,
                remark = name
            )
            // Nothing is posted to LiveData here, so callers get no success or failure signal from
            // this view model.
            bleDeviceRepository.insertBleDevice(bleDeviceEntity)
        }
    }

}
