/*
 * Runs a blood-pressure calibration screen for either a chair or a watch, chosen by the stored
 * "dType". On the chair path, initData gives the intent's AdjustBean to the view model and asks
 * BleKit for the exchange model. onExchangeModel then switches the device to app mode if needed
 * and sends the user data. onUserData starts device calibration and the CheckPlayView countdown,
 * onChecking drives the progress bar and polls readings, and onCheck records a success. The watch
 * path sends values from the intent and reacts to status codes in watchBpAdjust. After a success,
 * the view model's insert and upload LiveData chain in startObserve ends by stopping the sound and
 * closing the screen after two seconds.
 */
package com.qualavo.health.ui.quick.bp.adjust

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.util.DataUtil
import com.qualavo.health.R
import com.qualavo.health.common.other.DeviceType
import com.qualavo.health.common.view.CheckPlayView
import com.qualavo.health.common.view.CircleProgressBar
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.health.bean.AdjustBean
import com.qualavo.health.ui.health.bean.AdjustBeanByWatch
import com.qualavo.health.utils.MediaPlayerUtils
import com.qualavo.health.utils.SPUtil
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class BPAdjustingActivity : Hilt_BPAdjustingActivity(), DeviceListener.OnExchangeModelListener,
    CheckPlayView.OnCheckListener, DeviceListener.OnCheckCallback ,DeviceListener.OnBpAdjustListener{

    /**
     * Chair calibration input read from the "adjust_chair" extra; its gender, age, height, weight,
     * sbp and dbp are sent to the device in onExchangeModel.
     */
    private var chairAdjust: AdjustBean? = null
    /**
     * Watch calibration input from the "adjust_watch" extra; its hp, lp and bp values are sent
     * both to start and to stop the watch calibration.
     */
    private var watchAdjust: AdjustBeanByWatch? = null

    private val mBPAdjustingViewModel: BPAdjustingViewModel by viewModels()

    /**
     * Voice preference loaded from key "voice" (default true) and saved on each toggle; every
     * sound start checks it to choose between continue and pause.
     */
    private var isPlay = true

    override fun getLayoutResId(): Int = R.layout.activity_bpadjusting

    override fun initView() {
        // Binds this activity as the check listener for the BP type; the retry button binds it
        // again before initData restarts the flow.
        findViewById<CheckPlayView>(R.id.cpv_check).onCheckPlayListener(DeviceType.DEVICE_TYPE_BP, this)
        isPlay = SPUtil.get(this, "voice", true) as Boolean
        Logger.d("jdoe isPlay = $isPlay")
        if (isPlay) {
            findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice)
        } else {
            findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice_close)
        }
        // Retry swaps the failure panel for the progress panel and reruns initData, which starts
        // the device flow from the beginning.
        findViewById<ShapeButton>(R.id.sb_adjust_again).setOnClickListener {
            findViewById<CheckPlayView>(R.id.cpv_check).onCheckPlayListener(DeviceType.DEVICE_TYPE_BP, this)
            findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_adjust_fail).visibility = View.GONE
            initData()
        }
        findViewById<ImageView>(R.id.iv_voice).setOnClickListener {
            // Pauses or resumes the current sound, then flips and saves the flag so later sound
            // starts and the next screen honour it.
            if (isPlay) {
                MediaPlayerUtils.playPause()
                findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice_close)
            }else{
                MediaPlayerUtils.playContinue()
                findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice)
            }
            isPlay = !isPlay
            SPUtil.put(this,"voice",isPlay)
        }
    }

    override fun initData() {
        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        // This device type selects the branch in initData, onChecking and onCheckCancel; any other
        // value starts nothing.
        dtype = SPUtil.get(this, "dType", 0) as Int?
        chairAdjust = intent.getSerializableExtra("adjust_chair") as AdjustBean?
        watchAdjust = intent.getSerializableExtra("adjust_watch") as AdjustBeanByWatch?
        Logger.d("jdoe chairAdjust = ${Gson().toJson(chairAdjust)}")
        Logger.d("jdoe watchAdjust = ${Gson().toJson(watchAdjust)}")
        when (dtype) {
            DeviceEnum.CHAIR.code -> {
                // checkTime is the countdown length that onChecking divides by; setting it here
                // changes the shared DEVICE_TYPE_BP value for every reader.
                DeviceType.DEVICE_TYPE_BP.checkTime = 100
                mBPAdjustingViewModel.setData(chairAdjust, uid)
                // The chair path continues asynchronously in onExchangeModel once the device
                // reports its mode.
                BleKit.getInstance().getExchangeModel(this)
            }
            DeviceEnum.WATCH.code -> {
                // Watch calibration is sent only when the extra was supplied; without it the
                // screen stays on the progress panel and nothing starts.
                if (watchAdjust != null) {
                    DeviceType.DEVICE_TYPE_BP.checkTime = 100
                    BleKit.getInstance().watchBpAdjust(this, watchAdjust!!.hp, watchAdjust!!.lp, watchAdjust!!.bp)
                }
            }
        }
    }

    override fun initVM(): BPAdjustingViewModel {
        return mBPAdjustingViewModel
    }

    override fun startObserve() {
        val viewModel = mBPAdjustingViewModel
        // A successful upload calls updateLocalData, then stores the current epoch milliseconds
        // both through updateMemberSet and under "<uid>_uploadtime".
        viewModel.bpAdjustStatus.observe(this) { it ->
            it.isError?.let { ex ->
                toast(ex)
            }
            it.isSuccess?.let {
                Logger.d("上传成功")
                viewModel.updateLocalData()
                viewModel.updateMemberSet("${Date().time}")
                SPUtil.putString(this, "${uid}_uploadtime", "${Date().time}")
            }
        }
        viewModel.setUserInfo.observe(this) {
            it.isError?.let { ex ->
                toast(ex)
            }
            it.isSuccess?.let {
                Logger.d("设置成功")
            }
        }
        // insetSuc fires after the calibration row is stored. If the per-user "_cloud" preference
        // is true (the default), unuploaded data is requested and closing is left to updateSuc.
        // Otherwise the screen stops the sound and closes after 2000 ms.
        viewModel.insetSuc.observe(this) {
            if (it) {
                val cloud = SPUtil.get(this, "${uid}_cloud", true) as Boolean
                if (cloud) {
                    viewModel.getUnuploadedData(uid, mac)
                }else{
                    postDelayed({
                        MediaPlayerUtils.playStop()
                        finish()
                    }, 2000)
                }
            }
        }
        viewModel.updateSuc.observe(this) {
            if (it) {
                postDelayed({
                    MediaPlayerUtils.playStop()
                    finish()
                }, 2000)
            }
        }
    }

    /**
     * 切换模式回调
     *
     */
    override fun onExchangeModel(isAppModel: Boolean) {
        // The device is not yet in app mode, so a switch is requested with this listener, and the
        // callback returns here with true.
        if (!isAppModel) {
            BleKit.getInstance().onExchangeModel(true, this)
        } else {
            // The flag is reset before a new calibration so that onChecking animates and
            // onCheckFinish reports failure unless onCheck succeeds.
            isCalibration = false
            // Gender is sent as "0" only when it equals the female string; any other value,
            // including null, sends "1".
            BleKit.getInstance().onBPUserData(
                if (chairAdjust?.gender == getString(R.string.str_female)) "0" else "1",
                chairAdjust?.age,
                chairAdjust?.height,
                chairAdjust?.weight,
                "${chairAdjust?.sbp}",
                "${chairAdjust?.dbp}",
                this
            )
        }
    }

    /**
     * 血压计设置个人信息状态回调
     */
    override fun onUserData(isSuccess: Boolean) {
        // On success, device calibration is started and the countdown begins 200 ms later. On
        // failure, the failure panel is shown and a running countdown is ended.
        if (isSuccess) {
            BleKit.getInstance().onBPCalibration()
            postDelayed({
                findViewById<CheckPlayView>(R.id.cpv_check).checkStart()
            }, 200)
        } else {
            findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_adjust_fail).visibility = View.VISIBLE
            if (findViewById<CheckPlayView>(R.id.cpv_check).isWorking) {
                findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
            }
        }
    }

    override fun onCheckStart() {
        // MEDIA_TYPE_3 starts with the countdown and is paused at once when voice is off, so the
        // player matches the state the toggle expects.
        MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_3, null)
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        }else{
            MediaPlayerUtils.playPause()
        }
    }

    /**
     * Set true by onCheck(true) or watch status 0, and false on a new chair start, a failed check
     * or watch status 2 or 3. It decides whether a countdown tick animates or ends the countdown.
     */
    var isCalibration = false
    override fun onChecking(time: Long) {
        // After a successful calibration, the next tick ends the countdown instead of updating the
        // bar.
        if (!isCalibration) {
            // progress1 reduces to time / checkTime * 100; with checkTime 100 and time = 30,
            // progress is 70 and the bar shows 30.
            val progress = (1 - time.toFloat() / (DeviceType.DEVICE_TYPE_BP.checkTime)) * 100
            val progress1 = 100 - progress
            findViewById<CircleProgressBar>(R.id.bp_progress).setPercent(progress1)
            // The chair is queried for a reading only on even values of time, so every other tick.
            if (dtype == DeviceEnum.CHAIR.code && time % 2 == 0L) {
                BleKit.getInstance().onQuireBP()
            }
        } else if (findViewById<CheckPlayView>(R.id.cpv_check).isWorking) {
            findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
        }
    }

    /**
     * For the chair, the measurement is stopped only if calibration did not succeed, and the
     * device is always switched out of app mode. For the watch, the stop command resends the same
     * three values.
     */
    override fun onCheckCancel() {
        when (dtype) {
            DeviceEnum.CHAIR.code -> {
                Logger.d("jdoe isCalibration = $isCalibration")
                if (!isCalibration) BleKit.getInstance().onBPCheckStop()
                BleKit.getInstance().onExchangeModel(false)
            }
            DeviceEnum.WATCH.code -> {
                BleKit.getInstance().watchBpStopAdjust(this, watchAdjust!!.hp, watchAdjust!!.lp, watchAdjust!!.bp)
            }
        }
    }

    /**
     * Called when the countdown runs out. Without a successful calibration, it shows the failure
     * panel and plays MEDIA_TYPE_0 according to the voice flag.
     */
    override fun onCheckFinish() {
        findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
        if (!isCalibration) {
            findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_adjust_fail).visibility = View.VISIBLE

            MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_0, null)
            if (isPlay) {
                MediaPlayerUtils.playContinue()
            }else{
                MediaPlayerUtils.playPause()
            }
        }
    }

    override fun watchBpAdjust(status: Int) {
        Logger.d("jdoe watchBpAdjust status = $status")
        // Status 0 means success, and 2 and 3 are handled identically as failure; any other status
        // is only logged.
        when (status) {
            0 -> {
                isCalibration = true
                findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_adjust_success).visibility = View.VISIBLE
                MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_2, null)
                if (isPlay) {
                    MediaPlayerUtils.playContinue()
                }else{
                    MediaPlayerUtils.playPause()
                }
                // The watch result is stored with the watchAdjust values that were sent.
                mBPAdjustingViewModel._insertAdjust(uid, mac, dtype, 0, watchAdjust)
            }
            2 -> {
                isCalibration = false
                findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_adjust_fail).visibility = View.VISIBLE

                MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_0, null)
                if (isPlay) {
                    MediaPlayerUtils.playContinue()
                }else{
                    MediaPlayerUtils.playPause()
                }
            }
            3 -> {
                isCalibration = false
                findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_adjust_fail).visibility = View.VISIBLE

                MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_0, null)
                if (isPlay) {
                    MediaPlayerUtils.playContinue()
                }else{
                    MediaPlayerUtils.playPause()
                }
            }
        }
    }

    /**
     * The device asks for the countdown to begin, for example after a calibration command.
     */
    override fun startChecking() {
        findViewById<CheckPlayView>(R.id.cpv_check).checkStart()
    }

    /**
     * 校准结果回调，true 为校准成功
     */
    override fun onCheck(isSuccess: Boolean) {
        // A false result changes no view; the countdown keeps running until onCheckFinish shows
        // the failure panel.
        isCalibration = isSuccess
        if (isSuccess) {
            findViewById<LinearLayout>(R.id.ll_adjusting).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_adjust_success).visibility = View.VISIBLE
            MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_2, null)
            if (isPlay) {
                MediaPlayerUtils.playContinue()
            }else{
                MediaPlayerUtils.playPause()
            }
            changeCheckTime()
        }
    }

    /**
     * 更新校准时间
     */
    private fun changeCheckTime() {
        // The next calibration due time is now plus 28 days, that is 2,419,200,000 ms. It is
        // formatted as a 14-digit yyyyMMddHHmmss string, BCD-encoded by DataUtil.str2Bcd and
        // written to the device.
        val needTime = Date().time + 1000L * 60 * 60 * 24 * 28
        val s = DataUtil.str2Bcd(TimeUtils.date2String(Date(needTime), "yyyyMMddHHmmss"))
        BleKit.getInstance().writeCheckTime(s)
        // The user info is saved, then the calibration row is inserted, and its insetSuc event
        // drives the upload-or-close chain in startObserve.
        mBPAdjustingViewModel.updateUserInfo()
        mBPAdjustingViewModel.insertAdjust(uid, mac, dtype, 0)
    }

    override fun onBackPressed() {
        // Sound and countdown are stopped before the default back handling closes the screen, so
        // nothing keeps playing afterwards.
        MediaPlayerUtils.playStop()
        findViewById<CheckPlayView>(R.id.cpv_check).checkEnd()
        super.onBackPressed()
    }

    override fun bpEnd() {

    }
}
