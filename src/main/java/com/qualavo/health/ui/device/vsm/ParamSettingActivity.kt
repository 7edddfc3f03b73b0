/*
 * Shows and changes the bed mode of the Bluetooth device whose address is saved under "mac". On
 * start it loads the saved "bedSetting" into the switch. If Bluetooth is on, it asks the device
 * for its info, and that reply then triggers openAdjust. Tapping the switch sends the opposite
 * mode and saves it at once. onMode later overwrites both the saved value and the switch with what
 * the device reports.
 */
package com.qualavo.health.ui.device.vsm

import android.os.CountDownTimer
import com.qualavo.blekit.bean.BasicParam
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.utils.SPUtil
import com.clj.fastble.BleManager
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_param_setting.*

@AndroidEntryPoint
class ParamSettingActivity : Hilt_ParamSettingActivity(), DeviceListener.OnReadInfoListener,
    DeviceListener.OpenAdjust, DeviceListener.OnModeSetting {

    override fun getLayoutResId(): Int = R.layout.activity_param_setting

    override fun initVM(): BaseViewModel = BaseViewModel()

    private var bedSetting = 0
    private var isMode = false
    private var countDownTimer: CountDownTimer? = null

    override fun initData() {}


    override fun initView() {
        mac = SPUtil.getString(this, "mac")
        // With nothing saved the default is 3, and any non-zero value counts as mode on, so a
        // first launch shows the switch checked.
        bedSetting = (SPUtil.get(this,"bedSetting",3) as Int)
        isMode = bedSetting != 0
        sb_bed_mode.isChecked = isMode

        if (!BleManager.getInstance().isBlueEnable) {
            //请打开蓝牙
            toast(R.string.str_open_ble)
        } else {
            BleKit.getInstance().read(mac, this)

        }

        // The value sent is chosen from isMode before it is flipped: if isMode is true, 0 is sent
        // and saved, and then isMode becomes false.
        sb_bed_mode.setOnClickListener {
            if (isMode) {
                BleKit.getInstance().modeSetting(this, param = 0)
                SPUtil.put(this, "bedSetting",0)
            } else {
                BleKit.getInstance().modeSetting(this, param = 1)
                SPUtil.put(this, "bedSetting",1)
            }
            isMode = !isMode
        }
    }

    /**
     * 读取版本信息，需要连接蓝牙
     */
    override fun readInfo(sta: String, version: String) {
        BleKit.getInstance().openAdjust(onOpen = this)
    }

    /**
     * 参数获取，需连接蓝牙
     */
    override fun onOpen(data: BasicParam, array: ByteArray) {
    }

    /**
     * 呼吸 上床 模式切换
     */
    override fun onMode(data: Int) {
        countDownTimer?.cancel()
        hideDialog()
        Logger.d("mhale onMode data = $data")
        SPUtil.put(this, "bedSetting", data)
        isMode = data != 0
        sb_bed_mode.isChecked = data != 0
    }

    override fun modeSetting(mode: Int) {
        Logger.d("mhale modeSetting mode = $mode")
    }

    override fun startObserve() {

    }

    override fun onDestroy() {
        // Bluetooth teardown and turning notify off run only while this address is still
        // connected.
        if (BleUtil.getInstance().isConnect(mac)) {
            BleManager.getInstance().destroy()
            //取消该设备通知
            BleUtil.getInstance().setNotify(false)
        }
        super.onDestroy()
    }

}
