/*
 * Lets the user view and change a watch's do-not-disturb mode. On start it reads the stored mac
 * and, if that device is connected, asks BleKit for the current mode; the answer arrives in
 * onQueryDBMode and fills the switch and both time rows. Toggling the switch or picking a start or
 * end time sends the whole mode back through setDBMode: the switch state plus all four time
 * fields. onSettingDBMode then toasts the outcome. The four time fields are the shared state that
 * every send reads.
 */
package com.qualavo.health.ui.device.watch

import android.content.Intent
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.TimeSpanDialog
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.hjq.base.BaseDialog
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton

/**
 *  Des: 勿扰模式设置
 */
class NotDisturbActivity : BaseVMActivity<BaseViewModel>(), DeviceListener.OnWatchQueryDBModeListener,
    DeviceListener.OnWatchSettingDBModeListener {

    /**
     * Defaults of 8:00 to 19:00 hold until the watch reports its own times. If the user changes
     * one end before any answer arrives, these defaults are what get sent for the other end.
     */
    private var startHour = 8
    private var startMinute = 0
    private var endHour = 19
    private var endMinute = 0
    override fun getLayoutResId(): Int = R.layout.activity_not_disturb

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun startObserve() {

    }

    override fun initView() {

        // isChecked is read after the click, so the new switch state is sent with the current
        // times. The result comes back in onSettingDBMode.
        findViewById<SwitchButton>(R.id.sb_open).setOnClickListener {
            BleKit.getInstance().setDBMode(findViewById<SwitchButton>(R.id.sb_open).isChecked, startHour, startMinute, endHour, endMinute, this)
        }
        findViewById<SettingBar>(R.id.sb_start_time).setOnClickListener {
            // The lists are rebuilt on each click. The string at index i is just i, so the
            // dialog's selected indices equal the hour and minute values.
            val xHour: ArrayList<String> = ArrayList()
            val yMinute: ArrayList<String> = ArrayList()
            for (i in 0..23) {
                xHour.add(i.toString())
            }
            for (i in 0..59) {
                yMinute.add(i.toString())
            }
            TimeSpanDialog.Builder(this, xHour, yMinute)
                .setHour(startHour, startMinute)
                .setListener(object : TimeSpanDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog, hour1: Int, hour2: Int) {
                        // hour1 and hour2 are the chosen hour and minute indices. Minutes below 10
                        // get a leading zero, so hour 8 with index 7 shows "8：07", using a
                        // full-width colon.
                        if (yMinute[hour2].toInt() < 10) {
                            findViewById<SettingBar>(R.id.sb_start_time).setRightText(xHour[hour1] + "：" + "0" + yMinute[hour2])
                        } else {
                            findViewById<SettingBar>(R.id.sb_start_time).setRightText(xHour[hour1] + "：" + yMinute[hour2])
                        }
                        startHour = xHour[hour1].toInt()
                        startMinute = yMinute[hour2].toInt()
                        // Each pick is sent at once together with the other end's stored time, so
                        // the watch receives a complete window every time.
                        BleKit.getInstance().setDBMode(findViewById<SwitchButton>(R.id.sb_open).isChecked, startHour, startMinute, endHour, endMinute, this@NotDisturbActivity)
                    }
                })
                .show()
        }
        // Works like the start picker but writes endHour, endMinute and the end row.
        findViewById<SettingBar>(R.id.sb_end_time).setOnClickListener {
            val xHour: ArrayList<String> = ArrayList()
            val yMinute: ArrayList<String> = ArrayList()
            for (i in 0..23) {
                xHour.add(i.toString())
            }
            for (i in 0..59) {
                yMinute.add(i.toString())
            }
            TimeSpanDialog.Builder(this, xHour, yMinute)
                .setHour(endHour, endMinute)
                .setListener(object : TimeSpanDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog, hour1: Int, hour2: Int) {
                        if (yMinute[hour2].toInt() < 10) {
                            findViewById<SettingBar>(R.id.sb_end_time).setRightText(xHour[hour1] + "：" + "0" + yMinute[hour2])
                        } else {
                            findViewById<SettingBar>(R.id.sb_end_time).setRightText(xHour[hour1] + "：" + yMinute[hour2])
                        }
                        endHour = xHour[hour1].toInt()
                        endMinute = yMinute[hour2].toInt()
                        BleKit.getInstance().setDBMode(findViewById<SwitchButton>(R.id.sb_open).isChecked, startHour, startMinute, endHour, endMinute, this@NotDisturbActivity)
                    }

                })
                .show()
        }
        findViewById<SettingBar>(R.id.sb_important_remind).setOnClickListener {
            startActivity(Intent(this, ImportantRemindActivity::class.java))
        }
    }

    override fun initData() {
        // If the device stored under "mac" is not connected, no query is sent. The rows keep their
        // layout text and the fields keep their defaults.
        mac = SPUtil.getString(this, "mac")
        if (BleKit.getInstance().isConnect(mac)) {
            BleKit.getInstance().queryDBMode(this)
        } else {
            toast(getString(R.string.app_device_not_connected))
        }

    }

    /**
     * The parameters shadow the fields, which is why "this." is needed. A null leaves the matching
     * field unchanged. A row is rewritten if either of its values arrived, using the merged
     * fields: startHour 22 with a null minute keeps the minute at 0 and shows "22：00".
     */
    override fun onQueryDBMode(open: Boolean, startHour: Int?, startMinute: Int?, endHour: Int?, endMinute: Int?) {
        findViewById<SwitchButton>(R.id.sb_open).isChecked = open
        startHour?.let { this.startHour = startHour }
        startMinute?.let { this.startMinute = it }
        if (startHour != null || startMinute != null) {
            if (this.startMinute < 10) {
                findViewById<SettingBar>(R.id.sb_start_time).setRightText("${this.startHour}：" + "0" + this.startMinute)
            } else {
                findViewById<SettingBar>(R.id.sb_start_time).setRightText("${this.startHour}：${this.startMinute}")
            }
        }
        endHour?.let { this.endHour = endHour }
        endMinute?.let { this.endMinute = it }
        if (endHour != null || endMinute != null) {
            if (this.endMinute < 10) {
                findViewById<SettingBar>(R.id.sb_end_time).setRightText("${this.endHour}：" + "0" + this.endMinute)
            } else {
                findViewById<SettingBar>(R.id.sb_end_time).setRightText("${this.endHour}：${this.endMinute}")
            }
        }
    }

    /**
     * Reports only whether the last setDBMode succeeded. On failure the fields and rows keep the
     * user's choice and are not rolled back.
     */
    override fun onSettingDBMode(success: Boolean) {
        if (success) toast("设置成功")
        else toast("设置失败")
    }
}
