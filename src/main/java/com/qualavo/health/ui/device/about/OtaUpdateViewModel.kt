/*
 * Fetches OTA version info and requests a device update through the injected repositories,
 * publishing each outcome to LiveData the UI observes. Both version lookups write into the same
 * otaVersion stream, so an observer cannot tell which lookup produced a value; the update request
 * writes to dupdate. Each call runs inside launchOnUI and returns without emitting when a required
 * argument is null or empty. Otherwise an Error result becomes errorMsg and a Success result
 * becomes data.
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

class OtaUpdateViewModel @Inject constructor(
    private val bleDeviceRepository: BleDeviceRepository,
    private val commonGetRepository: CommonGetRepository,
) : BaseViewModel() {

    /**
     * Holds the update outcome: the Success result's msg string, or the Error message.
     */
    private val _dupdate = MutableLiveData<NetworkRequestUIState<String>>()
    val dupdate: LiveData<NetworkRequestUIState<String>> = _dupdate

    private val _otaVersion = MutableLiveData<NetworkRequestUIState<OTABean>>()
    val otaVersion: LiveData<NetworkRequestUIState<OTABean>> = _otaVersion

    fun getOtaVersion(mac: String?, topVer: String?, driveVer: String?, pkey: String) {
        launchOnUI {
            // A null or empty identifier ends the block silently, so observers keep whatever value
            // they last saw; pkey is not checked.
            if (mac.isNullOrEmpty()) return@launchOnUI
            if (topVer.isNullOrEmpty()) return@launchOnUI
            if (driveVer.isNullOrEmpty()) return@launchOnUI
            val resStr = commonGetRepository.getOTAUpdate(pkey, mac, topVer, driveVer)
            // A result that is neither Error nor Success leaves otaVersion untouched.
            if (resStr is ResponseResult.Error) {
                _otaVersion.value =
                    NetworkRequestUIState(errorMsg = resStr.errorMsg)
            } else if (resStr is ResponseResult.Success) {
                _otaVersion.value =
                    NetworkRequestUIState(data = resStr.data)
            }
        }
    }

    /**
     * Same flow as getOtaVersion but uses the watch-specific repository call; results land in the
     * same otaVersion LiveData.
     */
    fun getOtaVersionByWatch(mac: String?, topVer: String?, driveVer: String?, pkey: String) {
        launchOnUI {
            if (mac.isNullOrEmpty()) return@launchOnUI
            if (topVer.isNullOrEmpty()) return@launchOnUI
            if (driveVer.isNullOrEmpty()) return@launchOnUI
            val resStr = commonGetRepository.getOTAUpdateByWatch(pkey, mac, topVer, driveVer)
            if (resStr is ResponseResult.Error) {
                _otaVersion.value =
                    NetworkRequestUIState(errorMsg = resStr.errorMsg)
            } else if (resStr is ResponseResult.Success) {
                _otaVersion.value =
                    NetworkRequestUIState(data = resStr.data)
            }
        }
    }

    fun updateVersion(mac: String?, language: Int, version: String?) {
        launchOnUI {
            // Only mac and version must be non-empty; language is passed through unchecked.
            if (mac.isNullOrEmpty()) return@launchOnUI
            if (version.isNullOrEmpty()) return@launchOnUI

            val resStr =
                bleDeviceRepository.updateDevice(mac, language, version)
            if (resStr is ResponseResult.Error) {
                _dupdate.value =
                    NetworkRequestUIState(errorMsg = resStr.errorMsg)
            } else if (resStr is ResponseResult.Success) {
                // Publishes msg rather than data, so observers receive the response message
                // string.
                _dupdate.value =
                    NetworkRequestUIState(data = resStr.msg)
            }
        }
    }

}
