/*
 * Shows an alarm dialog built from the JSON in the "mqttData" intent extra, which Gson parses into
 * MqttBean. When iscode equals "9-1", the SOS dialog is shown, and each of its four buttons sends
 * the alarm to handleWarningInfo with its own code before finishing. Any other code shows the fall
 * dialog, which only finishes the activity on dismiss. startObserve watches handleWarn, toasts its
 * error text and logs success.
 */
package com.qualavo.health.app

import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.common.dialog.FallAlarmDialog
import com.qualavo.health.common.dialog.SosAlarmDialog
import com.qualavo.health.repository.vm.CommonGetViewModel
import com.qualavo.health.ui.device.bean.MqttBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalDialogActivity: Hilt_GlobalDialogActivity() {

    /**
     * The viewModels() delegate gives an activity-scoped instance, and initVM returns that same
     * object, so the base class and this activity share one view model.
     */
    private val commonGetViewModel:CommonGetViewModel by viewModels()

    override fun initView() {
        val mqttData = intent.getStringExtra("mqttData")
        //解析传来的json数据
        val data = Gson().fromJson<MqttBean>(mqttData, object : TypeToken<MqttBean?>() {}.type)
        Logger.d("tester GlobalDialogActivity data = "+Gson().toJson(data))
        if (data.iscode=="9-1"){
            //sos
            SosAlarmDialog.Builder(this,data)
                .setListener(object : SosAlarmDialog.OnListener {
                    override fun onAlarm() {
                        // The numbers 1 to 4 tell handleWarningInfo which of the four buttons was
                        // pressed.
                        commonGetViewModel.handleWarningInfo(data,1)
                        finish()
                    }

                    override fun onTest(){
                        commonGetViewModel.handleWarningInfo(data,2)
                        finish()
                    }

                    override fun onFalse() {
                        commonGetViewModel.handleWarningInfo(data,3)
                        finish()
                    }

                    override fun onClose() {
                        commonGetViewModel.handleWarningInfo(data,4)
                        finish()
                    }
                })
                .show()
        }else{
            //fall
            FallAlarmDialog.Builder(this,data)
                .setListener(object : FallAlarmDialog.OnListener {
                    override fun onDismiss() {
                        finish()
                    }
                })
                .show()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_global_dialog
    }

    override fun initData() {
    }

    override fun initVM(): CommonGetViewModel {
        return commonGetViewModel
    }

    override fun startObserve() {
        commonGetViewModel.handleWarn.observe(this){
            // Error and success are checked independently, so a state carrying both shows the
            // toast and also logs.
            if (it.isError!=null){
                toast(it.isError)
            }
            if (it.isSuccess!=null){
                Logger.d("tester 处理成功")
            }
        }
    }
}
