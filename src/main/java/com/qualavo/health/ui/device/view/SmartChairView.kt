/*
 * A compound LinearLayout that drives a Bluetooth smart chair: it inflates a skinned layout
 * holding a joystick and adjust, switch, control and voice buttons. Each button first checks that
 * Bluetooth is on and that the device whose address is stored under "mac" is connected; if not, it
 * toasts or shows the reconnect dialog and reports the state through OnSwitchListener.updateLine.
 * Pressing the joystick asks the device for its mode, requests app mode if needed, then a 100 ms
 * fixed-rate task sends the current xSpeed and ySpeed. Releasing it cancels that task, resets the
 * mode and starts a 3-second poll that reports the connection and queries power, whose replies
 * update the lock icon. Both tasks are cancelled on detach.
 */
package com.qualavo.health.ui.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.app.App
import com.qualavo.health.common.dialog.DeviceOutlineDialog
import com.qualavo.health.common.view.RockerView
import com.qualavo.health.ui.device.adjust.AdjustParamActivity
import com.qualavo.health.utils.SPUtil
import com.blankj.utilcode.util.ThreadUtils
import com.clj.fastble.BleManager
import com.example.lib_skin.SkinManager
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.orhanobut.logger.Logger
import java.util.concurrent.TimeUnit

/**
 * Implements the DeviceListener callbacks so BleKit can report mode, power and drive data straight
 * back to this view.
 */
