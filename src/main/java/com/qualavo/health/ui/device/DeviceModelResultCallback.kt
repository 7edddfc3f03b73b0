/*
 * Handles a result for DeviceFragment: on RESULT_OK with a non-null "dname" extra, that text goes
 * to deviceViewModel.updateDeviceModel for the fragment's current mac; cancellations and missing
 * extras do nothing.
 */
package com.qualavo.health.ui.device

import android.app.Activity
import android.content.Intent
import com.hjq.base.BaseActivity
import com.orhanobut.logger.Logger

class DeviceModelResultCallback(private val fragment:DeviceFragment) : BaseActivity.OnActivityCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val dname: String? = data?.getStringExtra("dname")
            Logger.d("mingyu name = $dname")
            if (dname != null) {
                fragment.deviceViewModel.updateDeviceModel(dname, fragment.mac)
            }
        }
    }
}
