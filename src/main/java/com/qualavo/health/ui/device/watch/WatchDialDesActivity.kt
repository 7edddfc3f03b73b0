/*
 * Shows one watch face passed in the intent and, in "manage" mode, sends it to the connected
 * watch. initData reads the stored mac, the off-screen dial value, the WatchDialBean and the mode.
 * It then fills the image and texts and labels the button for "shop" or "manage". A click sends
 * the face through BleKit, which reports the outcome in onSettingDial.
 */
package com.qualavo.health.ui.device.watch

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.ui.device.watch.bean.WatchDialBean
import com.qualavo.health.utils.SPUtil
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger

/**
 * Intent keys that callers use for the off-screen dial value and the WatchDialBean.
 */
const val OFFSCREENDIAL = "offScreenDial"
const val WATCHDATA = "watchData"

class WatchDialDesActivity : BaseVMActivity<BaseViewModel>(), DeviceListener.OnWatchSettingDialListener {
    private var offScreenDial:Int = 0
    private lateinit var watchData: WatchDialBean
    private var type:String ?= null
    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        findViewById<ShapeButton>(R.id.sb_synchronous).setOnClickListener {
            // The command is sent only in "manage" mode while BleKit reports the stored mac as
            // connected; otherwise a not-connected toast appears.
            if(type == "manage"){
                if(BleKit.instance.isConnect(mac)){
                    // Passing this activity as the callback routes the reply to onSettingDial.
                    BleKit.instance.changeWatchDial(watchData.num,offScreenDial,this);

                }else{
                    toast(getString(R.string.app_device_not_connected))
                }
            }
        }
    }

    override fun initData() {
        mac = SPUtil.getString(this,"mac")
        offScreenDial = intent?.getIntExtra(OFFSCREENDIAL,0)!!
        // The cast throws if the extra is missing or is not a WatchDialBean, so callers must pass
        // one.
        watchData = intent?.getSerializableExtra(WATCHDATA) as WatchDialBean
        type = intent?.getStringExtra("type")
        Logger.d("luxiang offScreenDial $offScreenDial")
        Logger.d("luxiang watchData : $watchData")
        findViewById<ImageView>(R.id.iv_watch_dial).setImageResource(watchData.icon)
        findViewById<TextView>(R.id.tv_watch_name).text = watchData.title
        findViewById<TextView>(R.id.tv_watch_des).text = watchData.des
        if(type == "shop"){
            findViewById<ShapeButton>(R.id.sb_synchronous).text = getString(R.string.str_download)

        }else if(type == "manage"){
            findViewById<ShapeButton>(R.id.sb_synchronous).text = getString(R.string.str_synchronous)

        }
    }

    override fun onBackPressed() {
        // Back reports RESULT_OK with no data.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
    override fun startObserve() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_watch_dial_des
    }

    /**
     * Shows a success or a failure toast, depending on the watch's reply.
     */
    override fun onSettingDial(success: Boolean) {
        if(success){
            toast("设置成功")
        }else{
            toast("设置失败")
        }
    }
}
