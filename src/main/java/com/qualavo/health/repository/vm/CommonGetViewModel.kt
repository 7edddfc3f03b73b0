/*
 * Holds the app's shared UI state for BLE devices, family members, messages, warnings, reports and
 * app updates, and exposes each value as a read-only LiveData over a mutable backing field. Each
 * public method starts a coroutine through launchOnUI in one of two ways. Some run a lambda here
 * that calls a repository and maps ResponseResult.Success or ResponseResult.Error into a
 * NetworkRequestUIState. Others build a task from a helper function that is given this ViewModel,
 * which is why several backing fields are internal rather than private. The device list must be
 * loaded by getBleDeviceEntities before updateDevice can pick an entry from it.
 */
package com.qualavo.health.repository.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.di.SingleLiveEvent
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.FamilyMemberRepository
import com.qualavo.health.repository.UserRepository
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.room.entity.FamilyMemberEntity
import com.qualavo.health.room.entity.UserEntity
import com.qualavo.health.ui.bean.MemberSetBean
import com.qualavo.health.ui.device.about.bean.OTABean
import com.qualavo.health.ui.device.bean.DeviceInfoDes
import com.qualavo.health.ui.device.bean.MqttBean
import com.qualavo.health.ui.device.bean.WarnData
import com.qualavo.health.ui.health.bean.MessageBean
import com.qualavo.health.ui.health.bean.VsmDayReportData
import com.qualavo.health.ui.mine.bean.FriendBeanDes
import com.clj.fastble.data.BleDevice
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger

import java.util.ArrayList

import javax.inject.Inject

/**
 * Three of the injected repositories are internal, so code in the same module that receives this
 * ViewModel, such as the task helpers, can call them directly.
 */
