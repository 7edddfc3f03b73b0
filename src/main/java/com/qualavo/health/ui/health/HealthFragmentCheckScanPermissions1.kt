/*
 * Handles an activity result for the fragment: on RESULT_OK it checks the uid, mac, dmac and sta
 * extras and, for each present, updates fragment fields and starts the matching step, adding
 * family info, a permission check for scanning, or a BLE key write. Other result codes change
 * nothing.
 */
package com.qualavo.health.ui.health

import android.app.Activity
import android.content.Intent
import com.qualavo.blekit.ble.BleKit
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.hjq.base.BaseActivity
import com.orhanobut.logger.Logger
import java.util.Locale

class `HealthFragment$checkScanPermissions$1` internal constructor(internal val `$fragment`: HealthFragment) : BaseActivity.OnActivityCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (data?.getStringExtra("uid") != null) {
                Logger.d("jdoe HealthFragment uid = " + data.getStringExtra("uid"), *arrayOfNulls(0))
                this.`$fragment`.commonGetViewModel.addFamilyInfo(data.getStringExtra("uid").toString())
            }
            // A mac extra marks a first connection of a watch and goes through checkPermissions
            // with the onScan action.
            if (data?.getStringExtra("mac") != null) {
                `$fragment`.firstConnect = true
                Logger.d("jdoe HealthFragment mac = " + data.getStringExtra("mac"), *arrayOfNulls(0))
                `$fragment`.dtype = DeviceEnum.WATCH.code
                `$fragment`.mac = data.getStringExtra("mac").toString()
                `$fragment`.checkPermissions("onScan")
            }
            // These assignments run on every OK result, so absent extras reset dmac and handleNum
            // to null.
            `$fragment`.dmac = data?.getStringExtra("dmac")
            `$fragment`.handleNum = data?.getStringExtra("sta")
            if (`$fragment`.dmac != null) {
               if (`$fragment`.handleNum != null) {
                   Logger.d("jdoe HealthFragment dmac = " + `$fragment`.dmac.toString(), *arrayOfNulls(0))
                   Logger.d("jdoe HealthFragment handleNum = " + `$fragment`.handleNum.toString(), *arrayOfNulls(0))
                   `$fragment`.showDialog(null)
                   // Reached only when both dmac and sta were supplied; dmac is upper-cased in the
                   // default locale.
                   BleKit.instance.writeKey( `$fragment`.dmac.toString().uppercase(Locale.getDefault()),`$fragment`.handleNum.toString(),`$fragment`)
               }
            }
        }
    }
}
