/*
 * Loads every stored BLE device entity from the repository as soon as the view model is created.
 * It publishes the list through devices, which the checking activity observes to pick its watch.
 */
package com.qualavo.health.ui.quick.ecg

import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.room.entity.BleDeviceEntity
import javax.inject.Inject

class WatchECGCheckingViewModel @Inject constructor(
    private val bleDeviceRepository: BleDeviceRepository
) : BaseViewModel() {
    val devices = MutableLiveData<List<BleDeviceEntity>>()

    fun getBleDevice(){
        launchOnUI {
            // The whole list from selectAll replaces the previous value. It is never merged with
            // it.
            val current = bleDeviceRepository.selectAll()
            devices.value = current
        }
    }

    /**
     * Runs the query at construction, so observers receive the list without calling getBleDevice
     * themselves.
     */
    init {
        getBleDevice()
    }
}
