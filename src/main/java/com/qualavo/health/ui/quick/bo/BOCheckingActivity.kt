/*
 * Runs a blood-oxygen measurement on a connected watch or chair through BleKit, driving a
 * countdown view, a progress ring and voice prompts. initData picks the path from the stored
 * device type: a watch starts the countdown and the reading at once, while a chair is first put
 * into app mode and then polled for readings. A reading that arrives in onBO is kept in
 * bloodOxygen, shown, and inserted through the view model. The view model's insetSuc and updateSuc
 * observers then either upload pending readings or close the screen. If the countdown ends with no
 * reading, the failure panel offers a retry that runs initData again.
 */
package com.qualavo.health.ui.quick.bo

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.common.other.DeviceType
import com.qualavo.health.common.view.CheckPlayView
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.MediaPlayerUtils
import com.qualavo.health.utils.SPUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.android.synthetic.main.activity_bochecking.*
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BOCheckingActivity() : Hilt_BOCheckingActivity(), DeviceListener.OnExchangeModelListener, CheckPlayView.OnCheckListener,
    DeviceListener.IBOCallback {
    override fun getLayoutResId(): Int = R.layout.activity_bochecking
    private val mBOCheckingViewModel: BOCheckingViewModel by viewModels()

    override fun initVM(): BOCheckingViewModel = mBOCheckingViewModel

    /**
     * Zero means no reading yet; onChecking and onCheckFinish test it, and onCheckStart resets it,
     * so a reported value of 0 also counts as a failure.
     */
    private var bloodOxygen = 0;
    private var isPlay = true
    override fun initView() {
        bp_progress.setStrokeWidth(DensyUtils.dp2px(this@BOCheckingActivity, 20f))
        bp_progress.setPercent(100f)
        // Voice prompts default to on when the "voice" preference was never stored.
        isPlay = SPUtil.get(this@BOCheckingActivity, "voice", true) as Boolean
        if (isPlay) {
            iv_voice.setImageResource(R.mipmap.ic_adjust_voice)
        } else {
            iv_voice.setImageResource(R.mipmap.ic_adjust_voice_close)
        }
        sb_check_again.setOnClickListener {
            ll_bo_check.visibility = View.VISIBLE
            rl_bo_check_fail.visibility = View.GONE
            // Retry repeats the whole device start, including the chair's mode exchange.
            initData()
        }
        iv_voice.setOnClickListener {
            if (isPlay) {
                // The current prompt is paused or resumed rather than restarted, and the new state
                // is saved so later checks start muted or unmuted.
                MediaPlayerUtils.playPause()
                iv_voice.setImageResource(R.mipmap.ic_adjust_voice_close)
            } else {
                MediaPlayerUtils.playContinue()
                iv_voice.setImageResource(R.mipmap.ic_adjust_voice)
            }
            isPlay = !isPlay
            SPUtil.put(this@BOCheckingActivity, "voice", isPlay)
        }
    }

    override fun initData() {
        uid = SPUtil.getString(this@BOCheckingActivity, "uid")
        mac = SPUtil.getString(this@BOCheckingActivity, "mac")
        // If dType matches neither the watch code nor the chair code, no check is started.
        dtype = SPUtil.get(this@BOCheckingActivity, "dType", 0) as Int?
        when (dtype) {
            DeviceEnum.WATCH.getCode() -> {
                // checkTime on the shared DEVICE_TYPE_BO is set only on this path; the chair path
                // uses whatever value it already holds.
                DeviceType.DEVICE_TYPE_BO.checkTime = 60
                cpv_check.onCheckPlayListener((DeviceType.DEVICE_TYPE_BO), this)
                cpv_check.checkStart()
                BleKit.getInstance().watchBoCheck(this)
            }
            DeviceEnum.CHAIR.getCode() -> {
                // For a chair the countdown is not started here; onExchangeModel starts it once
                // the device reports app mode.
                BleKit.getInstance().getExchangeModel(this)
                cpv_check.onCheckPlayListener((DeviceType.DEVICE_TYPE_BO), this)
            }
        }
    }

    override fun startObserve() {
        mBOCheckingViewModel.apply {
            boStatus.observe(this@BOCheckingActivity, Observer { resultState ->
                if (resultState.isError != null) {
                    toast(resultState.isError)
                }
                if (resultState.isSuccess != null) {
                    Logger.d("上传成功")
                    updateLocalData()
                    SPUtil.putString(this@BOCheckingActivity, "${uid}_uploadtime", "${Date().time}")
                    updateMemberSet("${Date().time}")
                }
            })
            insetSuc.observe(this@BOCheckingActivity, Observer {
                if (it) {
                    // Auto-save is stored per user and defaults to true; the upload's success
                    // reaches updateSuc, which closes the screen.
                    val isAutoSave = SPUtil.get(this@BOCheckingActivity, "${uid}_cloud", true) as Boolean
                    if (isAutoSave) {
                        getUnuploadedBO(uid, mac)
                    } else {
                        postDelayed({
                            // The event is posted sticky, so subscribers that register after this
                            // screen closes still receive it.
                            EventBus.getDefault().postSticky("eventbus_update_health_data")
                            MediaPlayerUtils.playStop()
                            cpv_check.checkEnd()
                            finish()
                        }, 2000)
                    }
                }
            })
            updateSuc.observe(this@BOCheckingActivity, Observer {
                if (it) {
                    postDelayed({
                        EventBus.getDefault().postSticky("eventbus_update_health_data")
                        MediaPlayerUtils.playStop()
                        cpv_check.checkEnd()
                        finish()
                    }, 2000)
                }
            })
        }
    }

    override fun onExchangeModel(isAppModel: Boolean) {
        Logger.d("alex onExchangeModel isAppModel = $isAppModel")
        // Only when the device is already in app mode are readings requested and the countdown
        // started; otherwise a switch to app mode is requested, with this as listener.
        if (!isAppModel) {
            BleKit.getInstance().onExchangeModel(true, this)
        } else {
            BleKit.getInstance().onSaO2()
            cpv_check.checkStart()
        }
    }

    override fun onCheckStart() {
        bloodOxygen = 0
        MediaPlayerUtils.startMediaMusic(this@BOCheckingActivity, MediaPlayerUtils.MediaType.MEDIA_TYPE_5, null)
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }
    }

    override fun onChecking(time: Long) {
        if (bloodOxygen == 0) {
            // For example, with checkTime 60 and time 45, progress = (1 - 45/60) * 100 = 25, so
            // the ring is set to 75.
            val progress = ((1 - time.toFloat() / DeviceType.DEVICE_TYPE_BO.checkTime) * 100.0).toFloat()
            bp_progress.setPercent(100 - progress)
            if (dtype == DeviceEnum.CHAIR.getCode()) {
                // The chair is polled for a reading on even time values only.
                if (time % 2 == 0L) {
                    BleKit.getInstance().onSaO2(this)
                }
            }
        } else {
            //检测成功
            if (cpv_check.isWorking) {
                cpv_check.checkEnd()
            }
        }
    }

    override fun onCheckCancel() {
        // The chair is also switched out of app mode on cancel, undoing onExchangeModel.
        when (dtype) {
            DeviceEnum.CHAIR.getCode() -> {
                BleKit.getInstance().onStopAll()
                BleKit.getInstance().onExchangeModel(false)
            }
            DeviceEnum.WATCH.getCode() -> {
                BleKit.getInstance().onStopAllCheck()
            }
        }
    }

    override fun onCheckFinish() {
        cpv_check.checkEnd()
        // The failure panel appears only when no reading arrived before the countdown ended.
        if (bloodOxygen == 0) {
            //检测失败
            MediaPlayerUtils.startMediaMusic(this@BOCheckingActivity, MediaPlayerUtils.MediaType.MEDIA_TYPE_4, null)
            if (isPlay) {
                MediaPlayerUtils.playContinue()
            } else {
                MediaPlayerUtils.playPause()
            }
            ll_bo_check.visibility = View.GONE
            rl_bo_check_fail.visibility = View.VISIBLE
        }
    }

    override fun onBO(bo: Int) {
        // A nonzero value stops the progress updates and the failure path.
        this.bloodOxygen = bo
        MediaPlayerUtils.startMediaMusic(this@BOCheckingActivity, MediaPlayerUtils.MediaType.MEDIA_TYPE_6, null)
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }
        ll_bo_check.visibility = View.GONE
        rl_bo_check_success.visibility = View.VISIBLE
        mBOCheckingViewModel.insertBO(uid, mac, bo, 0)
    }

    override fun onBackPressed() {
        // Audio and the countdown are stopped before leaving, so neither keeps running after the
        // screen closes.
        MediaPlayerUtils.playStop()
        cpv_check.checkEnd()
        super.onBackPressed()

    }
}
