/*
 * Collects a Wi‑Fi SSID and password and sends them to the BLE device through BleKit.wifiSet, with
 * this activity receiving the result callbacks. The extras read in initView are passed on to
 * DeviceSettingActivity after a success, and when that screen returns RESULT_OK this one also
 * finishes with RESULT_OK. Each confirm starts a 10‑second timer that hides the progress dialog if
 * no callback arrives, and every result callback cancels it. Pressing back tears down the BLE
 * session when it is connected.
 */
package com.qualavo.health.ui.device.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.databinding.ActivitySelectWifiBinding
import com.qualavo.health.ui.device.setting.DeviceSettingActivity
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.hjq.base.BaseActivity
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_select_wifi.*

@AndroidEntryPoint
class SelectWifiActivity : Hilt_SelectWifiActivity(),
    DeviceListener.OnWifiSettingListener {

    // Read from the BLE_DEVICE extra in initView and passed to DeviceSettingActivity on success;
    // null if the extra was absent.
    private var bleDevice: BleDevice? = null
    // Read from the HANDNUM extra but passed on under the IMEI key.
    private var handleNum: String? = null
    private var ver: String? = null

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    // Replaced by setTimer on each confirm press and cancelled by the success, error and fail
    // callbacks.
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_select_wifi
    }

    override fun initView() {
        bleDevice = intent.getParcelableExtra<Parcelable>(BLE_DEVICE) as BleDevice?
        dtype = intent.getIntExtra(DTYPE, 0)
        handleNum = intent.getStringExtra(HANDNUM)
        ver = intent.getStringExtra(DEVICE_VER)
        // When checked, the password shows as plain text, otherwise it is masked; both branches
        // put the cursor back at the end after the transformation changes.
        tb_show_password.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                et_wifi_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                et_wifi_password.text?.let { et_wifi_password.setSelection(it.length) }
            } else {
                et_wifi_password.transformationMethod = PasswordTransformationMethod.getInstance()
                et_wifi_password.text?.let { et_wifi_password.setSelection(it.length) }
            }
        }
        // Setting this after the listener is attached runs it, so the password field starts
        // visible.
        tb_show_password.isChecked = true
        sb_confirm.setOnClickListener {
            // Only emptiness is checked, so an SSID made only of spaces passes.
            if (et_wifi_name.text == null || et_wifi_name.text.isEmpty()) {
                toast(R.string.str_select_wifi_hint1)
                return@setOnClickListener
            }
            if (et_wifi_password.text == null || et_wifi_password.text.isEmpty()) {
                toast(R.string.str_select_wifi_hint2)
                return@setOnClickListener
            }
            val ssid = et_wifi_name.text.toString()
            val password = et_wifi_password.text.toString()
            // The dialog stays until a result callback or the timer's onFinish hides it.
            showDialog(null)
            setTimer()
            BleKit.getInstance().wifiSet(ssid, password, this)
        }
        tv_current_wifi.setOnClickListener {
            getWifiName()
        }
    }

    @Permissions(Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    private fun getWifiName() {
        val wifiManager = this.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        Logger.d("alice wifiInfo.ssid = " + wifiInfo.ssid)
        // The quotes are stripped, so "HomeNet" wrapped in quotes becomes HomeNet before it fills
        // the name field.
        var ssidOne = wifiInfo.ssid
        // The system reports the SSID wrapped in quotes
        ssidOne = ssidOne.replace("\"", "")
        et_wifi_name.setText(ssidOne)
    }

    override fun initData() {

    }

    // Left empty, so the dialog and timer keep running while the device works.
    override fun wifiSetWait() {
    }

    override fun wifiSetSuccess() {
        hideDialog()
        countDownTimer?.cancel()
        val intent = Intent(this@SelectWifiActivity, DeviceSettingActivity::class.java)
        intent.putExtra(BLE_DEVICE, bleDevice)
        intent.putExtra(DEVICE_MAC, bleDevice?.mac)
        intent.putExtra(IMEI, handleNum)
        intent.putExtra(DTYPE, dtype)
        // dId is copied from this activity's own intent and defaults to 0 when absent.
        intent.putExtra("dId", this@SelectWifiActivity.intent.getIntExtra("dId", 0))
        intent.putExtra(DEVICE_VER, ver)
        // This screen finishes only on RESULT_OK; any other result leaves the user here to try
        // again.
        startActivityForResult(
            intent,
            object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (resultCode == Activity.RESULT_OK) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            })
    }

    // Differs from wifiSetFail only in the toast text.
    override fun wifiSetError() {
        toast(R.string.str_wifi_connect_error)
        hideDialog()
        countDownTimer?.cancel()
    }

    override fun wifiSetFail() {
        toast(R.string.str_wifi_connect_fail)
        hideDialog()
        countDownTimer?.cancel()
    }

    private fun setTimer() {
        // 10000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish matters.
        // After 10 s it hides the dialog without a toast, and a later callback still runs its
        // handler.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                hideDialog()
            }
        }
        countDownTimer?.start()
    }

    override fun startObserve() {
    }

    override fun onBackPressed() {
        // Only a connected device triggers destroying BleManager and turning notifications off
        // before the normal back handling.
        if (BleUtil.getInstance().isConnect(mac)) {
            BleManager.getInstance().destroy()
            BleUtil.getInstance().setNotify(false)
        }
        super.onBackPressed()
    }

    // Intent extra keys that this screen reads and also writes for DeviceSettingActivity.
    companion object {
        const val BLE_DEVICE = "ble_device"
        const val DTYPE = "dtype"
        const val DEVICE_MAC = "device_mac"
        const val IMEI = "imei"
        const val HANDNUM = "handNum"
        const val DEVICE_VER = "device_ver"
    }
}
