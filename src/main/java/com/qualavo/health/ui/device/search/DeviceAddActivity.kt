/*
 * Lets the user scan a device with ScanFNActivity and then bind it to their account. A successful
 * scan fills the chip id, mac, name and down/top fields. The confirm button checks Bluetooth and
 * those fields, shows a dialog and calls bindingDevice. The deviceBind observer then closes the
 * dialog and either shows the error or saves the device and closes the screen. The scan must
 * complete before confirm can do anything.
 */
package com.qualavo.health.ui.device.search

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.app.App
import com.qualavo.health.databinding.ActivityDeviceAddBinding
import com.qualavo.health.ui.health.scan.ScanFNActivity
import com.qualavo.health.utils.SPUtil
import com.clj.fastble.BleManager
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DeviceAddActivity : Hilt_DeviceAddActivity() {


    private val deviceAddViewModel by viewModels<DeviceAddViewModel>()
    var chipId: String? = null
    var dId: Int? = null
    var name: String? = null
    var down: String? = null
    var top: String? = null
    /**
     * deviceName is read once from App.CONTEXT when the activity object is created, and it is
     * passed unchanged to insertBleDevice on a successful bind.
     */
    var deviceName: String = App.CONTEXT.getString(R.string.str_fn_chair)

    override fun getLayoutResId(): Int = R.layout.activity_device_add

    override fun initVM(): DeviceAddViewModel = deviceAddViewModel

    override fun startObserve() {
        deviceAddViewModel.apply {
            deviceBind.observe(this@DeviceAddActivity) {

                // The dialog opened before bindingDevice is closed for every result, whether it is
                // an error or a success.
                hideDialog()

                it.isError?.let {

                    toast(it)

                }
                // On success the mac and a dType of 6 are saved to preferences. A sticky event is
                // also posted, so a subscriber that registers later still receives it.
                it.isSuccess?.let { data ->

                    SPUtil.putString(this@DeviceAddActivity, "mac", mac)
                    SPUtil.put(this@DeviceAddActivity, "dType", 6);

                    toast(R.string.str_add_success)
                    EventBus.getDefault().postSticky("eventbus_success")

                    // Only the finish waits 500 ms. insertBleDevice below runs right away, so the
                    // local record is written before the activity closes.
                    postDelayed({
                        setResult(RESULT_OK)
                        finish()
                    }, 500)

                    insertBleDevice(
                        mac, chipId, uid, 6, deviceName, name
                    )
                }
            }
        }
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_device_scan).setOnClickListener {
            checkScanPermissions()
        }
        findViewById<ShapeButton>(R.id.sb_confirm).setOnClickListener {

            //先校验蓝牙是否打开
            if (!BleManager.getInstance().isBlueEnable) {
                toast(R.string.str_open_ble)
                return@setOnClickListener;
            }

            // chipId and name are set only by a successful scan result. Confirming before scanning
            // therefore does nothing and shows no message.
            if (chipId.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (name.isNullOrEmpty()) {
                return@setOnClickListener
            }

            showDialog(null)

            deviceAddViewModel.bindingDevice(
                mac, dtype, dId, chipId, name, down, top
            )
        }
    }

    override fun initData() {
        chipId = intent?.getStringExtra("device_chipId")
        mac = intent?.getStringExtra("device_mac")
        uid = SPUtil.getString(this, "uid")
        // A missing extra gives 0 for both values, so dId is never null once initData has run.
        dtype = intent.getIntExtra("dtype", 0)
        dId = intent.getIntExtra("dId", 0)
    }

    @Permissions(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.BLUETOOTH_SCAN,
        android.Manifest.permission.BLUETOOTH_CONNECT,
        android.Manifest.permission.BLUETOOTH_ADVERTISE,
    )
    private fun checkScanPermissions(
    ) {
        // The fields are overwritten only on RESULT_OK. A cancelled scan leaves the earlier values
        // in place.
        startActivityForResult(Intent(this, ScanFNActivity::class.java)) { resultCode, data ->
            if (resultCode == RESULT_OK) {
                this.chipId = data?.getStringExtra("chipID")
                this.mac = data?.getStringExtra("mac")
                this.name = data?.getStringExtra("name")
                // Expects a "label:value" string and keeps the part after the first colon, e.g.
                // "down:30" gives "30". A value with no colon gives null.
                this.down = data?.getStringExtra("down")?.split(":")?.toTypedArray()?.getOrNull(1)
                this.top = data?.getStringExtra("top")?.split(":")?.toTypedArray()?.getOrNull(1)
                // The raw mac is split into two-character pairs, joined with colons and
                // upper-cased, so "a1b2c3d4e5f6" becomes "A1:B2:C3:D4:E5:F6".
                this.mac = this.mac?.chunked(2)?.joinToString(":")?.toUpperCase()
                Logger.d("jdoe chipID $chipId")
                Logger.d("jdoe mac $mac")
                Logger.d("jdoe name $name")
                Logger.d("jdoe down $down")
                Logger.d("jdoe top $top")
                // Only chipId is shown on screen. The other scanned values are kept in fields for
                // the confirm step.
                findViewById<TextView>(R.id.tv_chipId).text = chipId
            }
        }
    }
}
