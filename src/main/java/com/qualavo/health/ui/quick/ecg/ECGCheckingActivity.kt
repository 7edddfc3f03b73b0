/*
 * Runs one ECG measurement screen. It reads the user, device address and device kind from
 * preferences, sets up the wave view for a chair or a watch, runs a five-second countdown on
 * MyHandler, then starts the check view, whose start, progress, cancel and finish callbacks drive
 * BleKit. Samples from onEcg are drawn live and gathered in allEcg, which onCheckFinish hands to
 * the view model for insertion. View model LiveData then either triggers a cloud fetch or, after
 * two seconds, opens the analysis screen and closes this one.
 */
package com.qualavo.health.ui.quick.ecg

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.common.other.DeviceType.DEVICE_TYPE_ECG_30
import com.qualavo.health.common.other.DeviceType.DEVICE_TYPE_ECG_45
import com.qualavo.health.common.other.DeviceType.DEVICE_TYPE_ECG_60
import com.qualavo.health.common.view.CheckPlayView.OnCheckListener
import com.qualavo.health.common.view.ecg.ECGDrawWave
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.health.ecg.ECGAnalyseActivity
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.MediaPlayerUtils
import com.qualavo.health.utils.MediaPlayerUtils.MediaType
import com.qualavo.health.utils.SPUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_ecgchecking.*
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.Date

