/*
 * A panel of controls for a chair-style device driven over Bluetooth Low Energy: a skinned
 * joystick (rocker) plus parameter, lock and voice buttons. Each control first checks that
 * Bluetooth is on and that the address saved under "mac" is connected. If either check fails, it
 * shows a toast or the reconnect dialog; otherwise it forwards the action to the OnSwitchListener
 * the host sets. While a finger is on the rocker, a 100 ms repeating task sends the current
 * xSpeed/ySpeed with moveWith. On release that task stops and a 1 s task starts polling the
 * Bluetooth and connection state. Both tasks are cancelled when the view is detached.
 */
package com.qualavo.health.ui.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.qualavo.blekit.ble.BleKit
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.common.dialog.DeviceOutlineDialog
import com.qualavo.health.common.view.RockerView
import com.qualavo.health.utils.SPUtil
import com.blankj.utilcode.util.ThreadUtils
import com.clj.fastble.BleManager
import com.example.lib_skin.SkinManager
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.layout_fn_chair.view.*
import java.util.concurrent.TimeUnit

/**
 * Holds the inflated layout as its single child, along with the rocker geometry, the two repeating
 * tasks and the listener; the toast methods come from ToastAction's default implementations.
 */
class FNChairView : LinearLayout,ToastAction{
    /**
     * Callbacks through which every button and the rocker report; onBlueConnect is called from the
     * polling task's doInBackground, so it arrives on a worker thread, not the main thread.
     */
    interface OnSwitchListener {
        fun onLock()
        fun onVoice()
        fun onQueryStatus()
        fun updateLine(isOpen: Boolean)
        fun onReconnect(dialog: BaseDialog?)
        fun onControl(x: Int, y: Int)
        fun onBlueConnect(blue: Boolean, connect: Boolean)
    }
    /**
     * Reconnect prompt built once per view; its onReconnect is passed on to the listener, so
     * reconnecting does nothing until setOnSwitchListener has been called. Every control checks
     * isShowing before calling show.
     */
    var dialog: DeviceOutlineDialog.Builder

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    override fun toast(id: Int) {
        super<ToastAction>.toast(id)
    }

    override fun toast(text: CharSequence?) {
        super<ToastAction>.toast(text)
    }

    override fun toast(`object`: Any?) {
        super<ToastAction>.toast(`object`)
    }

    /**
     * The layout is inflated with attachToRoot false so its images can be skinned before addView.
     * The dialog is assigned after initView, which is fine because the click lambdas only read it
     * when a click happens.
     */
    constructor(context: Context, attrs: AttributeSet?,defAttr:Int) : super(context, attrs,defAttr){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_fn_chair,this,false)
        view?.apply {
            // Images are looked up by name through SkinManager, so the active skin decides them;
            // the buttons start in the unselected and unlocked look until setDeviceStatus or
            // setLockStatus changes them.
            rocker.areaBackground = SkinManager.getInstance().getMipMap("ic_control_compass")
            rocker.rockerBackground = SkinManager.getInstance().getMipMap("ic_control_btn")
            iv_adjustParams.setImageDrawable(SkinManager.getInstance()
                .getMipMap("ic_adjust_param_unselected"))
            iv_voice.setImageDrawable(SkinManager.getInstance()
                .getMipMap("ic_voice_unselected"))
            iv_switch.setImageDrawable(SkinManager.getInstance().getMipMap("ic_lock"))
        }
        addView(view)
        initView(view)

