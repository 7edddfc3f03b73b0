/*
 * Scans for BLE devices of the family named by the "search_type" extra, lists them, and takes the
 * tapped device through a family-specific BleKit handshake before binding it through
 * SearchDeviceViewModel. A tap first asks getDeviceInfo about the MAC, and the bindDevice observer
 * then either runs startConnect or reports the device as bound. The BleKit listener callbacks
 * implemented here fill handleNum and then either call reqBindingDevice or hand off to another
 * screen. The deviceBind observer saves the device and finishes. A 20-tick countdown on MyHandler
 * and recoverStatus reset the attempt on timeout, failure or cancel.
 */
package com.qualavo.health.ui.device.search

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.model.CommandType
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.util.DataUtil
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.common.view.RadarView
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.bean.DeviceInfoDes
import com.qualavo.health.ui.device.bean.DeviceSetInfo
import com.qualavo.health.ui.media.BrowserActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.view.BoldTextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.scan.BleScanRuleConfig
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Date
import java.util.UUID

/**
 * Message code for the one-second timeout tick. startConnect posts the first one, and MyHandler
 * reposts it until some path removes it.
 */
const val MSG_COUNTDOWN_FLAG = 1001

@AndroidEntryPoint
class SearchDeviceActivity : Hilt_SearchDeviceActivity(), DeviceListener.OnAuthListener, DeviceListener.OnNumberListener,
    DeviceListener.OnReadInfoListener, DeviceListener.OnWatchConnectListener, DeviceListener.OnWatchTimeListener,
    DeviceListener.OnWatchBindListener {
    /**
     * initVM returns this same instance, so the base class and the observers in startObserve share
     * one view model.
     */
    private val mSearchDeviceViewModel: SearchDeviceViewModel by viewModels()
    /**
     * Set only from a non-empty scan result, and read only for the device count shown by
     * finishSearch.
     */
    private var mDeviceList: ArrayList<BleDevice>? = null
    private var mAdapter: DeviceAdapter? = null
    /**
     * The device the user tapped. startConnect, the listener callbacks and the deviceBind observer
     * read its MAC and name, so it is set before the server lookup starts.
     */
    private var bleDevice: BleDevice? = null
    private var animation: RotateAnimation? = null
    private var mHandler: MyHandler? = null
    /**
     * Connection timeout in one-second ticks: 20 ticks of MSG_COUNTDOWN_FLAG at 1000 ms is about 20 s.
     * recoverStatus resets it to 20.
     */
    private var mCountDown = 20
    /**
     * Blocks a second tap while a lookup or handshake is running. It is cleared by recoverStatus
     * and by several observer and listener paths.
     */
    private var isConnecting = false
    private var bleDeviceEntity: BleDeviceEntity? = null
    /**
     * Number obtained during the handshake and sent as the binding number. startConnect clears it,
     * and both isAuth and confirm branch on whether it is still null.
     */
    private var handleNum: String? = null
    /**
     * Parsed from the string extra "search_type", and null when the extra is absent. The JY_watch
     * branch of startConnect switches it to WATCHT66, and startConnect rereads the extra on each
     * attempt.
     */
    private var searchType: Int? = null
    /**
     * Falls back to 0 when the intent has no dId. It is forwarded unchanged to binding requests
     * and to the next screens.
     */
    private var dId = 0

    override fun getLayoutResId(): Int {
        return R.layout.activity_search_device
    }

    override fun useDataBinding(): Boolean {
        return false
    }

    override fun initVM(): SearchDeviceViewModel {
        return mSearchDeviceViewModel
    }

    /**
     * The scan rule must be set before openFastBle starts scanning, and mHandler must exist before
     * any startConnect posts the timeout.
     */
    override fun initData() {
        searchType = intent.getStringExtra("search_type")?.toInt()
        dId = intent.getIntExtra("dId", 0)
        uid = SPUtil.getString(context, "uid")
        filterUUID(searchType)
        mHandler = MyHandler(this)
        initAnimation()
        initRv()
        openFastBle()
    }


    /**
     * Each known family filters by advertised name, with true passed as FastBle's fuzzy-match
     * flag. VSM and HMBM also filter by a service UUID, and any other or missing searchType scans
     * unfiltered. Every rule stops the scan after 10000 ms, so onScanFinished arrives within about
     * 10 s.
     */
    private fun filterUUID(searchType: Int?) {
        Logger.d("minghao filterUUID searchType = $searchType")
        if (searchType == DeviceEnum.CHAIR.code) {
            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceName(true, "DB-HSW")
                .setScanTimeOut(10000)
                .build()
            BleManager.getInstance().initScanRule(scanRuleConfig)
        } else if (searchType == DeviceEnum.WATCH.code) {
            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceName(true, "JBH-SW", "JY_watch", "JBH_Watch")
                .setScanTimeOut(10000)
                .build()
            BleManager.getInstance().initScanRule(scanRuleConfig)
        } else if (searchType == DeviceEnum.VSM.code) {
            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setServiceUuids(arrayOf(UUID.fromString("000000ff-0000-1000-8000-00805f9b34fb")))
                .setDeviceName(true, "713")
                .setScanTimeOut(10000)
                .build()
            BleManager.getInstance().initScanRule(scanRuleConfig)
        } else if (searchType == DeviceEnum.HMBM.code) {
            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setServiceUuids(arrayOf(UUID.fromString("000000ff-0000-1000-8000-00805f9b34fb")))
                .setDeviceName(true, "719")
                .setScanTimeOut(10000)
                .build()
            BleManager.getInstance().initScanRule(scanRuleConfig)
        } else {
            val scanRuleConfig = BleScanRuleConfig.Builder().setScanTimeOut(10000).build()
            BleManager.getInstance().initScanRule(scanRuleConfig)
        }
    }

    override fun initView() {
        // Both retry buttons restore the searching view and scan again with the rule set in
        // initData, which is not rebuilt.
        findViewById<ShapeButton>(R.id.searchAgainSB).setOnClickListener {
            reSearch()
            openFastBle()
        }
        findViewById<ShapeButton>(R.id.reSearchSB).setOnClickListener {
            reSearch()
            openFastBle()
        }
        findViewById<ShapeButton>(R.id.cancelConnectSB).setOnClickListener {
            // Cancelling stops the timeout and returns to the result list; the selected device
            // stays in bleDevice.
            recoverStatus()
        }
        findViewById<TextView>(R.id.tv_disconnect).setOnClickListener {
            // Picks the help page by whether the device language is Chinese and opens it titled
            // with str_unable_connect.
            if (CommonUtils.isChineseLanguage()) {
                BrowserActivity.start(
                    this,
                    "http://source.example/app/unlink",  resources.getString(R.string.str_unable_connect)
                )
            } else {
                BrowserActivity.start(
                    this,
                    "http://source.example/app/unlink/en", resources.getString(R.string.str_unable_connect)
                )
            }

        }
    }

    private fun initAnimation() {
        // One full turn every 3000 ms around the view's centre, repeated forever at constant
        // speed. connectDevice starts it; finishSearch and unFindDevice clear it.
        animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation?.duration = 3000
        animation?.repeatCount = Animation.INFINITE
        animation?.fillAfter = true
        animation?.interpolator = LinearInterpolator()
    }

    private fun initRv() {
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.deviceRv).layoutManager = mLayoutManager
        mAdapter = DeviceAdapter(R.layout.rv_search_device_item)
        // Only the connect button inside each row reacts to clicks; tapping the rest of the row
        // does nothing.
        mAdapter?.addChildClickViewIds(R.id.btn_connect)

        mAdapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            bleDevice = baseQuickAdapter.data[position] as BleDevice
            // A tap during an ongoing attempt only shows a toast and leaves that attempt
            // untouched.
            if (isConnecting) {
                toast(R.string.app_device_connecting)
            } else {
                isConnecting = true
                // Notifications are turned off before the lookup, and recoverStatus turns them off
                // again when an attempt ends.
                BleUtil.getInstance().setNotify(false)
                // The answer arrives through bindDevice in startObserve, which decides whether
                // startConnect runs.
                mSearchDeviceViewModel.getDeviceInfo(bleDevice?.mac)
            }
        }
        findViewById<RecyclerView>(R.id.deviceRv).adapter = mAdapter
    }

    private fun openFastBle() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                // Switches to the searching view whatever the success flag says.
                searchDevice()
            }

            // Results are only logged here; the list is filled once, when the scan finishes.
            override fun onScanning(result: BleDevice) {
                Logger.d("minghao bleDevice " + Gson().toJson(result))
                Logger.d("minghao bleDevice getName " + result.name)
                Logger.d("minghao bleDevice mac " + result.mac)
            }

            override fun onScanFinished(scanResultList: List<BleDevice>?) {
                // A non-empty result replaces the whole adapter list. A null or empty one shows
                // the not-found view instead.
                if (!scanResultList.isNullOrEmpty()) {
                    Log.d("minghao", "bleDevice scanResultList: " + Gson().toJson(scanResultList))
                    mDeviceList = scanResultList as ArrayList<BleDevice>
                    mAdapter?.setList(scanResultList)
                    finishSearch()
                } else {
                    unFindDevice()
                }
            }
        })
    }


    override fun startObserve() {
        // The three checks are separate ifs, not else branches. An error clears isConnecting and
        // toasts, an empty answer starts the handshake directly, and a success is checked for the
        // active flag.
        mSearchDeviceViewModel.bindDevice.observe(this) {
            if (it.isError() != null) {
                isConnecting = false
                toast(it.isError())
            }
            if (it.isEmpty()) {
                startConnect()
            }
            if (it.isSuccess() != null) {
                Logger.d("minghao bindDevice = " + Gson().toJson(it.isSuccess()))
                isConnecting = false
                // Only the first element of the success list is read.
                val deviceInfoDes = it.isSuccess()?.get(0) as DeviceInfoDes
                val active = deviceInfoDes.active
                // Only active == 1 lets the connection proceed. Any other value, for example 0,
                // shows str_device_bind and starts nothing.
                if (active != 1) {
                    //已被绑定
                    toast(R.string.str_device_bind)
                } else {
                    startConnect()
                }
            }
        }
        mSearchDeviceViewModel.deviceBind.observe(this) {
            // A failed binding request resets the screen through recoverStatus, so another device
            // can be picked.
            if (it.isError() != null) {
                toast(it.isError())
                recoverStatus()
            }
            if (it.isSuccess() != null) {
                // The MAC and family go to preferences, and the device to the local database,
                // before any family-specific step.
                SPUtil.putString(context, "mac", bleDevice?.mac)
                searchType?.let { type -> SPUtil.put(context, "dType", type) }

                // 存到数据库
                mSearchDeviceViewModel.insertBleDevice(bleDevice, handleNum, uid, searchType)
                // Only CHAIR, WATCH and WATCHT66 reach bindSuccess here; any other searchType ends
                // after the local save.
                when (searchType) {
                    DeviceEnum.CHAIR.code -> {
                        //设置对时和开启蓝牙数据开关
                        val now = Date().time
                        // The current time as a 14-digit yyyyMMddHHmmss string, which str2Bcd
                        // packs into bytes for writeCheckTime.
                        val str: String = TimeUtils.date2String(
                            Date(now),
                            "yyyyMMddHHmmss"
                        )
                        val ss: ByteArray = DataUtil.str2Bcd(str)
                        BleKit.getInstance().writeCheckTime(ss)
                        // The time sync is written before the data switch is turned on, and
                        // bindSuccess runs only after both calls.
                        BleKit.getInstance().setSwitch(true)
                        bindSuccess()
                    }
                    DeviceEnum.WATCH.code -> {
                        bindSuccess()
                    }
                    DeviceEnum.WATCHT66.code -> {
                        bindSuccess()
                    }
                }
            }
        }
    }

    /**
     * The timeout starts before any family branch. It keeps ticking until a callback removes MSG_COUNTDOWN_FLAG
     * or recoverStatus runs.
     */
    private fun startConnect() {
        // Rereading the extra undoes a WATCHT66 switch left by an earlier attempt, so each attempt
        // starts from the family the screen was opened with.
        searchType = intent.getStringExtra("search_type")?.toInt()
        // Clearing handleNum makes the chair flow query the handle again and lets confirm accept a
        // new number.
        handleNum = null
        connectDevice()
        mHandler?.sendEmptyMessageDelayed(MSG_COUNTDOWN_FLAG, 1000)
        // CHAIR asks for the authentication mode and continues in isAuth. VSM reads device info
        // and continues in readInfo.
        if (searchType == DeviceEnum.CHAIR.code) {
            //查询认证模式
            BleKit.getInstance().onAuthConnect(
                bleDevice?.mac,
                CommandType.QUIRE_TYPE_AUTH_APP, this
            )
        } else if (searchType == DeviceEnum.VSM.code) {
            BleKit.getInstance().read(bleDevice?.mac, this@SearchDeviceActivity)
        } else if (searchType == DeviceEnum.HMBM.code) {
            // A null name becomes the string "null" here, which lacks 719N, so such a device takes
            // the read path.
            if (bleDevice?.name.toString().contains("719N")){
                val intent = Intent(
                    this@SearchDeviceActivity,
                    DeviceBindingActivity::class.java
                )
                intent.putExtra("dtype", searchType as Serializable?)
                intent.putExtra("dId", dId)
                intent.putExtra("device_mac", bleDevice?.mac ?: null)
                // Devices whose name contains 719N get the IMEI-entry screen instead of a BLE
                // read. A RESULT_OK from that screen finishes this one too.
                startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == RESULT_OK) {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                })
                // Reset right after the launch, so the timeout cannot fire while the next screen
                // is in front.
                recoverStatus()
            }else{
                BleKit.getInstance().read(bleDevice?.mac, this@SearchDeviceActivity)
            }
        } else if (searchType == DeviceEnum.WATCH.code) {
            Logger.d("minghao ble = " + Gson().toJson(bleDevice))
            Logger.d("minghao name = " + bleDevice?.name)
            // Only the exact name JY_watch is treated as WATCHT66, while the other two names match
            // by substring. A watch name matching none of the three starts no handshake, and the
            // timeout ends the attempt.
            if (bleDevice?.name == "JY_watch") {
                searchType = DeviceEnum.WATCHT66.code
                BleKit.getInstance().onWatchBind(bleDevice?.mac ?: null, this)
            } else if (bleDevice?.name?.contains("JBH-SW") == true) {
                BleKit.getInstance()
                    .onFirstConnect(bleDevice?.mac ?: null, CommandType.FIRST, this)
            } else if (bleDevice?.name?.contains("JBH_Watch") == true) {
                Logger.d("minghao enter in JBH_Watch")
                BleKit.getInstance().sendA1(true, bleDevice?.mac, null, this)
            }
        }
    }

    /**
     * VSM and HMBM continue here. sta becomes the handle number and is passed, with ver as
     * device_ver, the device and dId, to SelectWifiActivity.
     */
    override fun readInfo(sta: String, ver: String) {
        Logger.d("minghao readInfo sta = $sta")
        Logger.d("minghao readInfo ver = $ver")
        handleNum = sta
        val intent = Intent(
            this@SearchDeviceActivity,
            SelectWifiActivity::class.java
        )
        intent.putExtra("dtype", searchType as Serializable?)
        intent.putExtra("dId", dId)
        intent.putExtra("ble_device", bleDevice)
        intent.putExtra("handNum", handleNum)
        intent.putExtra("device_ver", ver)
        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
        // Reset immediately so the countdown stops while the Wi-Fi screen is open. A RESULT_OK
        // from that screen still finishes this one.
        recoverStatus()
    }

    /**
     * Called twice in a good chair flow. The first call, with handleNum null after startConnect,
     * queries the handle; onHandleNumber then stores it and reauthenticates. The second true call
     * stops the timeout and requests binding.
     */
    override fun isAuth(isAuth: Boolean) {
        Logger.d("minghao isAuth = $isAuth")
        Logger.d("minghao handleNum = $handleNum")
        if (isAuth) {
            if (handleNum != null) {
                mHandler?.removeMessages(MSG_COUNTDOWN_FLAG)
                isConnecting = false
                Logger.d("minghao bleDevice = $bleDevice")
                Logger.d("minghao dId = $dId")
                Logger.d("minghao searchType = $searchType")
                mSearchDeviceViewModel.reqBindingDevice(
                    bleDevice,
                    App.CONTEXT.getString(R.string.str_smart_chair),
                    dId,
                    searchType,
                    handleNum
                )
            } else BleKit.getInstance().quireHandle(this@SearchDeviceActivity)
        } else {
            // A false answer at either step fails and resets.
            toast(R.string.str_bind_fail)
            recoverStatus()
        }
    }

    /**
     * The number serves both as handleNum and as the auth argument, so the next isAuth finds it
     * set.
     */
    override fun onHandleNumber(number: String?) {
        Logger.d("minghao number = $number")
        handleNum = number
        BleKit.getInstance().onAuthConnect(bleDevice?.mac, handleNum, this)
    }

    /**
     * Stops the timeout and requests binding with a fixed handle number and the WATCHT66 type set
     * in startConnect. Default settings are then added when the device is known.
     */
    override fun onSuccess() {
        Logger.d("minghao t66手表绑定成功")
        mHandler?.removeMessages(MSG_COUNTDOWN_FLAG)
        handleNum = "12345678t66"
        mSearchDeviceViewModel.reqBindingDevice(
            bleDevice,
            App.CONTEXT.getString(R.string.str_smart_watch),
            dId,
            searchType,
            handleNum
        )
        if (bleDevice != null) {
            val mac = bleDevice!!.mac
            val name = bleDevice!!.name
            val deviceSetInfo =
                DeviceSetInfo(0, mac, "", name, "使用者", "空间", "123", "", "")
            mSearchDeviceViewModel.addDeviceSetting(deviceSetInfo)
        }
    }

    /**
     * An empty number fails and resets. A non-empty one is only stored, without stopping the
     * timeout or requesting binding.
     */
    override fun isConnect(number: String?) {
        Logger.d("minghao number = $number")
        if (number.isNullOrEmpty()) {
            toast(R.string.str_bind_fail)
            recoverStatus()
        } else {
            handleNum = number
        }
    }

    override fun onDriveNumber(number: String?) {

    }

    /**
     * Any answer stops the timeout. Binding is requested only when isOk is true and no handle
     * number is held yet. If isConnect already stored one, an isOk answer only logs; a false
     * answer fails and resets.
     */
    override fun confirm(isOk: Boolean, number: String?) {
        mHandler?.removeMessages(MSG_COUNTDOWN_FLAG)
        isConnecting = false
        if (isOk && handleNum == null) {
            handleNum = number
            Logger.d("minghao 手表绑定成功")
            val deviceSetInfo: DeviceSetInfo? = if (bleDevice != null) {
                val mac = bleDevice!!.mac
                val name = bleDevice!!.name
                DeviceSetInfo(0, mac, "", name, "使用者", "空间", "123", "", "")
            } else {
                null
            }
            deviceSetInfo?.let { mSearchDeviceViewModel.addDeviceSetting(it) }
            Logger.d("minghao dId = $dId")
            Logger.d("minghao searchType = $searchType")
            Logger.d("minghao number = $number")
            Logger.d("minghao handleNum = $handleNum")
            mSearchDeviceViewModel.reqBindingDevice(
                bleDevice,
                App.CONTEXT.getString(R.string.str_smart_watch),
                dId,
                searchType,
                number
            )
        } else if (!isOk) {
            toast(R.string.str_bind_fail_watch)
            recoverStatus()
        } else {
            Logger.d("minghao")
        }

    }

    /**
     * Takes the epoch time in whole seconds (milliseconds divided by 1000, truncated) and converts
     * it with covertDecimalToHex and argument 4. It is sent under SET_TIME, and the reply comes
     * back through isSuccess.
     */
    private fun setWatchTime() {
        val date = Date()
        val seconds: Long = date.time / 1000
        Logger.d("BleUtil time = $seconds")
        val time = DataUtil.covertDecimalToHex(seconds, 4)
        Logger.d("BleUtil str = $time")
        BleKit.getInstance().setWatchTime(CommandType.SET_TIME, time, this)
    }

    /**
     * Either outcome, true or false, ends in bindSuccess.
     */
    override fun isSuccess(isSuccess: Boolean) {
        Logger.d("minghao 手表时间设置 $isSuccess")
        bindSuccess()
    }


    /**
     * Shows the searching view and starts the ripple; onScanStarted calls it.
     */
    private fun searchDevice() {
        findViewById<View>(R.id.searching_device).visibility = View.VISIBLE
        findViewById<View>(R.id.searching_device_over).visibility = View.GONE
        findViewById<View>(R.id.connect_device).visibility = View.GONE
        findViewById<RadarView>(R.id.searchDeviceRadarView).startRippleAnimation()
    }

    /**
     * Stops both animations and shows the result view titled with the count from mDeviceList.
     * recoverStatus also uses it to return to the list.
     */
    private fun finishSearch() {
        setTitle(getString(R.string.str_search_device))
        findViewById<RadarView>(R.id.searchDeviceRadarView).stopRippleAnimation()
        findViewById<ImageView>(R.id.connectDeviceIv).clearAnimation()
        findViewById<View>(R.id.searching_device).visibility = View.GONE
        findViewById<View>(R.id.searching_device_over).visibility = View.VISIBLE
        (findViewById<View>(R.id.searching_device_over).findViewById<View>(R.id.titleTv) as BoldTextView).text = String.format(
            getString(R.string.str_device_find_over),
            mDeviceList?.size
        )
        findViewById<View>(R.id.connect_device).visibility = View.GONE
    }

    private fun unFindDevice() {
        setTitle(getString(R.string.str_search_device))
        findViewById<RadarView>(R.id.searchDeviceRadarView).stopRippleAnimation()
        findViewById<ImageView>(R.id.connectDeviceIv).clearAnimation()
        findViewById<View>(R.id.searching_device).visibility = View.GONE
        findViewById<View>(R.id.not_find_device).visibility = View.VISIBLE
        findViewById<View>(R.id.connect_device).visibility = View.GONE
    }

    /**
     * Only toggles views; each caller starts the scan itself.
     */
    private fun reSearch() {
        findViewById<View>(R.id.searching_device).visibility = View.VISIBLE
        findViewById<View>(R.id.not_find_device).visibility = View.GONE
        findViewById<View>(R.id.connect_device).visibility = View.GONE
    }

    /**
     * Shows the connecting view and starts the rotation prepared in initAnimation.
     */
    private fun connectDevice() {
        setTitle(getString(R.string.str_connect_device))
        findViewById<View>(R.id.searching_device).visibility = View.GONE
        findViewById<View>(R.id.searching_device_over).visibility = View.GONE
        findViewById<View>(R.id.connect_device).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.connectDeviceIv).startAnimation(animation)
    }

    /**
     * The listener is cleared so BleKit stops calling into this activity, and pending handler
     * messages are dropped so no timeout fires after destroy. A running scan is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()

        BleKit.getInstance().clearListener();
        removeCallbacks()
        mHandler?.removeCallbacksAndMessages(null)
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
            findViewById<RadarView>(R.id.searchDeviceRadarView).stopRippleAnimation()
            findViewById<ImageView>(R.id.connectDeviceIv).clearAnimation()
        }
    }

    /**
     * Handler() binds to the looper of the thread that creates it, here the one running initData.
     * As an inner class it reads and changes the activity's mCountDown, searchType and mHandler
     * directly.
     */
    inner class MyHandler(activity: Activity) : Handler() {
        private var mActivity: WeakReference<Activity> =
            WeakReference<Activity>(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // connection timeout countdown, ticks once per second
                MSG_COUNTDOWN_FLAG -> {
                    // Rescheduled before the decrement, so ticking continues until recoverStatus
                    // removes MSG_COUNTDOWN_FLAG at zero.
                    mHandler?.sendEmptyMessageDelayed(MSG_COUNTDOWN_FLAG, 1000)
                    // Starting from 20, the twentieth tick brings the count to 0, about 20 s after
                    // startConnect.
                    mCountDown--
                    if (mCountDown == 0) {
                        // Only WATCH gets the watch-specific message. A JY_watch attempt has
                        // already switched to WATCHT66, so it gets the general one.
                        if (searchType == DeviceEnum.WATCH.code) {
                            toast(R.string.str_bind_fail_watch)
                        } else toast(R.string.str_bind_fail)
                        recoverStatus()
                    }
                }
            }
        }
    }

    /**
     * Shared exit for cancel, failure, timeout and hand-off to another screen. It stops the
     * countdown and rewinds it to 20, allows a new tap, shows the result list again, tears down
     * FastBle and turns notifications off.
     */
    private fun recoverStatus() {
        mHandler?.removeMessages(MSG_COUNTDOWN_FLAG)
        mCountDown = 20
        isConnecting = false
        finishSearch()
        BleManager.getInstance().destroy()
        BleUtil.getInstance().setNotify(false);
    }

    inner class DeviceAdapter(private val layoutRes: Int) :
        BaseQuickAdapter<BleDevice, BaseViewHolder>(layoutRes) {
        /**
         * For CHAIR and WATCH, a row shows the family label plus the last two characters of the
         * name; a name ending in 12 shows the label followed by 12. Other families show the full
         * name, and a null or empty name shows blank.
         */
        override fun convert(helper: BaseViewHolder, item: BleDevice) {
            helper.getView<ImageView>(R.id.icon).setImageDrawable(
                SkinManager.getInstance().getMipMap(
                    "ic_device"
                )
            )
            if (!item.name.isNullOrEmpty()) {
                when (searchType) {
                    DeviceEnum.CHAIR.code -> helper.setText(
                        com.hjq.shape.R.id.title, getString(R.string.str_smart_chair) + item.name.substring(
                            item.name.length - 2, item.name.length
                        )
                    )
                    DeviceEnum.WATCH.code -> helper.setText(
                        com.hjq.shape.R.id.title, getString(R.string.str_smart_watch) + item.name.substring(
                            item.name.length - 2, item.name.length
                        )
                    )
                    else -> {
                        helper.setText(com.hjq.shape.R.id.title, item.name)
                    }
                }
            } else {
                helper.setText(com.hjq.shape.R.id.title, "")
            }

        }
    }

    /**
     * The sticky post keeps "eventbus_success" available to subscribers that register later.
     * RESULT_OK is set and the screen closes 500 ms after the toast.
     */
    private fun bindSuccess() {
        toast(R.string.str_bind_success)
        EventBus.getDefault().postSticky("eventbus_success")
        postDelayed({
            setResult(RESULT_OK)
            finish()
        }, 500)
    }
}
