/*
 * Gives a test screen for a watch, with one button per watch command sent through the BleKit
 * singleton. Each button passes the activity itself as the listener, so every result comes back to
 * one of the override methods below. The startObserve method reads the stored device list from the
 * view model and keeps the MAC address and handle number of a type-2 device. The second-connect
 * button and the connection poll later use those values. The onDestroy method cancels the poll and
 * stops all checks on the device.
 */
package com.qualavo.health.ui.quick.ecg

import android.widget.Button
import android.widget.ImageView
import androidx.activity.viewModels
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.CommandType
import com.qualavo.blekit.model.DeviceListener.IBOCallback
import com.qualavo.blekit.model.DeviceListener.IBPCallback
import com.qualavo.blekit.model.DeviceListener.IECGCallback
import com.qualavo.blekit.model.DeviceListener.IHRCallback
import com.qualavo.blekit.model.DeviceListener.OnBatteryLevelListener
import com.qualavo.blekit.model.DeviceListener.OnBoCheckListener
import com.qualavo.blekit.model.DeviceListener.OnBpAdjustListener
import com.qualavo.blekit.model.DeviceListener.OnBpCheckListener
import com.qualavo.blekit.model.DeviceListener.OnBsAdjustListener
import com.qualavo.blekit.model.DeviceListener.OnBsCheckListener
import com.qualavo.blekit.model.DeviceListener.OnHealthDataListener
import com.qualavo.blekit.model.DeviceListener.OnHrCheckListener
import com.qualavo.blekit.model.DeviceListener.OnTpCheckListener
import com.qualavo.blekit.model.DeviceListener.OnWatchConnectedListener
import com.qualavo.blekit.model.DeviceListener.OnWatchEcgDataListener
import com.qualavo.blekit.model.DeviceListener.OnWatchOneCheckDataListener
import com.qualavo.blekit.model.DeviceListener.OnWatchTimeListener
import com.qualavo.blekit.model.DeviceListener.OnWatchUnbindListener
import com.qualavo.blekit.util.DataUtil.covertDecimalToHex
import com.qualavo.health.R
import com.blankj.utilcode.util.ThreadUtils.SimpleTask
import com.blankj.utilcode.util.ThreadUtils.executeByCachedAtFixRate
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The class implements every listener and callback interface that the BleKit calls below take, so
 * `this` can be passed to each of them.
 */
