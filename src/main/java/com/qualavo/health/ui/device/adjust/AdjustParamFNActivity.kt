/*
 * Lets the user pick a driving gear from 1 to 3 for the Bluetooth device whose address is stored
 * under "mac", using a three-step seek bar and minus and plus buttons, and sends each choice with
 * BleKit gearChange. On start it asks the device for its status, and the first reply that carries
 * a gear moves the bar to match. After that, local input alone changes the value. The gear field
 * holds the current gear, and the isChange flag lets the seek listener skip the callback caused by
 * a programmatic setProgress, so each user action sends its gear once. Leaving the screen queries
 * status again and returns RESULT_OK.
 */
package com.qualavo.health.ui.device.adjust

import android.app.Activity
import android.widget.ImageView

import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.view.BoldTextView
import com.clj.fastble.BleManager
import com.orhanobut.logger.Logger
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdjustParamFNActivity : Hilt_AdjustParamFNActivity() , DeviceListener.OnCreateA4QueryStatusListener {
    /**
     * Null until the first status reply or seek event sets it, and while it is null the minus and
     * plus buttons do nothing. User input keeps it within 1 to 3, but a status reply stores
     * whatever non-null gear it carries.
     */
    private var gear: Int? = null//档位
    /**
     * Set before each programmatic setProgress. The next onSeeking call that reaches the check
     * clears it and returns without changing gear or sending a command.
     */
    private var isChange: Boolean=false
    /**
     * Cleared once a status reply with a non-null gear has been applied, so later replies no
     * longer move the bar or overwrite gear.
     */
    private var first=true
    override fun getLayoutResId(): Int {
        return R.layout.activity_adjust_param_fnactivity
    }

    override fun initView() {
        // Read once here for the initial check and the minus button, while the seek listener and
        // plus button read the address again on each event.
        mac = SPUtil.getString(this@AdjustParamFNActivity, "mac")
        if (BleKit.getInstance().isConnect(mac)) {
            // Passes this activity as the listener, so the reply comes back through onQueryStatus.
            // When the device is not connected no query is made, and gear stays null until the
            // user moves the bar.
            BleKit.getInstance().queryStatus(this@AdjustParamFNActivity)
        }else{
            toast(R.string.app_device_not_connected)
        }
        findViewById<BoldTextView>(R.id.bt_title).setText(getString(R.string.str_driving_gear))
        findViewById<BoldTextView>(R.id.bt_title).setOnClickListener { //加锁
            // Tapping the title sends a motor lock request with true, and this screen never sends
            // false.
            BleKit.getInstance().lockMotorChange(true)
        }
        findViewById<IndicatorSeekBar>(R.id.seekbar).setOnSeekChangeListener(object :
            OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Each seek event first checks that Bluetooth is on and the device is still
                // connected, and it returns before reading the position if either check fails.
                if(!BleManager.getInstance().isBlueEnable){
                    toast(R.string.str_open_ble); return
                }
                if(!BleKit.getInstance().isConnect(SPUtil.getString(this@AdjustParamFNActivity, "mac"))){
                    toast(R.string.app_device_not_connected); return
                }
                Logger.d("luxiang onSeeking seekParams.thumbPosition = " + seekParams?.thumbPosition)
                // 获取当前滑块位置
                seekParams?.let {
                    // thumbPosition is zero-based, so positions 0, 1 and 2 give gears 1, 2 and 3.
                    val currentWhich = it.thumbPosition
                    // 处理档位变化
                    Logger.d("luxiang gear = $gear")
                    // Consumes the flag set by a button or a status reply, keeping the gear
                    // already chosen there without sending it again.
                    if (isChange) {
                        isChange = false
                        return
                    }
                    gear = currentWhich + 1
                Logger.d("luxiang gear456 = $gear")
                        // Each gear has its own thumb icon, and any other value falls back to the
                        // gear-three icon.
                        when {
                            gear != null && gear == 1 -> {
                                findViewById<IndicatorSeekBar>(R.id.seekbar).setThumbDrawable(this@AdjustParamFNActivity.resources.getDrawable(R.drawable.ic_gear_one))
                            }
                            gear != null && gear == 2 -> {
                                findViewById<IndicatorSeekBar>(R.id.seekbar).setThumbDrawable(this@AdjustParamFNActivity.resources.getDrawable(R.drawable.ic_gear_two))
                            }
                            gear != null && gear == 3 -> {
                                findViewById<IndicatorSeekBar>(R.id.seekbar).setThumbDrawable(this@AdjustParamFNActivity.resources.getDrawable(R.drawable.ic_gear_three))
                            }
                            else -> {
                                findViewById<IndicatorSeekBar>(R.id.seekbar).setThumbDrawable(this@AdjustParamFNActivity.resources.getDrawable(R.drawable.ic_gear_three))
                            }
                        }
                    // 下发档位
                    BleKit.getInstance().gearChange(gear!!)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

        })

        // 调速减
        findViewById<ImageView>(R.id.low_level).setOnClickListener {
            if(!BleManager.getInstance().isBlueEnable){
                toast(R.string.str_open_ble); return@setOnClickListener
            }
            if(!BleKit.getInstance().isConnect(mac)){
                toast(R.string.app_device_not_connected); return@setOnClickListener
            }
            Logger.d("luxiang low_level gear222 = $gear")
            if (gear != null) {
                // The lower bound is 1, so at gear 1 the click does nothing. For example, from
                // gear 3 the gear becomes 2 and the bar moves to progress (2-1)*50 = 50.
                if (gear as Int > 1) {
                    gear = gear!! - 1
                    // Must be set before setProgress below, because that call runs the seek
                    // listener.
                    isChange = true
                    findViewById<IndicatorSeekBar>(R.id.seekbar).setProgress((gear!!-1) * 50f)
                    Logger.d("luxiang low_level gear = $gear")
                    BleKit.getInstance().gearChange(gear as Int)
                }
            }

        }

        // 加速加
        findViewById<ImageView>(R.id.heigh_level).setOnClickListener {
            if(!BleManager.getInstance().isBlueEnable){
                toast(R.string.str_open_ble); return@setOnClickListener
            }
            if(!BleKit.getInstance().isConnect(SPUtil.getString(this@AdjustParamFNActivity, "mac"))){
                toast(R.string.app_device_not_connected); return@setOnClickListener
            }
            // Does nothing while gear is null, which means before any status reply or seek event.
            if (gear != null) {
                // Gear rises only while it is below 3. Going from 2 to 3 sets progress 100.
                if(gear!!<3){
                    gear = gear!! + 1
                    isChange = true
                    findViewById<IndicatorSeekBar>(R.id.seekbar).setProgress(((gear!!)-1) * 50f)
                    BleKit.getInstance().gearChange(gear!!)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun onBackPressed() {
        // Asks for status again with no listener before finishing, and reports RESULT_OK whether
        // or not the gear changed.
        BleKit.getInstance().queryStatus()
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
    /**
     * Applies the reported gear to the bar only for the first reply that carries one, and ignores
     * the other values. For example, gear 2 sets the gear-two thumb and progress (2-1)*50 = 50,
     * then stores 2.
     */
    fun onQueryStatusValues(lock: Boolean?, battery: Int?, gear: Int?, drive: Int, top: Int, control: Int, bms: Int) {
        Logger.d("luxiang onQueryStatus gear123 = $gear")
        // 因为只有在初始化加载时查询一次所以用first控制
        if(null != gear && first){
            when (gear.toInt()) { // 状态
                3 -> {
                    findViewById<IndicatorSeekBar>(R.id.seekbar).setThumbDrawable(this.resources.getDrawable(R.drawable.ic_gear_three))

                }
                2 -> {
                    findViewById<IndicatorSeekBar>(R.id.seekbar).setThumbDrawable(this.resources.getDrawable(R.drawable.ic_gear_two))
                }
                // A reported gear of 0 is shown with the gear-one icon, and any value outside 0 to
                // 3 gets the gear-three icon.
                0,1 -> {
                    findViewById<IndicatorSeekBar>(R.id.seekbar).setThumbDrawable(this.resources.getDrawable(R.drawable.ic_gear_one))
                }
                else -> {
                    findViewById<IndicatorSeekBar>(R.id.seekbar).setThumbDrawable(this.resources.getDrawable(R.drawable.ic_gear_three))
                }
            }
            // 避免设置进度时再次下发档位
            isChange = true
            //档位从1开始，每档对应进度50
            findViewById<IndicatorSeekBar>(R.id.seekbar).setProgress((gear-1) * 50f)
            // Stored after the bar is moved, so the minus and plus buttons step from the device's
            // gear from here on.
            first = false
            this.gear = gear

        }

    }
    /**
     * Forwards to onQueryStatusValues, which takes non-null values. A null drive, top, control or bms
     * is passed as 0, since those values are not used.
     */
    override fun onQueryStatus (lock: Boolean?, battery: Int?, gear: Int?, drive: Int?, top: Int?, control: Int?, bms: Int?) {
        onQueryStatusValues(lock, battery, gear, drive ?: 0, top ?: 0, control ?: 0, bms ?: 0)
    }
}
