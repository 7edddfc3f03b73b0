/*
 * Shows and edits a watch's timed detection schedule: an on/off switch, heart-rate and
 * blood-oxygen checkboxes, an interval picked from a menu and a time slot edited in
 * TimeSlotActivity. initData reads the saved mac and, when that device is connected, queries the
 * watch; onQueryTimedDetection then copies the reply into the fields and views. Every later edit
 * sends the whole current state back through settingTimedDetection, so the fields below must stay
 * in step with the views, and onSettingTimedDetection reports the outcome with a toast. While the
 * device is not connected, each action shows a toast instead.
 */
package com.qualavo.health.ui.device.watch

import android.content.Intent
import android.view.View
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.utils.SPUtil
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.activity_time_detection.*

class TimeDetectionActivity : BaseVMActivity<BaseViewModel>(),
    DeviceListener.OnWatchQueryTimedDetectionListener,DeviceListener.OnWatchSettingTimedDetectionListener {

    // When true, updateUI shows the start-end range; when false it shows the fixed all-day label.
    private var all = false
    // These defaults give 8:00-19:00 until the watch reply or TimeSlotActivity replaces them.
    private var startHour:Int = 8
    private var startMinute:Int = 0
    private var endHour:Int =19
    private var endMinute:Int = 0
    // An index from 1 to 4 into the menu list, not a number of hours: 1 stands for "0.5" and 4 for
    // "6".
    private var time:Int = 1

    override fun getLayoutResId(): Int = R.layout.activity_time_detection

    override fun initView() {
        updateUI()
        // The switch forces both checkboxes to its own state before the settings are sent, so
        // turning it off also clears heart rate and blood oxygen.
        sb_open.setOnClickListener {
            if (sb_open.isChecked){
                cb_hr.setChecked(true)
                cb_bo.setChecked(true)
            }else{
                cb_hr.setChecked(false)
                cb_bo.setChecked(false)
            }
            if (BleKit.getInstance().isConnect(mac)){
                BleKit.getInstance().settingTimedDetection(sb_open.isChecked,all,startHour,startMinute,endHour,endMinute,time,cb_hr.isChecked,cb_bo.isChecked,this)
            }else{
                toast(getString(R.string.app_device_not_connected))
            }
        }
        sb_time.setOnClickListener(View.OnClickListener {
            // This list must keep the same order as the one in onQueryTimedDetection, so a stored
            // index maps back to the same label.
            val list = arrayListOf("0.5", "1", "3", "6")

            MenuDialog.Builder(this)
                .setList(list)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        sb_time.setRightText(data+(" ")+getString(R.string.str_hour))
                        // Menu positions start at zero, so picking "3" at position 2 stores time
                        // 3.
                        time = position + 1
                        if (BleKit.getInstance().isConnect(mac)){
                            BleKit.getInstance().settingTimedDetection(sb_open.isChecked,all,startHour,startMinute,endHour,endMinute,time,cb_hr.isChecked,cb_bo.isChecked,this@TimeDetectionActivity)
                        }else{
                            toast(getString(R.string.app_device_not_connected))
                        }
                    }
                    override fun onCancel(dialog: BaseDialog?) {}
                })
                .show()
        })
        sb_time_slot.setOnClickListener {
            // The current slot is passed in so the editor opens with it, and the same extra keys
            // are read back from the result.
            startActivityForResult(
                Intent(this, TimeSlotActivity::class.java).apply {
                    putExtra("all",all)
                    putExtra("startHour",startHour)
                    putExtra("startMinute",startMinute)
                    putExtra("endHour",endHour)
                    putExtra("endMinute",endMinute)
                },
                object :  BaseActivity.OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // Fields change only on RESULT_OK; a missing extra falls back to false or
                        // 0.
                        if (resultCode == RESULT_OK){
                            all = data?.getBooleanExtra("all", false)!!
                            startHour = data?.getIntExtra("startHour",0)!!
                            startMinute = data?.getIntExtra("startMinute",0)!!
                            endHour = data?.getIntExtra("endHour",0)!!
                            endMinute = data?.getIntExtra("endMinute",0)!!
                            Logger.d("luxiang onActivityResult all : $all")
                            // The label is refreshed before sending, so the slot on screen matches
                            // what goes to the watch.
                            updateUI()
                            if (BleKit.getInstance().isConnect(mac)){
                                BleKit.getInstance().settingTimedDetection(sb_open.isChecked,all,startHour,startMinute,endHour,endMinute,time,cb_hr.isChecked,cb_bo.isChecked,this@TimeDetectionActivity)
                            }else{
                                toast(getString(R.string.app_device_not_connected))
                            }
                        }
                    }
                })
        }
        cb_hr.setOnClickListener {
            // Both checked turns the switch on and both cleared turns it off; one of each leaves
            // the switch as it was.
            if (cb_hr.isChecked && cb_bo.isChecked){
                sb_open.isChecked = true
            }else if (!cb_hr.isChecked && !cb_bo.isChecked){
                sb_open.isChecked = false
            }
            if (BleKit.getInstance().isConnect(mac)){
                BleKit.getInstance().settingTimedDetection(sb_open.isChecked,all,startHour,startMinute,endHour,endMinute,time,cb_hr.isChecked,cb_bo.isChecked,this)
            }else{
                toast(getString(R.string.app_device_not_connected))
            }
        }
        // Mirrors the heart-rate handler, so either checkbox keeps the switch in step.
        cb_bo.setOnClickListener {
            if (cb_hr.isChecked && cb_bo.isChecked){
                sb_open.isChecked = true
            }else if (!cb_hr.isChecked && !cb_bo.isChecked){
                sb_open.isChecked = false
            }
            if (BleKit.getInstance().isConnect(mac)){
                BleKit.getInstance().settingTimedDetection(sb_open.isChecked,all,startHour,startMinute,endHour,endMinute,time,cb_hr.isChecked,cb_bo.isChecked,this)
            }else{
                toast(getString(R.string.app_device_not_connected))
            }
        }
    }
    // Minutes below 10 get a leading zero and hours never do; for example 8:5 to 19:0 shows
    // "8:05-19:00".
    fun updateUI(){
        if (all){
            if (startMinute<10&&endMinute<10){
                sb_time_slot.setRightText(startHour.toString()+":0"+startMinute+"-"+endHour+":0"+endMinute)
            }else if (startMinute<10){
                sb_time_slot.setRightText(startHour.toString()+":0"+startMinute+"-"+endHour+":"+endMinute)
            }else if (endMinute<10){
                sb_time_slot.setRightText(startHour.toString()+":"+startMinute+"-"+endHour+":0"+endMinute)
            }else{
                sb_time_slot.setRightText(startHour.toString()+":"+startMinute+"-"+endHour+":"+endMinute)
            }
        }else{
            sb_time_slot.setRightText("全天")
        }
    }
    override fun initData() {
        // mac is set here, and every click handler in initView reads it when it runs.
        mac = SPUtil.getString(this,"mac")
        if (BleKit.getInstance().isConnect(mac)){
            BleKit.getInstance().queryTimedDetection(this)
        }else{
            toast(getString(R.string.app_device_not_connected))
        }
    }

    override fun initVM() = BaseViewModel()

    override fun startObserve() {

    }

    // The fields are set before updateUI, so the label shows the slot the watch reported.
    override fun onQueryTimedDetection(open: Boolean,timeOpen: Boolean,startHour: Int,startMinute: Int,endHour: Int,endMinute: Int,time: Int,hrOpen: Boolean,boOpen: Boolean) {
        sb_open.isChecked = open
        all = timeOpen
        this.startHour=startHour
        this.startMinute=startMinute
        this.endHour=endHour
        this.endMinute=endMinute
        updateUI()
        cb_hr.isChecked = hrOpen
        cb_bo.isChecked = boOpen
        Logger.d("luxiang onQueryTimedDetection time : $time")
        val list = arrayListOf("0.5", "1", "3", "6")
        // time 只能是 1~4，对应 list 的下标，其他值直接提示错误
        if (time != 1 && time != 2 && time != 3 && time != 4) {
            // An out-of-range value leaves this.time and the interval label unchanged, even though
            // the switch, slot and checkboxes above were already updated.
            toast("手表time："+time+"错误")
            return
        }
        // Valid indexes 1 to 4 map to list positions 0 to 3; for example time 3 shows "3" followed
        // by the hour unit.
        sb_time.setRightText(list[time-1]+(" ")+getString(R.string.str_hour))
        this.time = time
    }
    override fun onSettingTimedDetection(success: Boolean) {
        // The toast reports whether the watch accepted the settings sent by any of the handlers
        // above.
        if (success){
            toast("设置成功")
        }else{
            toast("设置失败")
        }
    }

}
