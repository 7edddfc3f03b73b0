/*
 * Edits a single watch reminder, held as a ClockBean, and sends it back to the screen that started
 * it. initData reads the page type and any ClockBean from the launching intent, and then fills
 * each row's right-hand text, either with fixed defaults for "Add" or from the bean's fields. Each
 * row's click handler opens a picker dialog and writes the choice into both the row text and the
 * shared clockBean. The confirm button puts the edited bean and the unchanged page type back onto
 * the starting intent and finishes with RESULT_OK.
 */
package com.qualavo.health.ui.device.watch

import android.app.Activity
import android.content.Intent
import com.qualavo.blekit.bean.ClockBean
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.dialog.TimeSpanDialog
import com.qualavo.health.common.dialog.WeeksDialog
import com.qualavo.health.ui.device.watch.bean.WeeksBean
import com.qualavo.widget.layout.SettingBar
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import kotlin.math.pow

const val CLOCKBEAN = "clockBean"
const val PAGETYPE = "pageType"

class SettingClockActivity : BaseVMActivity<BaseViewModel>() {

    /**
     * Page type read from the PAGETYPE extra. Only "Add" is checked; any other value, including
     * null, takes the edit branch. It is returned unchanged on confirm.
     */
    private var type:String? = null

    /**
     * Default reminder that is kept when the intent carries no CLOCKBEAN extra. Every picker
     * mutates this same instance, so the confirm button returns all edits made on the page.
     */
    var clockBean: ClockBean = ClockBean(
        1,
        128,
        12,
        0,
        1,
        5,
        App.CONTEXT.getString(R.string.str_only_one),
        true
    )

    override fun getLayoutResId() = R.layout.activity_setting_clock

