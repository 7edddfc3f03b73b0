/*
 * Loads a user's BLE device entities from the repository and publishes them through the devices
 * LiveData, which the activity observes.
 */
package com.qualavo.health.ui.mine.bind

import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.room.entity.BleDeviceEntity
import javax.inject.Inject

class DeviceBindServiceProviderViewModel @Inject constructor(
    private val bleDeviceRepository: BleDeviceRepository
) : BaseViewModel() {
    val devices = MutableLiveData<List<BleDeviceEntity>>()

    fun getBleDeviceEntities(uid: String?) {
        launchOnUI {
            // Each call replaces the whole list, so observers receive one full snapshot per load.
            devices.value = bleDeviceRepository.selectByUid(uid)
        }
    }
}
