/*
 * Runs the device tab. It shows a swipeable banner of bound devices and builds a control view for
 * the selected device inside rl_container. For chairs and watches it then drives the Bluetooth
 * connection, status and mileage queries through BleKit, passing itself as the listener so every
 * result comes back to one of the callback methods here. Selection flows from a banner scroll to
 * commonGetViewModel.updateDevice and then to the device observer, which records mac, handleNum
 * and dtype and calls checkPermissions(SETTYPE), so setType can choose between the connected and
 * reconnect paths. Chair state (isSwitchOpen, isLock, isAutoFollow, vo, mile, gear) is written by
 * the callbacks and read back whenever a command or status update is sent. With no bound device, a
 * shop carousel auto-scrolls on a one-thread scheduler that onDestroyView shuts down.
 */
package com.qualavo.health.ui.device

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.blekit.bean.BloodPressureRecord
import com.qualavo.blekit.bean.HealthRecord
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.util.FaultCodeUtil
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.aop.SingleClick
import com.qualavo.health.common.dialog.DeviceCloseDialog
import com.qualavo.health.common.other.SmoothLinearLayoutManager
import com.qualavo.health.repository.vm.CommonGetViewModel
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.ui.device.about.DeviceAboutActivity
import com.qualavo.health.ui.device.about.DeviceAboutByFNActivity
import com.qualavo.health.ui.device.adpter.BannerAdapter
import com.qualavo.health.ui.device.bean.DeviceBean
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.hmb.AlarmSettingActivity
import com.qualavo.health.ui.device.hmb.BasicParamActivity
import com.qualavo.health.ui.device.search.guide.SearchGuideActivity
import com.qualavo.health.ui.device.setting.DeviceSettingActivity
import com.qualavo.health.ui.device.setting.DeviceSettingViewModel
import com.qualavo.health.ui.device.view.FNChairView
import com.qualavo.health.ui.device.view.SmartChairView
import com.qualavo.health.ui.device.view.SmartWatchView
import com.qualavo.health.ui.device.view.SmartWatchViewByT66
import com.qualavo.health.ui.device.vsm.AlarmSettingByVSMActivity
import com.qualavo.health.ui.device.vsm.ParamSettingActivity
import com.qualavo.health.ui.shop.ShopViewModel
import com.qualavo.health.ui.shop.adapter.ShopBannerAdapter
import com.qualavo.health.ui.shop.bean.BannerData
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.ui.shop.goods.GoodsDesActivity
import com.qualavo.health.utils.BatteryUtil
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.blankj.utilcode.util.ThreadUtils
import com.clj.fastble.BleManager
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_device.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

const val DEVICE_NAME = "device_name"

/**
 * Each listener interface lets `this` be handed to BleKit calls: setType passes it to
 * onAuthConnect, quirePower, wakeUp, queryStatus and sendA1. The callback that fires depends on
 * the device type and on the step of the connection sequence, so several callbacks below only make
 * sense for one kind of device.
 */