        dialog = DeviceOutlineDialog.Builder(getContext())
            .setListener( object : DeviceOutlineDialog.OnListener {
                override fun onReconnect(dialog: BaseDialog?) {
                    mSwitchListener?.onReconnect(dialog)
                }
            })
    }

    /**
     * Null until set; every call goes through ?., so any event that comes before
     * setOnSwitchListener is dropped.
     */
    private var mSwitchListener: OnSwitchListener? = null

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnSwitchListener(listener: OnSwitchListener): FNChairView {
        mSwitchListener = listener
        return this
    }

    private fun initView(view: View?) {
        view?.apply {
            // Bluetooth off leads to a toast and updateLine(false); not connected leads to the
            // dialog and updateLine(false); connected leads to a status query through
            // onQueryStatus.
            sll_adjustParams.setOnClickListener {
                if(!BleManager.getInstance().isBlueEnable){
                    this@FNChairView.toast(R.string.str_open_ble)
                    mSwitchListener?.updateLine(false)
                    return@setOnClickListener
                }
                if (!BleKit.getInstance().
                        isConnect(SPUtil.getString(context, "mac"))){
                    if (!dialog.isShowing){
                        dialog.show()
                        mSwitchListener?.updateLine(false)
                        return@setOnClickListener
                    }
                }else{
                    mSwitchListener?.onQueryStatus()
                }
            }
            // Same checks as above, but only Bluetooth being off stops onLock; after the
            // connection check shows the dialog, onLock is still called.
            btn_lock.setOnClickListener {
                if(!BleManager.getInstance().isBlueEnable){
                    this@FNChairView.toast(R.string.str_open_ble)
                    mSwitchListener?.updateLine(false)
                    return@setOnClickListener
                }
                if (!BleKit.getInstance().
                        isConnect(SPUtil.getString(context, "mac"))){
                    if (!dialog.isShowing){
                        dialog.show()
                        mSwitchListener?.updateLine(false)
                    }
                }
                mSwitchListener?.onLock()
            }
            sll_voice.setOnClickListener {
                if(!BleManager.getInstance().isBlueEnable){
                    this@FNChairView.toast(R.string.str_open_ble)
                    mSwitchListener?.updateLine(false)
                    return@setOnClickListener
                }
                if (!BleKit.getInstance().
                        isConnect(SPUtil.getString(context, "mac"))){
                    if (!dialog.isShowing){
                        dialog.show()
                        mSwitchListener?.updateLine(false)
                    }
                }
                mSwitchListener?.onVoice()
            }
            // Returns true in every branch, so the long press is consumed and no click follows it.
            sll_voice.setOnLongClickListener {
                if(!BleManager.getInstance().isBlueEnable){
                    this@FNChairView.toast(R.string.str_open_ble)
                    mSwitchListener?.updateLine(false)
                    return@setOnLongClickListener true
                }
                if (!BleKit.getInstance().
                        isConnect(SPUtil.getString(context, "mac"))){
                    if (!dialog.isShowing){
                        dialog.show()
                        mSwitchListener?.updateLine(false)
                    }
                }
                mSwitchListener?.onVoice()
                true
            }
            // release is true only for an up or cancel while the move ticker exists. Such events
            // skip both checks below, so the ticker can still be stopped even if the link dropped
            // during the drag.
            rocker.setOnTouchListener(object : OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    val release = (event?.action == MotionEvent.ACTION_UP ||
                            event?.action == MotionEvent.ACTION_CANCEL) && null != simpleTask1
                    if(!release && !BleManager.getInstance().isBlueEnable){
                        this@FNChairView.toast(R.string.str_open_ble)
                        return true
                    }
                    if (!release && !BleKit.getInstance().
                            isConnect(SPUtil.getString(context, "mac"))){
                        if (!dialog.isShowing){
                            dialog.show()
                            mSwitchListener?.updateLine(false)
                        }
                        return true
                    }
                    // startInterval1 returns early while simpleTask is set, so the status poll is
                    // cancelled and cleared first; the two tasks never run together through these
                    // paths.
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        if (null != simpleTask) {
                            simpleTask?.cancel()
                            simpleTask = null
                        }
                        BleKit.getInstance().startContinuousOperate()
                        startInterval1()
                    } else if (event?.action == MotionEvent.ACTION_UP ||
                        event?.action == MotionEvent.ACTION_CANCEL) {
                        // The ticker is cleared before startInterval, because startInterval
                        // refuses to start while simpleTask1 is non-null.
                        if (null != simpleTask1){
                            simpleTask1?.cancel()
                            simpleTask1 = null
                        }
                        BleKit.getInstance().endContinuousOperate()
                        startInterval()
                    }
                    // Returning false lets the rocker's own touch handling run, so its angle
                    // callbacks still fire.
                    return false
                }
            })
            rocker.setOnAngleChangeListener(object : RockerView.OnAngleChangeListener {
                // Records the touch origin in rocker coordinates and the two radii; angle uses
                // them to scale every later position.
                override fun onStart(x: Int, y: Int) {
                    this@FNChairView.x = x
                    this@FNChairView.y = y
                    this@FNChairView.radius = rocker.getmAreaRadius()
                    this@FNChairView.littleRadius = rocker.getmRockerRadius()

                    Logger.d("jdoe onStart x = $x")
                    Logger.d("jdoe onStart y = $y")
                    Logger.d("jdoe onStart radius = $radius")
                    Logger.d("jdoe onStart littleRadius = $littleRadius")
                }

                override fun angle(angle: Double,x: Int, y: Int) {
                    Logger.d("jdoe angle angle = $angle")
                    Logger.d("jdoe angle x = $x")
                    Logger.d("jdoe angle y = $y")
                    val leftRight = (x - this@FNChairView.x)
                    val upDown = (y - this@FNChairView.y)
                    Logger.d("jdoe angle leftRight = $leftRight")
                    Logger.d("jdoe angle upDown = $upDown")
                    // The free travel is radius minus littleRadius. With radius 150 and
                    // littleRadius 50, a point 60 px right of the origin gives xSpeed 60. A point
                    // 30 px below gives upDown 30, so ySpeed becomes -30 after negation; pushing
                    // up is positive.
                    xSpeed = ((leftRight * 1.0f / (radius - littleRadius))*100).toInt()
                    ySpeed = ((upDown * 1.0f / (radius - littleRadius))*100).toInt()
                    ySpeed = -ySpeed
                    // Snap to a single axis when the stick is near a cardinal angle
                    if(angle >= 350 || angle <= 10){
                        ySpeed = 0
                    }
                    if(angle <= 190 && angle >= 170){
                        ySpeed = 0
                    }
                    if(angle >= 260 && angle <= 280){
                        xSpeed = 0
                    }
                    if(angle >= 80 && angle <= 100){
                        xSpeed = 0
                    }
                    // Only the negative side is clamped, at -90; positive values stay as computed.
                    if(xSpeed < -90){
                        xSpeed = -90
                    }
                    if(ySpeed < -90){
                        ySpeed = -90
                    }
                    Logger.d("jdoe angle xSpeed = $xSpeed")
                    Logger.d("jdoe angle ySpeed = $ySpeed")
                }

                // Zeroing the speeds means any moveWith tick still pending sends 0, 0.
                override fun onFinish() {
                    xSpeed = 0
                    ySpeed = 0
                }
            })
        }
    }

    /**
     * Only swaps the parameter and voice icons; it changes no listener or connection state.
     */
    fun setDeviceStatus(connect:Boolean){
        if (connect){
            iv_adjustParams.setImageDrawable(SkinManager.getInstance()
                .getMipMap("ic_adjust_param_selected"))
            iv_voice.setImageDrawable(SkinManager.getInstance()
                .getMipMap("ic_voice_selected"))
        }else{
            iv_adjustParams.setImageDrawable(SkinManager.getInstance()
                .getMipMap("ic_adjust_param_unselected"))
            iv_voice.setImageDrawable(SkinManager.getInstance()
                .getMipMap("ic_voice_unselected"))
        }
    }

    /**
     * Stores gear and shows the locked or unlocked icon to match lock.
     */
    fun setLockStatus(lock:Boolean,gear:Int){
        this.gear = gear
        if (lock){
            iv_switch.setImageDrawable(SkinManager.getInstance().getMipMap("ic_lock_on"))
        }else{
            iv_switch.setImageDrawable(SkinManager.getInstance().getMipMap("ic_lock"))
        }
    }

    private var gear = 0
    /**
     * simpleTask is the 1 s status poll and simpleTask1 is the 100 ms move ticker; each start
     * method returns without doing anything while the other task is set.
     */
    var simpleTask: ThreadUtils.SimpleTask<Void>? = null
    private var simpleTask1: ThreadUtils.SimpleTask<Void>? = null
    private var radius:Int = 0
    private var littleRadius:Int = 0
    /**
     * Rocker coordinates where the current drag began, set in onStart.
     */
    private var x:Int = 0
    private var y:Int = 0
    @SuppressLint("NotConstructor")
    fun startInterval1(){
        if (null != simpleTask){
            return
        }
        if (null == simpleTask1){
            simpleTask1 = object : ThreadUtils.SimpleTask<Void>() {
                override fun doInBackground(): Void? {
                    BleKit.getInstance().moveWith(xSpeed,ySpeed)
                    return null
                }

                override fun onSuccess(result: Void?) {
                }
            }
        }
        ThreadUtils.executeByCachedAtFixRate(simpleTask1, 200,100,TimeUnit.MILLISECONDS)
    }
    @SuppressLint("NotConstructor")
     fun startInterval(){
        if (null != simpleTask1){
            return
        }
        if (null == simpleTask){
            simpleTask = object : ThreadUtils.SimpleTask<Void>() {
                override fun doInBackground(): Void? {
                    if(!BleManager.getInstance().isBlueEnable){
                        mSwitchListener?.onBlueConnect(false,false)

                    }else{
                        if (BleKit.getInstance().
                                isConnect(SPUtil.getString(context, "mac"))){
                            mSwitchListener?.onBlueConnect(true,true)
                        }else{
                            mSwitchListener?.onBlueConnect(true,false)
                        }
                    }
                    return null
                }

                override fun onSuccess(result: Void?) {
                }
            }
        }
        ThreadUtils.executeByCachedAtFixRate(simpleTask, 200,1000,TimeUnit.MILLISECONDS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the status poll and the move ticker when the view leaves the window.
        if (null != simpleTask){
            simpleTask?.cancel()
            simpleTask = null
        }
        if (null != simpleTask1){
            simpleTask1?.cancel()
            simpleTask1 = null
        }

    }

    /**
     * Written on the main thread by the rocker callbacks and read by the move ticker's worker
     * thread; 0 on both axes means no motion.
     */
    var xSpeed = 0
    var ySpeed = 0


}