@AndroidEntryPoint
class ECGCheckingActivity : Hilt_ECGCheckingActivity(), DeviceListener.OnExchangeModelListener,
    OnCheckListener, DeviceListener.IECGCallback {

    private var mHandler: MyHandler? = null
    private var ecgDrawWave: ECGDrawWave? = null
    /**
     * True from onCheckStart until onCheckFinish; while it is set, the duration buttons ignore
     * taps.
     */
    private var isEcgChecking: Boolean = false

    /**
     * Every sample received during the current check; it is cleared at each start and passed whole
     * to insertECG at finish.
     */
    private val allEcg: ArrayList<Int> = arrayListOf()
    /**
     * Selected duration, 30 seconds by default; its checkTime sizes the watch check, the progress
     * bar and the stored record.
     */
    private var deviceType = DEVICE_TYPE_ECG_30
    /**
     * Seconds left in the pre-check countdown; it is reset to 5 on reaching 0 so a later countdown
     * starts full.
     */
    private var mCountDown = 5
    /**
     * Voice prompt setting, loaded from and saved to the "voice" preference, true when unset.
     */
    private var isPlay = true

    private val mECGCheckingViewModel: ECGCheckingViewModel by viewModels()

    override fun initVM(): ECGCheckingViewModel {
        return mECGCheckingViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_ecgchecking
    }

    override fun initView() {
        mHandler = MyHandler(this)
        cpv_check.onCheckPlayListener(DEVICE_TYPE_ECG_30,this)
        bp_progress.setStrokeWidth(DensyUtils.dp2px(this,20f))
        bp_progress.setPercent(100f)

        isPlay = SPUtil.get(this,"voice",true) as Boolean
        if (isPlay){
            iv_voice.setImageResource(R.mipmap.ic_adjust_voice)
        }else{
            iv_voice.setImageResource(R.mipmap.ic_adjust_voice_close)
        }
        initSelect()

        // Pauses or resumes current playback, then flips isPlay and persists the new value so the
        // next screen start shows the same icon.
        iv_voice.setOnClickListener {
            if (isPlay){
                MediaPlayerUtils.playPause()
                iv_voice.setImageResource(R.mipmap.ic_adjust_voice_close)
            }else{
                MediaPlayerUtils.playContinue()
                iv_voice.setImageResource(R.mipmap.ic_adjust_voice)
            }
            isPlay = !isPlay
            SPUtil.put(this,"voice",isPlay)
        }
    }

    /**
     * Each of the three unselected buttons shows its own selected state, resets the other two and
     * re-registers the check view with the chosen duration. Taps during a running check are
     * ignored, so the duration cannot change mid-measurement.
     */
    private fun initSelect() {
        sb_seconds_30_unselected.setOnClickListener {
            if (isEcgChecking) return@setOnClickListener
            sb_seconds_30_selected.visibility = View.VISIBLE
            sb_seconds_30_unselected.visibility = View.GONE

            sb_seconds_45_selected.visibility = View.GONE
            sb_seconds_45_unselected.visibility = View.VISIBLE

            sb_seconds_60_selected.visibility = View.GONE
            sb_seconds_60_unselected.visibility = View.VISIBLE

            deviceType = DEVICE_TYPE_ECG_30
            cpv_check.onCheckPlayListener(DEVICE_TYPE_ECG_30,this)
        }
        sb_seconds_45_unselected.setOnClickListener {
            if (isEcgChecking) return@setOnClickListener
            sb_seconds_30_selected.visibility = View.GONE
            sb_seconds_30_unselected.visibility = View.VISIBLE

            sb_seconds_45_selected.visibility = View.VISIBLE
            sb_seconds_45_unselected.visibility = View.GONE

            sb_seconds_60_selected.visibility = View.GONE
            sb_seconds_60_unselected.visibility = View.VISIBLE

            deviceType = DEVICE_TYPE_ECG_45
            cpv_check.onCheckPlayListener(DEVICE_TYPE_ECG_45,this)
        }
        sb_seconds_60_unselected.setOnClickListener {
            if (isEcgChecking) return@setOnClickListener
            sb_seconds_30_selected.visibility = View.GONE
            sb_seconds_30_unselected.visibility = View.VISIBLE

            sb_seconds_45_selected.visibility = View.GONE
            sb_seconds_45_unselected.visibility = View.VISIBLE

            sb_seconds_60_selected.visibility = View.VISIBLE
            sb_seconds_60_unselected.visibility = View.GONE

            deviceType = DEVICE_TYPE_ECG_60
            cpv_check.onCheckPlayListener(DEVICE_TYPE_ECG_60,this)
        }
    }

    override fun initData() {
        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        dtype = SPUtil.get(this, "dType", 0) as Int?
        when (dtype) {
            DeviceEnum.CHAIR.code -> {
                ecgView.setMvPerLargeGrid(100f)
                ecgView.setDataNumbersPerGrid(50)
                ecgView.setOffset(12f)
                BleKit.getInstance().getExchangeModel(this)
            }
            DeviceEnum.WATCH.code -> {
                ecgView.setMvPerLargeGrid(50f)
                ecgView.setDataNumbersPerGrid(10)
                ecgView.setOffset(12f)

                mHandler?.sendEmptyMessageDelayed(1001,1000)
            }
            else -> {
            }
        }
    }

    override fun startObserve() {
        // An error message is shown as a toast; success refreshes local data and records the
        // current time in milliseconds as this uid's last upload time.
        mECGCheckingViewModel.ecgStatus.observe(this) {
            it.isError?.let {
                toast(it)
            }
            it.isSuccess?.let {
                Logger.d("上传成功")
                mECGCheckingViewModel.updateLocalData()
                mECGCheckingViewModel.updateMemberSet("${Date().time}")
                SPUtil.putString(this, "${uid}_uploadtime", "${Date().time}")
            }
        }
        // After a local insert, the per-user cloud preference, true by default, decides whether
        // unuploaded records are fetched for this uid and mac or the analysis screen opens
        // directly.
        mECGCheckingViewModel.insetSuc.observe(this) {
            if (it) {
                val isCloud = SPUtil.get(this, "${uid}_cloud", true) as Boolean
                if (isCloud) {
                    mECGCheckingViewModel.getUnuploadedECG(uid, mac)
                }else{
                    postDelayed({
                        EventBus.getDefault().postSticky("eventbus_update_health_data")
                        val intent = Intent(this, ECGAnalyseActivity::class.java)
                        intent.putExtra("data", mECGCheckingViewModel.healthECGEntity)
                        startActivity(intent)
                        MediaPlayerUtils.playStop()
                        finish()
                    },2000)
                }
            }
        }
        mECGCheckingViewModel.updateSuc.observe(this) {
            if (it) {
                // The two-second delay keeps this screen up before the sticky event tells other
                // screens to refresh and the analysis screen opens with the stored entity; the
                // audio is stopped before this activity finishes.
                postDelayed({
                    EventBus.getDefault().postSticky("eventbus_update_health_data")
                    val intent = Intent(this, ECGAnalyseActivity::class.java)
                    intent.putExtra("data", mECGCheckingViewModel.healthECGEntity)
                    startActivity(intent)
                    MediaPlayerUtils.playStop()
                    finish()
                },2000)

            }
        }
    }

    /**
     * If the chair is not yet in app mode, BleKit is asked to switch and this callback is expected
     * again. The countdown and prompt audio begin only once app mode is confirmed, with playback
     * paused or resumed according to isPlay.
     */
    override fun onExchangeModel(isAppModel: Boolean) {
        Logger.d("isAppModel = $isAppModel")
        if (!isAppModel) {
            BleKit.getInstance().onExchangeModel(true, this)
        } else {
            mHandler?.sendEmptyMessageDelayed(1001,1000)
            MediaPlayerUtils.startMediaMusic(this, MediaType.MEDIA_TYPE_7, null)
            if (isPlay) {
                MediaPlayerUtils.playContinue()
            } else {
                MediaPlayerUtils.playPause()
            }

        }
    }

    /**
     * Clears samples from any earlier check before starting. The chair begins streaming through
     * onECGStart, while the watch is given the chosen duration.
     */
    override fun onCheckStart() {
        isEcgChecking = true
        allEcg.clear()
        when (dtype) {
            DeviceEnum.CHAIR.code -> {
                BleKit.getInstance().onECGStart(this)
            }
            DeviceEnum.WATCH.code -> {
                BleKit.getInstance().watchEcgCheck(this,deviceType.checkTime)
            }
            else -> {
            }
        }
    }

    override fun onChecking(time: Long) {
        // The bar shows time as a share of checkTime. For example, a checkTime of 30 and a time
        // of 15 give a p of 50 and a bar of 50%.
        val p = (1 - time.toFloat() / deviceType.checkTime) * 100
        bp_progress.setPercent(100f - p)
    }

    /**
     * Chair cancel closes the ECG stream and switches the chair out of app mode; watch cancel
     * stops all checks.
     */
    override fun onCheckCancel() {
        Logger.d("luxiang enter in onCheckCancel")
        when (dtype) {
            DeviceEnum.CHAIR.code -> {
                BleKit.getInstance().onECGClose()
                BleKit.getInstance().onExchangeModel(false)
            }
            DeviceEnum.WATCH.code -> {
                BleKit.getInstance().onStopAllCheck()
            }
            else -> {
            }
        }
    }

    override fun onCheckFinish() {
        cpv_check.checkEnd()
        isEcgChecking = false
        // All samples, 0 and the duration go to the view model; the resulting insetSuc drives the
        // next step in startObserve.
        mECGCheckingViewModel.insertECG(uid, mac, allEcg, 0, deviceType.checkTime)

    }

    /**
     * Samples are appended on the calling thread and drawn through runOnUiThread, so the view is
     * updated on the main thread whatever thread BleKit calls from.
     */
    override fun onEcg(ecg: List<Int>) {
        Logger.d("BleKit ecg =$ecg")
        allEcg.addAll(ecg)
        runOnUiThread {
            ecgView.addData(ecg)
            ecgView.setNoDataComing(true)
        }
    }

    override fun onBackPressed() {
        Logger.d( "luxiang enter in onBackPressed")
        // Pending countdown ticks are dropped so the handler cannot start a check after the screen
        // is left.
        mHandler?.removeMessages(1001)
        MediaPlayerUtils.playStop()
        cpv_check.checkEnd()
        super.onBackPressed()
    }

    /**
     * Created in initView on the main thread, so the no-argument Handler uses the main looper and
     * may touch views directly.
     */
    inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // One tick of the countdown shown before the check starts
                1001 -> {
                    // The next tick is queued before the zero test below, which is why reaching 0
                    // must call removeMessages to cancel it. Starting from 5, ticks at 1 to 5
                    // seconds show 4, 3, 2, 1 and 0, and the fifth tick hides the countdown and
                    // starts the check.
                    mHandler?.sendEmptyMessageDelayed(1001,1000)
                    mCountDown--

                    tv_countDown.text = mCountDown.toString()
                    if (mCountDown == 0) {
                        mHandler?.removeMessages(1001)
                        mCountDown = 5
                        tv_countDown.visibility = View.GONE
                        cpv_check.visibility = View.VISIBLE
                        cpv_check.checkStart()
                    }
                }
            }
        }
    }
}