@AndroidEntryPoint
class DeviceFragment : Hilt_DeviceFragment(), DeviceListener.OnAuthListener,
    DeviceListener.SetSwitchListener, DeviceListener.OnPowerListener,
    DeviceListener.OnMileageListener, BaseDialog.OnCancelListener, DeviceListener.OnWatchConnectedListener,
    DeviceListener.OnBatteryLevelListener,
    DeviceListener.SetControlListener, DeviceListener.OnCreateA4QueryStatusListener,
    DeviceListener.OnWatchSynchronousDataListener, DeviceListener.OnFNChairClose,
    DeviceListener.OnCreateA4WakeUpListener, DeviceListener.OnCreateA4MileageListener,
    DeviceListener.OnWatchConnectListener {

    /**
     * Built only for CHAIR devices, in initChairView. Its simpleTask2 is checked for null before
     * each startPowerInterval, so it marks whether power polling is running. It is cancelled and
     * nulled when another device type is selected, in onPause and in onOpen.
     */
    private var mSmartChairView: SmartChairView? = null
    /**
     * Activity-scoped, so device lists and selection are shared with the host activity. It is not
     * private because DeviceFragmentSwitchListener pushes status updates through it.
     */
    val commonGetViewModel: CommonGetViewModel by activityViewModels()
    val deviceViewModel: DeviceViewModel by activityViewModels()
    private val shopViewModel by viewModels<ShopViewModel>()
    private val deviceSettingViewModel: DeviceSettingViewModel by viewModels()
    private var mSmartWatchView: SmartWatchView? = null
    private var mSmartWatchViewByT66: SmartWatchViewByT66? = null
    /**
     * The switch, follow and charging flags hold the last chair state reported by onPower or
     * SmartChairView.updateLine. The toggle commands read them, so a stale value sends the wrong
     * target state.
     */
    private var isSwitchOpen: Boolean = false
    private var isAutoFollow: Boolean = false
    private var isCharging: Boolean = false
    /**
     * Public because DeviceFragmentSwitchListener.onLock sends it to the chair. It is set from
     * onPower, updateLine and onQueryStatus, and updateOnlineUI shows it on FNChairView.
     */
    var isLock: Boolean = false
    /**
     * Connection timeout started by setTimer, only on the first attempt after `flag` is set. Every
     * success or failure callback cancels it first, so onFinish never marks a device offline that
     * has already answered.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Last battery value, from OnBattery, both onMileage variants that carry a voltage, and
     * onQueryStatus. Online and offline updates pass it to BatteryUtil.getBatterySrc.
     */
    var vo: Int = 0
    /**
     * Raw mileage. Status updates send it divided by 1000 as text, so 2500 becomes "2.5".
     */
    var mile: Int = 0
    private var deviceName: String? = null
    private var faultMsg: String? = null
    /**
     * Code of the last chair fault uploaded by dpostFaultCode, so an unchanged fault is not
     * uploaded again.
     */
    private var tempCode: String? = null
    private var mFNChairView: FNChairView? = null
    private var vsmView: View? = null
    /**
     * Counts responses in the chair onMileage callback. Only every eleventh response is processed;
     * the others just trigger another quireDeviceInfo.
     */
    private var count = 0
    /**
     * Reloaded from SPUtil (default true) on each shop banner result. When false, the carousel and
     * its indicator are hidden.
     */
    private var isChina = true
    private var mAdapter: BannerAdapter? = null
    private var goodsAdapter: ShopBannerAdapter? = null
    /**
     * Single-thread scheduler that auto-scrolls rv_goods. It is replaced in initBanner and shut
     * down in onDestroyView.
     */
    private var goodsExecutor: ScheduledExecutorService? = null
    /**
     * Kept between the productInfo result and the goodsDes result so it can be put into the
     * GoodsDesActivity intent.
     */
    private var productInfo: ProductInfo? = null
    /**
     * Starts at 1 and is updated from onQueryStatus. It goes to FNChairView.setLockStatus, to
     * status uploads, and to AdjustParamFNActivity as "chair_gear".
     */
    var gear = 1
    override fun getLayoutResId(): Int = R.layout.fragment_device

    /**
     * Flags for checkPermissions. SETTYPE's text "setType" is the same literal
     * DeviceFragmentSwitchListener.onReconnect passes.
     */
    companion object {
        const val SETTYPE = "setType"
        const val NB_DEVICE_HMB = "nb_device_HMB"
        const val NB_DEVICE_VSM = "nb_device_vsm"
        const val ONSCAN = "onScan"
        const val ENTERINSEARCH = "enterInSearch"

    }

    @Permissions(
        value =
            [
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE]
    )
    @SingleClick
    fun checkPermissions(flag: String) {
        when (flag) {
            SETTYPE -> {
                setType()
            }
            ENTERINSEARCH -> {
                enterInSearch()
            }
            NB_DEVICE_VSM -> {
                startActivity(Intent(context, ParamSettingActivity::class.java))

            }
            // After BasicParamActivity returns RESULT_OK, the device setting is fetched again so
            // the dsetGet observer can refresh the stored name.
            NB_DEVICE_HMB -> {
                startActivityForResult(
                    Intent(context, BasicParamActivity::class.java),
                    object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                deviceSettingViewModel.getDeviceSetting(mac)
                            }
                        }
                    })
            }
        }
    }

    override fun initVM(): DeviceViewModel = deviceViewModel

    /**
     * Loads uid and mac from SPUtil before any observer runs. The connected-device loop only logs.
     */
    override fun initData() {
        uid = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")
        Logger.d("luxiang initData = ${mac}")
        BleManager.getInstance().allConnectedDevice.forEach {
            Logger.d("luxiang allconnect = ${it.mac}")
        }
    }

    override fun initView() {
        initBannerView()
        bindDeviceTv.setOnClickListener {
            checkPermissions(ENTERINSEARCH)
        }
        addDeviceIv.setOnClickListener {
            checkPermissions(ENTERINSEARCH)
        }
    }

    /**
     * Builds the shop carousel once; later banner results only replace the adapter's data. It
     * starts at datalist.size * 10, and the scroll listener maps positions back with a modulo.
     * With 3 banners, position 30 shows indicator 0 and position 31 shows indicator 1.
     */
    private fun initBanner(datalist: ArrayList<BannerData>) {
        val manager =
            SmoothLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_goods.layoutManager = (manager)
        val adapter = ShopBannerAdapter(requireContext(), datalist)
        goodsAdapter = adapter
        adapter.setOnBannerAdapterClick(object : ShopBannerAdapter.OnBannerAdapterClickListener {
            override fun onItemClick(data: BannerData) {
                shopViewModel.getProductInfo(data.value.toInt())
            }
        })
        rv_goods.setHasFixedSize(true)
        rv_goods.adapter = adapter
        rv_goods.scrollToPosition(datalist.size * 10)
        val pagerSnapHelper = PagerSnapHelper()
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so the existing one is cleared first.
        rv_goods.onFlingListener = null
        pagerSnapHelper.attachToRecyclerView(rv_goods)
        // The indicator and its listener are only set up for a non-empty list, which keeps
        // datalist.size non-zero for the modulo below.
        if (datalist.isNotEmpty()) {
            indicator.visibility = View.VISIBLE
            indicator.setNumber(datalist.size)
            // keeps the indicator in step with the looping banner
            rv_goods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        indicator.setPosition(manager.findFirstVisibleItemPosition() % datalist.size)
                    }
                }
            })
        }

        // Any earlier scheduler is stopped before a new one starts, so two tasks never scroll the
        // same list. The first scroll comes after 2 s and then one every 5 s. Each one is posted
        // to the UI thread because the scheduler thread cannot touch views.
        goodsExecutor?.shutdownNow()
        val s = Executors.newScheduledThreadPool(1)
        goodsExecutor = s
        s.scheduleAtFixedRate({
            ThreadUtils.runOnUiThread {
                rv_goods?.smoothScrollToPosition(manager.findFirstVisibleItemPosition() + 1)
            }
        }, 2000, 5000, TimeUnit.MILLISECONDS)
    }

    /**
     * Sets up the device carousel. A tap opens the about screen or the settings screen for the
     * tapped device type.
     */
    private fun initBannerView() {
        mAdapter = BannerAdapter(requireContext())
        mAdapter?.setOnBannerAdapterClick(object : BannerAdapter.OnBannerAdapterClickListener {
            override fun onItemClick(data: DeviceBean, position: Int) {
                Logger.d("luxiang onItemClick position = ${position}")
                Logger.d("luxiang onItemClick = ${commonGetViewModel.position.value.toString()}")
                // Only the card at the selected position (commonGetViewModel.position) reacts. A
                // tap on a neighbouring card, or any tap before a position exists, is ignored.
                if (commonGetViewModel.position.value == null || position != commonGetViewModel.position.value) return
                when (data.type) {
                    DeviceEnum.CHAIR.getCode() -> {
                        startActivity(Intent(context, DeviceAboutActivity::class.java))
                    }
                    // FN and Verpal chairs pass their model as "device_name". On RESULT_OK the
                    // selected device is reloaded, which runs the device observer and rebuilds its
                    // view.
                    DeviceEnum.FNCHAIR.getCode() -> {
                        val intent = Intent(context, DeviceAboutByFNActivity::class.java)
                        intent.putExtra("device_name", data.model)
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    commonGetViewModel.updateDevice(currentIndex)
                                }
                            }
                        })
                    }
                    DeviceEnum.VERPALCHAIR.getCode() -> {
                        val intent = Intent(context, DeviceAboutByFNActivity::class.java)
                        intent.putExtra("device_name", data.model)
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    commonGetViewModel.updateDevice(currentIndex)
                                }
                            }
                        })
                    }
                    DeviceEnum.WATCH.getCode() -> {
                        startActivity(Intent(context, DeviceAboutActivity::class.java))
                    }
                    // VSM, HMBM and SOS share one settings screen and receive the bean, mac, imei
                    // and current dtype. On RESULT_OK only the device setting is fetched again.
                    // The callback's `data` parameter shadows the tapped DeviceBean.
                    DeviceEnum.VSM.getCode() -> {
                        val intent = Intent(context, DeviceSettingActivity::class.java)
                        intent.putExtra("device_bean", data)
                        intent.putExtra("device_mac", data.mac)
                        intent.putExtra("imei", data.imei)
                        intent.putExtra("dtype", dtype)
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    deviceSettingViewModel.getDeviceSetting(mac)
                                }
                            }
                        })
                    }
                    DeviceEnum.HMBM.getCode() -> {
                        val intent = Intent(context, DeviceSettingActivity::class.java)
                        intent.putExtra("device_bean", data)
                        intent.putExtra("device_mac", data.mac)
                        intent.putExtra("imei", data.imei)
                        intent.putExtra("dtype", dtype)
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    deviceSettingViewModel.getDeviceSetting(mac)
                                }
                            }
                        })
                    }
                    DeviceEnum.SOS.getCode() -> {
                        val intent = Intent(context, DeviceSettingActivity::class.java)
                        intent.putExtra("device_bean", data)
                        intent.putExtra("device_mac", data.mac)
                        intent.putExtra("imei", data.imei)
                        intent.putExtra("dtype", dtype)
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == Activity.RESULT_OK) {
                                    deviceSettingViewModel.getDeviceSetting(mac)
                                }
                            }
                        })
                    }
                }
            }
        })

        dbanner.setAdapter(mAdapter)
        // `it` is the newly centred index. A scroll that lands on the index already selected and
        // matching the view model's position returns early, so the Bluetooth link is not torn down
        // for the same device.
        dbanner.setOnScrollListener {
            Logger.d("luxiang dbanner currentIndex = ${currentIndex}")
            Logger.d("luxiang banner it = ${it}")
            Logger.d("luxiang banner position.value = ${commonGetViewModel.position.value.toString()}")
            if (currentIndex == it && commonGetViewModel.position.value != null && commonGetViewModel.position.value == it) return@setOnScrollListener
            // Order matters here. Every BleManager connection is destroyed and notifications are
            // flagged off before updateDevice loads the new device, so the next setType starts
            // without the old link.
            currentIndex = it
            commonGetViewModel.flag = true
            BleManager.getInstance().destroy()
            BleUtil.getInstance().isNotify = false
            commonGetViewModel.updateDevice(it)
        }
    }

    override fun startObserve() {
        // On success the "name" field of the returned JSON becomes the stored name of the current
        // mac. This runs for VSM, HMBM and SOS, whose views request the setting.
        deviceSettingViewModel.dsetGet.observe(this, Observer {
            if (it.isError != null)
                toast(it.isError)
            if (it.isSuccess != null) {
                deviceViewModel.updateDeviceName(it.isSuccess.get("name").asString, mac)
            }
        })

        // A non-empty list shows the bound layout and hands the list to handleAdapterDate. A null
        // or empty list shows the unbound layout, loads the shop banner and clears mac, handleNum
        // and dtype.
        commonGetViewModel.devices.observe(this, Observer {
            Logger.d("luxiang devices devices = ${Gson().toJson(it)}")
            if (it != null && it.isNotEmpty()) {
                bindLL.visibility = View.VISIBLE
                unbindLL.visibility = View.GONE
                deviceViewModel.handleAdapterDate(it)
            } else {
                mAdapter?.setDataList(null)
                bindLL.visibility = View.GONE
                unbindLL.visibility = View.VISIBLE
                shopViewModel.getShopBanner()
                rl_container.removeAllViews()
                // Clearing these makes setType fail its first guard and makes updateOnlineUI and
                // updateOutlineUI return at once until a device is selected again.
                mac = null
                handleNum = null
                dtype = null
            }
        })
        // This is the switch point for device selection. It records the device identity, requests
        // its binding, stops the polling that belongs to other chair types, empties rl_container
        // and builds the view for the new type.
        commonGetViewModel.device
            .observe(this, Observer { yqdDevice: BleDeviceEntity? ->
                Logger.d("luxiang devices device = ${Gson().toJson(yqdDevice)}")
                if (yqdDevice != null) {
                    mac = yqdDevice.deviceMac
                    handleNum = yqdDevice.handleNumber
                    dtype = yqdDevice.type
                    deviceName = yqdDevice.deviceName
                    deviceViewModel.getBindDevice(yqdDevice.deviceMac)
                    if (dtype != DeviceEnum.CHAIR.getCode()) {
                        mSmartChairView?.let {
                            if (it.simpleTask2 != null) {
                                it.simpleTask2?.cancel()
                                it.simpleTask2 = null
                            }
                        }
                    }
                    // The FNCHAIR and VERPALCHAIR checks are independent, so any newly selected
                    // device cancels the running FNChairView task and clears BleUtil.mChipID. That
                    // includes another FN or Verpal chair, whose view is rebuilt below anyway.
                    if (dtype != DeviceEnum.FNCHAIR.getCode()) {
                        if (mFNChairView?.simpleTask != null) {
                            BleUtil.mChipID = null
                            mFNChairView?.simpleTask?.cancel()
                            mFNChairView?.simpleTask = null
                        }
                    }
                    if (dtype != DeviceEnum.VERPALCHAIR.getCode()) {
                        if (mFNChairView?.simpleTask != null) {
                            BleUtil.mChipID = null
                            mFNChairView?.simpleTask?.cancel()
                            mFNChairView?.simpleTask = null
                        }
                    }
                    rl_container.removeAllViews()
                    when (yqdDevice.type) {
                        DeviceEnum.CHAIR.getCode() -> {
                            initChairView()
                            rl_container.addView(mSmartChairView)
                            checkPermissions(SETTYPE)
                        }
                        // setOnCloseListener(this) routes the chair's close event to close(). The
                        // listener object delegates every OnSwitchListener method to
                        // DeviceFragmentSwitchListener except onReconnect, which is overridden to
                        // dismiss the dialog and rerun setType.
                        DeviceEnum.FNCHAIR.getCode() -> {
                            BleKit.getInstance().setOnCloseListener(this)
                            mFNChairView = FNChairView(requireContext())
                            mFNChairView?.setOnSwitchListener(object :
                                FNChairView.OnSwitchListener by DeviceFragmentSwitchListener(this@DeviceFragment) {
                                fun onSwitch() {
                                    if (BleKit.getInstance().isConnect(mac)) {
                                        if (isSwitchOpen) {
                                            postDelayed({
                                                BleKit.getInstance()
                                                    .setSwitch(
                                                        false,
                                                        isLock,
                                                        false,
                                                        this@DeviceFragment
                                                    )
                                            }, 200)
                                        } else {
                                            BleKit.getInstance()
                                                .setSwitch(true, isLock, true, this@DeviceFragment)
                                        }
                                    } else {
                                        updateOutlineUI(mac)
                                        checkPermissions(SETTYPE)
                                    }
                                }

                                fun onControl() {
                                    if (BleKit.getInstance().isConnect(mac)) {
                                        if (isLock) {
                                            BleKit.getInstance()
                                                .setControlSwitch(
                                                    false,
                                                    isSwitchOpen,
                                                    isAutoFollow,
                                                    this@DeviceFragment
                                                )
                                        } else
                                            BleKit.getInstance()
                                                .setControlSwitch(
                                                    true,
                                                    isSwitchOpen,
                                                    isAutoFollow,
                                                    this@DeviceFragment
                                                )
                                    } else {
                                        updateOutlineUI(mac)
                                        checkPermissions(SETTYPE)
                                    }
                                }

                                override fun onReconnect(dialog: BaseDialog?) {
                                    dialog?.dismiss()
                                    checkPermissions(SETTYPE)
                                }

                            })
                            rl_container.addView(mFNChairView)
                            checkPermissions(SETTYPE)
                        }
                        // Verpal chairs use the same FNChairView and the same listener setup as FN
                        // chairs.
                        DeviceEnum.VERPALCHAIR.getCode() -> {
                            BleKit.getInstance().setOnCloseListener(this)
                            mFNChairView = FNChairView(requireContext())
                            mFNChairView?.setOnSwitchListener(object :
                                FNChairView.OnSwitchListener by DeviceFragmentSwitchListener(this@DeviceFragment) {
                                fun onSwitch() {
                                    if (BleKit.getInstance().isConnect(mac)) {
                                        if (isSwitchOpen) {
                                            postDelayed({
                                                BleKit.getInstance()
                                                    .setSwitch(
                                                        false,
                                                        isLock,
                                                        false,
                                                        this@DeviceFragment
                                                    )
                                            }, 200)
                                        } else {
                                            BleKit.getInstance()
                                                .setSwitch(true, isLock, true, this@DeviceFragment)

                                        }
                                    } else {
                                        updateOutlineUI(mac)
                                        checkPermissions(SETTYPE)
                                    }
                                }

                                fun onControl() {
                                    if (BleKit.getInstance().isConnect(mac)) {
                                        if (isLock) {
                                            BleKit.getInstance()
                                                .setControlSwitch(
                                                    false,
                                                    isSwitchOpen,
                                                    isAutoFollow,
                                                    this@DeviceFragment
                                                )
                                        } else
                                            BleKit.getInstance()
                                                .setControlSwitch(
                                                    true,
                                                    isSwitchOpen,
                                                    isAutoFollow,
                                                    this@DeviceFragment
                                                )
                                    } else {
                                        updateOutlineUI(mac)
                                        checkPermissions(SETTYPE)
                                    }
                                }

                                override fun onReconnect(dialog: BaseDialog?) {
                                    dialog?.dismiss()
                                    checkPermissions(SETTYPE)
                                }
                            })
                            rl_container.addView(mFNChairView)
                            checkPermissions(SETTYPE)
                        }
                        // Watches get their view and then start the connection through setType.
                        // The watch path in connectHandle and unConnectHandle sends sendA1.
                        DeviceEnum.WATCH.getCode() -> {
                            mSmartWatchView = SmartWatchView(requireContext())
                            rl_container.addView(mSmartWatchView)
                            checkPermissions(SETTYPE)
                        }
                        DeviceEnum.WATCHT66.getCode() -> {
                            mSmartWatchViewByT66 = SmartWatchViewByT66(requireContext())
                            rl_container.addView(mSmartWatchViewByT66)
                            checkPermissions(SETTYPE)
                        }
                        // The view is inflated with attachToRoot false and then added. The alarm
                        // tile opens its screen directly, while the parameter tile goes through
                        // checkPermissions. VSM, HMBM and SOS never call setType, so their online
                        // state comes only from the deviceInfo observer.
                        DeviceEnum.VSM.getCode() -> {
                            vsmView = LayoutInflater.from(context).inflate(R.layout.layout_vsm_device_view, rl_container, false)
                            vsmView?.findViewById<ShapeLinearLayout>(R.id.ll_alarm_setting)?.setOnClickListener {
                                startActivity(Intent(context, AlarmSettingByVSMActivity::class.java))
                            }
                            vsmView?.findViewById<ShapeLinearLayout>(R.id.ll_param_setting)?.setOnClickListener {
                                checkPermissions(NB_DEVICE_VSM)
                            }
                            rl_container.addView(vsmView)
                            deviceSettingViewModel.getDeviceSetting(mac)
                        }
                        DeviceEnum.HMBM.getCode() -> {
                            val device_hmb_view = LayoutInflater.from(context)
                                .inflate(R.layout.layout_hmb_device_view, rl_container, false)
                            device_hmb_view.findViewById<ShapeLinearLayout>(R.id.ll_basic_parameters)
                                .setOnClickListener {
                                    checkPermissions(NB_DEVICE_HMB)
                                }
                            device_hmb_view.findViewById<ShapeLinearLayout>(R.id.ll_alarm_set)
                                .setOnClickListener {
                                    startActivity(
                                        Intent(
                                            context,
                                            AlarmSettingActivity::class.java
                                        )
                                    )
                                }
                            rl_container.addView(device_hmb_view)
                            deviceSettingViewModel.getDeviceSetting(mac)
                        }
                        // SOS reuses the empty-state layout and only shows a description text.
                        DeviceEnum.SOS.getCode() -> {
                            val hmb_view = LayoutInflater.from(context)
                                .inflate(R.layout._loading_layout_empty, rl_container, false)
                            hmb_view.findViewById<TextView>(R.id.empty_text)
                                .setText(getString(R.string.str_sos_des))
                            rl_container.addView(hmb_view)
                            deviceSettingViewModel.getDeviceSetting(mac)
                        }
                    }
                }
            })
        // Keeps the carousel on the selected index whenever the view model changes it.
        commonGetViewModel.position.observe(this, Observer {
            Logger.d("luxiang device position = ${it}")
            dbanner.mRecyclerView.scrollToPosition(it)
        })
        // Only VSM, HMBM and SOS react. active == 2 marks the device online and active == 1 marks
        // it offline, both with battery fixed at 100. Any other active value changes nothing.
        commonGetViewModel.deviceInfo.observe(this, Observer {
            if (it.isError != null)
                toast(it.isError)
            if (it.isSuccess != null) {
                if (dtype == DeviceEnum.VSM.getCode() || dtype == DeviceEnum.HMBM.getCode() || dtype == DeviceEnum.SOS.getCode()) {
                    if (it.isSuccess.active == 2) {
                        deviceViewModel.updateDeviceOnlineStatus(
                            true,
                            100,
                            BatteryUtil.getBatterySrc(100),
                            mac
                        )
                    } else if (it.isSuccess.active == 1) {
                        deviceViewModel.updateDeviceOnlineStatus(
                            false,
                            100,
                            BatteryUtil.getBatterySrc(100),
                            mac
                        )
                    }
                }
            }
        })
        // The elvis branch runs only when goodsAdapter is null, because setDataList returns Unit.
        // So the first result builds the carousel and later results only swap its data.
        shopViewModel.banner.observe(this, Observer {
            if (it.isError != null)
                toast(it.isError)
            if (it.isSuccess != null) {
                isChina = SPUtil.get(requireContext(), "isChina", true) as Boolean
                if (isChina) {
                    goodsAdapter?.setDataList(it.isSuccess)
                        ?: initBanner(it.isSuccess)
                } else {
                    rv_goods.visibility = View.GONE
                    indicator.visibility = View.GONE
                }
            }
        })
        // Tapping a banner starts a chain: product info, then goods description, then
        // GoodsDesActivity. productInfo is stored so the last step can attach it. An empty result
        // shows a fixed message.
        shopViewModel.productInfo.observe(this, Observer {
            if (it.isError != null)
                toast(it.isError)
            if (it.isEmpty) {
                toast("该产品信息已删除")
            }
            if (it.isSuccess != null) {
                productInfo = it.isSuccess
                productInfo?.id?.let { it1 -> shopViewModel.getGoodsDes(it1) }
            }
        })
        // The details screen opens only for a non-empty description list. Every other result,
        // including an error, shows the no-details message, so an error shows two toasts.
        shopViewModel.goodsDes.observe(this, Observer {
            if (it.isError != null)
                toast(it.isError)
            if (it.isSuccess?.list != null && it.isSuccess.list.isNotEmpty()) {
                startActivity(Intent(requireContext(), GoodsDesActivity::class.java).apply {
                    putExtra("goods_data", productInfo)
                })
            } else {
                toast("暂无产品详情")
            }
        })
        // One device gets no start margin. Two or more shift the carousel 30 dp toward the start.
        // After new data is set, the carousel scrolls back to the stored position if it ended up
        // elsewhere.
        deviceViewModel.deviceList.observe(this, Observer {
            Logger.d("luxiang deviceList = ${Gson().toJson(it)}")
            val lp: LinearLayout.LayoutParams = dbanner.layoutParams as LinearLayout.LayoutParams
            if(it.size == 1){
                lp.marginStart = 0
                dbanner.layoutParams = lp
            }else{
                lp.marginStart = -CommonUtils.dip2px(30f)
                dbanner.layoutParams = lp
            }
            mAdapter?.setDataList(it)
            Logger.d("luxiang 当前位置 ${dbanner.mLayoutManager.currentPosition}")
            Logger.d("luxiang 理想位置 ${commonGetViewModel.position.value.toString()}")
            val currentPosition = dbanner.mLayoutManager.currentPosition
            if (commonGetViewModel.position.value != null && currentPosition != commonGetViewModel.position.value) {
                commonGetViewModel.position.value?.let { it1 ->
                    dbanner.mRecyclerView.scrollToPosition(it1)
                }
            }
        })
        deviceViewModel.netWorkStatus.observe(this, Observer {
            if (it.isError != null)
                toast(it.isError)
            if (it.isSuccess != null) {
                Logger.d("请求成功")
            }
        })
    }

    /**
     * Wires SmartChairView actions to BleKit. Every command carries the current lock, switch and
     * follow flags, so these fields must be current when a button is pressed.
     */
    private fun initChairView() {
        mSmartChairView = SmartChairView(requireContext())
        mSmartChairView?.setOnSwitchListener(object : SmartChairView.OnSwitchListener {
            // Toggle: an open chair is sent off after a 200 ms delay, and a closed chair is sent
            // on at once. Both pass the current isLock and isAutoFollow.
            override fun onSwitch() {
                if (isSwitchOpen) {
                    postDelayed({
                        BleKit.getInstance().setSwitch(false, isLock, isAutoFollow, this@DeviceFragment)
                    }, 200)
                } else {
                    BleKit.getInstance().setSwitch(true, isLock, isAutoFollow, this@DeviceFragment)
                }
            }

            // Inverts the lock: with isLock true the command sends false, and with isLock false it
            // sends true.
            override fun onControl() {
                if (isLock) {
                    BleKit.getInstance().setControlSwitch(false, isSwitchOpen, isAutoFollow, this@DeviceFragment)
                } else
                    BleKit.getInstance().setControlSwitch(true, isSwitchOpen, isAutoFollow, this@DeviceFragment)
            }

            override fun onActionDown() {
                Logger.d("luxiang enter in onActionDown")
            }

            override fun onActionUp() {
                Logger.d("luxiang enter in onActionUp")
            }

            override fun onReconnect(dialog: BaseDialog?) {
                dialog?.dismiss()
                checkPermissions(SETTYPE)
            }

            // Saves the battery value and marks the device online. The mileage argument is not
            // stored here.
            override fun onMileage(vol: Int, mileage: Int) {
                vo = vol
                deviceViewModel.updateDeviceOnlineStatus(true, vo, BatteryUtil.getBatterySrc(vo), mac)
            }

            // The parameters shadow the fields, so the fields are assigned through
            // this@DeviceFragment. When open, it sends the status with mile / 1000 and gear; when
            // closed, it sends nulls and shows the device offline.
            override fun updateLine(isOpen: Boolean, isCharging: Boolean, isLock: Boolean, isAutoFollow: Boolean) {
                Logger.d("luxiang 开关机状态 isOpen = ${isOpen}")
                Logger.d("luxiang 充电状态 isCharging = ${isCharging}")
                Logger.d("luxiang 电机锁定状态 isLock = ${isLock}")
                Logger.d("luxiang 自动跟随状态 isAutoFollow = ${isAutoFollow}")
                isSwitchOpen = isOpen
                this@DeviceFragment.isCharging = isCharging
                this@DeviceFragment.isLock = isLock
                this@DeviceFragment.isAutoFollow = isAutoFollow
                if (isOpen) {
                    commonGetViewModel.updateDeviceStatus(true, mac, vo, mile.toFloat().div(1000).toString(), gear)
                    updateOnlineUI(mac)
                } else {
                    commonGetViewModel.updateDeviceStatus(false, mac,null,null,null)
                    updateOutlineUI(mac)
                }
            }

            // Runs on the UI thread. If Bluetooth is off, the device goes offline and every
            // connection is destroyed. If Bluetooth is on but the device is disconnected, it goes
            // offline and only the notify flag is cleared. A connected device is only logged.
            override fun onBlueConnect(blue: Boolean, connect: Boolean) {
                ThreadUtils.runOnUiThread {
                    Logger.d("luxiang 藍牙鏈接状态 blue = ${blue}")
                    Logger.d("luxiang 设备连接状态 connect = ${connect}")
                    if (!blue) {
                        updateOutlineUI(mac)
                        commonGetViewModel.updateDeviceStatus(false,mac,null,null,null)
                        BleManager.getInstance().destroy()
                        BleUtil.getInstance().isNotify = false
                    } else if (connect) {
                        Logger.d("luxiang 设备已连接")
                    } else {
                        Logger.d("luxiang 设备未连接")
                        commonGetViewModel.updateDeviceStatus(false,mac,null,null,null)
                        updateOutlineUI(mac)
                        BleUtil.getInstance().isNotify = false
                    }
                }
            }

        })
    }

    override fun isConnect(number: String?) {

    }

    override fun onCancel(dialog: BaseDialog?) {

    }

    /**
     * Shows the loading dialog and stops power polling. After 1 s it sends the same device-info
     * query that the chair onMileage callback repeats.
     */
    override fun onOpen() {
        showDialog(null)
        mSmartChairView?.simpleTask2?.let {
            it.cancel()
            mSmartChairView?.simpleTask2 = null
        }
        postDelayed({
            BleKit.getInstance().quireDeviceInfo(this)
        }, 1000)
    }

    override fun onClose() {
        commonGetViewModel.updateDeviceStatus(false, mac,null,null,null)
    }

    /**
     * Opens the location settings when both the GPS and the network provider are off. Otherwise it
     * opens the search guide.
     */
    private fun enterInSearch() {
        val service = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        gpsEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER)
        networkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gpsEnabled && !networkEnabled) {
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            startActivity(Intent(context, SearchGuideActivity::class.java))
        }
    }

    /**
     * Central connect decision. It needs the fragment visible and both mac and handleNum
     * non-empty. If that fails, it starts polling for the current chair type unless a poll is
     * running, marks the device offline and returns. If Bluetooth is off, it shows a toast and
     * goes offline. Otherwise BleUtil.isConnect picks connectHandle or unConnectHandle.
     */
    private fun setType() {
        if (isHidden || mac.isNullOrEmpty() || handleNum.isNullOrEmpty()) {
            Logger.d("luxiang 条件不足")
            if (dtype == DeviceEnum.CHAIR.getCode()) {
                if (mSmartChairView?.simpleTask2 == null) {
                    mSmartChairView?.startPowerInterval()
                }
            }
            if (dtype == DeviceEnum.FNCHAIR.getCode()) {
                if (mFNChairView?.simpleTask == null) {
                    mFNChairView?.startInterval()
                }
            }
            if (dtype == DeviceEnum.VERPALCHAIR.getCode()) {
                if (mFNChairView?.simpleTask == null) {
                    mFNChairView?.startInterval()
                }
            }
            updateOutlineUI(mac)
            return
        }
        if (!BleManager.getInstance().isBlueEnable) {
            toast(R.string.str_open_ble)
            updateOutlineUI(mac)
            return
        }
        val connect = BleUtil.getInstance().isConnect(mac)
        Logger.d("luxiang device setType connect = ${connect}")
        Logger.d("luxiang device setType mac = ${mac}")
        if (!connect) {
            // Only the first attempt after `flag` is set (by receiveMessage) shows the dialog and
            // starts the 5 s timeout. Resetting it keeps later polling reconnects silent.
            if (flag) {
                showDialog(null)
                setTimer()
                flag = false
            }
            unConnectHandle()
        } else {
            connectHandle()
        }
    }

    /**
     * On an existing link: a chair queries its power, FN and Verpal chairs query their status, and
     * a watch sends sendA1. Other types send nothing.
     */
    private fun connectHandle() {
        if (dtype == DeviceEnum.CHAIR.getCode()) {
            BleKit.getInstance().quirePower(mac, this)
        } else if (dtype == DeviceEnum.FNCHAIR.getCode()) {
            BleKit.getInstance().queryStatus(mac, handleNum, this)
        } else if (dtype == DeviceEnum.VERPALCHAIR.getCode()) {
            BleKit.getInstance().queryStatus(mac, handleNum, this)
        } else if (dtype == DeviceEnum.WATCH.getCode()) {
            BleKit.getInstance().sendA1(false, mac, handleNum, this)
        } else if (dtype == DeviceEnum.WATCHT66.getCode()) {
        }
    }

    /**
     * Without a link: a chair authenticates (answered by isAuth), FN and Verpal chairs wake up
     * (answered by onWakeUp), and a watch sends sendA1 (answered by confirm).
     */
    private fun unConnectHandle() {
        if (dtype == DeviceEnum.CHAIR.getCode()) {
            BleKit.getInstance().onAuthConnect(mac, handleNum, this)
        } else if (dtype == DeviceEnum.FNCHAIR.getCode()) {
            BleKit.getInstance().wakeUp(mac, handleNum, this)
        } else if (dtype == DeviceEnum.VERPALCHAIR.getCode()) {
            BleKit.getInstance().wakeUp(mac, handleNum, this)
        } else if (dtype == DeviceEnum.WATCH.getCode()) {
            BleKit.getInstance().sendA1(false, mac, handleNum, this)
        }
    }

    /**
     * Watch connection result. It ends the timeout and dialog. On success it marks the device
     * online and starts data sync; when the sync finishes, onSynchronousDataFinish asks for the
     * battery, which arrives in OnBattery.
     */
    override fun confirm(success: Boolean, number: String) {
        Logger.d("luxiang 手表第一次连接是否成功： ${success}")
        Logger.d("luxiang 手表第一次连接number： ${number}")
        countDownTimer?.cancel()
        hideDialog()
        if (success) {
            updateOnlineUI(mac)
            BleKit.getInstance().synchronousWatchData(this)
        }
    }

    override fun onSynchronousData(bpRecords: ArrayList<BloodPressureRecord>?, healthRecords: ArrayList<HealthRecord>?) {

    }

    override fun onSynchronousDataFinish() {
        BleKit.getInstance().queryBattery(this)
    }

    /**
     * On failure, every BleManager connection is destroyed and notifications are flagged off
     * before the device is shown offline.
     */
    override fun connectSuc(isSuccess: Boolean) {
        countDownTimer?.cancel()
        hideDialog()
        if (isSuccess) {
            updateOnlineUI(mac)
        } else {
            BleManager.getInstance().destroy()
            BleUtil.getInstance().isNotify = false
            updateOutlineUI(mac)
            toast(R.string.app_device_connected_fail)
        }
    }

    /**
     * Any battery report also marks the device online with the new value.
     */
    override fun OnBattery(vol: Int) {
        vo = vol
        deviceViewModel.updateDeviceOnlineStatus(true, vo, BatteryUtil.getBatterySrc(vo), mac)
    }

    override fun charging() {
        deviceViewModel.setOnChargingChairData(mac)
    }


    /**
     * 5000 ms timeout with 1000 ms ticks that only log. On finish it reports failure, shows the
     * device offline and restarts polling for chair types, so the next try happens without user
     * action.
     */
    private fun setTimer() {
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Logger.d("luxiang device millisUntilFinished = ${millisUntilFinished}")
            }

            override fun onFinish() {
                toast(R.string.app_device_connected_fail)
                hideDialog()
                updateOutlineUI(mac)
                if (dtype == DeviceEnum.CHAIR.getCode()) {
                    mSmartChairView?.startPowerInterval()
                }
                if (dtype == DeviceEnum.FNCHAIR.getCode()) {
                    mFNChairView?.startInterval()
                }
                if (dtype == DeviceEnum.VERPALCHAIR.getCode()) {
                    mFNChairView?.startInterval()
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * A successful chair authentication asks for power, answered by onPower. A failure tears down
     * the connection, ends the timeout and dialog, and restarts power polling.
     */
    override fun isAuth(isAuth: Boolean) {
        if (isAuth) {
            BleKit.getInstance().quirePower(this)
        } else {
            Logger.d("luxiang enter in isAuth false")
            BleManager.getInstance().destroy()
            BleUtil.getInstance().isNotify = false
            countDownTimer?.cancel()
            hideDialog()
            toast(R.string.app_device_connected_fail)
            updateOutlineUI(mac)
            mSmartChairView?.startPowerInterval()
        }

    }

    /**
     * Stores the four flags first, because later commands read them. Charging uploads charging
     * data and fault code "01". A chair that is on goes online and gets its device info queried;
     * one that is off ends the timeout, reports no power, goes offline and restarts polling.
     */
    override fun onPower(
        isOpen: Boolean,
        isCharging: Boolean,
        isLock: Boolean,
        isAutoFollow: Boolean
    ) {
        Logger.d("luxiang enter in device onPower")
        Logger.d("luxiang onPower isOpen = ${isOpen}")
        this.isSwitchOpen = isOpen
        this.isCharging = isCharging
        this.isLock = isLock
        this.isAutoFollow = isAutoFollow
        if (isCharging) {
            deviceViewModel.setOnChargingChairData(mac)
            deviceViewModel.uploadFaultMsg("01", "设备充电中或充电线未拔，设备无法遥控行驶")
        }
        if (isOpen) {
            updateOnlineUI(mac)
            BleKit.getInstance().quireDeviceInfo(this)
        } else {
            countDownTimer?.cancel()
            hideDialog()
            toast(getString(R.string.app_device_no_power))
            updateOutlineUI(mac)
            mSmartChairView?.startPowerInterval()
        }
    }

    /**
     * The first ten responses only query again; ++count > 10 holds when count reaches 11. Then
     * other warnings go through dpostFaultCode, a brake warning uploads code "0000", and neither
     * uploads an empty code, while both flags together upload both. Mileage 12345 is sent as
     * "12.345", count resets and power polling restarts.
     */
    override fun onMileage(fault: ByteArray, vol: Int, mileage: Int, gear: Int, isBreakOfWarning: Boolean, isOtherOfWarning: Boolean) {
        Logger.d("luxiang onMileage gear = ${gear}")
        Logger.d("luxiang onMileage vo = ${vol}")
        Logger.d("luxiang onMileage count = ${count}")
        if (++count > 10) {
            countDownTimer?.cancel()
            hideDialog()
            Logger.d("luxiang isBreakOfWarning = ${isBreakOfWarning}")
            Logger.d("luxiang isOtherOfWarning = ${isOtherOfWarning}")
            if (isOtherOfWarning) {
                dpostFaultCode(fault)
            }
            if (isBreakOfWarning) {
                deviceViewModel.uploadFaultMsg("0000", "电磁刹车未下拉处于安全状态，设备无法遥控行驶")
            }
            if (!isOtherOfWarning && !isBreakOfWarning) {
                deviceViewModel.uploadFaultMsg("", "设备正常")
            }
            deviceViewModel.updateDeviceOnlineStatus(true, vol, BatteryUtil.getBatterySrc(vol), mac)
            deviceViewModel.updateDeviceStatus(mac, vol, mileage.toFloat().div(1000).toString(), gear)
            count = 0
            this.vo = vol
            this.mile = mileage
            mSmartChairView?.startPowerInterval()
        } else {
            BleKit.getInstance().quireDeviceInfo(this)
        }
    }

    override fun isStatusBarEnabled(): Boolean =
        !super.isStatusBarEnabled()

    /**
     * Only chairs react. They show online only when the link exists and the switch is open, and
     * power polling is restarted if onPause stopped it.
     */
    override fun onResume() {
        Logger.d("luxiang enter in device onResume")
        Logger.d("luxiang enter in device onResume dtype = ${dtype}")
        super.onResume()
        when (dtype) {
            DeviceEnum.CHAIR.getCode() -> {
                if (BleKit.getInstance().isConnect(mac) && isSwitchOpen) {
                    updateOnlineUI(mac)
                } else {
                    updateOutlineUI(mac)
                }
                mSmartChairView?.let {
                    if (it.simpleTask2 == null)
                        it.startPowerInterval()
                }
            }
            DeviceEnum.FNCHAIR.getCode() -> {

            }
            DeviceEnum.VERPALCHAIR.getCode() -> {

            }
            DeviceEnum.WATCH.getCode() -> {

            }
            DeviceEnum.WATCHT66.getCode() -> {

            }
        }
    }

    /**
     * When the fragment is shown again, only watches rerun setType.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            when (dtype) {
                DeviceEnum.CHAIR.getCode() -> {

                }
                DeviceEnum.FNCHAIR.getCode() -> {

                }
                DeviceEnum.VERPALCHAIR.getCode() -> {

                }
                DeviceEnum.WATCH.getCode() -> {
                    setType()
                }
                DeviceEnum.WATCHT66.getCode() -> {

                }
            }
        }
    }

    override fun onPause() {
        Logger.d("luxiang enter in DeviceFragment onPause")
        when (dtype) {
            DeviceEnum.CHAIR.getCode() -> {
                // Stops chair power polling while the fragment is paused. onResume restarts it.
                mSmartChairView?.simpleTask2
                    ?.let {
                        it.cancel()
                        mSmartChairView?.simpleTask2 = null
                    }
            }
            DeviceEnum.FNCHAIR.getCode() -> {

            }
            DeviceEnum.VERPALCHAIR.getCode() -> {

            }
            DeviceEnum.WATCH.getCode() -> {
            }
            DeviceEnum.WATCHT66.getCode() -> {

            }
        }
        super.onPause()
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * The scheduler is stopped before the view goes away, because its task scrolls rv_goods.
     */
    override fun onDestroyView() {
        goodsExecutor?.shutdownNow()
        goodsExecutor = null
        super.onDestroyView()
    }

    /**
     * Sticky, so the last posted string is also delivered when the subscriber registers. Both
     * messages reload mac and dtype from SPUtil (dType defaults to 0) and set `flag`, so the next
     * setType shows the dialog and the timeout. The delete message first stops the FNChairView
     * poll. Any other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveMessage(msg: String) {
        if ("eventbus_success" == msg) {
            mac = SPUtil.getString(requireContext(), "mac")
            dtype = SPUtil.get(requireContext(), "dType", 0) as Int?
            flag = true
        }
        if ("eventbus_success_delete" == msg) {
            mFNChairView?.simpleTask?.let {
                it.cancel()
                mFNChairView?.simpleTask = null
            }
            mac = SPUtil.getString(requireContext(), "mac")
            dtype = SPUtil.get(requireContext(), "dType", 0) as Int?
            flag = true
        }
    }

    /**
     * Does nothing without a mac. Otherwise it stores the device as offline with the last battery
     * value vo. Only chair views also switch their display.
     */
    internal fun updateOutlineUI(mac: String?) {
        if (mac.isNullOrEmpty()) {
            Logger.d("luxiang updateOutlineUI mac = ${mac}")
            return
        }
        deviceViewModel.updateDeviceOnlineStatus(false, vo, BatteryUtil.getBatterySrc(vo), mac)
        if (dtype == DeviceEnum.CHAIR.getCode()) {
            mSmartChairView?.setDeviceStatus(false)
        } else if (dtype == DeviceEnum.FNCHAIR.getCode()) {
            mFNChairView?.setDeviceStatus(false)
        } else if (dtype == DeviceEnum.VERPALCHAIR.getCode()) {
            mFNChairView?.setDeviceStatus(false)
        } else if (dtype == DeviceEnum.WATCH.getCode()) {
        } else if (dtype == DeviceEnum.WATCHT66.getCode()) {
        }
    }

    /**
     * Mirror of updateOutlineUI. FN and Verpal chairs also show the lock state and gear, so isLock
     * and gear must be set before the call, as onQueryStatus does.
     */
    internal fun updateOnlineUI(mac: String?) {
        if (mac.isNullOrEmpty()) {
            Logger.d("luxiang updateOnlineUI mac = ${mac}")
            return
        }
        deviceViewModel.updateDeviceOnlineStatus(true, vo, BatteryUtil.getBatterySrc(vo), mac)
        if (dtype == DeviceEnum.CHAIR.getCode()) {
            mSmartChairView?.setDeviceStatus(true)
        } else if (dtype == DeviceEnum.FNCHAIR.getCode()) {
            mFNChairView?.setDeviceStatus(true)
            mFNChairView?.setLockStatus(isLock, gear)
        } else if (dtype == DeviceEnum.VERPALCHAIR.getCode()) {
            mFNChairView?.setDeviceStatus(true)
            mFNChairView?.setLockStatus(isLock, gear)
        } else if (dtype == DeviceEnum.WATCH.getCode()) {
        }
    }

    override fun setSuccess() {

    }

    /**
     * Close event for FN and Verpal chairs, registered with setOnCloseListener. It drops the link
     * if one exists, sets the status to off, and shows a dialog whose reconnect button wakes the
     * chair, answered by onWakeUp.
     */
    override fun close() {
        if (BleUtil.getInstance().isConnect(mac)) {
            BleManager.getInstance().destroy()
            BleUtil.getInstance().isNotify = false
        }
        commonGetViewModel.updateDeviceStatus(false,mac,null,null,null)
        DeviceCloseDialog.Builder(requireContext())
            .setListener(object : DeviceCloseDialog.OnListener {
                override fun onReconnect(dialog: BaseDialog?) {
                    BleKit.getInstance().wakeUp(this@DeviceFragment)
                    dialog?.dismiss()

                }
            })
            .show()
    }

    override fun onWakeUp() {
        Logger.d("luxiang onQueryStatus onWakeUp")
        // Waits 5 s after wake-up before the status query, whose answer is onQueryStatus.
        postDelayed({ BleKit.getInstance().queryStatus(this) }, 5000)
    }

    /**
     * A battery of 0 sends the query again and returns, so the dialog is already gone while it
     * keeps asking until a non-zero battery arrives. Otherwise faults are uploaded, vo, isLock and
     * gear are stored before updateOnlineUI reads them, mileage is requested (answered by
     * onMileage(mileage)), and polling starts if none runs.
     */
    override fun onQueryStatus(
        lock: Boolean,
        battery: Int,
        gear: Int,
        drive: Int,
        top: Int,
        control: Int,
        bms: Int
    ) {
        countDownTimer?.cancel()
        hideDialog()
        Logger.d("luxiang onQueryStatus lock = ${lock}")
        Logger.d("luxiang onQueryStatus battery = ${battery}")
        Logger.d("luxiang onQueryStatus gear = ${gear}")
        Logger.d("luxiang onQueryStatus drive = ${drive}")
        Logger.d("luxiang onQueryStatus top = ${top}")
        Logger.d("luxiang onQueryStatus control = ${control}")
        Logger.d("luxiang onQueryStatus bms = ${bms}")
        if (battery == 0) {
            BleKit.getInstance().queryStatus()
            return
        }
        uploadFault(drive, top, control, bms)
        vo = battery
        isLock = lock
        this.gear = gear
        updateOnlineUI(mac)
        BleKit.getInstance().queryMileage(this)
        if (mFNChairView?.simpleTask == null)
            mFNChairView?.startInterval()
    }

    /**
     * FN chair mileage answer. 800 is sent as "0.8" with the last battery and gear.
     */
    override fun onMileage(mileage: Int) {
        mile = mileage
        deviceViewModel.updateDeviceStatus(mac, vo, mileage.toFloat().div(1000).toString(), gear)
    }

    /**
     * The code is the text before the first ":" in the FaultCodeUtil message, so "12:x" gives
     * "12". A code equal to tempCode is skipped, so a fault reported again and again is uploaded
     * only once.
     */
    private fun dpostFaultCode(bytes: ByteArray) {
        faultMsg = FaultCodeUtil.getFaultCode(bytes)
        val errorCode = faultMsg?.split(":")?.get(0)
        if (errorCode.toString() == tempCode) return
        tempCode = errorCode.toString()
        deviceViewModel.uploadFaultMsg(errorCode.toString(), faultMsg)
    }

    /**
     * When the message equals the normal-status text, an empty code is uploaded. Otherwise the
     * code is the four values joined by spaces, so drive 1, top 0, control 0 and bms 2 give "1 0 0
     * 2".
     */
    fun uploadFault(drive: Int, top: Int, control: Int, bms: Int) {
        faultMsg = CommonUtils.getFNFaultCode(drive, top, control, bms)
        if (faultMsg == "设备正常") {
            commonGetViewModel.uploadFaultMsg("", faultMsg)
        } else {
            var fault = "$drive $top $control $bms"
            commonGetViewModel.uploadFaultMsg(fault, faultMsg)
        }
    }

    /**
     * Only has an effect after a VSM view has been inflated. "15" is shown as "15 M".
     */
    fun updateVsmUI(i: String) {
        vsmView?.findViewById<TextView>(R.id.tv_value)?.text = "$i M"
    }
}
