package com.qualavo.health.ui.device

import android.app.Activity
import android.content.Intent
import com.qualavo.blekit.ble.BleUtil
import com.clj.fastble.BleManager
import com.hjq.base.BaseActivity

/**
 * On RESULT_OK, if BleUtil still reports a connection to the fragment's mac, tears down the
 * BleManager and turns notifications off; other result codes or no live connection leave Bluetooth
 * untouched.
 */
class PermissionResultCallback(private val fragment:DeviceFragment) : BaseActivity.OnActivityCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (BleUtil.getInstance().isConnect(fragment.mac)) {
                BleManager.getInstance().destroy()
                BleUtil.getInstance().setNotify(false)
            }
        }
    }
}
