/*
 * Shows seven on/off alarm switches for the device whose mac is read through SPUtil, and keeps
 * them in step with a cached DeviceSetContent. initView reads the mac, starts a settings fetch and
 * wires each switch. startObserve turns the fetch result into both the cached object and the
 * switch states. Each tap flips one 0/1 field of that cached object and sends the whole object
 * through updateDeviceSetting, so taps only take effect after non-null content has loaded.
 */
package com.qualavo.health.ui.device.vsm

import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.ui.device.bean.DeviceSetContent
import com.qualavo.health.ui.device.hmb.AlarmSettingViewModel
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlarmSettingByVSMActivity : Hilt_AlarmSettingByVSMActivity() {
    /**
     * Supplies both the dsetGet fetch result and the update call, and is handed to the base class
     * through initVM.
     */
    private val alarmSettingViewModel: AlarmSettingViewModel by viewModels()
    /**
     * Last loaded settings. This stays null until a fetch returns non-null content; while it is
     * null the click handlers neither change it nor send an update.
     */
    private var deviceSetContent: DeviceSetContent? = null

    override fun getLayoutResId() = R.layout.activity_alarm_setting_by_vsmactivity

    override fun initVM() = alarmSettingViewModel

    override fun initView() {

        // mac comes from the base class and is reused by every later update, so it must be set
        // before the fetch and the clicks.
        mac = SPUtil.getString(this@AlarmSettingByVSMActivity, "mac")
        alarmSettingViewModel.getDeviceSetting(mac)
        findViewById<SwitchButton>(R.id.sb_out_bed).setOnClickListener {
            // 0.equals compares against the boxed value, so a null field or a null
            // deviceSetContent matches neither branch. Example: leaveBed 0 becomes 1 and the
            // switch is checked, while a value of 2 stays 2.
            if (0.equals(deviceSetContent?.leaveBed)) {
                deviceSetContent?.leaveBed = 1
                findViewById<SwitchButton>(R.id.sb_out_bed).isChecked = true
            } else if (1.equals(deviceSetContent?.leaveBed)) {
                deviceSetContent?.leaveBed = 0
                findViewById<SwitchButton>(R.id.sb_out_bed).isChecked = false
            }
            // The whole object is sent, not just the changed field, so every other switch's last
            // loaded value goes along with it.
            deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
        }

        // Same 0/1 toggle and full-object update as the leave-bed switch, applied to lowScore.
        findViewById<SwitchButton>(R.id.sb_score_too_low).setOnClickListener {
            if (0.equals(deviceSetContent?.lowScore)) {
                deviceSetContent?.lowScore = 1
                findViewById<SwitchButton>(R.id.sb_score_too_low).isChecked = true
            } else if (1.equals(deviceSetContent?.lowScore)) {
                deviceSetContent?.lowScore = 0
                findViewById<SwitchButton>(R.id.sb_score_too_low).isChecked = false
            }
            deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
        }

        // Same toggle pattern, applied to lateSleep.
        findViewById<SwitchButton>(R.id.sb_sleep_too_later).setOnClickListener {
            if (0.equals(deviceSetContent?.lateSleep)) {
                deviceSetContent?.lateSleep = 1
                findViewById<SwitchButton>(R.id.sb_sleep_too_later).isChecked = true
            } else if (1.equals(deviceSetContent?.lateSleep)) {
                deviceSetContent?.lateSleep = 0
                findViewById<SwitchButton>(R.id.sb_sleep_too_later).isChecked = false
            }
            deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
        }

        // Same toggle pattern, applied to breathAbnormal.
        findViewById<SwitchButton>(R.id.sb_breath_abnormal).setOnClickListener {
            if (0.equals(deviceSetContent?.breathAbnormal)) {
                deviceSetContent?.breathAbnormal = 1
                findViewById<SwitchButton>(R.id.sb_breath_abnormal).isChecked = true
            } else if (1.equals(deviceSetContent?.breathAbnormal)) {
                deviceSetContent?.breathAbnormal = 0
                findViewById<SwitchButton>(R.id.sb_breath_abnormal).isChecked = false
            }
            deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
        }

        // Same toggle pattern, applied to hrAbnormal.
        findViewById<SwitchButton>(R.id.sb_hr_abnormal).setOnClickListener {
            if (0.equals(deviceSetContent?.hrAbnormal)) {
                deviceSetContent?.hrAbnormal = 1
                findViewById<SwitchButton>(R.id.sb_hr_abnormal).isChecked = true
            } else if (1.equals(deviceSetContent?.hrAbnormal)) {
                deviceSetContent?.hrAbnormal = 0
                findViewById<SwitchButton>(R.id.sb_hr_abnormal).isChecked = false
            }
            deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
        }

        // Same toggle pattern, applied to shortSleep.
        findViewById<SwitchButton>(R.id.sb_sleep_too_short).setOnClickListener {
            if (0.equals(deviceSetContent?.shortSleep)) {
                deviceSetContent?.shortSleep = 1
                findViewById<SwitchButton>(R.id.sb_sleep_too_short).isChecked = true
            } else if (1.equals(deviceSetContent?.shortSleep)) {
                deviceSetContent?.shortSleep = 0
                findViewById<SwitchButton>(R.id.sb_sleep_too_short).isChecked = false
            }
            deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
        }

        // Same toggle pattern, applied to sleepReport.
        findViewById<SwitchButton>(R.id.sb_sleep_report).setOnClickListener {
            if (0.equals(deviceSetContent?.sleepReport)) {
                deviceSetContent?.sleepReport = 1
                findViewById<SwitchButton>(R.id.sb_sleep_report).isChecked = true
            } else if (1.equals(deviceSetContent?.sleepReport)) {
                deviceSetContent?.sleepReport = 0
                findViewById<SwitchButton>(R.id.sb_sleep_report).isChecked = false
            }
            deviceSetContent?.let { it1 -> alarmSettingViewModel.updateDeviceSetting(mac, it1) }
        }
    }

    override fun startObserve() {
        // An error result is shown as a toast. A success result is a JSON object whose content
        // member holds the settings.
        alarmSettingViewModel.dsetGet.observe(this) {
            it.isError?.run {
                toast(this)
            }
            it.isSuccess?.let {
                Logger.d("tester dsetGet = ${Gson().toJson(it)}")
                // JSON null content turns every switch off but leaves deviceSetContent unchanged,
                // so if nothing was loaded earlier, taps still do nothing.
                if (it.get("content").isJsonNull) {
                    findViewById<SwitchButton>(R.id.sb_out_bed).isChecked = false
                    findViewById<SwitchButton>(R.id.sb_score_too_low).isChecked = false
                    findViewById<SwitchButton>(R.id.sb_sleep_too_later).isChecked = false
                    findViewById<SwitchButton>(R.id.sb_breath_abnormal).isChecked = false
                    findViewById<SwitchButton>(R.id.sb_hr_abnormal).isChecked = false
                    findViewById<SwitchButton>(R.id.sb_sleep_too_short).isChecked = false
                    findViewById<SwitchButton>(R.id.sb_sleep_report).isChecked = false

                } else {
                    val setType = object : TypeToken<DeviceSetContent>() {}.type
                    // This caches the parsed object that the click handlers later mutate and send.
                    deviceSetContent = Gson().fromJson(it.get("content"), setType)

                    Logger.d("tester dsetGet data = ${Gson().toJson(deviceSetContent)}")

                    // Switch states are read from the raw JSON rather than the parsed object. Only
                    // exactly 1 checks a switch, so both 0 and 2 show off.
                    findViewById<SwitchButton>(R.id.sb_out_bed).isChecked =
                        it.get("content").asJsonObject.get("leaveBed").asInt == 1
                    findViewById<SwitchButton>(R.id.sb_score_too_low).isChecked =
                        it.get("content").asJsonObject.get("lowScore").asInt == 1
                    findViewById<SwitchButton>(R.id.sb_sleep_too_later).isChecked =
                        it.get("content").asJsonObject.get("lateSleep").asInt == 1
                    findViewById<SwitchButton>(R.id.sb_breath_abnormal).isChecked =
                        it.get("content").asJsonObject.get("breathAbnormal").asInt == 1
                    findViewById<SwitchButton>(R.id.sb_hr_abnormal).isChecked =
                        it.get("content").asJsonObject.get("hrAbnormal").asInt == 1
                    findViewById<SwitchButton>(R.id.sb_sleep_too_short).isChecked =
                        it.get("content").asJsonObject.get("shortSleep").asInt == 1
                    findViewById<SwitchButton>(R.id.sb_sleep_report).isChecked =
                        it.get("content").asJsonObject.get("sleepReport").asInt == 1
                }
            }
        }
    }

    /**
     * Nothing is loaded here; the fetch starts in initView, and its result arrives in
     * startObserve.
     */
    override fun initData() {
    }
}
