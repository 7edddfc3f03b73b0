/*
 * Shows and edits the device's drive and turn response rates over BLE. A read starts in initData:
 * after 500 ms it asks for the exchange model, and onExchangeModel switches the device into app
 * model when needed. It then calls search, whose reply arrives in onParameter and fills both seek
 * bars. Releasing a seek bar sets setting and queries power, and onPower repeats the
 * exchange-model step, which now builds the write in setParameters and calls SettingParameters;
 * onDataRules closes the dialog on code 0. Every request runs under an 8-second timer that reports
 * failure and leaves app model unless a reply cancels it first.
 */
package com.qualavo.health.ui.device.adjust

import android.os.CountDownTimer
import android.widget.TextView
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.CommandType
import com.qualavo.blekit.model.DataRulesCode
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.util.DataUtil
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.clj.fastble.utils.HexUtil
import com.orhanobut.logger.Logger
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_adjust_param.*
import kotlinx.android.synthetic.main.activity_adjust_param.view.*
import kotlin.experimental.and

/**
 * 模型校准
 */

@AndroidEntryPoint
class AdjustParamActivity : Hilt_AdjustParamActivity(), DeviceListener.OnExchangeModelListener,
    DeviceListener.OnParameterListener, DeviceListener.OnDataRulesListener,
    DeviceListener.OnPowerListener {
    /**
     * The one pending-reply timeout. setTimer cancels any earlier timer before replacing it, and a
     * successful reply cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The last raw parameter reply. While it is null, setParameters builds no write, so a write
     * needs a read first.
     */
    private var parameter: ByteArray? = null
    /**
     * While this is true, onExchangeModel writes the parameters instead of reading them.
     */
    private var setting = false
    /**
     * Eleven bytes copied from the reply, starting at offset 2. setParameters reuses them as the
     * body of the write command.
     */
    private var byteArray = ByteArray(11)

    override fun initVM(): BaseViewModel? = BaseViewModel()

    override fun getLayoutResId(): Int = R.layout.activity_adjust_param

    override fun initView() {
        driveLayout.title.text = getString(R.string.str_drive_response_rate)
        turnLayout.title.text = getString(R.string.str_turn_response_rate)
        // The lowest rate the user can choose is 10 percent.
        driveLayout.seekbar.min = 10F
        driveLayout.seekbar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                driveLayout.progress_value?.text = seekParams?.progress.toString() + "%"
            }

            // Releasing the thumb starts a write. It checks BLE for the saved MAC, then asks for
            // the power state, and onPower continues the chain.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                val mac = SPUtil.getString(this@AdjustParamActivity, "mac")
                if (CommonUtils.checkBle(mac)) {
                    showDialog()
                    setTimer()
                    setting = true
                    BleKit.getInstance().quirePower(this@AdjustParamActivity)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
        }
        turnLayout.seekbar.min = 10F
        turnLayout.seekbar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                turnLayout.progress_value?.text = seekParams?.progress.toString() + "%"
            }

            // This is the same write chain as the drive bar. setParameters reads both bars, so
            // releasing either one sends both rates.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                val mac = SPUtil.getString(this@AdjustParamActivity, "mac")
                if (CommonUtils.checkBle(mac)) {
                    showDialog()
                    setTimer()
                    setting = true
                    BleKit.getInstance().quirePower(this@AdjustParamActivity)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
        }

    }

    override fun initData() {
        val mac = SPUtil.getString(this, "mac")
        if (BleKit.getInstance().isConnect(mac)) {
            showDialog()
            setTimer()
            // The timer started just above already counts these 500 ms toward its 8 seconds.
            postDelayed({
                BleKit.getInstance().getExchangeModel(this@AdjustParamActivity)
            }, 500)
        }
    }

    private fun setTimer() {
        countDownTimer?.cancel()
        // Runs 8 seconds in total and ticks once a second, only for logging.
        countDownTimer = object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Logger.d("luxiang millisUntilFinished = $millisUntilFinished")
            }

            // No reply came in time, so it reports failure and asks the device to leave app model.
            override fun onFinish() {
                toast(R.string.app_set_fail)
                hideDialog()
                BleKit.getInstance().onExchangeModel(false)
                countDownTimer?.let {
                    countDownTimer!!.cancel()
                }
            }
        }.start()
    }

    /**
     * Runs after a seek bar is released. If the device is powered off, the write stops with a
     * toast instead of switching the model.
     */
    override fun onPower(isOpen: Boolean, isCharging: Boolean, isLock: Boolean, isAutoFollow: Boolean) {
        if(isOpen){
            BleKit.getInstance().getExchangeModel(this)
        }else{
            countDownTimer?.cancel()
            countDownTimer = null
            hideDialog()
            toast( R.string.app_device_no_power )
        }
    }

    /**
     * When isAppModel is false, it asks the device to switch to app model and passes this activity
     * as the listener.
     */
    override fun onExchangeModel(isAppModel: Boolean) {
        Logger.d("luxiang isAppModel = $isAppModel")
        if (!isAppModel) {
            BleKit.getInstance().onExchangeModel(true, this)
        } else {
            Logger.d("luxiang setting = $setting")
            Logger.d("luxiang setParameters = ${setParameters()}")
            // A write needs setting to be true and setParameters to stage a command. Otherwise
            // search reads the parameters again.
            if (setting && setParameters()) {
                BleKit.getInstance().SettingParameters(this)
            } else {
                BleKit.getInstance().search(this)
            }
        }
    }

    /**
     * 模型校准参数
     **/
    override fun onParameter(data: ByteArray?) {
        // Reply layout: bytes 2 to 12 are kept, byte 11 is the drive rate and byte 12 is the turn
        // rate, so data must hold at least 13 bytes.
        hideDialog()
        parameter = data
        data?.let {
            countDownTimer?.let {
                countDownTimer?.cancel()
                countDownTimer = null
            }
            // Example: a 13-byte reply gives byteArray = data[2..12], so byteArray[9] is the drive
            // rate and byteArray[10] is the turn rate.
            System.arraycopy(data, 2, byteArray, 0, byteArray.size)
            Logger.d("onParameter byteArray  ${HexUtil.formatHexString(byteArray)}")

            val AccelerationSensitivity = ByteArray(1)
            System.arraycopy(data, 11, AccelerationSensitivity, 0, 1)
            Logger.d(
                "onParameter AccelerationSensitivity  ${
                    HexUtil.formatHexString(
                        AccelerationSensitivity
                    )
                }"
            )
            val ASensitivity = (AccelerationSensitivity[0] and 0xFF.toByte())
            driveLayout.progress_value?.text = ASensitivity.toString() + "%"
            // Moves the bar to the device's value, so the next write starts from it.
            driveLayout.seekbar.setProgress(ASensitivity.toFloat())

            val SteeringSensitivity = ByteArray(1)
            System.arraycopy(data, 12, SteeringSensitivity, 0, 1)
            Logger.d(
                "onParameter SteeringSensitivity  ${
                    HexUtil.formatHexString(
                        SteeringSensitivity
                    )
                }"
            )
            val STSensitivity = (SteeringSensitivity[0] and 0xFF.toByte())
            turnLayout.progress_value?.text = STSensitivity.toString() + "%"
            turnLayout.seekbar.setProgress(STSensitivity.toFloat())
        }
    }

    override fun onBackPressed() {
        countDownTimer?.let {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // Asks the device to leave app model before the screen closes.
        BleKit.getInstance().onExchangeModel(false)
        super.onBackPressed()
    }

    override fun onDataRules(dataRulesCode: DataRulesCode?) {
        // Code 0x00 means the write succeeded. The failure toast does not stop the timer, so its
        // onFinish later reports failure again.
        if (dataRulesCode?.getCode() == 0x00) {
            countDownTimer?.cancel()
            countDownTimer = null
            hideDialog()
        } else
            toast(R.string.app_set_fail)
    }

    /**
     * 模型设置
     */
    private fun setParameters(): Boolean {
        // When no read has happened yet, this returns false and onExchangeModel falls back to
        // search.
        if (parameter == null || byteArray.isEmpty()) {
            return false
        }
        val send: ByteArray = byteArrayOf(0xF4.toByte())
        // Putting 0xF4 in front shifts the copied bytes by one. finalCmdData is 12 bytes, and its
        // indexes 10 and 11 hold byteArray[9] and byteArray[10], the drive and turn positions that
        // onParameter read from data[11] and data[12].
        val finalCmdData = DataUtil.mergeBytes(send, byteArray)
        val AccelerationSensitivity = driveLayout.seekbar.getProgress()
        val SteeringSensitivity = turnLayout.seekbar.getProgress()
        // Example: with the drive bar at 55 and the turn bar at 30, the last two bytes become 0x37
        // and 0x1E.
        finalCmdData[10] = AccelerationSensitivity.toByte()
        finalCmdData[11] = SteeringSensitivity.toByte()
        Logger.d("setParameters byteArray  ${HexUtil.formatHexString(finalCmdData)}")
        // Stores the bytes on this command type before onExchangeModel calls SettingParameters.
        CommandType.QUIRE_TYPE_PT.setCommand(finalCmdData)
        return true
    }

    override fun startObserve() {
    }
}
