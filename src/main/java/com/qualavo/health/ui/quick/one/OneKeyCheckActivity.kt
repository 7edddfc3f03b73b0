/*
 * Runs a one-key health check on a paired chair or watch, with a countdown ring and voice prompts,
 * then saves the readings. initData reads uid, mac and the device type from preferences and starts
 * the matching flow. The chair must first be switched to app mode through onExchangeModel. The
 * watch starts at once. Readings arrive in quickCheck for the chair or health for the watch and
 * are stored through the view model. startObserve then uploads unsent records, or posts a sticky
 * refresh event and closes the screen after two seconds.
 */
package com.qualavo.health.ui.quick.one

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
class OneKeyCheckActivity : Hilt_OneKeyCheckActivity(), DeviceListener.OneClickCheckListener, DeviceListener.QueryQuickCheckListener, DeviceListener.OnExchangeModelListener, CheckPlayView.OnCheckListener, DeviceListener.OnHealthDataListener {

    private val oneKeyCheckViewModel: OneKeyCheckViewModel by viewModels()
    private var checkPlayView: CheckPlayView? = null
    /**
     * Chair readings from quickCheck. onChecking ends the timer once all three are set, and
     * onCheckFinish treats a zero bloodOxygen as a failed check.
     */
    private var bloodPressure: IntArray? = null
    private var heartRate: Int = 0
    private var bloodOxygen: Int = 0
    /**
     * Mirrors the "voice" preference and decides whether each prompt plays or starts paused.
     */
    private var isPlay = true

    override fun getLayoutResId(): Int {
        return R.layout.activity_one_key_check
    }

    override fun initVM(): OneKeyCheckViewModel {
        return oneKeyCheckViewModel
    }

