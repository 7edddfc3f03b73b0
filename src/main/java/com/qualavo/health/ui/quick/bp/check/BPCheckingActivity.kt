/*
 * Runs a blood-pressure measurement from a chair or watch and saves the result. initData picks the
 * device path from the stored dType. The CheckPlayView registered in initView then drives the
 * timed check through onCheckStart, onChecking, onCheckFinish and onCheckCancel, and readings
 * arrive through onBP. The bp field is shared state: null means no reading yet, and a non-null
 * value both ends the timer early and suppresses the failure panel. A reading is handed to the
 * view model for insertion, whose LiveData results either continue into an upload chain or close
 * the screen after two seconds.
 */
package com.qualavo.health.ui.quick.bp.check

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.common.other.DeviceType
import com.qualavo.health.common.view.CheckPlayView
import com.qualavo.health.common.view.CircleProgressBar
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.MediaPlayerUtils
import com.qualavo.health.utils.SPUtil
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.util.Date

@AndroidEntryPoint
class BPCheckingActivity : Hilt_BPCheckingActivity(),
    DeviceListener.OnExchangeModelListener, CheckPlayView.OnCheckListener,
    DeviceListener.IBPCallback {
    /**
     * Latest reading from onBP; cleared at every check start so a retry begins with no result.
     */
    private var bp:IntArray?= null
    private val mBPCheckingViewModel by viewModels<BPCheckingViewModel>()
    /**
     * Mirrors the persisted "voice" preference (default true) and is consulted each time a new
     * prompt clip starts.
     */
    private var isPlay = true

    override fun initVM(): BPCheckingViewModel = mBPCheckingViewModel

    override fun initView() {
        findViewById<CircleProgressBar>(R.id.bp_progress).strokeWidth = DensyUtils.dp2px(this, 20f)
        findViewById<CircleProgressBar>(R.id.bp_progress).percent = 100f
        // Registers this activity as the listener, so the view's timer calls back into the onCheck
        // methods below.
        findViewById<CheckPlayView>(R.id.cpv_check).onCheckPlayListener(DeviceType.DEVICE_TYPE_BP, this)
        isPlay = SPUtil.get(this, "voice", true) as Boolean
        if (isPlay) {
            findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice)
        } else {
            findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice_close)
        }
        // Retry restores the checking panel, hides the failure panel and reruns the
        // device-specific start flow from the beginning.
        findViewById<ShapeButton>(R.id.sb_check_again).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_bp_check).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_bp_check_fail).visibility = View.GONE
            initData()
        }

        // Pauses or resumes the current clip at once and persists the new state, so later prompts
        // and later launches follow it.
        findViewById<ImageView>(R.id.iv_voice).setOnClickListener {
            if (isPlay) {
                MediaPlayerUtils.playPause()
                findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice_close)
            } else {
                MediaPlayerUtils.playContinue()
                findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice)
            }
            isPlay = !isPlay
            SPUtil.put(this@BPCheckingActivity, "voice", isPlay)
        }
    }

    override fun initData() {
        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        // A missing or unknown type falls into the empty else branch, so no check starts.
        dtype = SPUtil.get(this, "dType", 0) as Int?
        when (dtype) {
            DeviceEnum.CHAIR.code -> {
                // checkTime is the full duration used by the progress math in onChecking.
                DeviceType.DEVICE_TYPE_BP.checkTime = 100
                // The chair's timer is not started here; it starts only once onExchangeModel
                // reports app mode.
                BleKit.getInstance().getExchangeModel(this)
            }
            DeviceEnum.WATCH.code -> {
                DeviceType.DEVICE_TYPE_BP.checkTime = 60
                // The watch needs no mode switch, so the timer starts immediately.
                BleKit.getInstance().watchBpCheck(this)
                findViewById<CheckPlayView>(R.id.cpv_check).checkStart()
            }

            else -> {}
        }
    }

    override fun startObserve() {
        mBPCheckingViewModel.run {
            bpStatus.observe(this@BPCheckingActivity){
                it.isError?.let{ it1 ->
                    toast(it1)
                }
                it.isSuccess?.let{
                    Logger.d("上传成功")
                    // After a successful upload, refresh local records, stamp the member set and
                    // store the upload time under a per-uid key.
                    updateLocalData()
                    updateMemberSet(Date().time.toString())
                    SPUtil.putString(this@BPCheckingActivity,"${uid}_uploadtime",Date().time.toString())
                }
            }
            insetSuc.observe(this@BPCheckingActivity){
                if(it){
                    // Per-user cloud setting, default true. When it is on, the inserted reading
                    // continues into the upload chain, which ends through updateSuc. When it is
                    // off, the screen closes here.
                    val cloudSave  = SPUtil.get(this@BPCheckingActivity,"${uid}_cloud",true) as Boolean
                    if(cloudSave){
                        getUnuploadedBP(uid, mac)
                    }else{
                        // The two-second delay keeps the success panel visible. The event is
                        // sticky, so a screen that registers later still receives the refresh.
                        postDelayed({
                            EventBus.getDefault().postSticky("eventbus_update_health_data")
                            MediaPlayerUtils.playStop()
                            findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
                            finish()
                        }, 2000L)
                    }

                }
            }
            updateSuc.observe(this@BPCheckingActivity){
                if(it){
                    postDelayed({
                        EventBus.getDefault().postSticky("eventbus_update_health_data")
                        MediaPlayerUtils.playStop()
                        findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
                        finish()
                    }, 2000L)
                }
            }
        }

    }

    //切换模式的时候返回的结果
    override fun onExchangeModel(isAppModel: Boolean) {
        // If the chair is not in app mode, ask it to switch, with this as the listener. Once it
        // reports app mode, start detection and the timer.
        if(!isAppModel){
            BleKit.getInstance().onExchangeModel(true,this)
        }else{
            BleKit.getInstance().onBPDetect()
            findViewById<CheckPlayView>(R.id.cpv_check).checkStart()
        }
    }

    override fun onCheckStart() {
        bp = null
        MediaPlayerUtils.startMediaMusic(
            this@BPCheckingActivity,
            MediaPlayerUtils.MediaType.MEDIA_TYPE_5,
            null
        )
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }
    }

    override fun onChecking(time: Long) {
        if(null == bp) {
            // sec is the remaining share, so percent ends up as the elapsed share: with checkTime
            // 60 and time 15, sec = 75 and percent = 25.
            val sec = (1 - (time.toFloat() / DeviceType.DEVICE_TYPE_BP.checkTime)) * 100F
            findViewById<CircleProgressBar>(R.id.bp_progress).percent = 100 - sec
            // Only the chair is polled, on even tick values (0, 2, 4, ...).
            if (dtype == DeviceEnum.CHAIR.code && time % 2 == 0L) {
                BleKit.getInstance().onQuireBP(this)
            }
        }else{
            // Once a reading has arrived, the next tick ends the timer early; the isWorking check
            // avoids ending it twice.
            if(findViewById<CheckPlayView>(R.id.cpv_check).isWorking) {
                findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
            }
        }
    }

    override fun onBP(bp: IntArray) {
        // Stored first so that onChecking and onCheckFinish see that a result exists.
        this.bp = bp
        findViewById<LinearLayout>(R.id.ll_bp_check).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_bp_check_success).visibility = View.VISIBLE
        MediaPlayerUtils.startMediaMusic(
            this@BPCheckingActivity,
            MediaPlayerUtils.MediaType.MEDIA_TYPE_6,
            null
        )
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }
        // The insert outcome comes back through insetSuc in startObserve.
        mBPCheckingViewModel.insertBP(uid, mac, bp, 0)
    }

    override fun onCheckCancel() {
        Logger.d( "devuser enter in onCheckCancel")
        // Stops the device side by type: the chair stops BP and leaves app mode; the watch stops
        // all checks.
        when (dtype) {
            DeviceEnum.CHAIR.code -> {
                BleKit.getInstance().onBPStop()
                BleKit.getInstance().onExchangeModel(false)
            }
            DeviceEnum.WATCH.code -> {
                BleKit.getInstance().onStopAllCheck()
            }

            else -> {}
        }
    }

    override fun onCheckFinish() {
        Logger.d( "devuser enter in onCheckFinish")
        findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
        // Only with no reading does the timer's end count as failure; otherwise the success flow
        // started in onBP continues.
        if (null == bp) {
            MediaPlayerUtils.startMediaMusic(
                this@BPCheckingActivity,
                MediaPlayerUtils.MediaType.MEDIA_TYPE_4, null
            )
            if (isPlay) {
                MediaPlayerUtils.playContinue()
            } else {
                MediaPlayerUtils.playPause()
            }
            findViewById<LinearLayout>(R.id.ll_bp_check).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_bp_check_fail).visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Stops the audio and the timer before leaving, so neither keeps running after the screen
        // closes.
        MediaPlayerUtils.playStop()
        findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
        super.onBackPressed()
    }

    override fun getLayoutResId() = R.layout.activity_bpchecking

}
