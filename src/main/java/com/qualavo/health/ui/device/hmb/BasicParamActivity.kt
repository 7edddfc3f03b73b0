/*
 * Reads a Bluetooth device's basic parameters, lets the user edit them on this screen, and sends
 * them back when the user leaves. initView shows a loading dialog, starts an 8-second timeout and
 * begins a BleKit chain: read, then readInfo, then writeKey, then openAdjust, which ends in
 * onOpen. onOpen fills the form once and keeps the BasicParam and its raw bytes in fields shared
 * with the dialogs and onBackPressed. The shield list is capped at four rows by toggling the add
 * button. onBackPressed checks the inputs, copies them into basicParam and passes it with the
 * stored bytes to paramSetting.
 */
package com.qualavo.health.ui.device.hmb

import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavo.blekit.bean.BasicParam
import com.qualavo.blekit.bean.ShieldParam
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.dialog.EnvParamsDialog
import com.qualavo.health.common.dialog.ShieldParamDialog
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.BleManager
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_basic_param.*

/**
 * 基本参数设置
 */
@AndroidEntryPoint
class BasicParamActivity : Hilt_BasicParamActivity(), DeviceListener.OnReadInfoListener, DeviceListener.OnWriteKeyListener, DeviceListener.OnParamSetting, DeviceListener.OpenAdjust {

    // Shield-area rows. The list comes from the device data in onOpen, and the dialogs edit, add
    // or remove rows.
    private var mAdapter: ShieldAdapter? = null
    // Stays null until the first onOpen. It is then changed in place by the environment dialog and
    // by onBackPressed. While it is null, the environment dialog cannot open and back closes the
    // screen without sending.
    private var basicParam : BasicParam ?= null
    // Raw bytes that arrived with basicParam in onOpen. They are passed back unchanged to
    // paramSetting.
    private var byteArr: ByteArray?= null
    // Timeout for the read chain. It is cancelled in onOpen, in onFinish and in onDestroy.
    private var countDownTimer: CountDownTimer?= null

    override fun initView() {
        mac = SPUtil.getString(this, "mac")
        // If Bluetooth is off, no read starts, so the loading dialog stays until the timer fires
        // after 8 s.
        showDialog(null)
        setTimer()
        if (!BleManager.getInstance().isBlueEnable) {
            toast(R.string.str_open_ble)
        } else {
            // First step of the chain. The device answers through readInfo, whose sta value is
            // passed on to writeKey.
            BleKit.getInstance().read(mac, this)
        }


        //创建线性垂直布局管理器
        val manager = LinearLayoutManager(this)
        //RecyclerView设置线性垂直布局管理器
        rv_shield.layoutManager = manager
        //创建自定义Adapter
        mAdapter = ShieldAdapter(R.layout.item_shield)
        //点击条目编辑屏蔽区
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val param = adapter.data[position] as ShieldParam
            // The dialog is filled from the tapped row. onParam replaces the row at the same
            // position.
            ShieldParamDialog.Builder(this@BasicParamActivity, param).setOnListener(object : ShieldParamDialog.OnListener {
                override fun onParam(data: ShieldParam) {
                    (adapter as BaseQuickAdapter<ShieldParam, *>).setData(position, data)
                    Logger.d("luxiang onParam1 adapter = ${Gson().toJson(adapter.data)}")
                }

                override fun onDelete() {
                    // After a delete, the add button shows again when fewer than four rows remain.
                    // For example, four rows minus one leaves three, so the button is visible.
                    adapter.removeAt(position)
                    Logger.d("luxiang onDelete adapter = ${Gson().toJson(adapter.data)}")
                    if (adapter.data.size < 4) {
                        tv_add_shield.visibility = View.VISIBLE
                    }
                }
            }).show()
        }
        //RecyclerView设置Adapter
        rv_shield.adapter = mAdapter

        ll_env_params.setOnClickListener {
            if (basicParam != null) {
                // onSave copies only the four directions and their select flags into the shared
                // basicParam. All other fields keep the device values.
                EnvParamsDialog.Builder(this@BasicParamActivity, basicParam!!).setOnListener(object : EnvParamsDialog.OnListener {
                    override fun onSave(data: BasicParam) {
                        basicParam?.front = data.front
                        basicParam?.fselect = data.fselect
                        basicParam?.rear = data.rear
                        basicParam?.bselect = data.bselect
                        basicParam?.left = data.left
                        basicParam?.lselect = data.lselect
                        basicParam?.right = data.right
                        basicParam?.rselect = data.rselect
                    }
                }).show()
            }
        }