class SmartChairView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToastAction, DeviceListener.OnPowerListener,
        DeviceListener.OnExchangeModelListener, DeviceListener.OnDataDriveResultListener {

    /**
     * Direction task that runs every 100 ms while the joystick is held; null when stopped, and
     * while it is non-null startPowerInterval does nothing.
     */
    private var simpleTask: ThreadUtils.SimpleTask<Void>? = null

    /**
     * Power poll task that runs every 3000 ms; cancelled before opening the adjust screen and when
     * the joystick is pressed.
     */
    var simpleTask2: ThreadUtils.SimpleTask<Void>? = null

    /**
     * Touch-start coordinates from onStart; angle() measures the joystick offset from these.
     */
    private var x = 0
    private var y = 0
    /**
     * Written by the angle listener on the UI thread and read by the background direction task,
     * hence volatile.
     */
    @Volatile
    var xSpeed = 0
    @Volatile
    var ySpeed = 0

    /**
     * True only between joystick DOWN and UP/CANCEL; onExchangeModel ignores mode replies while it
     * is false, so a late reply after release cannot start the direction task.
     */
    @Volatile
    private var rockerHeld = false
    /**
     * Read from the RockerView at each gesture start; radius minus littleRadius is the travel that
     * maps to full speed.
     */
    private var radius = 0
    private var littleRadius = 0

    /**
     * Last state reported by onPower; the buttons send charge, lock and autoFollow back with open
     * set to false when the chair is unreachable.
     */
    private var open = false

    private var charge = false
    private var lock = false
    private var autoFollow = false

    private var mSwitchListener: OnSwitchListener? = null

    /**
     * Returns this so it can be chained after construction.
     */
    fun setOnSwitchListener(listener: OnSwitchListener): SmartChairView {
        mSwitchListener = listener
        return this
    }

    /**
     * Inflates without attaching, then adds the view itself, and sets the disconnected images that
     * setDeviceStatus(false) also uses.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_smart_chair, this, false)
        if (view != null) {
            view.findViewById<RockerView>(R.id.rocker).setAreaBackground(SkinManager.getInstance().getMipMap("ic_control_compass"))
            view.findViewById<RockerView>(R.id.rocker).setRockerBackground(SkinManager.getInstance().getMipMap("ic_control_btn"))
            view.findViewById<ImageView>(R.id.iv_adjustParams).setImageDrawable(SkinManager.getInstance().getMipMap("ic_adjust_param_unselected"))
            view.findViewById<ImageView>(R.id.iv_switch).setImageDrawable(SkinManager.getInstance().getMipMap("ic_switch_off"))
            view.findViewById<ImageView>(R.id.iv_control).setImageDrawable(SkinManager.getInstance().getMipMap("ic_lock"))
            view.findViewById<ImageView>(R.id.iv_voice).setImageDrawable(SkinManager.getInstance().getMipMap("ic_voice_unselected"))
        }
        addView(view)
        initView(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(view: View?) {
        view?.apply {
            // Same Bluetooth and connection checks as the other buttons; when both pass, it stops
            // the power poll before opening AdjustParamActivity, and nothing here restarts it
            // until the joystick is released or startPowerInterval is called.
            view.findViewById<ShapeLinearLayout>(R.id.sll_adjustParams).setOnClickListener {
                if (!BleManager.getInstance().isBlueEnable) {
                    toast(R.string.str_open_ble)
                    mSwitchListener?.updateLine(false, charge, lock, autoFollow)
                    return@setOnClickListener
                }
                // Connection is judged against the address stored in SPUtil under "mac".
                if (!BleKit.getInstance().isConnect(SPUtil.getString(view.context, "mac"))) {
                    // Shows the reconnect dialog only when it is not already showing, so repeated
                    // taps do not stack dialogs.
                    if (dialog?.isShowing == false) {
                        dialog.show()
                        mSwitchListener?.updateLine(false, charge, lock, autoFollow)
                    }
                    return@setOnClickListener
                }
                simpleTask2?.let {
                    it.cancel()
                    simpleTask2 = null
                }
                view.context.startActivity(Intent(view.context, AdjustParamActivity::class.java))
            }

            view.findViewById<ShapeLinearLayout>(R.id.btn_switch).setOnClickListener {
                if (!BleManager.getInstance().isBlueEnable) {
                    toast(R.string.str_open_ble)
                    mSwitchListener?.updateLine(false, charge, lock, autoFollow)
                    return@setOnClickListener
                }
                if (!BleKit.getInstance().isConnect(SPUtil.getString(view.context, "mac"))) {
                    if (dialog?.isShowing == false) {
                        dialog.show()
                        mSwitchListener?.updateLine(false, charge, lock, autoFollow)
                    }
                    return@setOnClickListener
                }
                mSwitchListener?.onSwitch()
            }

            view.findViewById<ShapeLinearLayout>(R.id.sll_control).setOnClickListener {
                if (!BleManager.getInstance().isBlueEnable) {
                    toast(R.string.str_open_ble)
                    mSwitchListener?.updateLine(false, charge, lock, autoFollow)
                    return@setOnClickListener
                }
                if (!BleKit.getInstance().isConnect(SPUtil.getString(view.context, "mac"))) {
                    if (dialog?.isShowing == false) {
                        dialog.show()
                        mSwitchListener?.updateLine(false, charge, lock, autoFollow)
                    }
                    return@setOnClickListener
                }
                mSwitchListener?.onControl()
            }

            // A touch listener rather than a click listener: DOWN turns the trumpet on and UP or
            // CANCEL turns it off. Returning true on every event keeps the whole gesture here, and
            // the checks run on each event, including MOVE.
            view.findViewById<ShapeLinearLayout>(R.id.sll_voice).setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (!BleManager.getInstance().isBlueEnable) {
                        toast(R.string.str_open_ble)
                        mSwitchListener?.updateLine(false, charge, lock, autoFollow)
                        return true
                    }
                    if (!BleKit.getInstance().isConnect(SPUtil.getString(view.context, "mac"))) {
                        if (dialog?.isShowing == false) {
                            dialog.show()
                            mSwitchListener?.updateLine(false, charge, lock, autoFollow)
                        }
                        return true
                    }
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        BleKit.getInstance().onControlTrumpet(true)
                    } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                        BleKit.getInstance().onControlTrumpet(false)
                    }
                    return true
                }
            })

            // Returning false at the end lets RockerView still handle the event and drive the
            // angle listener below.
            view.findViewById<RockerView>(R.id.rocker).setOnTouchListener(object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Release handling runs before the Bluetooth checks, so the direction task
                    // stops, the mode is reset and the power poll restarts even if Bluetooth is
                    // off or the device dropped.
                    if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                        rockerHeld = false
                        simpleTask?.let {
                            it.cancel()
                            simpleTask = null
                        }
                        BleKit.getInstance().onExchangeModel(false)
                        startPowerInterval()
                    }
                    if (!BleManager.getInstance().isBlueEnable) {
                        toast(R.string.str_open_ble)
                        return true
                    }
                    if (!BleKit.getInstance().isConnect(SPUtil.getString(view.context, "mac"))) {
                        if (dialog?.isShowing == false) {
                            dialog.show()
                            mSwitchListener?.updateLine(false, charge, lock, autoFollow)
                        }
                        return true
                    }
                    // The lock check only warns and refreshes the listener; it does not end
                    // handling of the event.
                    if (lock) {
                        toast(App.CONTEXT.getString(R.string.app_device_lock_control))
                        mSwitchListener?.updateLine(true, charge, lock, autoFollow)
                    }
                    // On press, the power poll is stopped and the device's mode is requested; the
                    // reply arrives in onExchangeModel, which starts driving.
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        simpleTask2?.let {
                            it.cancel()
                            simpleTask2 = null
                        }
                        rockerHeld = true
                        BleKit.getInstance().getExchangeModel(this@SmartChairView)
                    }
                    return false
                }
            })

            view.findViewById<RockerView>(R.id.rocker).setOnAngleChangeListener(object : RockerView.OnAngleChangeListener {
                override fun onStart(x: Int, y: Int) {
                    this@SmartChairView.x = x
                    this@SmartChairView.y = y
                    radius = findViewById<RockerView>(R.id.rocker).getmAreaRadius()
                    littleRadius = findViewById<RockerView>(R.id.rocker).getmRockerRadius()
                    Logger.d("devlog onStart x = ${x}")
                    Logger.d("devlog onStart y = ${y}")
                    Logger.d("devlog onStart radius = ${radius}")
                    Logger.d("devlog onStart littleRadius = ${littleRadius}")
                }

                // Maps the offset to a speed: with radius 200, littleRadius 50 and a drag of 75
                // px, 75 / 150 * 50 = 25, doubled to 50, so full travel gives 100. toInt truncates
                // before doubling, so speeds are always even. Y is negated so a drag towards
                // smaller screen y gives a positive ySpeed. Within 10 degrees of 0, 180, 90 or
                // 270, one axis is zeroed to snap the motion to a single axis.
                override fun angle(angle: Double, x: Int, y: Int) {
                    Logger.d("devlog angle angle = ${angle}")
                    Logger.d("devlog angle x = ${x}")
                    Logger.d("devlog angle y = ${y}")
                    var leftRight = x - this@SmartChairView.x
                    var upDown = y - this@SmartChairView.y
                    Logger.d("devlog angle leftRight = ${leftRight}")
                    Logger.d("devlog angle upDown = ${upDown}")
                    var newX = (leftRight * 1.0f / (radius - littleRadius) * 50).toInt() * 2
                    var newY = (upDown * 1.0f / (radius - littleRadius) * 50).toInt() * 2
                    Logger.d("devlog angle xSpeed = ${newX}")
                    Logger.d("devlog angle ySpeed = ${newY}")
                    newY = -newY
                    if (angle >= 350 || angle <= 10) {
                        newY = 0
                    }
                    if (angle in 170.0..190.0) {
                        newY = 0
                    }
                    if (angle in 260.0..(280).toDouble()) {
                        newX = 0
                    }
                    if (angle in 80.0..(100.0)) {
                        newX = 0
                    }
                    xSpeed = newX
                    ySpeed = newY
                }

                // Zeroes both speeds so a still-running direction task sends a stop value rather
                // than the last position.
                override fun onFinish() {
                    xSpeed = 0
                    ySpeed = 0
                }
            })
        }
    }

    /**
     * Reply to getExchangeModel. If a power poll still exists, it is cancelled and the mode is
     * requested again. When the device is not in app mode, it requests app mode with this view as
     * the callback; once app mode is reported, direction sending starts.
     */
    override fun onExchangeModel(isAppModel: Boolean) {
        if (!rockerHeld) return
        simpleTask2?.let {
            it.cancel()
            simpleTask2 = null
            BleKit.getInstance().getExchangeModel(this)
        }
        if (!isAppModel) {
            BleKit.getInstance().onExchangeModel(true, this)
        } else {
            startInterval()
        }
    }

    /**
     * Builds the direction task only when none exists (apply's receiver is this view), then
     * schedules it.
     */
    private fun startInterval() {
        simpleTask2?.let {
            it.cancel()
            simpleTask2 = null
            BleKit.getInstance().getExchangeModel(this)
        }
        simpleTask ?: apply {
            simpleTask = object : ThreadUtils.SimpleTask<Void>() {
                override fun doInBackground(): Void? {
                    // Reads the volatile speeds on each tick, so the latest joystick position is
                    // sent, with ySpeed passed before xSpeed.
                    BleKit.getInstance().onControlDirection(1, ySpeed, xSpeed, this@SmartChairView)
                    return null
                }

                override fun onSuccess(result: Void?) {
                }
            }
        }
        simpleTask?.let {
            // First run after 200 ms, then every 100 ms, until cancelled on release or detach.
            ThreadUtils.executeByCachedAtFixRate(simpleTask, 200, 100, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Public, so the host can restart polling; it returns at once while the direction task exists.
     */
    fun startPowerInterval() {
        if (simpleTask != null) {
            return
        }
        simpleTask2 ?: apply {
            simpleTask2 = object : ThreadUtils.SimpleTask<Void>() {
                override fun doInBackground(): Void? {
                    // Runs on a background thread, so onBlueConnect is called off the main thread
                    // and the listener must post any UI work itself.
                    if (!BleManager.getInstance().isBlueEnable) {
                        mSwitchListener?.onBlueConnect(false, false)
                        return null
                    }
                    // Connected: reports that and queries power, and the answer arrives in
                    // onPower.
                    if (BleKit.getInstance().isConnect(SPUtil.getString(context, "mac"))) {
                        mSwitchListener?.onBlueConnect(true, true)
                        BleKit.getInstance().quirePower(this@SmartChairView)
                    } else {
                        mSwitchListener?.onBlueConnect(true, false)
                    }
                    return null
                }

                override fun onSuccess(result: Void?) {
                }
            }
        }
        simpleTask2?.let {
            // First check after 200 ms, then every 3000 ms.
            ThreadUtils.executeByCachedAtFixRate(simpleTask2, 200, 3000, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Stores the status used by the button checks, swaps the lock icon to match, and forwards the
     * values to the listener.
     */
    override fun onPower(isOpen: Boolean, isCharging: Boolean, isLock: Boolean, isAutoFollow: Boolean) {
        Logger.d("devlog onPower isOpen = ${isOpen}")
        this.open = isOpen
        this.charge = isCharging
        this.lock = isLock
        this.autoFollow = isAutoFollow
        if (isLock) {
            findViewById<ImageView>(R.id.iv_control).setImageDrawable(SkinManager.getInstance().getMipMap("ic_lock_on"))
        } else {
            findViewById<ImageView>(R.id.iv_control).setImageDrawable(SkinManager.getInstance().getMipMap("ic_lock"))
        }
        mSwitchListener?.updateLine(isOpen, isCharging, isLock, isAutoFollow)
    }

    /**
     * Both the power poll and the direction task are cancelled here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cleared so a mode reply that arrives after detach is ignored instead of starting the
        // direction task.
        rockerHeld = false
        simpleTask?.let {
            it.cancel()
            simpleTask = null
        }

        simpleTask2?.let {
            it.cancel()
            simpleTask2 = null
        }
    }

    /**
     * Only vo and mile go to the listener, through onMileage; the fault bytes and warning flags
     * are just logged.
     */
    override fun onDataDriveResult(fault: ByteArray, vo: Int, mile: Int, isBreakOfWarning: Boolean, isOtherOfWarning: Boolean) {
        Logger.d("devlog onDataDriveResult mile = ${mile}")
        Logger.d("devlog onDataDriveResult vo = ${vo}")
        mSwitchListener?.onMileage(vo, mile)
        Logger.d("devlog onDataDriveResult fault = ${fault}")
        Logger.d("devlog onDataDriveResult isBreakOfWarning = ${isBreakOfWarning}")
        Logger.d("devlog onDataDriveResult isOtherOfWarning = ${isOtherOfWarning}")
    }

    /**
     * Switches the three button icons between connected and disconnected skins; the lock icon is
     * set by onPower instead.
     */
    fun setDeviceStatus(connect: Boolean) {
        if (connect) {
            findViewById<ImageView>(R.id.iv_adjustParams).setImageDrawable(SkinManager.getInstance().getMipMap("ic_adjust_param_selected"))
            findViewById<ImageView>(R.id.iv_switch).setImageDrawable(SkinManager.getInstance().getMipMap("ic_switch_on"))
            findViewById<ImageView>(R.id.iv_voice).setImageDrawable(SkinManager.getInstance().getMipMap("ic_voice_selected"))
        } else {
            findViewById<ImageView>(R.id.iv_adjustParams).setImageDrawable(SkinManager.getInstance().getMipMap("ic_adjust_param_unselected"))
            findViewById<ImageView>(R.id.iv_switch).setImageDrawable(SkinManager.getInstance().getMipMap("ic_switch_off"))
            findViewById<ImageView>(R.id.iv_voice).setImageDrawable(SkinManager.getInstance().getMipMap("ic_voice_unselected"))
        }
    }

    /**
     * Builder for the reconnect dialog shown by the buttons and the joystick; its reconnect
     * callback goes to OnSwitchListener.onReconnect.
     */
    lateinit var dialog: DeviceOutlineDialog.Builder

    /**
     * Callbacks the host implements to react to button presses, connection state, device status
     * and mileage.
     */
    interface OnSwitchListener {
        fun onSwitch()
        fun onControl()
        fun onBlueConnect(blue: Boolean, connect: Boolean)
        fun updateLine(isOpen: Boolean, isCharging: Boolean, isLock: Boolean, isAutoFollow: Boolean)
        fun onMileage(vo: Int, mile: Int)
        fun onActionDown()
        fun onActionUp()
        fun onReconnect(dialog: BaseDialog?)
    }

    /**
     * Init blocks run in declaration order, so this one runs after the first; dialog is still set
     * before any listener registered there can fire.
     */
    init {
        dialog = DeviceOutlineDialog.Builder(context)
                .setListener(object : DeviceOutlineDialog.OnListener {
                    override fun onReconnect(dialog: BaseDialog?) {
                        mSwitchListener?.onReconnect(dialog)
                    }
                })
    }
}
