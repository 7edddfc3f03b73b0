/*
 * Shows one watch setting screen, chosen by the TYPE extra: a sleep-detection switch, or the
 * sedentary reminder with its active window and a lunch no-disturb window. initData reads the
 * type, sets the title and asks BleKit for the watch's current state. The query callbacks fill the
 * switches, the time labels and the cached hour and minute fields. The click handlers in initView
 * read those same fields and send settings back through BleKit, and the setting callbacks report
 * the result as a toast. A setting sent before the query answers uses the default field values.
 */
package com.qualavo.health.ui.device.watch

import android.view.View
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.TimeSpanDialog
import com.qualavo.health.ui.device.view.bean.EnumWatchFuc
import com.hjq.base.BaseDialog
import kotlinx.android.synthetic.main.activity_sleep_detection.*

/**
 * 手表睡眠监测 / 久坐提醒设置页，由 TYPE 决定显示哪一种
 */
class CommonFuncActivity: BaseVMActivity<BaseViewModel>() ,DeviceListener.OnWatchQueryLSRMListener,
    DeviceListener.OnWatchQuerySleepListener,
    DeviceListener.OnWatchSettingSleepListener,DeviceListener.OnWatchSettingLSRMListener{

    companion object {
        /**
         * Intent extra key. Its value is compared with EnumWatchFuc.SD.value and
         * EnumWatchFuc.LSRM.value to pick the mode.
         */
        const val TYPE = "type"
    }

    private var type: String? =null
    // Reminder window, 8:00 to 19:00 by default. onQueryLSRM overwrites it with the watch's
    // values, and the two time pickers change it.
    var startHour = 8
    var startMinute = 0
    var endHour = 19
    var endMinute = 0

    // Lunch no-disturb window, 12:00 to 14:00 by default. Only onQueryLSRM changes it; this screen
    // has no picker for it. It is resent unchanged with every reminder setting.
    var _startHour = 12
    var _startMinute = 0
    var _endHour = 14
    var _endMinute = 0

    override fun initView() {


        sb_start_time.setOnClickListener {
            // Each list holds string forms of 0..23 or 0..59, so a dialog index equals its value.
            // For example, index 7 gives "7", which toInt turns back into 7.
            val hourArray = ArrayList<String>()
            val minuteArray = ArrayList<String>()
            for (i in 0..23) {
                hourArray.add("$i")
            }
            for (i in 0..59) {
                minuteArray.add("$i")
            }
            TimeSpanDialog.Builder(this,hourArray, minuteArray).setHour(startHour, startMinute)
                .setListener(object : TimeSpanDialog.OnListener {
                    override fun onSelected(
                        dialog: BaseDialog,
                        hour: Int,
                        minute: Int) {
                        // Minutes below 10 get a leading zero, so 8 and 5 show as "8：05". The hour
                        // is never padded, and the separator is a fullwidth colon.
                        if(minuteArray[minute].toInt() < 10){
                            sb_start_time.leftText = "${hourArray[hour]}：0${minuteArray[minute]}"
                        }else{
                            sb_start_time.leftText = "${hourArray[hour]}：${minuteArray[minute]}"
                        }
                        startHour = hourArray[hour].toInt()
                        startMinute = minuteArray[minute].toInt()
                        // setSedentaryReminder takes the whole configuration, so every field is
                        // sent along with the new start time. Both switch states are read live
                        // from the views.
                        BleKit.instance.setSedentaryReminder(sb_open.isChecked,startHour,startMinute,endHour,endMinute,sb_lunch_not_disturb_open.isChecked,_startHour,_startMinute,_endHour,_endMinute,this@CommonFuncActivity)
                    }
                })
                .show()
        }

        sb_end_time.setOnClickListener {
            val hourArray = ArrayList<String>()
            val minuteArray = ArrayList<String>()
            for (i in 0..23) {
                hourArray.add("$i")
            }
            for (i in 0..59) {
                minuteArray.add("$i")
            }
            // Works like the start picker, but it preselects the current end time and writes
            // endHour and endMinute.
            TimeSpanDialog.Builder(this,hourArray, minuteArray).setHour(endHour, endMinute)
                .setListener(object : TimeSpanDialog.OnListener {
                    override fun onSelected(
                        dialog: BaseDialog,
                        hour: Int,
                        minute: Int) {
                        if(minuteArray[minute].toInt() < 10){
                            sb_end_time.leftText = "${hourArray[hour]}：0${minuteArray[minute]}"
                        }else{
                            sb_end_time.leftText = "${hourArray[hour]}：${minuteArray[minute]}"
                        }
                        endHour = hourArray[hour].toInt()
                        endMinute = minuteArray[minute].toInt()
                        BleKit.instance.setSedentaryReminder(sb_open.isChecked,startHour,startMinute,endHour,endMinute,sb_lunch_not_disturb_open.isChecked,_startHour,_startMinute,_endHour,_endMinute,this@CommonFuncActivity)
                    }
                })
                .show()
        }


        // In reminder mode, toggling shows or hides the time settings and its description, then
        // resends the full reminder. In any other mode, only the sleep flag is sent.
        sb_open.setOnClickListener{
            if(type == EnumWatchFuc.LSRM.value){
                if (sb_open.isChecked){
                    sll_lsrm_setting.visibility = View.VISIBLE
                    tv_lsrm_des.visibility = View.VISIBLE
                }else{
                    sll_lsrm_setting.visibility = View.GONE
                    tv_lsrm_des.visibility = View.GONE
                }
                BleKit.instance.setSedentaryReminder(sb_open.isChecked,startHour,startMinute,endHour,endMinute,sb_lunch_not_disturb_open.isChecked,_startHour,_startMinute,_endHour,_endMinute,this)
            }else{
                BleKit.instance.setSleep(sb_open.isChecked,this)
            }
        }

        // Sends the full reminder configuration with the new lunch switch state, whatever the
        // current type is. The lunch window comes from the cached underscore fields.
        sb_lunch_not_disturb_open.setOnClickListener{
            BleKit.instance.setSedentaryReminder(sb_open.isChecked,startHour,startMinute,endHour,endMinute,sb_lunch_not_disturb_open.isChecked,_startHour,_startMinute,_endHour,_endMinute,this)
        }
    }

    override fun initData() {
        // If the extra matches neither value, no title is set and no query is issued.
        type = intent.getStringExtra(TYPE)
        if(type == EnumWatchFuc.SD.value){
            title = getString(R.string.str_sleep_detection)
            BleKit.instance.querySleep(this)
        }else if(type == EnumWatchFuc.LSRM.value){
            title = getString(R.string.str_long_sit_remind)
            BleKit.instance.querySedentaryReminder(this)
        }
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun startObserve() {
    }

    // A null argument leaves the matching cached value untouched. The lunch label is rebuilt only
    // when both lunch minutes are present. It uses the cached hours, so a null hour keeps the
    // default: with minutes 30 and 0 and null hours, it reads "12:30到14:00不要提醒我".
    override fun onQueryLSRM(open: Boolean, startHour: Int?, startMinute: Int?, endHour: Int?, endMinute: Int?, _open: Boolean, _startHour: Int?, _startMinute: Int?, _endHour: Int?, _endMinute: Int?) {

        if (_startHour != null) {
            this._startHour = _startHour
        }
        if (_startMinute != null) {
            this._startMinute = _startMinute
        }
        if (_endHour != null) {
            this._endHour = _endHour
        }
        if (_endMinute != null) {
            this._endMinute = _endMinute
        }
        if(_startMinute!= null && _endMinute!= null){
            val startTime = if(_startMinute < 10) "${this._startHour}:0${_startMinute}" else "${this._startHour}:${_startMinute}"
            val endTime = if(_endMinute < 10) "${this._endHour}:0${_endMinute}" else "${this._endHour}:${_endMinute}"
            tv_lunch_not_disturb.text = "${startTime}到${endTime}不要提醒我"
        }



        // The checked states are set in code. The visibility below mirrors sb_open the same way
        // its click handler does.
        sb_lunch_not_disturb_open.isChecked = _open

        sb_open.isChecked = open
        if(open) {
            sll_lsrm_setting.visibility = View.VISIBLE
            tv_lsrm_des.visibility = View.VISIBLE
        }else{
            sll_lsrm_setting.visibility = View.GONE
            tv_lsrm_des.visibility = View.GONE
        }

        // A time label is refreshed only when its minute is non-null. A reported hour with a null
        // minute updates the field, but the label keeps its old text.
        if (startHour != null) {
            this.startHour = startHour
        }
        if (startMinute != null) {
            this.startMinute = startMinute
            if(startMinute < 10){
                sb_start_time.leftText = "${this.startHour}：0${startMinute}"
            }else{
                sb_start_time.leftText = "${this.startHour}：${startMinute}"
            }
        }
        if (endHour != null) {
            this.endHour = endHour
        }
        if (endMinute != null) {
            this.endMinute = endMinute
            if(endMinute < 10){
                sb_end_time.leftText = "${this.endHour}：0${endMinute}"
            }else{
                sb_end_time.leftText = "${this.endHour}：${endMinute}"
            }
        }
    }

    // In sleep mode only the switch is restored; the watch reports no times for it.
    override fun onQuerySleep(open: Boolean) {
        sb_open.isChecked = open
    }

    // Both setting callbacks only show a success or failure toast. They leave the switches as the
    // user set them, even when the watch reports failure.
    override fun onSettingSleep(success: Boolean) {
        if(success){
            toast("设置成功")
        }else{
            toast("设置失败")
        }
    }

    override fun onSettingLSRM(success: Boolean) {
        if(success){
            toast("设置成功")
        }else{
            toast("设置失败")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_sleep_detection
    }

}