class CommonGetViewModel @Inject constructor(
    internal val bleDeviceRepository: BleDeviceRepository,
    internal val commonGetRepository: CommonGetRepository,
    private val familyMemberRepository: FamilyMemberRepository,
    internal val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Backing fields marked internal can be written from outside the class, such as by the task
     * helpers that receive this ViewModel; private ones are only set by the lambdas in this class.
     */
    internal val _deviceInfo = MutableLiveData<NetworkRequestUIState<DeviceInfoDes>>()
    val deviceInfo: LiveData<NetworkRequestUIState<DeviceInfoDes>> get() = _deviceInfo

    private val deviceMacs = arrayListOf<String>()
    /**
     * This is public and mutable with no read-only wrapper; updateDevice reads it by index, so its
     * order defines what each position means.
     */
    val devices = MutableLiveData<List<BleDeviceEntity>>()

    /**
     * Starts at 0 so observers get an index even before any device is chosen.
     */
    private val _position = MutableLiveData(0)
    val position: LiveData<Int> get() = _position

    private val _status = MutableLiveData<Boolean>()
    val status: LiveData<Boolean> get() = _status

    /**
     * Public and mutable; within this class it is only written to the log in updateDeviceStatus.
     */
    var flag:Boolean = true

    private val _device = MutableLiveData<BleDeviceEntity>()
    val device: LiveData<BleDeviceEntity> get() = _device

    internal val _userEntity = MutableLiveData<UserEntity>()
    val userEntity: LiveData<UserEntity> get() = _userEntity

    private val _familyEntity = MutableLiveData<List<FamilyMemberEntity>>()
    val familyEntity: LiveData<List<FamilyMemberEntity>> get() = _familyEntity

    private val _family = MutableLiveData<NetworkRequestUIState<ArrayList<FriendBeanDes>>>()
    val family: LiveData<NetworkRequestUIState<ArrayList<FriendBeanDes>>> get() = _family

    internal val _cancelFriendInfo = MutableLiveData<NetworkRequestUIState<String>>()
    val cancelFriendInfo: LiveData<NetworkRequestUIState<String>> get() = _cancelFriendInfo

    private val _message = MutableLiveData<NetworkRequestUIState<MessageBean>>()
    val message: LiveData<NetworkRequestUIState<MessageBean>> get() = _message

    internal val _addFamily = MutableLiveData<NetworkRequestUIState<String>>()
    val addFamily: LiveData<NetworkRequestUIState<String>> get() = _addFamily

    internal val _deviceBind = MutableLiveData<NetworkRequestUIState<String>>()
    val deviceBind: LiveData<NetworkRequestUIState<String>> get() = _deviceBind

    var insertSuc: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private val _memberSet = MutableLiveData<NetworkRequestUIState<MemberSetBean>>()
    val memberSet: LiveData<NetworkRequestUIState<MemberSetBean>> get() = _memberSet

    internal val _dsetGet = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val dsetGet: LiveData<NetworkRequestUIState<JsonObject>> get() = _dsetGet

    private val _handleWarn = MutableLiveData<NetworkRequestUIState<String>>()
    val handleWarn: LiveData<NetworkRequestUIState<String>> get() = _handleWarn

    internal val _warningInfo = MutableLiveData<NetworkRequestUIState<ArrayList<WarnData>>>()
    val warningInfo: LiveData<NetworkRequestUIState<ArrayList<WarnData>>> get() = _warningInfo

    internal val _unhandleWarningInfo = MutableLiveData<NetworkRequestUIState<ArrayList<WarnData>>>()
    val unhandleWarningInfo: LiveData<NetworkRequestUIState<ArrayList<WarnData>>> get() = _unhandleWarningInfo

    internal val _fallWarningInfo = MutableLiveData<NetworkRequestUIState<ArrayList<WarnData>>>()
    val fallWarningInfo: LiveData<NetworkRequestUIState<ArrayList<WarnData>>> get() = _fallWarningInfo

    //日行生理报告
    internal val _vsmReport = MutableLiveData<NetworkRequestUIState<ArrayList<VsmDayReportData>>>()
    val vsmReport: LiveData<NetworkRequestUIState<ArrayList<VsmDayReportData>>> get() = _vsmReport

    internal val _netWorkStatus = MutableLiveData<NetworkRequestUIState<String>>()
    val netWorkStatus: LiveData<NetworkRequestUIState<String>> get() = _netWorkStatus

    private val _skinApk = MutableLiveData<NetworkRequestUIState<OTABean>>()
    val skinApk: LiveData<NetworkRequestUIState<OTABean>> get() = _skinApk


    //获取设备
    fun getBleDeviceEntities(uid: String?) = launchOnUI {
         // Replaces the whole list with the repository result for this uid; a null uid is passed
         // through unchanged.
         devices.value = bleDeviceRepository.selectByUid(uid)
    }


    //更新当前的设备
    fun updateDevice(position: Int) {
        // Position is set before the device, so both fields change together; if devices has no
        // value the device becomes null, and an index outside the list throws, e.g. with 3
        // entities only 0 to 2 are valid.
        _position.value = position
        _device.value = devices.value?.get(position)
    }

    //更新当前的位置
    fun updatePosition(position: Int) {
        // Changes only the index and leaves the device as it was, so position and device can point
        // at different entries until updateDevice is called.
        _position.value = position
    }

    fun getLocalDevice(mac:String?) {
        // Like the other one-line wrappers, this builds a task bound to this ViewModel and hands
        // it to launchOnUI, which starts it.
        launchOnUI(localDeviceTask(mac,this))
    }


    //在线状态
    fun updateDeviceStatus(data: Boolean,mac:String?,vo:Int?,mile:String?,gear:Int?) {
        // The online flag is published immediately, before the coroutine stores the status, so
        // observers see the change without waiting for that work.
        _status.value = data
        Logger.d("tester updateDeviceStatus flag = " + flag )
        Logger.d("tester updateDeviceStatus data = " + data)
        launchOnUI(updateDeviceStatusTask(mac,this,data,vo,mile,gear))
    }


    fun getLocalUserInfo(uid:String?) {
        launchOnUI(localUserInfoTask(uid,this))
    }

    fun getFamilyInfo() = launchOnUI {
        when (val res = commonGetRepository.getFamilyInfo()) {
            is ResponseResult.Success -> {
                // On success the first argument is false and the list comes from res.data?.list,
                // which is null when the response has no data.
                _family.value = NetworkRequestUIState(
                    false,
                    res.data?.list,
                    null,
                    false
                )
            }

            is ResponseResult.Error -> {
                _family.value = NetworkRequestUIState(
                    false,
                    null,
                    res.errorMsg,
                    false
                )
            }
        }
    }

    fun addFamilyInfo(uid:String?) {
        launchOnUI(addFamilyInfoTask(uid,this))
    }

    fun cancelFriendInfo(fid:String?) {
        launchOnUI(cancelFriendInfoTask(fid,this))
    }

    fun getNoticeStatus() = launchOnUI {
        when (val res = commonGetRepository.getUnReadMessage()) {
            is ResponseResult.Success -> {
                // The fourth argument is true when there is nothing unread, meaning null data, a
                // null list or an empty list, and false when the list has at least one message.
                if (res.data?.list.isNullOrEmpty()) {

                    _message.value = NetworkRequestUIState(
                        false,
                        res.data,
                        null,
                        true
                    )
                }else {
                    _message.value = NetworkRequestUIState(
                        false,
                        res.data,
                        null,
                        false
                    )
                }
            }

            is ResponseResult.Error -> {
                // An error also sets the fourth argument to true, the same as an empty result,
                // while the third carries the error text.
                _message.value = NetworkRequestUIState(
                    false,
                    null,
                    res.errorMsg,
                    true
                )
            }
        }
    }

    fun reqBindingDevice(bleDevice: BleDevice?, dname:String?, searchType:Int?, dtype:Int?,number:String?) {
        // The task takes dname last, after number, so the order here differs from this method's
        // own parameter order.
        launchOnUI(reqBindingDeviceTask(bleDevice,searchType,dtype,number,dname,this))
    }



    /**
     * This overload inserts from a scanned BleDevice; the overload that follows inserts by MAC
     * string instead.
     */
    fun insertBleDevice(bleDevice: BleDevice?,number:String?,uid: String?,type: Int?) {
        launchOnUI(insertBleDeviceTask(bleDevice,number,uid,type,this))
    }



    fun insertBleDevice(mac: String?, str: String) {
        launchOnUI(insertBleDeviceByMacTask(mac,this,str))
    }

    fun getMemberSet_2()  = launchOnUI {
        when (val res = commonGetRepository.getMemberSet()) {
            is ResponseResult.Success -> {
                _memberSet.value = NetworkRequestUIState(
                    false,
                    res.data,
                    null,
                    false
                )
            }

            is ResponseResult.Error -> {
                _memberSet.value = NetworkRequestUIState(
                    false,
                    null,
                    res.errorMsg,
                    false
                )
            }
        }
    }



    fun getDeviceSetting(mac: String?) {
        launchOnUI(deviceSettingTask(mac,this))
    }



    fun getDeviceInfo(mac: String?) {
        launchOnUI(deviceInfoTask(mac,this))
    }

    fun getWarningData(device: String?) {
        launchOnUI(warningDataTask(device,this))
    }

    fun getUnHandleWarningInfo(device: String?) {
        launchOnUI(unHandleWarningInfoTask(device,this))
    }

    fun getFallWarningData(device: String?) {
        launchOnUI(fallWarningDataTask(device,this))
    }



    fun handleWarningInfo(data:MqttBean,type:Int) = launchOnUI {
        // The type is sent as its string form, and on success the state carries res.msg rather
        // than res.data.
        when (val res = commonGetRepository.handleWarningInfo(data,type.toString())) {
            is ResponseResult.Success -> {
                _handleWarn.value = NetworkRequestUIState(
                    false,
                    res.msg,
                    null,
                    false
                )
            }

            is ResponseResult.Error -> {
                _handleWarn.value = NetworkRequestUIState(
                    false,
                    null,
                    res.errorMsg,
                    false
                )
            }
        }
    }

    fun getVsmReportInfo(mac: String?) {
        launchOnUI(vsmReportInfoTask(mac,this))
    }


    fun uploadFaultMsg(code: String?, msg: String?) {
        // The task receives msg before code, which is the reverse of this method's parameter
        // order.
        launchOnUI(uploadFaultMsgTask(msg,code,this))
    }

    /**
     * 三方数据上传
     * */
    fun third()  = launchOnUI {
        // The repository result is not read and no LiveData is updated, so callers get no success
        // or error signal from this call.
        commonGetRepository.third()
    }

    fun getSkinApk_2()   = launchOnUI {
        // The Error branch comes first, but that does not change the result because the when
        // matches on type; both branches use the same four-argument shape as the other requests.
        when (val res = commonGetRepository.getSkinApk()) {

            is ResponseResult.Error -> {
                _skinApk.value = NetworkRequestUIState(
                    false,
                    null,
                    res.errorMsg,
                    false
                )
            }
            is ResponseResult.Success -> {
                _skinApk.value = NetworkRequestUIState(false,res.data,null,false)

            }
        }
    }
}