@AndroidEntryPoint
class WatchECGCheckingActivity : Hilt_WatchECGCheckingActivity(),
    OnWatchConnectedListener,
    IECGCallback,
    OnWatchUnbindListener,
    OnWatchTimeListener,
    OnHrCheckListener,
    OnHealthDataListener,
    OnBpCheckListener,
    OnBsCheckListener,
    OnBoCheckListener,
    OnTpCheckListener,
    OnBpAdjustListener,
    OnBsAdjustListener,
    OnBatteryLevelListener,
    IHRCallback,
    IBPCallback,
    IBOCallback,
    OnWatchOneCheckDataListener, OnWatchEcgDataListener {


    /**
     * Created through Hilt, and scoped to this activity by the viewModels delegate.
     */
    private val watchECGCheckingViewModel: WatchECGCheckingViewModel by viewModels()
    private var simpleTask: SimpleTask<Void?>? = null
    /**
     * Stays empty until the device observer in startObserve assigns it, so pressing second connect
     * earlier sends an empty handle.
     */
    private var num = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_watch_ecgchecking
    }

    override fun initVM(): WatchECGCheckingViewModel {
        return watchECGCheckingViewModel
    }

    override fun initData() {

    }

    override fun initView() {
        findViewById<Button>(R.id.bt_second_connect).setOnClickListener {
            // Reconnects with the stored handle number. The result arrives through connectSuc.
            BleKit.getInstance().onSecondConnect(
                num,
                this
            )
        }
        findViewById<Button>(R.id.bt_unbind)
            .setOnClickListener { BleKit.getInstance().onWatchUnBind(this) }

        findViewById<Button>(R.id.bt_time_setting)
            .setOnClickListener {
                // 设置手环的时间为当前时间
                val currentTime = Date().time / 1000
                Logger.d("BleUtil time = $currentTime")
                // The seconds value is turned into a hex string, passed with width argument 4,
                // before being sent with SET_TIME.
                val dateHex = covertDecimalToHex(currentTime, 4)
                Logger.d("BleUtil str = $dateHex")
                BleKit.getInstance().setWatchTime(
                    CommandType.SET_TIME,
                    dateHex, this
                )
            }

        findViewById<Button>(R.id.bt_battery)
            .setOnClickListener { BleKit.getInstance().getBatteryLevel(this) }

        findViewById<Button>(R.id.bt_hr_check)
            .setOnClickListener { BleKit.getInstance().watchHrCheck(this) }

        findViewById<Button>(R.id.bt_one_check)
            .setOnClickListener {
                BleKit.getInstance().watchOneCheck(
                    this
                )
            }

        findViewById<Button>(R.id.bt_ecg_check).setOnClickListener {
            // The activity is registered as the ECG listener, with 30 as the second argument.
            BleKit.getInstance().watchEcgCheck(
                this,
                30
            )
        }

        findViewById<Button>(R.id.bt_bp_check)
            .setOnClickListener { BleKit.getInstance().watchBpCheck(this) }

        findViewById<Button>(R.id.bt_bs_check)
            .setOnClickListener { BleKit.getInstance().watchBsCheck(this) }

        findViewById<Button>(R.id.bt_bo_check)
            .setOnClickListener { BleKit.getInstance().watchBoCheck(this) }

        findViewById<Button>(R.id.bt_tp_check)
            .setOnClickListener { BleKit.getInstance().watchTpCheck(this) }

        findViewById<Button>(R.id.bt_bp_adjust)
            .setOnClickListener {
                // 血压校准
                BleKit.getInstance().watchBpAdjust(
                    this,
                    105,
                    88,
                    56
                )
            }

        findViewById<Button>(R.id.bt_bs_adjust)
            .setOnClickListener {
                // 血糖校准
                BleKit.getInstance().watchBsAdjust(this, 0.0f, 98)
            }

        findViewById<Button>(R.id.bt_get_health_data).setOnClickListener {
            // Requests all stored health data. Results arrive through the health callback.
            BleKit.getInstance().watchQuireAll(this)
        }

        findViewById<Button>(R.id.bt_get_ecg_data).setOnClickListener {
            BleKit.getInstance().watchQuireEcg(this)
        }
    }

    override fun startObserve() {
        watchECGCheckingViewModel.devices.observe(this) {
            // Returns early on a null or empty list, so mac and num keep their earlier values.
            if (it.isNullOrEmpty()) return@observe
            // Every device is checked, so when several have type 2, the last one in the list wins.
            for (device in it) {
                if (2 == device.type) {
                    mac = device.deviceMac
                    num = device.handleNumber
                }
            }
        }
    }

    private fun startInterval() {
        // The task object is built only once and then reused by later calls.
        if (simpleTask == null) {
            simpleTask = object : SimpleTask<Void?>() {
                override fun doInBackground(): Void? {
                    // Each run checks the current mac value and switches the status icon between
                    // the inline and outline images.
                    if (BleKit.getInstance().isConnect(mac)) {
                        Logger.d("luxiang isConnect")
                        findViewById<ImageView>(R.id.iv_status).setImageResource(R.mipmap.ic_inline)
                    } else {
                        Logger.d("luxiang isNotConnect")
                        findViewById<ImageView>(R.id.iv_status).setImageResource(R.mipmap.ic_outline)
                    }
                    return null
                }

                // The background step always returns null, so there is no result to handle.
                override fun onSuccess(result: Void?) {}
            }
        }
        // Schedules the task on a cached pool, first after 200 ms and then every 1000 ms, until it
        // is cancelled.
        executeByCachedAtFixRate(
            simpleTask!!,
            200L,
            1000L,
            TimeUnit.MILLISECONDS
        )
    }


    override fun OnBattery(vo: Int?) {
    }


    override fun charging() {
    }

    override fun connectSuc(isSuccess: Boolean) {

    }

    override fun startChecking() {
    }

    override fun health(hr: Int?, sbp: Int?, dbp: Int?, bo: Int?, bs: Float?) {
    }

    override fun onUnbind(isSuccess: Boolean) {
    }

    override fun hrCheck() {
    }

    override fun bsCheck(bs: Float?) {
    }

    override fun onHR(hr: Int) {
    }

    override fun boCheck() {
    }

    override fun bpCheck(bp: IntArray?) {
    }

    override fun tpCheck() {
    }

    override fun onBP(bp: IntArray?) {
    }

    override fun watchBpAdjust(status: Int?) {
    }
    
    override fun watchBsAdjust(status: Int?) {
    }
    
    override fun onOneCheck() {
    }
    
    override fun onBO(bo: Int) {
    }
    
    override fun onEcgData() {
    }
    
    override fun onEcg(ecg: List<Int>?) {
    }

    override fun isSuccess(isSuccess: Boolean) {
    }

    override fun onDestroy() {
        // Cancelling stops the fixed-rate repeats. Clearing the field lets a later startInterval
        // build a new task.
        if (simpleTask != null) {
            simpleTask!!.cancel()
            simpleTask = null
        }

        // Stops all running device checks before the activity is torn down, so measurements do not
        // outlive the screen.
        BleKit.getInstance().onStopAllCheck()
        super.onDestroy()
    }

    override fun bpEnd() {}

    override fun bsEnd() {}
}
