/*
 * Answers FNChairView events for FN and Verpal chairs on behalf of DeviceFragment, which delegates
 * to it. It reads the fragment's shared state (isLock, gear, mac, vo, mile), sends chair commands
 * through BleKit and reports status through the fragment's commonGetViewModel and its online and
 * offline helpers.
 */
package com.qualavo.health.ui.device

import android.app.Activity
import android.content.Intent

import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.health.ui.device.adjust.AdjustParamFNActivity
import com.qualavo.health.ui.device.view.FNChairView
import com.blankj.utilcode.util.ThreadUtils
import com.clj.fastble.BleManager
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger

class DeviceFragmentSwitchListener(private val deviceFragment: DeviceFragment) :
    FNChairView.OnSwitchListener {
    override fun onLock() {
        Logger.d("jdoe onLock isLock = " + deviceFragment!!.isLock)
        // Sends the fragment's current isLock. The new lock state reaches the fragment only
        // through later status callbacks.
        BleKit.getInstance().lockMotorChange(deviceFragment!!.isLock)
    }

    override fun onVoice() {
        BleKit.getInstance().voice()
    }

    override fun onControl(x: Int, y: Int) {
        Logger.d("jdoe onControl x = $x")
        Logger.d("jdoe onControl y = $y")

    }

    override fun onQueryStatus() {
        Logger.d("jdoe enter in onQueryStatus")
        // Opens the adjustment screen with the current gear. On RESULT_OK the status is queried
        // again, so the fragment's onQueryStatus refreshes battery, lock and gear.
        deviceFragment!!.startActivityForResult(
            Intent(deviceFragment!!.context, AdjustParamFNActivity::class.java).putExtra(
                "chair_gear", deviceFragment!!.gear
            )
        ) { resultCode: Int, data: Intent? ->
            // Re-query the chair status once the adjustment screen reports success
            if (resultCode == Activity.RESULT_OK) {
                Logger.d("jdoe enter in onActivityResult")
                BleKit.getInstance().queryStatus(deviceFragment)
            }
        }
    }

    override fun onReconnect(dialog: BaseDialog?) {
        dialog?.dismiss()
        // "setType" equals DeviceFragment.SETTYPE, so this reruns the connect decision.
        deviceFragment.checkPermissions("setType")


    }

    override fun updateLine(isOpen: Boolean) {
        if (isOpen) {
            deviceFragment!!.updateOnlineUI(deviceFragment!!.mac)
        } else {
            deviceFragment!!.updateOutlineUI(deviceFragment!!.mac)
        }
    }

    /**
     * Runs on the UI thread. Unlike the SmartChairView handler, a connected device here also
     * pushes its status with mile / 1000 and gear and goes online. Bluetooth off destroys every
     * connection.
     */
    override fun onBlueConnect(blue: Boolean, connect: Boolean) {
        ThreadUtils.runOnUiThread {

            Logger.d("jdoe 蓝牙连接状态 blue = " + blue!!)
            Logger.d("jdoe 设备连接状态 connect = " + connect!!)
            if (!blue!!) {
                deviceFragment!!.updateOutlineUI(deviceFragment!!.mac)
                deviceFragment!!.commonGetViewModel.updateDeviceStatus(
                    false,
                    deviceFragment!!.mac,
                    null,
                    null,
                    null
                )
                BleManager.getInstance().destroy()
                BleUtil.getInstance().setNotify(false)
            } else {
                if (connect!!) {
                    Logger.d("jdoe 设备已连接")
                    deviceFragment!!.commonGetViewModel.updateDeviceStatus(
                        true,
                        deviceFragment!!.mac,
                        deviceFragment!!.vo,
                        (deviceFragment!!.mile!!
                            .toFloat() / 1000).toString(), deviceFragment!!.gear
                    )
                    deviceFragment!!.updateOnlineUI(deviceFragment!!.mac)
                } else {
                    Logger.d("jdoe 设备未连接")
                    deviceFragment!!.commonGetViewModel.updateDeviceStatus(
                        false,
                        deviceFragment!!.mac,
                        null,
                        null,
                        null
                    )
                    deviceFragment!!.updateOutlineUI(deviceFragment!!.mac)
                    BleUtil.getInstance().setNotify(false)
                }
            }
        }
    }
}