    override fun initView() {
        checkPlayView = findViewById(R.id.cpv_check)
        val circleProgressBar = findViewById<CircleProgressBar>(R.id.bp_progress)
        circleProgressBar.setStrokeWidth(DensyUtils.dp2px(this, 20f))
        // The ring starts full and onChecking shrinks it as time runs down.
        circleProgressBar.setPercent(100f)
        checkPlayView?.onCheckPlayListener(DeviceType.DEVICE_TYPE_ONE_KEY, this)
        // Defaults to true when the preference was never saved.
        isPlay = SPUtil.get(this, "voice", true) as Boolean
        if (isPlay){
            findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice)
        } else {
            findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice_close)
        }
        findViewById<ShapeButton>(R.id.sb_check_again).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_one_click_check).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_one_click_check_fail).visibility = View.GONE
            // Retry rereads the preferences and restarts the device-specific flow from the
            // beginning.
            initData()
        }
        findViewById<ImageView>(R.id.iv_voice).setOnClickListener {
            if (isPlay){
                MediaPlayerUtils.playPause()
                findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice_close)
            } else{
                MediaPlayerUtils.playContinue()
                findViewById<ImageView>(R.id.iv_voice).setImageResource(R.mipmap.ic_adjust_voice)
            }
            isPlay = !isPlay
            // Persisted so the next check and the next launch keep the user's choice.
            SPUtil.put(this, "voice", isPlay)
        }
    }

    override fun initData() {
        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        // If dtype is null or matches neither code, no branch runs and no check starts.
        dtype = SPUtil.get(this, "dType", 0) as Int?
        when(dtype){
            DeviceEnum.CHAIR.code -> {
                // checkTime is the divisor in onChecking, so it must be set before the timer
                // starts.
                DeviceType.DEVICE_TYPE_ONE_KEY.checkTime = 120
                // The reply arrives in onExchangeModel, which starts the chair check.
                BleKit.getInstance().getExchangeModel(this)
            }
            DeviceEnum.WATCH.code -> {
                DeviceType.DEVICE_TYPE_ONE_KEY.checkTime = 300
                BleKit.getInstance().watchOneCheck(this)
                checkPlayView?.checkStart()
            }
        }
    }

    override fun startObserve() {
        oneKeyCheckViewModel.allHealthData.observe(this) {
            if (it.isError != null) toast(it.isError)
            // After the upload succeeds, the time is stamped in the member set and in a per-uid
            // key, and then the local data is updated. A successful update triggers updateSuc.
            it.isSuccess?.let {
                Logger.d("上传成功")
                oneKeyCheckViewModel.updateMemberSet("${Date().time}")
                SPUtil.putString(this, "${uid}_uploadtime", "${Date().time}")
                oneKeyCheckViewModel.updateLocalData()
            }
        }

        oneKeyCheckViewModel.insetSuc.observe(this) {
            if (it) {
                //如果开启同步开关
                val isOpen = SPUtil.get(this, "${uid}_cloud", true) as Boolean
                if (isOpen){
                    oneKeyCheckViewModel.getUnuploaded(uid, mac)
                } else {
                    // The two-second delay keeps the success screen and prompt visible before
                    // closing. The sticky post lets subscribers that register later still get the
                    // refresh.
                    postDelayed({
                        EventBus.getDefault().postSticky("eventbus_update_health_data")
                        MediaPlayerUtils.playStop()
                        checkPlayView?.checkEnd()
                        finish()
                    }, 2000)
                }
            }
        }

        oneKeyCheckViewModel.updateSuc.observe(this) {
            if (it){
                postDelayed({
                    EventBus.getDefault().postSticky("eventbus_update_health_data")
                    MediaPlayerUtils.playStop()
                    checkPlayView?.checkEnd()
                    finish()
                }, 2000)
            }
        }
    }

    override fun onExchangeModel(isAppModel: Boolean) {
        // When the chair is not in app mode, a switch is requested with this activity as the
        // listener. A true reply goes to the else branch and starts the check.
        if (!isAppModel){
            BleKit.getInstance().onExchangeModel(true, this)
        } else {
            BleKit.getInstance().oneClickCheck()
            checkPlayView?.checkStart()
        }
    }

    override fun oneClickCheck(data: String) {
        Logger.d("BleUtil oneClickCheck data = $data")
    }

    override fun onCheckStart() {
        // Clears the previous run's readings so they cannot end the new check early.
        bloodOxygen = 0
        heartRate = 0
        bloodPressure = null
        MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_5, null)
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }
    }

    override fun onChecking(time: Long) {
        // All three chair readings are present, so the timer is stopped. The isWorking check
        // avoids calling checkEnd on a timer that is already stopped.
        if (bloodOxygen != 0 && heartRate != 0 && bloodPressure != null){
            if (checkPlayView?.isWorking == true) {
                checkPlayView?.checkEnd()
            }
        } else {
            // time is the remaining count. For example, with checkTime 120 and time 90, progressF
            // is (1 - 0.75) * 100 = 25, so the ring shows 75 percent.
            val progressF = (1 - time.toFloat() / DeviceType.DEVICE_TYPE_ONE_KEY.checkTime) * 100
            findViewById<CircleProgressBar>(R.id.bp_progress).setPercent(100f - progressF)
            // On the chair, the result is polled on each tick once fewer than 20 remain. A reply
            // comes back through quickCheck.
            if ((dtype == DeviceEnum.CHAIR.code) && time < 20 && time % 1 == 0L) {
                BleKit.getInstance().queryOneClickCheck(this)
            }
        }
    }

    override fun onCheckCancel() {
        Logger.d("jdoe enter in onCheckCancel")
        // For the chair, the check is stopped and, 200 ms later, the chair is told to leave app
        // mode. For the watch, all checks are stopped.
        when(dtype){
            DeviceEnum.CHAIR.code -> {
                BleKit.getInstance().stopOneClickCheck()
                postDelayed({
                    BleKit.getInstance().onExchangeModel(false)
                }, 200)
            }
            DeviceEnum.WATCH.code -> {
                BleKit.getInstance().onStopAllCheck()
            }
        }
    }

    override fun onCheckFinish() {
        Logger.d("jdoe enter in onCheckFinish")
        checkPlayView?.checkEnd()
        // A zero bloodOxygen means quickCheck never delivered a reading, so the failure prompt and
        // layout are shown. sb_check_again switches the layouts back.
        if (bloodOxygen == 0){
            MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_4, null)
            if (isPlay) {
                MediaPlayerUtils.playContinue()
            } else {
                MediaPlayerUtils.playPause()
            }
            findViewById<LinearLayout>(R.id.ll_one_click_check).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_one_click_check_fail).visibility = View.VISIBLE
        }
    }

    /**
     * Watch result path. It stops the timer, plays the success prompt and stores the values. The
     * !! operators throw if initData left uid or mac null.
     */
    override fun health(hr: Int, sbp: Int, dbp: Int, bo: Int, bs: Float) {
        checkPlayView?.checkEnd()
        Logger.d("jdoe health hr = $hr")
        Logger.d("jdoe health sbp = $sbp")
        Logger.d("jdoe health dbp = $dbp")
        Logger.d("jdoe health bo = $bo")
        Logger.d("jdoe health bs = $bs")
        MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_6, null)
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }
        findViewById<LinearLayout>(R.id.ll_one_click_check).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_one_click_check_success).visibility = View.VISIBLE
        // Storing the data triggers the insetSuc observer, which decides whether to upload or
        // close.
        oneKeyCheckViewModel.insertHealthDataByWatch(uid!!, mac!!, hr, sbp, dbp, bo, bs, 0)
    }

    override fun quickCheck(bp: IntArray, hr: Int, bo: Int) {
        Logger.d("jdoe quickCheck bp = $bp")
        Logger.d("jdoe quickCheck hr = $hr")
        Logger.d("jdoe quickCheck bo = $bo")
        // Setting these fields makes the next onChecking call stop the timer, and a nonzero bo
        // keeps onCheckFinish from showing the failure layout.
        bloodPressure = bp
        heartRate = hr
        bloodOxygen = bo
        MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_6, null)
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }
        findViewById<LinearLayout>(R.id.ll_one_click_check).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_one_click_check_success).visibility = View.VISIBLE
        // The !! operators throw if uid or mac was not loaded by initData.
        oneKeyCheckViewModel.insertHealthData(uid!!, mac!!, bp, hr, bo, 0)
    }

    override fun onBackPressed() {
        // Stops the audio and the timer so neither keeps running after the screen closes.
        MediaPlayerUtils.playStop()
        checkPlayView?.checkEnd()
        super.onBackPressed()
    }
}
