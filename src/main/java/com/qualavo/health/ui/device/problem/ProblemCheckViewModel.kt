/*
 * Looks up the bound device by the MAC saved in preferences and uploads fault messages for it
 * through the repository. Each upload's success or error message is published in netWorkStatus.
 */
package com.qualavo.health.ui.device.problem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.ui.device.bean.DeviceInfoDes
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import javax.inject.Inject

class ProblemCheckViewModel @Inject constructor(private val bleDeviceRepository: BleDeviceRepository) : BaseViewModel(){

	private val _netWorkStatus: MutableLiveData<NetworkRequestUIState<String>> = MutableLiveData()
	val netWorkStatus: LiveData<NetworkRequestUIState<String>> get() = _netWorkStatus

	val bindDevice = MutableLiveData<DeviceInfoDes>()

	/**
	 * The lookup starts on creation, so uploads requested before it finishes find no device and
	 * are dropped.
	 */
	init {
		val mac = SPUtil.getString(App.CONTEXT, "mac")
		getBindDevice(mac)
	}

	fun getBindDevice(mac: String?) {
		launchOnUI {
			if (mac.isNullOrEmpty()) {
				return@launchOnUI
			}
			val result = bleDeviceRepository.selectDeviceByMac(mac)
			if (result is ResponseResult.Success) {
				val data = result.data?.list
				if (data != null) {
					if (data.isNotEmpty()) {
						// Each entry overwrites the previous one, so the last device in the list
						// stays bound.
						for (deviceInfoDes in data) {
							bindDevice.value = deviceInfoDes
						}
						Logger.d("jdoe getBindDevice bindDevice = ${Gson().toJson(bindDevice.value)}")
					}
				}
			}
		}
	}

	/**
	 * Nothing is sent when the message is null or empty or no device is bound yet.
	 */
	fun uploadFaultMsg(code:String?, msg:String?){
		launchOnUI {
			if(msg.isNullOrEmpty()){
				return@launchOnUI
			}else{
				val device = bindDevice.value
				if(null != device){
					val result = bleDeviceRepository.uploadFaultMsg(device, msg, code!!)
					// Any other result leaves netWorkStatus unchanged.
					if(result is ResponseResult.Success){
						_netWorkStatus.value = NetworkRequestUIState(isSuccess = "请求成功")
					}else if(result is ResponseResult.Error){
						_netWorkStatus.value = NetworkRequestUIState(isError = result.errorMsg)
					}
				}else{
					return@launchOnUI

				}
			}

		}
	}
}
