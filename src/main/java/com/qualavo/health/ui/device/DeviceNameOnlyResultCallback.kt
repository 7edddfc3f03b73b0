/*
 * On RESULT_OK with a non-null "dname" extra, saves it as the device name for the fragment's mac,
 * then asks commonGetViewModel to reload that device's settings; anything else is ignored.
 */
package com.qualavo.health.ui.device

import android.app.Activity
import android.content.Intent
import com.hjq.base.BaseActivity

class DeviceNameOnlyResultCallback(private val fragment:DeviceFragment) : BaseActivity.OnActivityCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val dname: String? = data?.getStringExtra("dname")
            if (dname != null) {
                fragment.deviceViewModel.updateDeviceName(dname, fragment.mac)
                fragment.commonGetViewModel.getDeviceSetting(fragment.mac)
            }
        }
    }
}
