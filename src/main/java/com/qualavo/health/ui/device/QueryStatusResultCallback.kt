package com.qualavo.health.ui.device

import android.app.Activity
import android.content.Intent
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.hjq.base.BaseActivity
import com.orhanobut.logger.Logger

/**
 * Handles the return from the parameter screen opened by ChairSwitchListener.onQueryStatus: on
 * RESULT_OK it starts a BleKit status query with the fragment as listener, and the cast throws if
 * the fragment lacks that interface.
 */
class QueryStatusResultCallback(private val fragment: DeviceFragment) : BaseActivity.OnActivityCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            Logger.d("mingyu enter in onActivityResult")
            BleKit.getInstance().queryStatus(fragment as DeviceListener.OnCreateA4QueryStatusListener)
        }
    }
}
