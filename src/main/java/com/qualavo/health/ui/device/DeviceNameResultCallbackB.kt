/*
 * After a RESULT_OK, a non-null "dname" extra becomes the device name for the fragment's mac,
 * followed by a settings reload; other outcomes are only logged or ignored.
 */
package com.qualavo.health.ui.device

import android.app.Activity
import android.content.Intent
import com.hjq.base.BaseActivity
import com.orhanobut.logger.Logger

class DeviceNameResultCallbackB(private val fragment:DeviceFragment) : BaseActivity.OnActivityCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val dname: String? = data?.getStringExtra("dname")
            Logger.d("mingyu name = $dname")
            if (dname != null) {
                fragment.deviceViewModel.updateDeviceName(dname, fragment.mac)
                fragment.commonGetViewModel.getDeviceSetting(fragment.mac)
            }
        }
    }
}
