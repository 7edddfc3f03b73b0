/*
 * Runs one blood-sugar measurement screen: the check view counts down while BleKit streams a
 * reading, and audio prompts follow the saved voice setting. A reading hides the check layout,
 * shows the success panel and asks the view model to insert it. The observers in startObserve then
 * upload unsent readings when the per-user cloud setting is on, record the upload, and close the
 * screen two seconds later. If the countdown ends with no reading, the failure panel is shown
 * instead. The field bs is the shared flag that separates these two outcomes.
 */
package com.qualavo.health.ui.quick.bs.check

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.common.other.DeviceType
import com.qualavo.health.common.view.CheckPlayView
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.MediaPlayerUtils
import com.qualavo.health.utils.SPUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_bschecking.*
import org.greenrobot.eventbus.EventBus
import java.util.Date

@AndroidEntryPoint
class BSCheckingActivity : Hilt_BSCheckingActivity(), CheckPlayView.OnCheckListener,
    DeviceListener.OnBsCheckListener {

    private val mBSCheckingViewModel:BSCheckingViewModel  by viewModels<BSCheckingViewModel>()

    /**
     * Mirrors the "voice" preference, which defaults to true; each new clip is started and then
     * resumed or paused to match it.
     */
    private var isPlay = true

    override fun initVM(): BSCheckingViewModel {
        return mBSCheckingViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bschecking
    }

    override fun initView() {
        cpv_check.onCheckPlayListener(DeviceType.DEVICE_TYPE_BS,this)
        bs_progress.setStrokeWidth(DensyUtils.dp2px(this,20f))
        bs_progress.setPercent(100f)
        isPlay = SPUtil.get(this, "voice",true) as Boolean
        if(isPlay){
            iv_voice.setImageResource(R.mipmap.ic_adjust_voice)
        } else {
            iv_voice.setImageResource(R.mipmap.ic_adjust_voice_close)
        }
        //再次检测
        sb_check_again.setOnClickListener{
            // Only swaps the failure panel back for the check layout.
            ll_bs_check.visibility = View.VISIBLE
            rl_bs_check_fail.visibility = View.GONE
        }

        //语音播报
        iv_voice.setOnClickListener {
            // Pauses or resumes the clip that is already playing, then saves the flipped state so
            // the next session starts with it.
            if (isPlay) {
                MediaPlayerUtils.playPause()
                iv_voice.setImageResource(R.mipmap.ic_adjust_voice_close)
            } else {
                MediaPlayerUtils.playContinue()
                iv_voice.setImageResource(R.mipmap.ic_adjust_voice)
            }
            isPlay = !isPlay
            SPUtil.put(this,"voice",isPlay)
        }

    }

    override fun initData() {
        uid = SPUtil.getString(this,"uid")
        mac = SPUtil.getString(this,"mac")
        BleKit.getInstance().watchBsCheck(this)
        // Must follow watchBsCheck so that a reading arriving during the countdown reaches
        // bsCheck.
        cpv_check.checkStart()
    }

    private  var bs: Float? = null
    /**
     * Storing the reading is what makes onChecking stop the countdown and onCheckFinish skip its
     * failure branch.
     */
    override fun bsCheck(bs: Float) {
        this.bs = bs
        ll_bs_check.visibility = View.GONE
        rl_bs_check_success.visibility = View.VISIBLE
        MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_6, null)
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }
        mBSCheckingViewModel.insertBS(uid,mac,bs,0)
    }

    override fun startObserve() {
        mBSCheckingViewModel.apply {
            insetSuc.observe(this@BSCheckingActivity, Observer {
                if(it){
                    // The cloud setting is keyed per uid and defaults to true. When it is on, the
                    // upload outcome arrives later through bsStatus; otherwise the screen closes
                    // from here.
                    val isOpenCloud = SPUtil.get(this@BSCheckingActivity,uid + "_cloud", true) as Boolean
                    if(isOpenCloud){
                        mBSCheckingViewModel.getUnuploadedBS(uid,mac)
                    } else {
                        // The 2000 ms delay keeps the success panel visible. Posting the event as
                        // sticky lets subscribers that register later still pick up the refresh.
                        postDelayed({
                            EventBus.getDefault().postSticky("eventbus_update_health_data")
                            MediaPlayerUtils.playStop()
                            cpv_check.checkEnd()
                            finish()
                        }, 2000)
                    }
                }
            })
            bsStatus.observe(this@BSCheckingActivity){
                val isError = it.isError
                if(isError != null){
                    toast(isError)
                }
                val isSuccess = it.isSuccess
                // After a successful upload, local data is updated and one millisecond timestamp
                // is written both to the member set and to the "_uploadtime" preference. updateSuc
                // then closes the screen.
                if(isSuccess != null){
                    Logger.d("上传成功")
                    mBSCheckingViewModel.updateLocalData()
                    mBSCheckingViewModel.updateMemberSet("" + Date().time)
                    SPUtil.putString(this@BSCheckingActivity,uid+"_uploadtime","" + Date().time)
                }
            }

            updateSuc.observe(this@BSCheckingActivity){
                if(it){
                    postDelayed({
                        EventBus.getDefault().postSticky("eventbus_update_health_data")
                        MediaPlayerUtils.playStop()
                        cpv_check.checkEnd()
                        finish()
                    }, 2000)
                }
            }
        }

    }

    /**
     * 开始
     */
    override fun onCheckStart() {
        // Clears any earlier reading so that a new round starts out as having no result.
        bs = null
        MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_5, null)
        if (isPlay) {
            MediaPlayerUtils.playContinue()
        } else {
            MediaPlayerUtils.playPause()
        }
    }

    /**
     * 进行中
     */
    override fun onChecking(currentTime: Long) {
        if(bs == null){
            // The progress shown equals the elapsed fraction. With a checkTime of 60 and a
            // currentTime of 15, percent is 75 and the bar is set to 25.
            val percent = (1 - currentTime.toFloat()/DeviceType.DEVICE_TYPE_BS.checkTime.toFloat())*100
            bs_progress.setPercent(100f-percent)
        }else{
            // Once a reading is in, the countdown is stopped early instead of running to its full
            // time.
            if(cpv_check.isWorking){
                cpv_check.checkEnd()
            }
        }
    }

    /**
     * 取消
     */
    override fun onCheckCancel() {
        BleKit.getInstance().onStopAllCheck()

    }

    /**
     * 结束
     */
    override fun onCheckFinish() {
        // BLE checking is stopped on every finish, with or without a reading.
        BleKit.getInstance().onStopAllCheck()
        if(bs == null){
            MediaPlayerUtils.startMediaMusic(this, MediaPlayerUtils.MediaType.MEDIA_TYPE_4, null)
            if (isPlay) {
                MediaPlayerUtils.playContinue()
            } else {
                MediaPlayerUtils.playPause()
            }
            ll_bs_check.visibility = View.GONE
            rl_bs_check_fail.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Stops the audio and the countdown before the activity is left.
        MediaPlayerUtils.playStop()
        cpv_check.checkEnd()
        super.onBackPressed()
    }

}
