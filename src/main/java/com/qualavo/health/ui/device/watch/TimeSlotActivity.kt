/*
 * Lets the user edit a start and an end time of day plus an on/off switch, and hands them back to
 * the caller on Back. initView seeds the fields from the launching intent's extras, shows the
 * times on two setting bars and wires a time picker to each bar. Picker choices and switch toggles
 * change only the fields and labels. onBackPressed then writes the fields into the same intent
 * under the companion keys and returns it as RESULT_OK, so nothing is reported before Back.
 */
package com.qualavo.health.ui.device.watch

import android.app.Activity
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.TimeSpanDialog
import com.qualavo.widget.layout.SettingBar
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton

class TimeSlotActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * Switch state, read from the intent, updated by user toggles and returned under ALL.
     */
    private var all:Boolean = false
    /**
     * initView replaces these initial values with the extras, and a missing extra yields 0 rather
     * than 8 or 19.
     */
    var startHour : Int? = 8
    var startMinute : Int? = 0
    var endHour : Int? = 19
    var endMinute : Int? = 0
    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initView() {
        all = intent.getBooleanExtra(ALL, false)
        startHour = intent.getIntExtra(SH, 0)
        startMinute = intent.getIntExtra(SM, 0)
        endHour = intent.getIntExtra(EH, 0)
        endMinute = intent.getIntExtra(EM, 0)
        Logger.d("luxiang initView all : $all")

        findViewById<SwitchButton>(R.id.sb_open).isChecked = all
        // Minutes below 10 get a leading zero but hours never do, and the separator is a
        // full-width colon: 8 and 5 show as 8：05, 19 and 30 as 19：30.
        if(startMinute!!<10){
            findViewById<SettingBar>(R.id.sb_start_time).setLeftText("${startHour}：0$startMinute")

        }else{
            findViewById<SettingBar>(R.id.sb_start_time).setLeftText("${startHour}：$startMinute")

        }
        if(endMinute!!<10){
            findViewById<SettingBar>(R.id.sb_end_time).setLeftText("${endHour}：0$endMinute")

        }else{
            findViewById<SettingBar>(R.id.sb_end_time).setLeftText("${endHour}：$endMinute")

        }
        findViewById<SwitchButton>(R.id.sb_open).setOnCheckedChangeListener { view, isChecked ->
            Logger.d("luxiang setOnCheckedChangeListener isChecked : $isChecked")
            all = isChecked
        }
        findViewById<SettingBar>(R.id.sb_start_time).setOnClickListener {
            val hours: ArrayList<String> = ArrayList() //实现一个选择时分的对话框
            val minutes: ArrayList<String> = ArrayList()
            // Each item's text equals its index (index 7 holds "7"), so picker indices and parsed
            // values coincide.
            for (i in 0..23) {
                hours.add("" + i)
            }
            for (i in 0..59) {
                minutes.add("" + i)
            }
            // setHour preselects the currently stored start time.
            TimeSpanDialog.Builder(this, hours, minutes)
                .setHour(startHour!!,startMinute!!)
                .setListener(object : TimeSpanDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog, hour: Int, minute: Int) {
                        // hour and minute are list indices; the chosen strings are padded as in
                        // initView and parsed back to Ints for the fields.
                        if( minutes[minute].toInt()<10){
                            findViewById<SettingBar>(R.id.sb_start_time).setLeftText(hours[hour] + "：0" + minutes[minute]);

                        }else{
                            findViewById<SettingBar>(R.id.sb_start_time).setLeftText(hours[hour] + "：" + minutes[minute]);

                        }
                        startHour = hours[hour].toInt()
                        startMinute = minutes[minute].toInt()
                    }
                }).show()
        }
        findViewById<SettingBar>(R.id.sb_end_time).setOnClickListener {
            val hours: ArrayList<String> = ArrayList() //实现一个选择时分的对话框
            val minutes: ArrayList<String> = ArrayList()
            for (i in 0..23) {
                hours.add("" + i)
            }
            for (i in 0..59) {
                minutes.add("" + i)
            }
            // Same picker as the start bar, but preselected with and writing to the end fields.
            TimeSpanDialog.Builder(this, hours, minutes)
                .setHour(endHour!!,endMinute!!)
                .setListener(object : TimeSpanDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog, hour: Int, minute: Int) {
                        if(minutes[minute].toInt()<10){
                            findViewById<SettingBar>(R.id.sb_end_time).setLeftText(hours[hour] + "：0" + minutes[minute]);

                        }else {
                            findViewById<SettingBar>(R.id.sb_end_time).setLeftText(hours[hour] + "：" + minutes[minute]);

                        }
                        endHour = hours[hour].toInt()
                        endMinute = minutes[minute].toInt()
                    }
                }).show()
        }
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // The launching intent is reused as the result, so the caller's other extras come back
        // alongside the updated ones.
        val intent = intent
        intent.putExtra(ALL, all)
        intent.putExtra(SH,startHour)
        intent.putExtra(SM,startMinute)
        intent.putExtra(EH,endHour)
        intent.putExtra(EM,endMinute)
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun startObserve() {
    }

    override fun getLayoutResId(): Int = R.layout.activity_time_slot

    companion object {
        /**
         * These keys serve both for the extras read in initView and for the result extras.
         */
        const val ALL = "all"
        const val SH = "startHour"
        const val SM = "startMinute"
        const val EH = "endHour"
        const val EM = "endMinute"



    }
}
