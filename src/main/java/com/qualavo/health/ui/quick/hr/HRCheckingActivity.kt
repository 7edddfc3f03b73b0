/*
 * Runs a timed heart-rate check on a chair or a watch, chosen by the "dType" preference, and
 * stores the reading through HRCheckingViewModel. CheckPlayView runs the timer and calls
 * onCheckStart, then onChecking on each tick, then onCheckFinish or onCheckCancel. BleKit calls
 * back into onExchangeModel and onHR. The hr field links the two paths: while it is zero the ring
 * keeps counting down, and a nonzero value ends the check. Once the reading is inserted, the
 * observers either upload unsent readings or close the screen two seconds later.
 */
package com.qualavo.health.ui.quick.hr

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
import kotlinx.android.synthetic.main.activity_hrchecking.*
import org.greenrobot.eventbus.EventBus
import java.util.Date

@AndroidEntryPoint
class HRCheckingActivity : Hilt_HRCheckingActivity(),
    DeviceListener.OnExchangeModelListener, CheckPlayView.OnCheckListener,
    DeviceListener.IHRCallback {

    /**
     * Zero means no reading yet. It is reset in onCheckStart and set in onHR, and onChecking and
     * onCheckFinish branch on it.
     */
    private var hr = 0
    /**
     * Mirrors the "voice" preference, which defaults to true. Every prompt checks it to decide
     * between playing and pausing.
     */
    private var isPlay = true
    private val hrCheckingViewModel: HRCheckingViewModel by viewModels()
    override fun initVM(): HRCheckingViewModel {
        return hrCheckingViewModel
    }

    override fun initView() {
        // The ring starts full and shrinks as onChecking lowers its percent.
        bp_progress.setStrokeWidth(DensyUtils.dp2px(this@HRCheckingActivity, 20F))
        bp_progress.setPercent(100f)

        isPlay = SPUtil.get(this@HRCheckingActivity, "voice", true) as Boolean
        if (isPlay) {
            iv_voice.setImageResource(R.mipmap.ic_adjust_voice)
        } else {
            iv_voice.setImageResource(R.mipmap.ic_adjust_voice_close)
        }
        // Retrying reruns initData, which registers the timer listener again and restarts the
        // device flow.
        sb_check_again.setOnClickListener {
            ll_hr_check.visibility = View.VISIBLE
            rl_hr_check_fail.visibility = View.GONE
            initData()
        }
        // The current prompt is paused or resumed before the flag flips, so the icon shows the new
        // state. Saving the flag makes later prompts follow it.
        iv_voice.setOnClickListener {
            if (isPlay) {
                MediaPlayerUtils.playPause()
                iv_voice.setImageResource(R.mipmap.ic_adjust_voice_close)
            } else {
                MediaPlayerUtils.playContinue()
                iv_voice.setImageResource(R.mipmap.ic_adjust_voice)
            }
            isPlay = !isPlay
            SPUtil.put(this@HRCheckingActivity, "voice", isPlay)
        }
    }

    override fun initData() {
        uid = SPUtil.getString(this@HRCheckingActivity, "uid")
        mac = SPUtil.getString(this@HRCheckingActivity, "mac")
        dtype = SPUtil.get(this@HRCheckingActivity, "dType", 0) as Int?
        if (dtype != null && dtype == DeviceEnum.CHAIR.code) {
            DeviceType.DEVICE_TYPE_HR.checkTime = 30
            cpv_check.onCheckPlayListener(DeviceType.DEVICE_TYPE_HR, this)
            BleKit.getInstance().getExchangeModel(this@HRCheckingActivity)
        } else if (dtype != null && dtype == DeviceEnum.WATCH.code) {
            DeviceType.DEVICE_TYPE_HR.checkTime = 60
            cpv_check.onCheckPlayListener(DeviceType.DEVICE_TYPE_HR, this)
            cpv_check.checkStart()
            BleKit.getInstance().watchHrCheck(this@HRCheckingActivity)
        }
    }

    override fun startObserve() {

        hrCheckingViewModel.hrStatus.observe(this, Observer {
            it.isError?.let { it1 -> toast(it1) }
            // A successful upload updates the local records and the member set with the current
            // time. It also stores the time under the uid + "_uploadtime" key.
            it.isSuccess?.let { it1 ->
                Logger.d("上传成功")
                hrCheckingViewModel.updateLocalData()
                hrCheckingViewModel.updateMemberSet(Date().time.toString() + "")
                SPUtil.putString(this@HRCheckingActivity, uid + "_uploadtime", Date().time.toString())
            }
        })

        hrCheckingViewModel.insetSuc.observe(this) {
            if (it) {
                // "_cloud" defaults to true. When it is on, the unsent readings are fetched for
                // upload, and the updateSuc observer closes the screen.
                val cloud = SPUtil.get(this@HRCheckingActivity, uid + "_cloud", true) as Boolean
                if (cloud) {
                    hrCheckingViewModel.getUnuploadedHR(uid, mac)
                } else {
                    //云服务关闭
                    postDelayed({
                        // The sticky event is still delivered to subscribers that register after
                        // this screen has finished.
                        EventBus.getDefault().postSticky("eventbus_update_health_data")
                        MediaPlayerUtils.playStop()
                        cpv_check.checkEnd()
                        finish()
                    }, 2000)
                }

            }
        }

        hrCheckingViewModel.updateSuc.observe(this) {
            if (it) {
                // The 2000 ms delay keeps the success panel and prompt on screen before the
                // activity finishes.
                postDelayed({
                    EventBus.getDefault().postSticky("eventbus_update_health_data")
                    MediaPlayerUtils.playStop()
                    cpv_check.checkEnd()
                    finish()
                }, 2000)
            }
        }
    }

    override fun onExchangeModel(isAppModel: Boolean) {
        // If the chair is not in app mode, a switch is requested with this as the listener, so
        // this method runs again. When it reports true, measuring and the timer start.
        if (!isAppModel) {
            BleKit.getInstance().onExchangeModel(true, this@HRCheckingActivity)
        } else {
            BleKit.getInstance().onHR()
            cpv_check.checkStart()
        }
    }

    override fun onCheckStart() {
        hr = 0
        MediaPlayerUtils.startMediaMusic(
            this@HRCheckingActivity,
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
        if (hr == 0) {
            // For example, checkTime 30 and time 21 give process 30, so the ring shows 70 percent.
            val process =
                ((1 - time / DeviceType.DEVICE_TYPE_HR.checkTime.toFloat()) * 100).toFloat()
            bp_progress.setPercent(100f - process)
            if (dtype != null && dtype == DeviceEnum.CHAIR.code) {
                // The chair is polled on even ticks only, and this is passed as the callback for
                // onHR.
                if (time % 2 == 0L) {
                    BleKit.getInstance().onHR(this)
                }
            }

        } else {
            // A tick after a reading ends the timer. isWorking stops it from ending twice.
            if (cpv_check.isWorking) {
                cpv_check.checkEnd()
            }
        }

    }


    override fun onCheckCancel() {
        // A chair stops all work and leaves app mode. A watch stops its check.
        if (dtype != null && dtype == DeviceEnum.CHAIR.code) {
            BleKit.getInstance().onStopAll()
            BleKit.getInstance().onExchangeModel(false)
        } else if (dtype != null && dtype == DeviceEnum.WATCH.code) {
            BleKit.getInstance().onStopAllCheck()
        }

    }

    override fun onCheckFinish() {
        cpv_check.checkEnd()
        // With no reading, the failure prompt and panel are shown. With a reading, onHR has
        // already shown success.
        if (hr == 0) {
            MediaPlayerUtils.startMediaMusic(
                this@HRCheckingActivity,
                MediaPlayerUtils.MediaType.MEDIA_TYPE_4,
                null
            )
            if (isPlay) {
                MediaPlayerUtils.playContinue()
            } else {
                MediaPlayerUtils.playPause()
            }
            ll_hr_check.visibility = View.GONE
            rl_hr_check_fail.visibility = View.VISIBLE

        }

    }

    override fun onHR(hr: Int) {
        // hr is set first so the next tick ends the timer. The reading is then stored, and that
        // triggers the insetSuc observer.
        this.hr = hr
        MediaPlayerUtils.startMediaMusic(
            this@HRCheckingActivity,
            MediaPlayerUtils.MediaType.MEDIA_TYPE_6,
            null
        )
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }

        ll_hr_check.visibility = View.GONE
        rl_hr_check_success.visibility = View.VISIBLE

        hrCheckingViewModel.insertHR(uid, mac, hr, 0)
    }

    override fun onBackPressed() {
        // Audio and the timer are stopped before leaving, so prompts and ticks do not outlive the
        // screen.
        MediaPlayerUtils.playStop()
        cpv_check.checkEnd()
        super.onBackPressed()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_hrchecking
    }

}
