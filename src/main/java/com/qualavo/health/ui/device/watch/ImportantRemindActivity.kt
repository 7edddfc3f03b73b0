/*
 * Mirrors the watch's message alert switches for SMS, calls and WeChat, and writes changes back to
 * it. initData reads the stored mac and, if the watch is connected, queries the current settings.
 * onQueryMessage sets the three switches and keeps the system flag, which has no switch on this
 * screen. Each switch click sends all three states plus the stored system flag in one
 * settingMessage call, and onSettingMessage toasts the outcome.
 */
package com.qualavo.health.ui.device.watch

import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener.OnWatchQueryMessageListener
import com.qualavo.blekit.model.DeviceListener.OnWatchSettingMessageListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.utils.SPUtil
import kotlinx.android.synthetic.main.activity_important_remind.*

class ImportantRemindActivity : BaseVMActivity<BaseViewModel>(),OnWatchQueryMessageListener, OnWatchSettingMessageListener {

    override fun getLayoutResId(): Int {
        return R.layout.activity_important_remind
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // All three listeners send the same full set of states, so one setting is never sent
        // alone; the other two go with whatever their switches currently show.
        sb_sb_sms_alerts_open.setOnClickListener {
            if(BleKit.getInstance().isConnect(mac)){
                BleKit.getInstance().settingMessage(
                    sb_sb_sms_alerts_open.isChecked,
                    sb_call_remind_open.isChecked,
                    sb_wechart_remind_open.isChecked,
                    system,
                    this
                )
            }else{
                toast(getString(R.string.app_device_not_connected))
            }
        }

        sb_call_remind_open.setOnClickListener {
            if(BleKit.getInstance().isConnect(mac)){
                BleKit.getInstance().settingMessage(
                    sb_sb_sms_alerts_open.isChecked,
                    sb_call_remind_open.isChecked,
                    sb_wechart_remind_open.isChecked,
                    system,
                    this
                )
            }else{
                toast(getString(R.string.app_device_not_connected))
            }
        }

        sb_wechart_remind_open.setOnClickListener {
            if(BleKit.getInstance().isConnect(mac)){
                BleKit.getInstance().settingMessage(
                    sb_sb_sms_alerts_open.isChecked,
                    sb_call_remind_open.isChecked,
                    sb_wechart_remind_open.isChecked,
                    system,
                    this
                )
            }else{
                toast(getString(R.string.app_device_not_connected))
            }
        }
    }

    // False until a query reply arrives; if the watch was not connected at start, false is what
    // every later settingMessage call sends.
    private var system = false
    override fun initData() {
        // The click listeners check the connection with this same mac.
        mac = SPUtil.getString(this, "mac")
        if(BleKit.getInstance().isConnect(mac)){
            BleKit.getInstance().queryMessage(this)
        }else{
            toast(getString(R.string.app_device_not_connected))
        }
    }

    override fun startObserve() {
    }

    override fun onQueryMessage(smsOpen: Boolean, callOpen: Boolean, wechatOpen: Boolean, systemOpen: Boolean) {
        sb_sb_sms_alerts_open.isChecked = smsOpen
        sb_call_remind_open.isChecked = callOpen
        sb_wechart_remind_open.isChecked = wechatOpen
        system = systemOpen
    }

    override fun onSettingMessage(success: Boolean) {
        // Only a toast reports the result; a failure does not revert the switches.
        if(success){
            toast("设置成功")
        }else{
            toast("设置失败")
        }
    }

}
