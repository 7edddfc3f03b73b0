/*
 * Shows a device's alarm switches, loads their stored state and saves each change. initView reads
 * the device identifiers, asks the view model for the settings and wires one click handler per
 * switch. startObserve turns the fetch result into the shared deviceSetContent object and the
 * switch states. Every handler then edits that same object. Three switches send it straight to
 * updateDeviceSetting. The other two first send a device command, and the settings update follows
 * only when that command succeeds.
 */
package com.qualavo.health.ui.device.hmb

import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.ui.device.bean.DeviceSetContent
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlarmSettingActivity: Hilt_AlarmSettingActivity() {

    /**
     * Its three results (dsetGet, dsetUpdate, deviceSet) are all consumed in startObserve.
     */
    private val alarmSettingViewModel: AlarmSettingViewModel by viewModels()

    /**
     * Stays null until a fetch returns non-null content. Handlers change fields on this one object
     * in place and then send the whole object.
     */
    private var deviceSetContent: DeviceSetContent? = null

    override fun getLayoutResId(): Int {
       return R.layout.activity_alarm_setting
    }

    override fun initVM(): AlarmSettingViewModel {
        return alarmSettingViewModel
    }

    override fun initData() {
    }

    override fun initView() {
        // mac is the key for the settings fetch and every settings update. handNum is the key only
        // for the device commands.
        handNum = SPUtil.getString(this, "handleNum")
        mac = SPUtil.getString(this, "mac")
        // The answer comes back through dsetGet. Until then deviceSetContent is null, so every
        // click handler changes nothing and sends nothing.
        alarmSettingViewModel.getDeviceSetting(mac)
        findViewById<SwitchButton>(R.id.sb_fall_warn).setOnClickListener {
            // Only 0 and 1 are toggled, for example fall 0 becomes 1 and the switch is checked.
            // Any other value leaves both unchanged, but the update below is still sent.
            if (deviceSetContent?.fall == 0) {
                deviceSetContent?.fall = 1
                findViewById<SwitchButton>(R.id.sb_fall_warn).isChecked = true
            } else if (deviceSetContent?.fall == 1) {
                deviceSetContent?.fall = 0
                findViewById<SwitchButton>(R.id.sb_fall_warn).isChecked = false
            }
            // The whole object is sent, so all other fields go along with the changed one.
            deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
        }
        findViewById<SwitchButton>(R.id.sb_suspected_fall).setOnClickListener {
            if (deviceSetContent?.suspectedFall == 0) {
                deviceSetContent?.suspectedFall = 1
                findViewById<SwitchButton>(R.id.sb_suspected_fall).isChecked = true
            } else if (deviceSetContent?.suspectedFall == 1) {
                deviceSetContent?.suspectedFall = 0
                findViewById<SwitchButton>(R.id.sb_suspected_fall).isChecked = false
            }
            deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
        }

        findViewById<SwitchButton>(R.id.sb_relieve_fall).setOnClickListener {
            if (deviceSetContent?.relieveFall == 0) {
                deviceSetContent?.relieveFall = 1
                findViewById<SwitchButton>(R.id.sb_relieve_fall).isChecked = true
            } else if (deviceSetContent?.relieveFall == 1) {
                deviceSetContent?.relieveFall = 0
                findViewById<SwitchButton>(R.id.sb_relieve_fall).isChecked = false
            }
            deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
        }

        // These two switches are applied through a device command instead of the settings update
        findViewById<SwitchButton>(R.id.sb_no_one).setOnClickListener {
            // The field changes only locally here. It is saved once deviceSet reports success. For
            // example, noOne 0 becomes 1, command 3105 goes out with 1, and then the full settings
            // are updated.
            if (deviceSetContent?.noOne == 0) {
                deviceSetContent?.noOne = 1
                findViewById<SwitchButton>(R.id.sb_no_one).isChecked = true
                alarmSettingViewModel.setDeviceCommand(handNum, 3105, 1)
            } else if (deviceSetContent?.noOne == 1) {
                deviceSetContent?.noOne = 0
                findViewById<SwitchButton>(R.id.sb_no_one).isChecked = false
                alarmSettingViewModel.setDeviceCommand(handNum, 3105, 0)
            }
        }
        findViewById<SwitchButton>(R.id.sb_activity).setOnClickListener {
            if (deviceSetContent?.activity == 0) {
                deviceSetContent?.activity = 1
                findViewById<SwitchButton>(R.id.sb_activity).isChecked = true
                alarmSettingViewModel.setDeviceCommand(handNum, 3106,1 )
            } else if (deviceSetContent?.activity == 1) {
                deviceSetContent?.activity = 0
                findViewById<SwitchButton>(R.id.sb_activity).isChecked = false
                alarmSettingViewModel.setDeviceCommand(handNum, 3106,0)
            }
        }

    }

    override fun startObserve() {
        // Errors are shown as a toast. Success fills the model and the switches.
        alarmSettingViewModel.dsetGet.observe(this) {
            it.isError?.let {
                toast(it)
            }
            it.isSuccess?.let {
                Logger.d("luxiang dsetGet = ${Gson().toJson(it)}")
                // Null content clears all five switches and leaves deviceSetContent unchanged. If
                // no earlier fetch succeeded, the handlers stay inert.
                if (it.get("content").isJsonNull) {
                    findViewById<SwitchButton>(R.id.sb_fall_warn).isChecked = false
                    findViewById<SwitchButton>(R.id.sb_suspected_fall).isChecked = false
                    findViewById<SwitchButton>(R.id.sb_relieve_fall).isChecked = false
                    findViewById<SwitchButton>(R.id.sb_no_one).isChecked = false
                    findViewById<SwitchButton>(R.id.sb_activity).isChecked = false

                } else {
                    val type = object : TypeToken<DeviceSetContent>() {}.type
                    // The object is rebuilt from this JSON. The switches below read the raw JSON
                    // instead, and each is checked only when its value equals 1.
                    deviceSetContent = Gson().fromJson(it.get("content"),type) as DeviceSetContent


                    Logger.d("luxiang dsetGet data = ${Gson().toJson(deviceSetContent)}")
                    findViewById<SwitchButton>(R.id.sb_fall_warn).isChecked = it.get("content").asJsonObject.get("fall").asInt == 1
                    findViewById<SwitchButton>(R.id.sb_suspected_fall).isChecked = it.get("content").asJsonObject.get("suspectedFall").asInt == 1
                    findViewById<SwitchButton>(R.id.sb_relieve_fall).isChecked = it.get("content").asJsonObject.get("relieveFall").asInt == 1
                    findViewById<SwitchButton>(R.id.sb_no_one).isChecked = it.get("content").asJsonObject.get("noOne").asInt == 1
                    findViewById<SwitchButton>(R.id.sb_activity).isChecked = it.get("content").asJsonObject.get("activity").asInt == 1
                }
            }
        }
        // A successful settings update only shows a confirmation toast.
        alarmSettingViewModel.dsetUpdate.observe(this) {
            it.isError?.let {
                toast(it)
            }
            it.isSuccess?.let {
                toast("设置成功")
            }
        }
        alarmSettingViewModel.deviceSet.observe(this) {
            it.isError?.let {
                toast(it)
            }
            it.isSuccess?.let {
                // Finishes the command path for noOne and activity by saving the already-toggled
                // object with the settings update.
                deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
            }
        }
    }
}