        tv_add_shield.setOnClickListener {
            // A new row is appended to the end of the list. The add button hides when the list
            // reaches exactly four, which matches the ">3" check in onOpen and the "<4" check in
            // onDelete.
            ShieldParamDialog.Builder(this@BasicParamActivity, null).setOnListener(object : ShieldParamDialog.OnListener {
                override fun onParam(data: ShieldParam) {
                    mAdapter?.addData(data)
                    Logger.d("luxiang onParam2 adapter = ${Gson().toJson(mAdapter?.data)}")
                    if (mAdapter?.data?.size == 4) {
                        tv_add_shield.visibility = View.GONE
                    }
                }

                override fun onDelete() {

                }
            }).show()
        }
    }

    private fun setTimer() {
        // Runs 8000 ms in total and ticks every 1000 ms. The ticks only log.
        countDownTimer = object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Logger.d("luxiang device millisUntilFinished = $millisUntilFinished")
            }

            // On timeout the dialog closes and a toast shows. An onOpen that arrives later still
            // fills the form, because basicParam is still null.
            override fun onFinish() {
                hideDialog()
                countDownTimer?.cancel()
                toast("蓝牙连接超时")
            }
        }
        countDownTimer?.start()
    }

    override fun initData() {
        // Tapping the frame only checks the box. The listener below then clears the partner box.
        fl_top.setOnClickListener {
            cb_top.isChecked = true
        }
        // cb_top and cb_ping act as a radio pair: checking one unchecks the other. When cb_top
        // unchecks cb_ping, cb_ping's listener sees cb_top already checked and does nothing. If
        // the user tries to clear the only checked box, it is checked again. The label shows the
        // height range that onBackPressed enforces.
        cb_top.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cb_ping.isChecked = false
                sb_height_parameters.setLeftText("高度参数(2~5m)")
            } else {
                if (!cb_top.isChecked && !cb_ping.isChecked) {
                    cb_top.isChecked = true
                    sb_height_parameters.setLeftText("高度参数(2~5m)")
                }
            }
        }

        fl_ping.setOnClickListener {
            cb_ping.isChecked = true
        }
        // Mirror of the cb_top listener, with the 1.3–1.5 m range label.
        cb_ping.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cb_top.isChecked = false
                sb_height_parameters.setLeftText("高度参数(1.3~1.5m)")
            } else {
                if (!cb_top.isChecked && !cb_ping.isChecked) {
                    cb_ping.isChecked = true
                    sb_height_parameters.setLeftText("高度参数(1.3~1.5m)")
                }
            }
        }


        fl_sensitive_range.setOnClickListener {
            cb_sensitive_range.isChecked = true
        }
        // The three range boxes form a radio group in the same way as the install pair. They map
        // to level 1, 2 and 3 in onOpen and onBackPressed.
        cb_sensitive_range.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cb_standard_range.isChecked = false
                cb_robust_range.isChecked = false
            } else {
                if (!cb_sensitive_range.isChecked && !cb_standard_range.isChecked && !cb_robust_range.isChecked) {
                    cb_sensitive_range.isChecked = true
                }
            }
        }


        fl_standard_range.setOnClickListener {
            cb_standard_range.isChecked = true
        }
        cb_standard_range.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cb_sensitive_range.isChecked = false
                cb_robust_range.isChecked = false
            } else {
                if (!cb_sensitive_range.isChecked && !cb_standard_range.isChecked && !cb_robust_range.isChecked) {
                    cb_standard_range.isChecked = true
                }
            }
        }


        fl_robust_range.setOnClickListener {
            cb_robust_range.isChecked = true
        }
        cb_robust_range.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cb_sensitive_range.isChecked = false
                cb_standard_range.isChecked = false
            } else {
                if (!cb_sensitive_range.isChecked && !cb_standard_range.isChecked && !cb_robust_range.isChecked) {
                    cb_robust_range.isChecked = true
                }
            }
        }
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    // Second step of the chain. The station string from the read is passed on to writeKey.
    override fun readInfo(sta: String, ver: String) {
        BleKit.getInstance().writeKey(mac, sta, this)
    }

    // Third step. The device parameters come back through onOpen.
    override fun writeKey() {
        BleKit.getInstance().openAdjust(this)
    }

    // The timer and dialog are stopped on every call, but the form is filled only on the first
    // call. Later calls leave the fields and the form unchanged.
    override fun onOpen(data: BasicParam, array: ByteArray) {
        Logger.d("luxiang onOpen data = ${Gson().toJson(data)}")
        countDownTimer?.cancel()
        hideDialog()
        if (null == basicParam) {
            basicParam = data
            byteArr = array
            // install 0 selects cb_top and 1 selects cb_ping. Any other value leaves both boxes as
            // they were.
            if (data.install == 0) {
                cb_top.isChecked = true
                cb_ping.isChecked = false
                sb_height_parameters.setLeftText("高度参数(2~5m)")
            } else if (data.install == 1) {
                cb_top.isChecked = false
                cb_ping.isChecked = true
                sb_height_parameters.setLeftText("高度参数(1.3~1.5m)")
            }

            et_height_parameters.setText("${data.high}")
            et_delay_time.setText("${data.delay}")
            // level 1–3 checks a single range box. Any other value leaves the boxes as they were.
            when(data.level) {
                1 -> {
                    cb_sensitive_range.isChecked = true
                    cb_standard_range.isChecked = false
                    cb_robust_range.isChecked = false
                }
                2 -> {
                    cb_sensitive_range.isChecked = false
                    cb_standard_range.isChecked = true
                    cb_robust_range.isChecked = false
                }
                3 -> {
                    cb_sensitive_range.isChecked = false
                    cb_standard_range.isChecked = false
                    cb_robust_range.isChecked = true
                }
            }
            // check 0 turns the buzzer switch off and 1 turns it on. Any other value leaves it
            // unchanged.
            if (data.check == 0) {
                sb_buzzer_switch.isChecked = false
            } else if (data.check == 1) {
                sb_buzzer_switch.isChecked = true
            }

            // A device that reports four or more shield areas hides the add button from the start.
            if (data.shieldParam.size > 3) {
                tv_add_shield.visibility = View.GONE
            }
            // The adapter takes the device's shield list as its rows, so the dialogs' edits work
            // on these rows.
            mAdapter?.setNewInstance(data.shieldParam)
        }
    }

    // Callback of the OnParamSetting listener. It closes the screen.
    override fun setting() {
        Logger.d("luxiang enter in setting")
        finish()
    }

    override fun onMode(data: Int?) {

    }

    override fun startObserve() {

    }

    inner class ShieldAdapter(private val layRes: Int) : BaseQuickAdapter<ShieldParam, BaseViewHolder>(layRes) {
        override fun convert(holder: BaseViewHolder, item: ShieldParam) {
            // Only the row number is shown, counted from 1. For example, the third row reads
            // "屏蔽区3".
            holder.getView<SettingBar>(R.id.sb_inner).setLeftText("屏蔽区${holder.layoutPosition + 1}")
        }
    }

    // When no parameters were read, the screen closes without sending anything. Otherwise any
    // failed check returns before super.onBackPressed, so the screen stays open and nothing is
    // sent to the device.
    override fun onBackPressed() {
        // 保存数据
        if (basicParam == null) {
            super.onBackPressed()
            return
        }
        // toFloatOrNull gives null for empty or non-numeric text, so that input fails the range
        // check. Both bounds are inclusive: 1.4 passes only when cb_ping is checked, and 3 passes
        // only when cb_top is checked.
        val height = et_height_parameters.text.toString().toFloatOrNull()
        if (cb_top.isChecked) {
            if (height == null || height > 5 || height < 2) {
                toast("高度参数范围2~5m之间")
                return
            }
        } else {
            if (height == null || height > 1.5 || height < 1.3) {
                toast("高度参数范围1.3~1.5m之间")
                return
            }
        }

        // Delay must parse as an integer no greater than 3600.
        val delay = et_delay_time.text.toString().toIntOrNull()
        if (delay == null || delay > 3600) {
            toast("延时时间范围0~3600s之间")
            return
        }
        // Fields are written only after both checks have passed. That is why the toFloat and toInt
        // calls below cannot throw.
        basicParam?.install = if (cb_top.isChecked) 0 else 1
        basicParam?.high = et_height_parameters.text.toString().toFloat()
        basicParam?.delay = et_delay_time.text.toString().toInt()
        // The first checked box sets the level. If none is checked, level keeps its device value.
        when(true) {
            cb_sensitive_range.isChecked -> {
                basicParam?.level = 1
            }
            cb_standard_range.isChecked -> {
                basicParam?.level = 2
            }
            cb_robust_range.isChecked -> {
                basicParam?.level = 3
            }
            else -> {}
        }
        basicParam?.check = if (sb_buzzer_switch.isChecked) 1 else 0
        // The edited parameters go out together with the original byte array. The result is then
        // set and the screen closes without waiting for the device.
        BleKit.getInstance().paramSetting(this, basicParam, byteArr)
        // 通知上一个页面设置已完成
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The timer is cancelled so that onFinish cannot fire after the screen is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_basic_param
    }
}
