/*
 * Shows the settings and unbind screen for a wheelchair device whose mac and dType are read from
 * SPUtil. initView starts a chain of BLE queries in which each callback triggers the next:
 * mileage, then top-control version, then drive version. The drive callback reports both versions
 * to the server and asks OtaUpdateViewModel for firmware, and that result can reveal the
 * new-version badge. Unbinding goes through a confirm dialog, a server request and a 5-second
 * CountDownTimer, and the timer is cancelled when outlineDevice emits. Leaving with back returns
 * the edited name and saves it.
 */
package com.qualavo.health.ui.device.about

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.blekit.bean.SLBleFengniaoWheelchairA4_16QueryInfoType
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.clj.fastble.BleManager
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 描述：风鸟机设备解绑和配置
 */
@AndroidEntryPoint
class DeviceAboutByFNActivity : Hilt_DeviceAboutByFNActivity(),
    DeviceListener.OnCreateA4MileageListener, DeviceListener.OnCreateA4InfoListener {

    /**
     * Taken from the "device_name" intent extra and used to prefill the editable name field.
     */
    private var deviceName: String? = null
    /**
     * Confirm dialog for unbinding, built once in initView and shown by the unbind button.
     */
    private var dialog: BaseDialog? = null
    /**
     * Set by setTimer. It is cancelled when outlineDevice emits or in onDestroy, so a late server
     * reply doesn't also show the failure toast.
     */
    private var countDownTimer: CountDownTimer? = null

    private val deviceAboutByFNViewModel by viewModels<DeviceAboutByFNViewModel>()
    private val otaUpdateViewModel by viewModels<OtaUpdateViewModel>()
    /**
     * Version strings from onTopControl and onDrive. Until set they are null, and the server
     * string built from them then holds the text "null".
     */
    private var top: String? = null
    private var down: String? = null
    /**
     * Firmware key matched against OTA fileUrls keys. It stays "" until onDrive finds A, B or C,
     * so until then only a "top_control" key can show the badge.
     */
    private var ddrive: String = ""//config中记录的那个后缀

    override fun getLayoutResId(): Int =  R.layout.activity_device_about_by_fnactivity

    override fun initVM(): DeviceAboutByFNViewModel {
        return deviceAboutByFNViewModel
    }

    override fun startObserve() {
        // On success, drops the BLE connection to this mac, if there is one, before removing the
        // device record.
        deviceAboutByFNViewModel.deleteSuccess.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                if (BleUtil.getInstance().isConnect(mac)) {
                    BleManager.getInstance().destroy()
                    BleUtil.getInstance().setNotify(false)
                }

                deviceAboutByFNViewModel.deleteDevice(mac)
            }
        }

        // The loading dialog and timer are cleared whatever the result, so a false result also
        // stops the pending failure toast.
        deviceAboutByFNViewModel.outlineDevice.observe(this) { outlineDevice ->
            hideDialog()
            countDownTimer?.cancel()
            Logger.d("alex outlineDevice = " + outlineDevice)
            if (outlineDevice) {
                // Clears the stored device so other screens no longer see it as bound. The sticky
                // event reaches subscribers registered later.
                SPUtil.remove(this, "mac");
                SPUtil.remove(this, "dType");
                toast(getString(R.string.str_unbind_success))
                EventBus.getDefault().postSticky("eventbus_success_delete");
                postDelayed({
                    finish()
                }, 500)
            }
        }

        // Shows the badge if any key equals "top_control" or the current ddrive. Nothing here
        // hides it again.
        otaUpdateViewModel.otaVersion.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                Logger.d("alex otaVersion it.isSuccess = " + it.isSuccess)
                if (!it.isSuccess!!.fileUrls.isNullOrEmpty()) {
                    it.isSuccess.fileUrls!!.forEach {
                        if (it.key == "top_control") {
                            findViewById<ImageView>(R.id.iv_new_version).visibility = View.VISIBLE
                        } else {
                            if (it.key == ddrive) {
                                findViewById<ImageView>(R.id.iv_new_version).visibility = View.VISIBLE
                            }
                        }
                    }
                }else {
                    Logger.d("条件不足")
                }
            }
        }
    }

    override fun initView() {
        // mac and dtype are fields of the base class, set here before any BLE or view-model call
        // uses them.
        val mac1 = SPUtil.getString(this, "mac")
        mac = mac1
        val dType = SPUtil.get(this, "dType", 0) as Int
        dtype = dType
        deviceName = intent.getStringExtra("device_name")
        val title = getString(R.string.str_is_unbind)
        val notice = getString(R.string.str_unbind_notice)
        dialog = CommonTitleDialog.Builder(this, title, notice, null)
            .setListener(object : CommonTitleDialog.OnListener {
                // The loading dialog and 5-second timer start before the request, so a reply that
                // never comes ends in the timer's failure toast. Thrown exceptions are only
                // logged.
                override fun onConfirm() {
                    try {
                        showDialog(null)
                        setTimer()
                        deviceAboutByFNViewModel.deviceUnbindReq(mac)
                    } catch (e: Exception) {
                        Log.e("UnbindDevice","UnbindDevice: ${e.message}")
                    }
                }
            }).create();
        // Starts the query chain. This activity is the listener for onMileage, onTopControl and
        // onDrive.
        BleKit.getInstance().queryMileage(this)
        findViewById<EditText>(R.id.et_custom_name).setText(deviceName)


        // The chosen duration label is only written into tv_sleep_time.
        findViewById<ShapeLinearLayout>(R.id.sll_sleep_setting).setOnClickListener {
            val builder = MenuDialog.Builder(this)
            val ss = arrayOf(
                getString(R.string.str_five_minute),
                getString(R.string.str_ten_minute),
                getString(R.string.str_fifteen_minute),
                getString(R.string.str_twenty_minute),
                getString(R.string.str_thirty_minute),
                getString(R.string.str_forty_five_minute),
                getString(R.string.str_sixty_minute)
            )
            builder.setList(*ss)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        findViewById<TextView>(R.id.tv_sleep_time).setText(data);
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })
                .show()
        }
        findViewById<SettingBar>(R.id.sb_touch_protect).setOnClickListener {
            val i = Intent(this@DeviceAboutByFNActivity, TouchProtectActivity::class.java)
            startActivity(i)
        }
        findViewById<SettingBar>(R.id.sb_factory_setting).setOnClickListener {
            BleKit.getInstance().reset()
        }

        findViewById<SettingBar>(R.id.sb_ota_update).setOnClickListener {
            // OTA needs a live BLE connection to this mac, so it is blocked with a toast
            // otherwise.
            if (!BleKit.getInstance().isConnect(mac)) {
                toast(R.string.app_device_not_connected)
                return@setOnClickListener
            }
            val i = Intent(this, OtaUpdateActivity::class.java)
            startActivity(i)
        }

        findViewById<ShapeButton>(R.id.unbindDevice).setOnClickListener {
            // Unbinding needs the server, so without network the confirm dialog never opens.
            if (!CommonUtils.isNetSystemUsable(this)) {
                toast(getString(R.string.common_network_hint));
                return@setOnClickListener
            }

            dialog?.show()
        }

    }

    override fun initData() {

    }


    private fun setTimer() {
        // Runs 5000 ms with 1000 ms ticks. Ticks only log, and onFinish treats the elapsed time as
        // an unbind failure.
        val timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Logger.d("alex health millisUntilFinished = " + millisUntilFinished);
            }

            override fun onFinish() {
                toast(R.string.str_unbind_fail)
                hideDialog()
                countDownTimer?.cancel()
            }
        }

        countDownTimer = timer
        timer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
        // Cancelling and nulling the timer keeps onFinish from toasting after the activity is
        // destroyed.
        this.countDownTimer?.let {
            it.cancel()
            this.countDownTimer = null
        }

    }

    override fun onBackPressed() {
        // Returns the edited name under "dname" with RESULT_OK on the launching intent and also
        // sends it to the server before the activity closes.
        val it = getIntent()
        it.putExtra("dname", findViewById<EditText>(R.id.et_custom_name).text.toString())
        setResult(Activity.RESULT_OK, it)

        deviceAboutByFNViewModel.updateDevice(mac, findViewById<EditText>(R.id.et_custom_name).text.toString())
        super.onBackPressed()
    }

    override fun onMileage(mileage: Int) {
        // Raw mileage is divided by 1000 as a float, so 12345 displays as "12.345".
        findViewById<SettingBar>(R.id.sb_total_mile).setRightText(
            java.lang.String.valueOf(
                mileage.toFloat() / 1000
            )
        );
        // The next step of the chain, answered by onTopControl.
        BleKit.getInstance().queryVersion(SLBleFengniaoWheelchairA4_16QueryInfoType.TopControlSoftware, this)
    }

    override fun onTopControl(versionStr: String?) {
        Logger.d("alex onTopControl versionStr = " + versionStr)
        this@DeviceAboutByFNActivity.top = versionStr
        // The drive version query is answered by onDrive.
        BleKit.getInstance().queryVersion(SLBleFengniaoWheelchairA4_16QueryInfoType.DriveSoftware,this)
    }

    override fun onDrive(versionStr: String?) {
        Logger.d("alex onDrive versionStr = " + versionStr)
        this@DeviceAboutByFNActivity.down = versionStr
        // The checks run in the order A, B, C, so "V2A1C" picks driveA and "V1.2B" picks driveB.
        // With none of these letters, or with null, ddrive keeps its previous value.
        if (versionStr != null && versionStr.contains("A")){
            ddrive = "driveA"
        } else if (versionStr != null && versionStr.contains("B")){
            ddrive = "driveB"
        } else if (versionStr != null && versionStr.contains("C")){
            ddrive = "driveC"
        }
        // Sends both versions joined by a comma, for example "T1.0,D2.0B". The top part is
        // whatever onTopControl last stored.
        deviceAboutByFNViewModel.updateVersion(
            mac,
            1,
            top + "," + down
        )
        // Requests OTA info for the "fengniao" type. The result arrives in the otaVersion observer
        // above.
        otaUpdateViewModel.getOtaVersion(mac, this@DeviceAboutByFNActivity.top, this@DeviceAboutByFNActivity.down, "fengniao")
    }
}
