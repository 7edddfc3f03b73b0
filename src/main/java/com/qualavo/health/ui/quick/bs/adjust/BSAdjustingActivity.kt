/*
 * Runs a BS calibration screen: initData sends an adjust command over BleKit, using the value and
 * time passed in the intent, while CheckPlayView runs a countdown and voice prompts play. The
 * device answers through watchBsAdjust. Status 0 sets isCalibration and saves the result through
 * the view model, and its observers then chain insert, optional upload, local update and a delayed
 * finish. The isCalibration flag is shared with the countdown callbacks: it ends the countdown
 * early on success, and it turns a countdown that runs out into a failure.
 */
package com.qualavo.health.ui.quick.bs.adjust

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
import com.qualavo.health.utils.MediaPlayerUtils
import com.qualavo.health.utils.SPUtil
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class BSAdjustingActivity : Hilt_BSAdjustingActivity(), CheckPlayView.OnCheckListener,
    DeviceListener.OnBsAdjustListener {


    private val mBSAdjustingViewModel: BSAdjustingViewModel by viewModels()
    /**
     * Only status 0 sets this to true. While it is true, onChecking ends the countdown and
     * onCheckFinish skips the failure panel.
     */
    var isCalibration: Boolean = false
    /**
     * Mirrors the "voice" preference, which defaults to true. Each prompt is resumed or paused to
     * match it right after it starts.
     */
    private var isPlay = true
    private var selectTime = 0
    /**
     * The target value from the intent. It is parsed with toFloat, so text that is not a number
     * throws. When it is null, no adjust or stop command is sent.
     */
    private var value:String? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_bsadjusting
    }

    override fun initVM(): BSAdjustingViewModel {
        return mBSAdjustingViewModel
    }

    override fun initView() {
        findViewById<CheckPlayView>(R.id.cpv_check).onCheckPlayListener(DeviceType.DEVICE_TYPE_BS, this)
        isPlay = SPUtil.get(this, "voice", true) as Boolean
        Logger.d("luxiang isPlay = $isPlay")
        if (isPlay) {
            findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice)
        } else {
            findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice_close)
        }
        // Retry restarts the countdown, swaps the failure panel back to the adjusting panel and
        // resends the adjust command through initData.
        findViewById<ShapeButton>(R.id.sb_adjust_again).setOnClickListener {
            findViewById<CheckPlayView>(R.id.cpv_check).onCheckPlayListener(DeviceType.DEVICE_TYPE_BS, this)
            findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_adjust_fail).visibility = View.GONE
            initData()
        }
        // Pauses or resumes the current prompt, then flips the flag and stores it, so later
        // prompts and later visits keep the choice.
        findViewById<ImageView>(R.id.iv_voice).setOnClickListener {
            if (isPlay) {
                MediaPlayerUtils.playPause()
                findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice_close)

            } else {
                MediaPlayerUtils.playContinue()
                findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice)
            }
            isPlay = !isPlay
            SPUtil.put(this, "voice", isPlay)
        }
    }

    override fun initData() {
        // The view model's insert and upload calls use these uid and mac values.
        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        value = intent.getStringExtra("value")
        // A missing "time" extra becomes 0, and that 0 is still sent to the device.
        selectTime = intent.getIntExtra("time", 0)
        value?.let {
            BleKit.instance.watchBsAdjust(this,it.toFloat(),selectTime)
        }
    }

    override fun startObserve() {
        // Step one of the save chain, which follows a successful insert from watchBsAdjust.
        mBSAdjustingViewModel.insetSuc.observe(this){
            if(it){
                // The per-user "_cloud" flag defaults to true. When it is false, the record stays
                // local and the screen closes 2000 ms later.
                if(SPUtil.get(this,"${uid}_cloud",true) as Boolean){
                    mBSAdjustingViewModel.upLoadAdjust(uid,mac)
                }else{
                    postDelayed({
                        MediaPlayerUtils.playStop()
                        finish()
                    },2000)
                }
            }
        }
        // Upload result. On success it updates local data, records the current epoch milliseconds
        // on the member set and under the user's "_uploadtime" key, and updateSuc then closes the
        // screen.
        mBSAdjustingViewModel.bsAdjustStatus.observe(this) {
            if (it.isError != null) {
                toast(it.isError)
            }
            if (it.isSuccess != null) {
                Logger.d("上传成功")
                mBSAdjustingViewModel.updateLocalData()
                mBSAdjustingViewModel.updateMemberSet("${Date().time}")
                SPUtil.putString(this,"${uid}_uploadtime","${Date().time}")
            }
        }
        // Last step of the upload path: the audio stops and the activity finishes 2000 ms after
        // the update succeeds.
        mBSAdjustingViewModel.updateSuc.observe(this) {
            if (it) {
                postDelayed({
                    MediaPlayerUtils.playStop()
                    finish()
                }, 2000)
            }
        }
    }

    /**
     * Every prompt starts and is then immediately resumed or paused, so playback always follows
     * isPlay.
     */
    override fun onCheckStart() {
        MediaPlayerUtils.startMediaMusic(
            this, MediaPlayerUtils.MediaType.MEDIA_TYPE_3, null
        )
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }
    }

    /**
     * Example: if checkTime were 60 and time 45, progress would be (1 - 0.75) * 100 = 25 and the
     * bar would show 75, the share of time still remaining.
     */
    override fun onChecking(time: Long) {
        if (!isCalibration) {
            // Progress grows as the remaining check time shrinks
            val progress =
                (1 - time.toFloat() / DeviceType.DEVICE_TYPE_BS.checkTime.toFloat()).toFloat() * 100
            findViewById<CircleProgressBar>(R.id.bp_progress).setPercent(100 - progress)
        } else {
            // After a success, the next tick stops a countdown that is still running.
            if (findViewById<CheckPlayView>(R.id.cpv_check).isWorking) {
                findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
            }
        }
    }

    /**
     * Cancelling sends the stop command with the same value and time as the start command.
     */
    override fun onCheckCancel() {
        value?.let {
            BleKit.instance.watchBsStopAdjust(this,it.toFloat(),selectTime)
        }
    }

    /**
     * When the countdown runs out before any success, it is handled like failure status 2 or 3:
     * the failure panel shows and prompt MEDIA_TYPE_0 plays.
     */
    override fun onCheckFinish() {
        findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
        if (!isCalibration) {
            findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_adjust_fail).visibility = View.VISIBLE
            MediaPlayerUtils.startMediaMusic(
                this, MediaPlayerUtils.MediaType.MEDIA_TYPE_0, null
            )
            if (isPlay) {
                MediaPlayerUtils.playContinue()
            } else {
                MediaPlayerUtils.playPause()
            }
        }
    }

    override fun startChecking() {
        findViewById<CheckPlayView>(R.id.cpv_check).checkStart()
    }

    // 0: calibration succeeded; 2 and 3: calibration failed
    override fun watchBsAdjust(status: Int?) {
        Logger.d("luxiang watchBsAdjust status = $status")
        // A null status or any code other than 0, 2 and 3 leaves the screen unchanged.
        when (status) {
            0 -> {
               isCalibration = true
               findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.GONE
               findViewById<RelativeLayout>(R.id.rl_adjust_success).visibility = View.VISIBLE
                MediaPlayerUtils.startMediaMusic(
                    this, MediaPlayerUtils.MediaType.MEDIA_TYPE_2, null
                )
                if (isPlay) {
                    MediaPlayerUtils.playContinue()
                } else {
                    MediaPlayerUtils.playPause()
                }
                // The !! needs value to be set. That holds when the command came from initData,
                // which only sends it for a non-null value.
                mBSAdjustingViewModel.insertAdjust(uid,mac,selectTime.toString(),value!!)
            }
            2 -> {
                isCalibration = false
                findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_adjust_fail).visibility = View.VISIBLE
                MediaPlayerUtils.startMediaMusic(
                    this, MediaPlayerUtils.MediaType.MEDIA_TYPE_0, null
                )
                if (isPlay) {
                    MediaPlayerUtils.playContinue()
                } else {
                    MediaPlayerUtils.playPause()
                }
            }
            // Handled exactly like status 2, except that the code differs.
            3 -> {
                isCalibration = false
                findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_adjust_fail).visibility = View.VISIBLE
                MediaPlayerUtils.startMediaMusic(
                    this, MediaPlayerUtils.MediaType.MEDIA_TYPE_0, null
                )
                if (isPlay) {
                    MediaPlayerUtils.playContinue()
                } else {
                    MediaPlayerUtils.playPause()
                }
            }
        }
    }

    override fun bsEnd() {
    }

    /**
     * Stops the audio and the countdown first, so neither keeps running after the screen closes.
     */
    override fun onBackPressed() {
        MediaPlayerUtils.playStop()
        findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
        super.onBackPressed()
    }
}
