/*
 * Holds UI state for a device screen: the list of device cards, the device bound to a MAC, the
 * device types fetched from a repository, and the outcome of fault reports. The device types must
 * be loaded by getDeviceType_2 before handleAdapterDate can build the card list, because each
 * stored entity is matched to a type by code. The later update methods edit cards in that list in
 * place, keyed by MAC, and then reassign the same list to _deviceList so that observers are
 * notified. Repository calls run inside launchOnUI blocks and publish their results through
 * LiveData fields.
 */
package com.qualavo.health.ui.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.ui.device.bean.Attribute
import com.qualavo.health.ui.device.bean.DeviceBean
import com.qualavo.health.ui.device.bean.DeviceInfoDes
import com.qualavo.health.ui.device.bean.DeviceTypeData
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.utils.CommonUtils
import com.orhanobut.logger.Logger

import javax.inject.Inject

class DeviceViewModel @Inject constructor(
    val bleDeviceRepository: BleDeviceRepository,
    private val shopRepository: ShopRepository,
    private var commonGetRepository: CommonGetRepository,
) :
    BaseViewModel() {

    /**
     * Set by getBindDevice and read by uploadFaultMsg, which reports nothing while this is unset.
     */
    val bindDevice = MutableLiveData<DeviceInfoDes>()

    private val _deviceList: MutableLiveData<ArrayList<DeviceBean>> = MutableLiveData()
    val deviceList: LiveData<ArrayList<DeviceBean>>
        get() = _deviceList

    private val _device: MutableLiveData<BleDeviceEntity> = MutableLiveData()
    val device: LiveData<BleDeviceEntity>
        get() = _device

    internal val _netWorkStatus: MutableLiveData<NetworkRequestUIState<String>> = MutableLiveData()
    val netWorkStatus: LiveData<NetworkRequestUIState<String>>
        get() = _netWorkStatus

    /**
     * Filled by getDeviceType_2; handleAdapterDate does nothing while this is null or empty.
     */
    var deviceType: MutableLiveData<ArrayList<DeviceTypeData>> = MutableLiveData()
    var connect :Boolean ?= null
    fun getDeviceType_2() {
        launchOnUI {
            var result = commonGetRepository.getDeviceType()
            when (result) {
                is ResponseResult.Success -> {
                    // The Error branch is empty, so a failed request leaves any earlier type list
                    // in place.
                    deviceType.value = result.data?.list
                }
                is ResponseResult.Error -> {
                }
            }
        }
    }

    fun getBindDevice(mac : String?) {
        launchOnUI {
            if (mac.isNullOrEmpty())
                return@launchOnUI
            val result = bleDeviceRepository.selectDeviceByMac(mac)
            when (result) {
                is ResponseResult.Success -> {
                    result.data?.list?.let {
                        // Each entry overwrites the last, so bindDevice ends up holding the final
                        // device in the result list.
                        for (device in it) {
                            bindDevice.value = device
                        }
                    }
                }
                is ResponseResult.Error -> {
                }
            }
        }
    }
    fun handleAdapterDate(bleDeviceEntities: List<BleDeviceEntity>) {
        // Returns early, leaving the current card list unchanged, if the types have not been
        // loaded yet.
        if (deviceType.value.isNullOrEmpty()) {
            return
        }
        val list: ArrayList<DeviceBean> = ArrayList()
        for (device in bleDeviceEntities) {
            for (type in deviceType.value!!) {
                // The numeric entity type is compared to the type code as a string, so type 3
                // matches only the code "3". Each matching type adds its own card, so an entity
                // whose type matches two codes appears twice.
                if (type.code.equals(device.type.toString())){
                    list.add(
                        DeviceBean(
                            mac = device.deviceMac,
                            imei = device.handleNumber,
                            type = device.type,
                            deviceName = CommonUtils.getDeviceName(type),
                            model = device.remark,
                            battery = null,
                            isConnect = false, typeIconId = type.image,
                            batteryIconId = R.mipmap.ic_battery_outline,
                            isFocus = false
                        )
                    )
                }
            }

        }
        // Entities with no matching type are dropped, so an empty input or no matches publishes an
        // empty list.
        _deviceList.value = list
    }

    fun setOnChargingChairData(mac: String?) {
        if (mac.isNullOrEmpty()) {
            return
        }
        // The beans are edited in place, and the same list is then reassigned so that LiveData
        // observers are notified.
        _deviceList.value?.takeIf {
            it.isNotEmpty()
        }?.let {
            for (bean in it) {
                if (bean.mac == mac) {
                    bean.isConnect = true
                    // A charging device shows no percentage text; the charging icon replaces it.
                    bean.battery = ""
                    bean.batteryIconId = R.mipmap.ic_battery_charging
                }
            }
            _deviceList.value = it
        }

    }

    fun updateDeviceOnlineStatus(
        isConnect: Boolean,
        batteryNumber: Int,
        batteryIconId: Int,
        mac: String?,
    ) {
        _deviceList.value?.takeIf {
            it.isNotEmpty()
        }?.let {
            it.forEach { result ->
                if (result.mac == mac) {
                    result.isConnect = isConnect
                    // The number is formatted with a percent sign, so 80 becomes "80%".
                    result.battery = "$batteryNumber%"
                    result.batteryIconId = batteryIconId
                }
            }
            _deviceList.value = it
        }
    }

    /**
     * Unlike the card updates, this writes to the repository and leaves _deviceList unchanged.
     */
    fun updateDeviceStatus(mac: String?, voltage: Int, mileage: String, mode: Int) {
        if (mac.isNullOrEmpty())
            return
        launchOnUI {
            // The voltage and mode are stored as strings, for example voltage 12 becomes "12",
            // together with the current time.
            var attribute = Attribute(
                null,
                CommonUtils.getCurrentTime(),
                voltage.toString(),
                mileage,
                mode.toString()
            )
            bleDeviceRepository.updateDeviceByStatus(mac, 2, attribute)
        }
    }

    /**
     * Cards with a different MAC are left unchanged; the list is reassigned even when no card
     * matches.
     */
    fun updateDeviceName(name: String, mac: String?) {
        _deviceList.value?.takeIf {
            it.isNotEmpty()
        }?.let {
            it.forEach { result ->
                if (result.mac == mac) {
                    result.deviceName = name
                }
            }
            _deviceList.value = it
        }
    }

    fun updateDeviceModel(model : String, mac: String?) {
        _deviceList.value?.takeIf {
            it.isNotEmpty()
        }?.let {
            it.forEach { result ->
                if (result.mac == mac) {
                    result.model = model
                }
            }
            _deviceList.value = it
        }
    }

    fun uploadFaultMsg(code: String?,msg: String?) {
        launchOnUI {
            if (msg.isNullOrEmpty())
                return@launchOnUI
            Logger.d("ymarlow code = ${code}")
            Logger.d("ymarlow msg = ${msg}")
            Logger.d("ymarlow uploadFaultMsg = ${bindDevice.value}")
            // The result stays null when no device is bound, and the null branch below ignores
            // that case.
            val result = bindDevice.value?.let { bleDeviceRepository.uploadFaultMsg(it, msg, code!!) }
            when (result) {
                is ResponseResult.Success -> {
                    _netWorkStatus.value = NetworkRequestUIState(successMsg = "请求成功")
                }
                is ResponseResult.Error -> {
                    // Observers of netWorkStatus get either a success message or the repository's
                    // error message.
                    _netWorkStatus.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                null -> {}
            }
        }
    }
}
