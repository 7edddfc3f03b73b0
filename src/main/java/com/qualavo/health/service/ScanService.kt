/*
 * Bound service whose binder runs a Bluetooth LE scan and then connects to a saved device address.
 * A client binds, gets the ScanBinder from onBind, registers an OnScanListener with setOnListener
 * and calls onScan. When the scan ends with no results, noDevice is reported. Otherwise the
 * address saved under "mac" is connected through BleKit while a wait dialog is shown, and the
 * outcome goes to connectSuccess or connectFail. The service's own lifecycle callbacks only log.
 */
package com.qualavo.health.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.qualavo.blekit.ble.BleKit
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.app.App
import com.qualavo.health.common.dialog.WaitDialog
import com.qualavo.health.utils.SPUtil
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.google.gson.Gson
import com.orhanobut.logger.Logger

class ScanService : Service() {

    private val mBinder = ScanBinder()

    override fun onBind(intent: Intent?): IBinder? {
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        Logger.d("ScanService onCreate")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Logger.d("ScanService onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        Logger.d("ScanService onDestroy")
        super.onDestroy()
    }


    class ScanBinder : Binder(), ToastAction {

        private var mListener: OnScanListener? = null

        /**
         * Built once per binder from App.CONTEXT and shown only while a connect attempt runs.
         */
        private val dialog = WaitDialog.Builder(App.CONTEXT)

        /**
         * Returns this so the call can be chained with onScan, and replaces any earlier listener.
         */
        fun setOnListener(listener: OnScanListener): ScanBinder {
            this.mListener = listener
            return this
        }

        fun onScan() {

            // With Bluetooth off, only a toast is shown and no listener callback fires.
            if (!BleManager.getInstance().isBlueEnable) {
                toast(R.string.str_open_ble)
                return
            }
            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                    Logger.d("devlog onScanStarted")
                }

                override fun onScanning(bleDevice: BleDevice) {
                    Logger.d("devlog onScanning ${Gson().toJson(bleDevice)}")
                    Logger.d("devlog onScanning getName ${bleDevice.name}")
                }

                override fun onScanFinished(scanResultList: List<BleDevice>?) {
                    Logger.d("devlog onScanFinished")
                    // The found list is only logged; the connect target comes from saved
                    // preferences, not from this list.
                    if (!scanResultList.isNullOrEmpty()) {
                        Logger.d("devlog onScanFinished  ${Gson().toJson(scanResultList)}")

                        // Connect to the device address stored under "mac"
                        val mac = SPUtil.getString(App.CONTEXT, "mac")
                        // With no saved address the flow stops here without any listener callback.
                        if (mac.isNullOrEmpty())
                            return
                        dialog.show()
                        // The callback's Boolean is the connect result; the dialog is dismissed
                        // before the listener is told.
                        BleKit.getInstance().onConnect(mac) {
                            dialog.dismiss()
                            if (it)
                                mListener?.connectSuccess()
                            else
                                mListener?.connectFail()
                        }

                    } else {
                        Logger.d("devlog onScanFinished no devices")
                        mListener?.noDevice()
                    }
                }

            })

        }

    }

}
