/*
 * Turns the chair view's switch events into Bluetooth commands, screen launches and UI updates on
 * the owning DeviceFragment, reading its isLock, gear, mac, vo and mile fields. Lock and voice go
 * straight to the BleKit singleton, and the status query opens the parameter screen with
 * QueryStatusResultCallback handling its result. Connection changes are posted to the UI thread,
 * and the online or offline UI is refreshed there along with the shared device status.
 */
package com.qualavo.health.ui.device

import android.content.Intent
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.health.ui.device.adjust.AdjustParamFNActivity
import com.qualavo.health.ui.device.view.FNChairView
import com.blankj.utilcode.util.ThreadUtils
import com.clj.fastble.BleManager
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger

class ChairSwitchListener(private val fragment:DeviceFragment) : FNChairView.OnSwitchListener {
    override fun onLock() {
        Logger.d("mingyu onLock isLock = ${fragment.isLock}")
        // Sends the fragment's current isLock value as is; this listener never flips it.
        BleKit.getInstance().lockMotorChange(fragment.isLock)
    }

    override fun onVoice() {
        BleKit.getInstance().voice()
    }

    override fun onControl(x: Int, y: Int) {
        Logger.d("mingyu onControl x = $x")
        Logger.d("mingyu onControl y = $y")
    }

    override fun onQueryStatus() {
        Logger.d("mingyu enter in onQueryStatus")
        val intent = Intent(fragment.context, AdjustParamFNActivity::class.java)
        intent.putExtra("chair_gear", fragment.gear)
        fragment.startActivityForResult(intent, QueryStatusResultCallback(fragment))
    }

    override fun onReconnect(dialog: BaseDialog?) {
        dialog?.dismiss()
        // A null dialog is skipped; the permission check runs either way.
        fragment.checkPermissions("setType")
    }

    override fun updateLine(isOpen: Boolean) {
        if (isOpen) {
            fragment.updateOnlineUI(fragment.mac)
        } else {
            fragment.updateOutlineUI(fragment.mac)
        }
    }

    override fun onBlueConnect(blue: Boolean, connect: Boolean) {
        ThreadUtils.runOnUiThread {
            Logger.d("mingyu 蓝牙连接状态 blue = $blue")
            Logger.d("mingyu 设备连接状态 connect = $connect")
            // When blue is false the BleManager is also destroyed; a false connect alone only
            // turns notifications off.
            if (!blue) {
                fragment.updateOutlineUI(fragment.mac)
                fragment.commonGetViewModel.updateDeviceStatus(false, fragment.mac, null, null, null)
                BleManager.getInstance().destroy()
                BleUtil.getInstance().setNotify(false)
            } else {
                if (connect) {
                    Logger.d("mingyu 设备已连接")
                    // mile is divided by 1000 and sent as text, e.g. 2500 becomes "2.5".
                    fragment.commonGetViewModel.updateDeviceStatus(true, fragment.mac, fragment.vo,
                        (fragment.mile.toFloat() / 1000).toString(), fragment.gear)
                    fragment.updateOnlineUI(fragment.mac)
                } else {
                    Logger.d("mingyu 设备未连接")
                    fragment.commonGetViewModel.updateDeviceStatus(false, fragment.mac, null, null, null)
                    fragment.updateOutlineUI(fragment.mac)
                    BleUtil.getInstance().setNotify(false)
                }
            }
        }
    }

}