    override fun initView() {
        findViewById<SettingBar>(R.id.sb_select_time).setOnClickListener {
            //功能：选择时间
            val hourList: ArrayList<String> = ArrayList<String>()
            val minuteList: ArrayList<String> = ArrayList<String>()
            // Entries are the numbers themselves as text, so a list index equals its value: index
            // 7 is "7".
            for (i in 0..23) {
                hourList.add(i.toString())
            }
            for (i in 0..59) {
                minuteList.add(i.toString())
            }
            // Preselects the wheels with the bean's current hour and minute.
            TimeSpanDialog.Builder(this, hourList, minuteList)
                .setHour(clockBean?.hour!!,clockBean.minute!!)
                .setListener(object : TimeSpanDialog.OnListener{
                    override fun onSelected(dialog: BaseDialog, hour: Int, minute: Int) {
                        // Zero-pads only the minute, not the hour: hour 9 and minute 7 show as
                        // "9：07", hour 9 and minute 30 as "9：30". The separator is a full-width
                        // colon, the same one initData uses.
                        if (minuteList[minute].toInt() < 10){
                            findViewById<SettingBar>(R.id.sb_select_time).setRightText("${hourList[hour]}：0${minuteList[minute]}" )
                        }else{
                            findViewById<SettingBar>(R.id.sb_select_time).setRightText("${hourList[hour]}：${minuteList[minute]}" )
                        }
                        clockBean.hour = hourList[hour].toInt()
                        clockBean.minute = minuteList[minute].toInt()
                    }
                })
                .show()

        }
        findViewById<SettingBar>(R.id.sb_select_cycle).setOnClickListener {
            //功能：选择周期
            val cycleList : ArrayList<String> = arrayListOf(getString(R.string.str_only_one), getString(R.string.str_every_day), getString(R.string.str_custom_day))
            MenuDialog.Builder(this)
                .setList(cycleList)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        // The day field is a bitmask. "Only once" stores 128 and "every day"
                        // stores 255; in both cases the chosen label becomes the cycle text.
                        if (position == 0){
                            clockBean.cycle = data.toString()
                            clockBean.day = 128
                            findViewById<SettingBar>(R.id.sb_select_cycle).setRightText(data)
                        }else if(position == 1){
                            clockBean.cycle = data.toString()
                            clockBean.day = 255
                            findViewById<SettingBar>(R.id.sb_select_cycle).setRightText(data)
                        }else if(position == 2){
                            WeeksDialog.Builder(this@SettingClockActivity)
                                .setList(arrayListOf(
                                    WeeksBean(getString(R.string.str_monday),false,6),
                                    WeeksBean(getString(R.string.str_tuesday),false,5),
                                    WeeksBean(getString(R.string.str_wednesday),false,4),
                                    WeeksBean(getString(R.string.str_thursday),false,3),
                                    WeeksBean(getString(R.string.str_friday),false,2),
                                    WeeksBean(getString(R.string.str_saturday),false,1),
                                    WeeksBean(getString(R.string.str_sunday),false,0),
                                ))
                                .setListener(object : WeeksDialog.OnListener{
                                    override fun onCancel(dialog: BaseDialog?, mDatas: ArrayList<WeeksBean>) {
                                        Logger.d("jsmith 选择周期 mDatas = $mDatas" )
                                        val stringBuffer = StringBuffer()
                                        // Rebuilds the mask from zero by adding 2^index for each
                                        // item that the dialog hands back. Example: Monday and
                                        // Wednesday give 64 + 16 = 80. If nothing is handed back,
                                        // day stays 0. The cycle text is the day titles joined
                                        // with no separator.
                                        clockBean.day = 0
                                        mDatas?.forEach {
                                            clockBean.day += 2.0.pow(it.index.toDouble()).toInt()
                                            stringBuffer.append(it.title)

                                        }
                                        clockBean.cycle = stringBuffer.toString()
                                        Logger.d("jsmith 选择周期 clockBean?.day = ${clockBean.day}" )

                                        // Shows the same concatenated day titles that were stored
                                        // in cycle.
                                        findViewById<SettingBar>(R.id.sb_select_cycle).setRightText(stringBuffer)
                                    }
                                })
                                .show()

                        }
                    }

                    // Cancelling the cycle menu changes neither the bean nor the row text.
                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })
                .show()
        }
        findViewById<SettingBar>(R.id.sb_vib_duration).setOnClickListener {
            //功能：选择震动时长
            val durationList : ArrayList<String> = arrayListOf("5s","10s","15s")
            MenuDialog.Builder(this)
                .setList(durationList)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        findViewById<SettingBar>(R.id.sb_vib_duration).setRightText(data)
                        // Maps the position to seconds in steps of five: 0→5, 1→10, 2→15. This
                        // matches the labels in durationList.
                        clockBean.duration = (position+1)*5
                    }
                })
                .show()
        }
        findViewById<SettingBar>(R.id.sb_tag).setOnClickListener {
            //功能：选择提醒标签
            val tagList : ArrayList<String> = arrayListOf(getString(R.string.str_alarm_clock), getString(R.string.str_water), getString(R.string.str_medicine))
            MenuDialog.Builder(this)
                .setList(tagList)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        findViewById<SettingBar>(R.id.sb_tag).setRightText(data)
                        // Stores the tag as position + 1, so alarm clock is 1, water is 2 and
                        // medicine is 3. initData reads the same numbering back.
                        clockBean.tag = position+1
                    }
                })
                .show()
        }
        findViewById<ShapeButton>(R.id.sb_confirm).setOnClickListener {
            //功能：确定
            val intent: Intent = getIntent()
            Logger.d("jsmith sb_confirm clockBean = ${clockBean}")
            intent.putExtra(CLOCKBEAN, clockBean)
            intent.putExtra(PAGETYPE, type)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        //功能：初始化数据
        type = getIntent()?.getStringExtra(PAGETYPE)
        // Takes the passed-in bean when one exists; otherwise it keeps the default built in the
        // field initializer.
        clockBean = if (getIntent()?.getSerializableExtra(CLOCKBEAN) != null){
            getIntent()?.getSerializableExtra(CLOCKBEAN) as ClockBean
        }else{
            clockBean
        }
        Logger.d("jsmith clockBean = ${clockBean}")

        // In "Add" mode the rows get fixed texts and the bean's fields are not consulted.
        if (type == "Add"){  //添加提醒

            findViewById<SettingBar>(R.id.sb_select_time).setRightText("12：00")
            findViewById<SettingBar>(R.id.sb_select_cycle).setRightText(getString(R.string.str_only_one))
            findViewById<SettingBar>(R.id.sb_vib_duration).setRightText("5s")
            findViewById<SettingBar>(R.id.sb_tag).setRightText(getString(R.string.str_alarm_clock))
        }else{//编辑提醒
            // Same zero-padding rule as the time picker: minute 5 shows as "hour：05".
            if (clockBean.minute < 10) {
                findViewById<SettingBar>(R.id.sb_select_time).setRightText("${clockBean.hour.toString()}：0${clockBean.minute.toString()}")
            }else{
                findViewById<SettingBar>(R.id.sb_select_time).setRightText("${clockBean.hour.toString()}：${clockBean.minute.toString()}")
            }

            // Shows the stored cycle text directly, whether that is a preset label or concatenated
            // day titles.
            findViewById<SettingBar>(R.id.sb_select_cycle).setRightText(clockBean.cycle)
            // Appends "s" to the stored duration in seconds, for example 10 becomes "10s".
            findViewById<SettingBar>(R.id.sb_vib_duration).setRightText("${clockBean.duration.toString()}s")
            // Reverses the position + 1 tag numbering. A tag other than 1, 2 or 3 leaves the row
            // text untouched.
            if (clockBean.tag  == 1){
                findViewById<SettingBar>(R.id.sb_tag).setRightText(getString(R.string.str_alarm_clock))
            }else if (clockBean.tag  == 2){
                findViewById<SettingBar>(R.id.sb_tag).setRightText(getString(R.string.str_water))
            }else if (clockBean.tag  == 3){
                findViewById<SettingBar>(R.id.sb_tag).setRightText(getString(R.string.str_medicine))
            }
        }
    }

    /**
     * Nothing is observed here; all state lives in clockBean and the dialog callbacks.
     */
    override fun startObserve() {
    }

    /**
     * Returns a plain BaseViewModel, because this screen does not load or save anything through a
     * view model.
     */
    override fun initVM(): BaseViewModel = BaseViewModel()
}
