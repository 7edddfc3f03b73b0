/*
 * Asks the watch to reveal itself and shows a 10-second search screen with a radar animation,
 * switching to a "not found" view if the watch does not answer. A Handler posts message 1001 every
 * second and decrements mCountDown. Reaching 0 stops the loop and calls unFindDevice, while
 * onFindWatch stops it early and shows FindWatchDialog. When the watch is disconnected, the
 * re-search button shows a dialog, starts a 7-second timer and sends sendA1. A confirm(true) reply
 * cancels that timer and restarts the find sequence, and the timer running out hides the dialog
 * and reports a connection failure. onDestroy cancels both timers.
 */
package com.qualavo.health.ui.device.watch

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener.OnWatchConnectListener
import com.qualavo.blekit.model.DeviceListener.OnWatchFindWatchListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.FindWatchDialog
import com.qualavo.health.utils.SPUtil
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.activity_find_watch.*
import java.lang.ref.WeakReference

/**
 * 寻找手表
 */
class FindWatchActivity : BaseVMActivity<BaseViewModel>(), OnWatchFindWatchListener ,OnWatchConnectListener{

    override fun getLayoutResId(): Int {
        return R.layout.activity_find_watch
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * Seconds left in the current search, reset to 10 before every restart so each search lasts
     * about ten seconds.
     */
    private var mCountDown = 10
    private var mHandler: MyHandler? = null
    private var findWatchDialog: FindWatchDialog.Builder? = null

    private fun setTimer() {
        // Cancelling first means repeated taps never leave two timers running whose onFinish would
        // each hide the dialog and toast.
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(1000 * 7.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    Logger.d("demo health millisUntilFinished = $millisUntilFinished")
                }
                override fun onFinish() {
                    //倒计时结束，提示连接失败
                    hideDialog()
                    toast(R.string.app_device_connected_fail)
                }
            }
        countDownTimer!!.start()
        // 开始倒计时
    }

    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        // mac decides the connection checks, and handNum is used only in the reconnect request
        // sent from the re-search button.
        mac = SPUtil.getString(this, "mac")
        handNum = SPUtil.getString(this, "handleNum")
        mHandler = MyHandler(this)
        if(BleKit.getInstance().isConnect(mac)){
            //设备寻回手表
            BleKit.getInstance().findWatch(true, this)
        }else{
            toast(getString(R.string.app_device_not_connected))
        }
        //发送消息，延迟一秒发送
        mHandler?.sendEmptyMessageDelayed(1001, 1000)
        searchDevice()

        reSearchSB.setOnClickListener {
            if(BleKit.getInstance().isConnect(mac)){
                //设备寻回手表
                BleKit.getInstance().findWatch(true, this)
                // Removing the pending 1001 before posting a new one keeps a single loop running;
                // two chains would decrement mCountDown twice per second.
                mHandler?.removeMessages(1001)
                mCountDown = 10
                //发送消息，延迟一秒发送
                mHandler?.sendEmptyMessageDelayed(1001, 1000)
                searchDevice()
            }else{
                showDialog(null)
                setTimer()
                BleKit.getInstance().sendA1(false, mac, handNum, this)
            }
        }
    }

    /**
     * As an inner class it drives the outer mHandler and mCountDown directly.
     */
    inner class MyHandler(activity: Activity) : Handler() {
        //持有Activity的弱引用
        private var mActivity = WeakReference<Activity>(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1001 -> {
                    // The next tick is posted before decrementing. When the count hits 0 after ten
                    // ticks, that just-posted message is removed, which ends the loop.
                    mHandler?.sendEmptyMessageDelayed(1001, 1000)
                    mCountDown--
                    if (mCountDown == 0) {
                        mHandler?.removeMessages(1001)
                        mCountDown = 10

                        unFindDevice()
                    }
                }
            }
        }
    }

    override fun isConnect(mac: String?) {

    }

    /**
     * The number argument is not used. A false result leaves the dialog and the 7-second timer
     * running, so the timer ends that attempt.
     */
    override fun confirm(b: Boolean,number:String) {
        if (b) {
            countDownTimer?.cancel()
            hideDialog()
            mHandler?.removeMessages(1001)
            mCountDown = 10
            //连接成功发起寻回手表
            //设备寻回手表
            BleKit.getInstance().findWatch(true, this)
            //发送消息，延迟一秒发送
            mHandler?.sendEmptyMessageDelayed(1001, 1000)
            searchDevice()
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
    }

    override fun useDataBinding(): Boolean {
        return false
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        // Passing null clears every pending message, so the 1001 loop cannot touch views after the
        // activity is destroyed.
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun searchDevice() {
        searching_device.visibility = View.VISIBLE
        searching_device_over.visibility = View.GONE
        connect_device.visibility = View.GONE
        searchDeviceRadarView.startRippleAnimation()
    }

    private fun unFindDevice() {
        // Sets the activity title to the search-device string as the screen switches to the
        // not-found view.
        title = getString(R.string.str_search_device)
        searchDeviceRadarView.stopRippleAnimation()
        searching_device.visibility = View.GONE
        not_find_device.visibility = View.VISIBLE
        connect_device.visibility = View.GONE
    }

    /**
     * Stopping the countdown here keeps unFindDevice from replacing the screen while the found
     * dialog is shown.
     */
    override fun onFindWatch() {
        mHandler?.removeMessages(1001)
        mCountDown = 10
        findWatchDialog = FindWatchDialog.Builder(this)
        findWatchDialog?.show()
    }

}
