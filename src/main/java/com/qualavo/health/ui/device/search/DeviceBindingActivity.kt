/*
 * Collects a device IMEI and forwards it, with the incoming dtype, dId and MAC, to
 * DeviceSettingActivity. The IMEI comes either from a scanner screen or from the text field. Both
 * paths build the same intent, and when no MAC arrived in the launching intent the IMEI is used in
 * its place. A RESULT_OK from the settings screen is passed back to this activity's caller and the
 * activity finishes, so success travels up the chain of screens.
 */
package com.qualavo.health.ui.device.search

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.device.setting.DeviceSettingActivity
import com.qualavo.health.ui.health.scan.ScanIMEIActivity
import com.hjq.base.BaseActivity
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceBindingActivity : Hilt_DeviceBindingActivity() {

    private var imei: String? = null
    /**
     * Defaults to 0 when the launching intent carries no dId, and is passed through unchanged.
     */
    var dId: Int? = null
    /**
     * This screen does no view-model work, so a plain BaseViewModel satisfies the base class.
     */
    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_device_binding
    }

    override fun initView() {
        // Missing extras leave dtype and dId at 0 and mac at null. A null or empty mac is filled
        // from the IMEI later.
        dtype = intent.getIntExtra("dtype", 0)
        dId = intent.getIntExtra("dId", 0)

        mac = intent.getStringExtra("device_mac")

        Logger.d("jdoe dtype = ${dtype}")
        Logger.d("jdoe mac = ${mac}")

        findViewById<ImageView>(R.id.iv_device_scan).setOnClickListener {
            // The scan path skips the confirm button. As soon as ScanIMEIActivity returns
            // RESULT_OK, it fills the field and opens the settings screen itself.
            startActivityForResult(
                Intent(
                    this,
                    ScanIMEIActivity::class.java
                ), object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == RESULT_OK) {
                            imei = data?.getStringExtra("imei")
                            // A MAC that came with the intent is kept; only an absent or empty one
                            // is replaced by the scanned value.
                            if (mac.isNullOrEmpty()) {
                                mac = imei
                            }
                            Logger.d("jdoe ScanIMEIActivity imei = ${imei}")

                            findViewById<EditText>(R.id.et_imei).setText(imei)

                            val settingActivityIntent =
                                Intent(this@DeviceBindingActivity, DeviceSettingActivity::class.java)
                            settingActivityIntent.putExtra("device_mac", mac)
                            settingActivityIntent.putExtra("imei", imei)
                            settingActivityIntent.putExtra("dtype", dtype)
                            settingActivityIntent.putExtra("dId", dId)
                            startActivityForResult(
                                settingActivityIntent,
                                object : OnActivityCallback {
                                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                                        if (resultCode == RESULT_OK) {
                                            // Relays the settings screen's success so that the
                                            // caller, which waits on RESULT_OK, can finish in
                                            // turn.
                                            setResult(RESULT_OK)
                                            finish()
                                        }
                                    }
                                })
                        }
                    }
                })
        }

        findViewById<ShapeButton>(R.id.sb_confirm).setOnClickListener {

            var imeiLen = findViewById<EditText>(R.id.et_imei).text.toString().length
            // Only an empty field is rejected. Any other text, including spaces, is taken
            // unchanged as the IMEI.
            if (imeiLen == 0) {
                toast(R.string.str_device_binding_hint)
                return@setOnClickListener
            }

            imei = findViewById<EditText>(R.id.et_imei).text.toString()
            // Same MAC fallback as the scan path, applied to the typed value.
            if (mac.isNullOrEmpty()) {
                mac = imei
            }
            val settingActivityIntent =
                Intent(this, DeviceSettingActivity::class.java)
            settingActivityIntent.putExtra("device_mac", mac)
            settingActivityIntent.putExtra("imei", imei)
            settingActivityIntent.putExtra("dtype", dtype)
            settingActivityIntent.putExtra("dId", dId)
            startActivityForResult(
                settingActivityIntent,
                object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == RESULT_OK) {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                })
        }
    }

    /**
     * Nothing to observe or load: all input comes from the intent and the two click handlers.
     */
    override fun startObserve() {

    }

    override fun initData() {
    }
}
