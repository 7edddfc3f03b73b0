/*
 * Home screen for the user's bound health devices: it loads the device list, shows a panel for the
 * selected device, keeps the online/offline icon current, and runs a tips banner that scrolls on a
 * timer. initData fetches the bound devices from the server, or from the local store when the
 * network is not usable. Server results drive bindingMqttService, which subscribes MQTT topics
 * through OnListener, and a reload of the local device list. The devices observer then picks an
 * entry, and the device observer saves mac, dType and handleNum to SPUtil and builds the panel for
 * that type. For Bluetooth types it then goes through checkPermissions("setType"), setType and the
 * BleKit callbacks, which update dStatusIv and upload status, fault and synced watch data through
 * the view models. mac, handleNum, dtype, currentIndex and flag are shared by all of these paths,
 * so a change of device must update them before a connection is attempted.
 */
package com.qualavo.health.ui.health

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.blekit.bean.BloodPressureRecord
import com.qualavo.blekit.bean.HealthRecord
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.util.DataUtil
import com.qualavo.blekit.util.FaultCodeUtil
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel.NetworkRequestUIState
import com.qualavo.health.app.GlobalDialogActivity
import com.qualavo.health.common.dialog.DeviceCloseDialog
import com.qualavo.health.common.other.SmoothLinearLayoutManager
import com.qualavo.health.common.popup.CustomAttachPopup
import com.qualavo.health.common.view.LoadingLayout
import com.qualavo.health.repository.vm.CommonGetViewModel
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.service.MyMqttService
import com.qualavo.health.ui.device.DeviceViewModel
import com.qualavo.health.ui.device.about.DeviceAboutViewModel
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.bean.DeviceInfoDes
import com.qualavo.health.ui.device.bean.MqttBean
import com.qualavo.health.ui.device.bean.WarnData
import com.qualavo.health.ui.device.search.SelectWifiActivity
import com.qualavo.health.ui.device.search.guide.SearchGuideActivity
import com.qualavo.health.ui.device.watch.MoreViewModel
import com.qualavo.health.ui.health.adapter.BannerTipsAdapter
import com.qualavo.health.ui.health.bean.FunctionBean
import com.qualavo.health.ui.health.bean.SleepLineChartData
import com.qualavo.health.ui.health.bean.TipsBean
import com.qualavo.health.ui.health.log.DeviceLogActivity
import com.qualavo.health.ui.health.message.MessageActivity
import com.qualavo.health.ui.health.scan.ScanActivity
import com.qualavo.health.ui.health.sleep.SleepCheckViewModel
import com.qualavo.health.ui.health.view.SOSHealthView
import com.qualavo.health.ui.health.view.SmartChairHealthView
import com.qualavo.health.ui.health.view.SmartWatchHealthView
import com.qualavo.health.ui.health.view.VSMHealthView
import com.qualavo.health.ui.media.BrowserActivity
import com.qualavo.health.ui.quick.bp.check.BPCheckingViewModel
import com.qualavo.health.utils.BarUtils
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.qualavo.widget.view.BoldTextView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.HighlightParameter
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc   : 首页
 */
@AndroidEntryPoint
class HealthFragment : Hilt_HealthFragment(), DeviceListener.OnAuthListener,
    DeviceListener.OnPowerListener, DeviceListener.OnSystemTimeListener, BaseDialog.OnCancelListener,
    DeviceListener.OnWatchConnectedListener, DeviceListener.OnWatchConnectListener,
    DeviceListener.OnWriteKeyListener, DeviceListener.OnCreateA4WakeUpListener,
    DeviceListener.OnCreateA4QueryStatusListener, DeviceListener.OnFNChairClose,
    DeviceListener.OnBatteryLevelListener, DeviceListener.ConnectStatusListener,
    DeviceListener.OnCreateA4MileageListener, DeviceListener.OnMileageListener,
    DeviceListener.OnWatchSynchronousDataListener {

    /**
     * Callbacks to the host that owns the MQTT service: binding is used for the first
     * subscription, reSub when already bound and the service is connected, rePublish after the VSM
     * publish topics change, and unBinding is declared alongside them.
     */
    interface OnListener {

        fun binding(topics: ArrayList<String>)

        fun reSub(topics: ArrayList<String>)

        fun rePublish()

        fun unBinding()
    }

    private var mListener: OnListener? = null

    fun setOnListener(listener: OnListener) {
        mListener = listener
    }

    /**
     * Battery value kept from onQueryStatus and onMileage so the mileage-only onMileage(Int) can
     * send it with updateDeviceStatus.
     */
    private var vo = 0

    /**
     * Counts onMileage(ByteArray, ...) callbacks; status and fault upload happen only when it goes
     * above 10, and then it is reset to 0.
     */
    private var count = 0

    /**
     * Connected BLE device looked up by mac; it is used for cloud binding, the local insert after
     * binding succeeds, and the Wi-Fi setup extras in writeKey.
     */
    private var bleDevice: BleDevice? = null

    /**
     * Last fault code uploaded by dpostFaultCode; the same code is not uploaded twice in a row.
     */
    private var tempCode: String? = null

    private var faultMsg: String? = null

    // MQTT服务是否已绑定
    var mIsBinding = false

    /**
     * Set when a watch mac comes from the QR scan, so onResume starts a connection and confirm
     * binds the watch on the server; confirm clears it after one bind request.
     */
    var firstConnect = false

    private var mDownloadComplete = false

    var highlightPro: HighlightPro? = null

    /**
     * Lets the add-device highlight guide show only once per fragment instance, when the device
     * list is empty.
     */
    var highFlag = true

    private val sleepCheckViewModel: SleepCheckViewModel by activityViewModels()

    internal val commonGetViewModel: CommonGetViewModel by activityViewModels()

    private val deviceViewModel: DeviceViewModel by activityViewModels()

    private val healthViewModel: HealthViewModel by viewModels()

    private val deviceAboutViewModel: DeviceAboutViewModel by viewModels()

    private val moreViewModel: MoreViewModel by viewModels()

    private val bpCheckingViewModel: BPCheckingViewModel by viewModels()

    private var mAdapter: BannerTipsAdapter? = null

    private var bannerService: ScheduledExecutorService? = null

    private val datalist = ArrayList<TipsBean>()

    private lateinit var mSmartChairView: SmartChairHealthView

    private lateinit var mSmartWatchView: SmartWatchHealthView

    lateinit var mVSMHealthView: VSMHealthView

    lateinit var mHMBHealthView: View

    /**
     * Display names of the local devices, in the same order as commonGetViewModel.devices, so a
     * popup position is also an index into that list.
     */
    private val devicesName = arrayListOf<String>()

    /**
     * MQTT topics rebuilt on every bindingMqttService call from the server's device list.
     */
    private val topics = arrayListOf<String>()

    /**
     * The 7-second connection timeout from setTimer; every BLE result callback cancels it so its
     * failure toast does not show after a reply.
     */
    private var countDownTimer: CountDownTimer? = null

    private var mSOSHealthView: SOSHealthView? = null

    private var mSkinver: String? = null

    private var mDownloadUrl: String? = null

    private var mBinFile: File? = null

    private var isLock = false

    /**
     * Gear from onQueryStatus, sent with the mileage update in onMileage(Int).
     */
    private var gear = 1

    var dStatusIv: ImageView? = null

    var dmac:String? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_health
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun initVM(): HealthViewModel {
        return healthViewModel
    }

    /**
     * Pushes the top bar below the status bar (status bar height plus 13 dp), sets skinned icons,
     * then wires the banner, pull-to-refresh and click handlers, and registers this fragment as
     * the BleKit connection-status listener.
     */
    override fun initView() {
        dStatusIv = findViewById<ImageView>(R.id.iv_device_status)
        val layoutParams = (findViewById<LinearLayout>(R.id.ll_inner).layoutParams as FrameLayout.LayoutParams)
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + CommonUtils.dip2px(13F)
        findViewById<LinearLayout>(R.id.ll_inner).layoutParams = layoutParams

        findViewById<ImageView>(R.id.iv_scan)!!.setImageDrawable(
            SkinManager.getInstance().getMipMap("ic_scan")
        )

        findViewById<ImageView>(R.id.iv_message)!!.setImageDrawable(
            SkinManager.getInstance().getMipMap("ic_no_message")
        )

        initBanner()

        initRefreshLayout()

        initListener()

        BleKit.getInstance().setOnStatusListener(this)

    }

    override fun initData() {
        // uid and mac come from preferences; with a usable network the server calls run, and
        // getBindDevice leads to the devicesInfo observer, which in turn reloads the local device
        // list; offline, only the local list is read.
        uid = SPUtil.getString(requireContext(), "uid")
        mac = SPUtil.getString(requireContext(), "mac")
        val result = CommonUtils.isNetSystemUsable(requireContext())
        Logger.d("hanmo isNetSystemUsable = $result")
        if (result) {
            deviceViewModel.getDeviceType_2()
            healthViewModel.getBindDevice(uid)
            commonGetViewModel.getNoticeStatus()
            healthViewModel.getHomeData()
        } else {
            commonGetViewModel.getBleDeviceEntities(uid)
        }
    }

    /**
     * 初始化设置banner:
     */

    private fun initBanner() {
        // Horizontal list paged by a PagerSnapHelper, so each scroll step snaps to one tip card.
        val layoutManager = SmoothLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_tips)!!.layoutManager = layoutManager
        mAdapter = BannerTipsAdapter(requireContext())
        mAdapter?.setOnBannerAdapterClick(object : BannerTipsAdapter.OnBannerAdapterClickListener {
            override fun onItemClick(url: String) {
                BrowserActivity.start(this@HealthFragment.requireContext(), url, null)
            }
        })
        findViewById<RecyclerView>(R.id.rv_tips)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_tips)!!.adapter = mAdapter

        // datalist is never filled in this class, so this scrolls to position 0.
        findViewById<RecyclerView>(R.id.rv_tips)!!.scrollToPosition(datalist.size * 10)

        //按页对齐滚动
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(
            findViewById<RecyclerView>(R.id.rv_tips)
        )

        //开启定时轮播
        val service = Executors.newScheduledThreadPool(1)
        // Any earlier timer is shut down first so a repeated initBanner does not leave two timers
        // scrolling the same list.
        bannerService?.shutdownNow()
        bannerService = service
        val rv = findViewById<RecyclerView>(R.id.rv_tips)
        // The pool thread only posts to the RecyclerView, because scrolling must run on the main
        // thread; the first step comes after 2 s and then one every 5 s, each to the item after
        // the first visible one.
        service.scheduleAtFixedRate(
            {
                rv?.post {
                    rv.smoothScrollToPosition(
                        layoutManager.findFirstVisibleItemPosition() + 1
                    )
                }
            },
            2000L,
            5000L,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * 初始化设置RefreshLayout:
     */
    private fun initRefreshLayout() {
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)!!.setEnableRefresh(
            true
        )
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)!!.setEnableLoadMore(
            false
        )
        // Refreshing first updates the status icon from the live BLE state; when mac is not
        // connected it also tears down the BLE manager and turns notifications off, then reloads
        // everything through initData. The device observer calls this method again, which replaces
        // the listener.
        findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)!!
            .setOnRefreshListener(OnRefreshListener { refreshLayout: RefreshLayout ->
                Logger.d("hanmo 设备是否连接 = ${BleKit.getInstance().isConnect(mac)}")
                // 设备未连接 断开
                if (BleKit.getInstance().isConnect(mac)) {
                    dStatusIv?.setImageResource(R.mipmap.ic_inline)
                } else {
                    dStatusIv?.setImageResource(R.mipmap.ic_outline)
                    BleManager.getInstance().destroy()
                    BleUtil.getInstance().setNotify(false)
                }
                initData()
            })
        findViewById<LoadingLayout>(R.id.result_loading)!!.showContent()
    }

    /**
     * 初始化设置事件监听器:
     */

    private fun initListener() {
        findViewById<BoldTextView>(R.id.tv_add_device)!!.setOnClickListener {
            checkPermissions("enterInSearch")
        }


        // The popup lists devicesName with currentIndex marked; picking an entry updates
        // currentIndex and loads that device's local record, which reaches the device observer and
        // rebuilds the panel.
        findViewById<LinearLayout>(R.id.ll_select_device)!!.setOnClickListener(View.OnClickListener { view: View ->
            if (devicesName.isEmpty()) return@OnClickListener
            Logger.d("hanmo devicesName = ${Gson().toJson(devicesName)}")

            XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(
                    CustomAttachPopup(
                        requireContext(),
                        devicesName,
                        currentIndex
                    ).setOnItemClick(object : CustomAttachPopup.OnPopupItemClickListener {
                        override fun onClick(position: Int) {
                            currentIndex = position
                            commonGetViewModel.devices.value?.getOrNull(position)?.let {
                                commonGetViewModel.getLocalDevice(it.deviceMac)
                            }
                        }

                        override fun onClickAddDevice() {
                            checkPermissions("enterInSearch")
                        }
                    })
                )
                .show()
        })

        findViewById<ImageView>(R.id.iv_scan)!!.setOnClickListener {

            checkScanPermissions()
        }

        findViewById<ImageView>(R.id.iv_message)!!.setOnClickListener {
            val intent = Intent(context, MessageActivity::class.java)
            intent.putExtra("type", "health_msg")
            startActivityForResult(intent, BaseActivity.OnActivityCallback { resultCode, data ->
                // 返回后刷新消息状态
                commonGetViewModel.getNoticeStatus()
            })

        }
    }

    /**
     * Device search needs location, so with both GPS and network providers off the user is sent to
     * the system location settings instead of the search guide.
     */
    private fun enterInSearch() {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager // 定位系统服务
        // 判断GPS是否开启，GPS或者网络定位开启一个就认为是开启的
        val isGpsEnabled =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) // 通过GPS卫星定位
        val isNetworkEnabled =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) // 通过WLAN或移动网络确定的位置

        // 若两种定位都没有开启，跳转到定位设置页
        if (!(isGpsEnabled || isNetworkEnabled)) {
            val locationIntent = Intent()
            locationIntent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            locationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(locationIntent)
        } else {
            startActivity(Intent(context, SearchGuideActivity::class.java))
        }
    }


    /**
     * Observers are registered with the fragment as owner; each result type below moves one step
     * along the device, connection or upload flow.
     */
    override fun startObserve() {
        // A successful server delete drops any live BLE link to mac first, then removes the device
        // locally; outlineDevice reports that result.
        deviceAboutViewModel.deleteSuccess.observe(this) { success: NetworkRequestUIState<String?> ->
            if (success.isError() != null) toast(success.isError())
            success.isSuccess()
                ?.let {
                    // 蓝牙已连接 断开 清空蓝牙缓存
                    if (BleUtil.getInstance().isConnect(mac)) {
                        BleManager.getInstance().destroy()
                        BleUtil.getInstance().setNotify(false)
                    }
                    deviceAboutViewModel.deleteDevice(mac)
                }

        }

        // After a local delete, the saved mac and type are cleared and a sticky
        // "eventbus_success_delete" is posted; receiveMessage in this class picks it up and
        // reloads the device list.
        deviceAboutViewModel.outlineDevice.observe(this) { b: Boolean ->
            hideDialog()

            if (null != countDownTimer) countDownTimer!!.cancel()
            Logger.d("hanmo outlineDevice = $b")
            if (b) {
                SPUtil.remove(requireContext(), "mac")
                SPUtil.remove(requireContext(), "dType")
                EventBus.getDefault().postSticky("eventbus_success_delete")
            }
        }

        // Both branches stop the refresh spinner and show content. An empty list resets the
        // selection state and the saved preferences; a non-empty list asks for the local record of
        // the current mac, which may be null here.
        commonGetViewModel.devices.observe(this) { devices: List<BleDeviceEntity> ->
            findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)!!.finishRefresh()
            findViewById<LoadingLayout>(R.id.result_loading)!!.showContent()
            Logger.d("hanmo devices health = ${Gson().toJson(devices)}")
            if (devices.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.ll_select_device)!!.visibility = View.GONE
                findViewById<FrameLayout>(R.id.chairIv)!!.visibility = View.GONE
                findViewById<BoldTextView>(R.id.tv_add_device)!!.visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_container)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.iv_bind_no_device)!!.visibility = View.VISIBLE
                mac = null
                handleNum = null
                dtype = null

                // The guide is posted 500 ms later and only while the fragment is visible;
                // highFlag is cleared so it shows at most once.
                postDelayed(
                    {
                        if (!isHidden && highFlag) {
                            highlightPro = HighlightPro.with(this@HealthFragment)
                                .setHighlightParameter {
                                    HighlightParameter.Builder()
                                        .setHighlightViewId(R.id.tv_add_device)
                                        .build()
                                }
                                .setBackgroundColor(Color.parseColor("#80000000"))
                                .setOnShowCallback { }
                                .setOnDismissCallback { }
                                .interceptBackPressed(true)
                            highlightPro?.show()
                            highFlag = false
                        }
                    },
                    500
                )

                SPUtil.remove(requireContext(), "dType")
                SPUtil.remove(requireContext(), "mac")
                SPUtil.remove(requireContext(), "searchfrist")
            } else {
                findViewById<LinearLayout>(R.id.ll_select_device)!!.visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.chairIv)!!.visibility = View.VISIBLE
                findViewById<BoldTextView>(R.id.tv_add_device)!!.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_container)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_bind_no_device)!!.visibility = View.GONE

                Logger.d("hanmo devices health mac = ${mac}")
                commonGetViewModel.getLocalDevice(mac)
                getDeviceNames(devices)
            }
        }

        // The selected device becomes the current one: mac, handleNum and dtype are stored in
        // fields and preferences before any connection step reads them, and the panel container is
        // emptied before the new type view is added.
        commonGetViewModel.device.observe(
            this
        ) { device: BleDeviceEntity ->
            Logger.d("hanmo device health = ${Gson().toJson(device)}")
            mac = device.deviceMac
            handleNum = device.handleNumber
            dtype = device.type

            SPUtil.put(requireContext(), "dType", device.type)
            SPUtil.put(requireContext(), "mac", device.deviceMac)
            SPUtil.put(requireContext(), "handleNum", device.handleNumber)

            commonGetViewModel.getDeviceInfo(mac)
            Logger.d("hanmo device mac = ${mac}")
            initRefreshLayout()

            findViewById<RelativeLayout>(R.id.rl_container)!!.removeAllViews()

            Logger.d("hanmo deviceViewModel.deviceType.value = ${deviceViewModel.deviceType.value}")
            val result = deviceViewModel.deviceType.value
            // Name and image come from the server's device type list by matching the stored type,
            // as a string, to each entry's code; with no list loaded the previous title stays.
            if (!result.isNullOrEmpty()) {
                for (data in result) {
                    if (device.type.toString() == data.code) {
                        findViewById<BoldTextView>(R.id.tv_device)?.text =
                            CommonUtils.getDeviceName(data)

                        Glide.with(App.CONTEXT).load(data.image).error(R.mipmap.ic_fn_chair)
                            .into(findViewById<ImageView>(R.id.iv_device))
                    }
                }
            }

            // Bluetooth chairs and the watch go through setType to connect; VSM, HMBM and SOS
            // panels are filled from server data instead. A type with no branch leaves the
            // container empty.
            when (device.type) {
                DeviceEnum.CHAIR.code -> {
                    mSmartChairView =
                        SmartChairHealthView(requireContext())
                    findViewById<RelativeLayout>(R.id.rl_container)!!.addView(mSmartChairView)
                    healthViewModel.setChairFunData(uid, mac)
                    checkPermissions("setType")
                }

                DeviceEnum.FNCHAIR.code -> {
                    checkPermissions("setType")
                }

                DeviceEnum.VERPALCHAIR.code -> {
                    checkPermissions("setType")
                }

                DeviceEnum.WATCH.code -> {
                    mSmartWatchView =
                        SmartWatchHealthView(requireContext())
                    findViewById<RelativeLayout>(R.id.rl_container)!!.addView(mSmartWatchView)
                    healthViewModel.setWatchFunData(uid, mac)
                    checkPermissions("setType")
                }

                DeviceEnum.VSM.code -> {
                    mVSMHealthView =
                        VSMHealthView(requireContext())
                    findViewById<RelativeLayout>(R.id.rl_container)!!.addView(mVSMHealthView)
                    sleepCheckViewModel.getReportData(mac)
                    commonGetViewModel.getDeviceSetting(mac)

                    // Publish topics are static on MyMqttService and are built from handleNum, so
                    // they are set before rePublish asks the host to publish again.
                    MyMqttService.PUB_ED713_TIME_TOPIC = "timeReply/ED713/${handleNum}"
                    MyMqttService.PUB_ED713_TOPIC = "currentData/ED713/${handleNum}"

                    mListener?.rePublish()

                }

                DeviceEnum.HMBM.code -> {
                    mHMBHealthView =
                        LayoutInflater.from(context).inflate(
                            R.layout.layout_hmb_view,
                            findViewById<RelativeLayout>(R.id.rl_container), false
                        )

                    mHMBHealthView.findViewById<SettingBar>(R.id.sb_device_logout)!!
                        .setOnClickListener {
                            val intent = Intent(context, DeviceLogActivity::class.java)
                            intent.putExtra("dtype", DeviceEnum.HMBM.code)
                            startActivity(intent)
                        }
                    findViewById<RelativeLayout>(R.id.rl_container)!!.addView(mHMBHealthView)
                    commonGetViewModel.getFallWarningData(mac)
                    commonGetViewModel.getDeviceSetting(mac)
                }

                DeviceEnum.SOS.code -> {
                    mSOSHealthView =
                        SOSHealthView(requireContext())
                    findViewById<RelativeLayout>(R.id.rl_container)!!.addView(mSOSHealthView)
                    commonGetViewModel.getDeviceSetting(mac)
                    commonGetViewModel.getWarningData(mac)
                    commonGetViewModel.getUnHandleWarningInfo(mac)
                }
            }
        }

        commonGetViewModel.deviceInfo.observe(this) { deviceInfo: NetworkRequestUIState<DeviceInfoDes> ->
            if (deviceInfo.isError() != null) toast(deviceInfo.isError())
            deviceInfo.isSuccess()?.let {
                // Only the network-reported types use the server's active value: 2 shows online, 1
                // offline, and any other value leaves the icon as it was. Bluetooth types get
                // their icon from BLE callbacks.
                if (dtype == DeviceEnum.VSM.code || dtype == DeviceEnum.HMBM.code || dtype == DeviceEnum.SOS.code) {
                    when (it.active) {
                        2 -> {
                            dStatusIv?.setImageResource(R.mipmap.ic_inline)
                        }

                        1 -> {
                            dStatusIv?.setImageResource(R.mipmap.ic_outline)
                        }
                    }

                }
            }
        }
        commonGetViewModel.status.observe(this) { status: Boolean ->
            Logger.d("hanmo 在线状态 status = $status")
            if (status) {
                dStatusIv?.setImageResource(R.mipmap.ic_inline)
            } else {
                dStatusIv?.setImageResource(R.mipmap.ic_outline)
            }
        }
        commonGetViewModel.position.observe(this) { position ->
            Logger.d("hanmo health position = $position")
            currentIndex = position
        }
        commonGetViewModel.message.observe(this) { message ->
            findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)!!.finishRefresh()
            findViewById<LoadingLayout>(R.id.result_loading)!!.showContent()
            if (message.isEmpty()) {
                findViewById<ImageView>(R.id.iv_message)!!.setImageDrawable(
                    SkinManager.getInstance().getMipMap("ic_no_message")
                )
            } else {
                findViewById<ImageView>(R.id.iv_message)!!.setImageDrawable(
                    SkinManager.getInstance().getMipMap("ic_have_message")
                )
            }
        }

        // After the scanned watch is bound on the server, its mac and the watch type are saved, it
        // is inserted into the local table, and initData reloads the lists.
        commonGetViewModel.deviceBind.observe(
            this
        ) { status: NetworkRequestUIState<String> ->
            if (status.isError() != null) {
                Logger.d("hanmo 云端绑定失败")
                toast(status.isError())
            }
            if (status.isSuccess() != null) {
                Logger.d("hanmo 云端绑定成功")

                SPUtil.putString(requireContext(), "mac", bleDevice?.mac)
                SPUtil.put(requireContext(), "dType", DeviceEnum.WATCH.code)

                commonGetViewModel.insertBleDevice(
                    bleDevice,
                    handleNum,
                    uid,
                    dtype
                )

                initData()
            }
        }

        // The server name replaces the entry at currentIndex in devicesName and is written to the
        // local record; for SOS the locate and userd fields also fill the panel.
        commonGetViewModel.dsetGet.observe(this) {
            if (it.isError() != null) toast(it.isError())
            if (it.isSuccess() != null) {
                Logger.d("hanmo dsetGet = ${it.isSuccess()["name"].asString}")
                devicesName[currentIndex] = it.isSuccess()["name"].asString

                commonGetViewModel.insertBleDevice(
                    mac,
                    it.isSuccess()["name"].asString
                )

                when (dtype) {
                    DeviceEnum.SOS.code -> {
                        mSOSHealthView?.setData(
                            it.isSuccess()["locate"].asString,
                            it.isSuccess()["userd"].asString
                        )
                    }
                }
            }
        }

        commonGetViewModel.warningInfo.observe(
            this
        ) { status: NetworkRequestUIState<ArrayList<WarnData>> ->
            if (status.isError() != null) toast(status.isError())
            if (status.isSuccess() != null) {
                mSOSHealthView?.setAdapterData(status.isSuccess())
            }
        }

        // LiveData hands an observer its current value as soon as it subscribes; the value held
        // before this registration is skipped by identity, so old warnings do not open dialogs
        // again.
        val staleWarnings = commonGetViewModel.unhandleWarningInfo.value
        commonGetViewModel.unhandleWarningInfo.observe(
            this
        ) { status: NetworkRequestUIState<ArrayList<WarnData>> ->
            if (status === staleWarnings) return@observe
            if (status.isError() != null) toast(status.isError())
            if (status.isSuccess() != null) {
                Logger.d("hanmo unhandleWarningInfo = ${Gson().toJson(status.isSuccess())}")
                if (status.isSuccess().isEmpty()) return@observe
                var mqttBean: MqttBean
                // The list is reversed in place and each warning opens its own
                // GlobalDialogActivity as a new task carrying the MqttBean as JSON; [a, b, c]
                // opens c, then b, then a.
                status.isSuccess().reverse()
                for (data in status.isSuccess()) {
                    val mqttData = JsonArray()
                    val clientTopic = ""
                    mqttBean = MqttBean(
                        mqttData, clientTopic, data.device,
                        0, data.iscode, "",
                        "", data.content.asJsonObject, "", data.source
                    )
                    Logger.d("hanmo unhandleWarningInfo mqttBean = ${Gson().toJson(mqttBean)}")
                    val intent = Intent(context, GlobalDialogActivity::class.java)
                    intent.putExtra("mqttData", Gson().toJson(mqttBean))

                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        }

        commonGetViewModel.fallWarningInfo.observe(
            this
        ) { status: NetworkRequestUIState<ArrayList<WarnData>> ->
            if (status.isError() != null) toast(status.isError())
            if (status.isSuccess() != null) {
                if (!status.isSuccess().isNullOrEmpty()) {
                    // Only the first entry is shown as the latest fall time; an empty list leaves
                    // the label unchanged.
                    val warnData = status.isSuccess()[0]
                    Logger.d("hanmo 最近跌倒 = ${Gson().toJson(warnData)}")
                    mHMBHealthView.findViewById<TextView>(R.id.tv_fall_time).text = "最近跌倒：${
                        warnData.wtime
                    }"
                }
            }
        }

        commonGetViewModel.netWorkStatus.observe(
            this
        ) { status: NetworkRequestUIState<String> ->
            if (status.isError() != null) toast(status.isError())
            if (status.isSuccess() != null) {
                Logger.d("请求成功")
            }
        }

        sleepCheckViewModel.report.observe(this) { report ->
            if (report.isError() != null) toast(report.isError())
            report.isSuccess()
                ?.let {

                }
        }

        sleepCheckViewModel.sleepShowData.observe(
            this
        ) { allData: List<SleepLineChartData>? ->
            if (allData != null) {
                // Adds up the minutes of sleep types 2 and 3 over all chart entries; 120 of type 2
                // and 60 of type 3 send 180 to the VSM panel, and other types are not counted.
                var shadow = 0
                var deep = 0
                for (data in allData) {
                    for (data1 in data.dataList) {
                        if (data1.sleepType == 2) {
                            shadow += data1.sleepTypeTime
                        }
                        if (data1.sleepType == 3) {
                            deep += data1.sleepTypeTime
                        }
                    }
                }
                Logger.d("hanmo shadow = $shadow")
                Logger.d("hanmo deep = $deep")
                mVSMHealthView.setSleepTime(shadow + deep)
            }
        }

        healthViewModel.homeBean.observe(
            this
        ) { status: NetworkRequestUIState<ArrayList<TipsBean>> ->
            if (status.isError() != null) toast(status.isError())
            if (status.isSuccess() != null) {
                Logger.d("hanmo homeBean = ${Gson().toJson(status.isSuccess())}")
                mAdapter?.setDataList(status.isSuccess())
            }
        }

        healthViewModel.devicesInfo.observe(
            this
        ) { status: NetworkRequestUIState<ArrayList<DeviceInfoDes>?> ->
            Logger.d("hanmo devicesInfo = ${Gson().toJson(status)}")
            if (status.isError() != null) toast(status.isError())
            if (status.isEmpty()) {
                bindingMqttService(null)
                commonGetViewModel.getBleDeviceEntities(uid)
            }
            if (status.isSuccess() != null) {
                bindingMqttService(status.isSuccess())
            }
        }

        // The local device list is reloaded only when insertNum equals the size of the last
        // devicesInfo success; with 3 devices it waits for 3, then resets the counter through
        // updateInsertNum.
        healthViewModel.insertNum.observe(this) { integer: Int ->
            if (integer == healthViewModel.devicesInfo.value?.isSuccess()?.size) {
                commonGetViewModel.getBleDeviceEntities(uid)
                healthViewModel.updateInsertNum()
            }
        }

        healthViewModel.functionChairData.observe(
            this
        ) { data ->
            findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)!!.finishRefresh()
            findViewById<LoadingLayout>(R.id.result_loading)!!.showContent()
            Logger.d("hanmo functionChairData = ${Gson().toJson(data)}")
            mSmartChairView.setRvData(data as MutableList<FunctionBean.Data>)
        }
        healthViewModel.functionWatchData.observe(
            this
        ) { data ->
            findViewById<SmartRefreshLayout>(R.id.result_refreshLayout)!!.finishRefresh()
            findViewById<LoadingLayout>(R.id.result_loading)!!.showContent()
            Logger.d("hanmo functionWatchData = ${Gson().toJson(data)}")
            mSmartWatchView.setRvData(data as MutableList<FunctionBean.Data>)
        }

        // Once health records are stored locally, the unuploaded ones are sent only when the
        // per-user "_cloud" preference is true, its default; the latest local data is read either
        // way.
        healthViewModel.insetSuc.observe(this) { b: Boolean ->
            if (b) {
                val sp = SPUtil.get(requireContext(), uid + "_cloud", true)
                if (sp as Boolean) {
                    healthViewModel.getUnuploadedData(uid, mac)
                }
            }
            healthViewModel.getLastLocalData(uid, mac)
        }

        healthViewModel.allHealthData.observe(
            this
        ) { status: NetworkRequestUIState<String?> ->
            if (status.isError() != null) toast(status.isError())
            // A successful upload records the current time in milliseconds, as a string, under uid
            // + "_uploadtime", then marks the local records.
            if (status.isSuccess() != null) {
                SPUtil.putString(
                    requireContext(),
                    uid + "_uploadtime",
                    "" + Date().time
                )
                healthViewModel.updateLocalData()
            }
        }

        moreViewModel.weatherInfo.observe(this) {
            if (it.isError() != null) toast(it.isError())
            if (it.isSuccess() != null) {
                Logger.d("hanmo weatherInfo = ${Gson().toJson(it.isSuccess())}")

                // Reads temperature, humidity, wind speed and the icon code from the "weather"
                // object and sends them to the watch with weather1.
                val data = it.isSuccess()["weather"].asJsonObject
                Logger.d("hanmo _data = ${Gson().toJson(data)}")

                // 时间
                val time = data["dt"].asLong
                Logger.d("hanmo time = $time")
                val main = data["main"].asJsonObject
                val humidity = CommonUtils.string2double(main["humidity"].asString)
                Logger.d("hanmo humidity = $humidity")

                val temp = CommonUtils.string2double(main["temp"].asString)
                val temp_max = CommonUtils.string2double(main["temp_max"].asString)
                val temp_min = CommonUtils.string2double(main["temp_min"].asString)
                Logger.d("hanmo temp = $temp")
                Logger.d("hanmo tempMax = $temp_max")
                Logger.d("hanmo tempMin = $temp_min")


                // 天气
                val icon = data["weather"].asJsonArray[0].asJsonObject["icon"].asString
                Logger.d("hanmo icon = $icon")
                Logger.d("hanmo icon123 = ${icon.substring(0, 2).toInt()}")


                // 风速
                val wind = data["wind"].asJsonObject
                val speed = CommonUtils.string2double(wind["speed"].asString)
                Logger.d("hanmo speed = $speed")

                BleKit.getInstance().weather1(
                    icon.substring(0, 2).toInt(),
                    temp,
                    temp_max,
                    temp_min,
                    humidity,
                    speed
                )

            }
        }

        bpCheckingViewModel.insetSuc.observe(
            this
        ) { b: Boolean ->
            if (b) {
                val sp = SPUtil.get(requireContext(), uid + "_cloud", true)
                if (sp as Boolean) {
                    bpCheckingViewModel.getUnuploadedBP(uid, mac)
                }
            }
        }

        bpCheckingViewModel.bpStatus.observe(
            this
        ) { status: NetworkRequestUIState<String?> ->
            if (status.isError() != null) toast(status.isError())
            if (status.isSuccess() != null) {
                Logger.d("上传成功")
                SPUtil.putString(
                    requireContext(),
                    uid + "_uploadtime",
                    "" + Date().time
                )
                bpCheckingViewModel.updateLocalData()
            }
        }

    }

    /**
     * Rebuilds topics from the server's devices: VSM adds two ED713 topics and HMBM and SOS add
     * two jhldevice topics per device, each ending in the device's dcode. With no topics nothing
     * is done; the first time they go to binding, and later calls reconnect the service or
     * re-subscribe.
     */
    private fun bindingMqttService(datas: ArrayList<DeviceInfoDes>?) {
        topics.clear()
        if (!datas.isNullOrEmpty()) {
            for (data in datas) {
                if (data.dtype == DeviceEnum.VSM.code) {
                    topics.add("time/ED713/${data.dcode}")
                    topics.add("currentDataReply/ED713/${data.dcode}")
                }
                if (data.dtype == DeviceEnum.HMBM.code || data.dtype == DeviceEnum.SOS.code) {
                    topics.add("jhldevice/deviceOnlineOfflineReport/${data.dcode}")
                    topics.add("jhldevice/dataReport/${data.dcode}")
                }
            }
        }

        Logger.d("hanmo topics = $topics")
        Logger.d("hanmo mIsBinding = $mIsBinding")
        if (topics.isNotEmpty()) {
           if (!mIsBinding) {
                mListener?.binding(topics)
                mIsBinding = true
            } else {
                if (!MyMqttService.isConnect()) {
                    MyMqttService.reConnect()
                } else {
                    mListener?.reSub(topics)
                }
            }

        }
    }

    /**
     * A successful QR scan only records the watch mac and type and sets firstConnect; onResume
     * then runs checkPermissions("onScan") to connect.
     */
    @Permissions("android.permission.CAMERA")
    private fun checkScanPermissions() {
        startActivityForResult(
            Intent(activity, ScanActivity::class.java), BaseActivity.OnActivityCallback { resultCode, data ->
                // 扫码成功后记录手表地址，回到页面时发起连接
                if (resultCode == Activity.RESULT_OK && data != null) {
                    mac = data.getStringExtra("mac")
                    dtype = DeviceEnum.WATCH.code
                    firstConnect = true
                }
            }
        )
    }

    @Permissions(
        "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_CONNECT",
        "android.permission.BLUETOOTH_ADVERTISE",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )
    /**
     * Entry point for the Bluetooth and location paths: "onScan" connects a scanned watch with a
     * dialog and timeout, "enterInSearch" opens device search, and "setType" connects the current
     * device. Other values do nothing.
     */
    fun checkPermissions(way: String) {
        Logger.d("hanmo checkPermissions way = $way")
        when (way) {
            "onScan" -> {
                showDialog("")
                setTimer(true)
                _sendA1()
            }

            "enterInSearch" -> {
                enterInSearch()
            }

            "setType" -> {
                setType()
            }
        }
    }

    @Permissions(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO"
    )
    /**
     * Scan path for a new watch: the first argument is true and no handle number is passed,
     * because none is known until isConnect reports it.
     */
    private fun _sendA1() {
        BleKit.getInstance().sendA1(true, mac, null, this)
    }


    /**
     * An empty number means binding failed; otherwise the number becomes handleNum and the
     * connected BleDevice is looked up for later binding and Wi-Fi setup.
     */
    override fun isConnect(number: String?) {
        Logger.d("hanmo number = $number")
        if (number.isNullOrEmpty()) {
            toast(R.string.str_bind_fail)
            return
        }

        handleNum = number

        bleDevice = if (mac != null) BleUtil.getInstance().getConnectDevice(mac!!) else null
    }

    /**
     * Watch sync results go to the two view models; their insetSuc observers then upload the data
     * when cloud sync is on.
     */
    override fun onSynchronousData(
        bpRecords: ArrayList<BloodPressureRecord>?,
        healthRecords: ArrayList<HealthRecord>?
    ) {
        Logger.d("hanmo 手表数据同步 bpRecords $bpRecords")
        Logger.d("hanmo 手表数据同步 healthRecords $healthRecords")

        if (null != bpRecords)
            bpCheckingViewModel.insertBPList(uid, mac, bpRecords)

        if (null != healthRecords)
            healthViewModel.insertHealth(uid, mac, healthRecords)
    }

    /**
     * The AMap location client is told that privacy notice and consent are in place before the
     * location request is started.
     */
    override fun onSynchronousDataFinish() {
        /**
         * 设置是否已经包含高德SDK的隐私合规弹窗。
         */
        AMapLocationClient.updatePrivacyShow(
            requireActivity(),
            true,
            true
        )

        /**
         * 设置是否已经取得用户同意。
         */
        AMapLocationClient.updatePrivacyAgree(requireActivity(), true)

        startLocation()
    }

    /**
     * A single high-accuracy fix with the cache off and a 50 s HTTP timeout; the client is stopped
     * on the first result, and a fix with error code 0 is used to request the weather.
     */
    private fun startLocation() {
        val mLocationClient = AMapLocationClient(requireActivity())
        val mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        mLocationOption.httpTimeOut = 50000
        //关闭缓存机制
        mLocationOption.isLocationCacheEnable = false

        //单次定位
        mLocationOption.isOnceLocation = true
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
        mLocationClient.setLocationListener {
            mLocationClient.stopLocation()
            if (it != null && it.errorCode == 0) {
                Logger.d("hanmo aMapLocation = ${Gson().toJson(it)}")
                moreViewModel.getWeather(it.latitude.toString(), it.longitude.toString())
            } else {
                toast(
                    "定位失败，请重新定位"
                )
            }
        }
    }

    /**
     * Watch connection result: on success the icon goes online and data sync starts; a scanned
     * watch (firstConnect) is also bound on the server once, using number as the handle.
     */
    override fun confirm(success: Boolean, number: String?) {
        hideDialog()

        if (countDownTimer != null) countDownTimer!!.cancel()
        Logger.d("hanmo 手表是否成功： $success")
        Logger.d("hanmo 手表number： $number")
        if (success) {
            dStatusIv?.setImageResource(R.mipmap.ic_inline)
            BleKit.getInstance().synchronousWatchData(this)

            if (firstConnect){
                bleDevice = if (mac != null) BleUtil.getInstance().getConnectDevice(mac!!) else null
                commonGetViewModel.reqBindingDevice(
                    bleDevice,
                    App.CONTEXT.getString(R.string.str_smart_watch),
                    DeviceEnum.WATCH.code,
                    DeviceEnum.WATCH.code,
                    number
                )

                firstConnect = false
            }

        }
    }

    /**
     * The device must be set and the fragment visible, and Bluetooth must be on; otherwise the
     * icon goes offline. The waiting dialog and timeout are shown only while flag is true, and
     * flag is cleared, so repeated calls connect quietly until receiveMessage sets it again.
     */
    private fun setType() {
        if (isHidden || mac.isNullOrEmpty() || handleNum.isNullOrEmpty()) {
            Logger.d("hanmo 条件不足")
            dStatusIv?.setImageResource(R.mipmap.ic_outline)
            return
        }
        if (!BleManager.getInstance().isBlueEnable) {
            toast(this.getString(R.string.str_open_ble))
            dStatusIv?.setImageResource(R.mipmap.ic_outline)
            return
        }

        val connect = BleUtil.getInstance().isConnect(mac)
        Logger.d("hanmo health setType connect = $connect")
        Logger.d("hanmo health setType mac = ${mac}")
        if (!connect) { // 未连接
            // 仅在标记为真时弹出连接弹窗并开始计时
            if (flag) {
                showDialog("")
                setTimer(flag)
                flag = false
            }
            unConnectHandle()
        } else {
            connectHandle()
        }
    }

    /**
     * Already connected: a chair asks for power state, FN and Verpal chairs ask for status, and
     * the watch resends A1.
     */
    private fun connectHandle() {
        when (dtype) {
            DeviceEnum.CHAIR.code -> {
                BleKit.getInstance().quirePower(mac, this)
            }

            DeviceEnum.FNCHAIR.code -> {
                BleKit.getInstance().queryStatus(mac, handleNum, this)
            }

            DeviceEnum.VERPALCHAIR.code -> {
                BleKit.getInstance().queryStatus(mac, handleNum, this)
            }

            DeviceEnum.WATCH.code -> {
                sendA1()
            }
        }
    }

    /**
     * Not connected: a chair starts authenticated connection with its handle number, while the
     * other types use the same calls as when connected.
     */
    private fun unConnectHandle() {
        when (dtype) {
            DeviceEnum.CHAIR.code -> {
                BleKit.getInstance().onAuthConnect(mac, handleNum, this)
            }

            DeviceEnum.FNCHAIR.code -> {
                BleKit.getInstance().queryStatus(mac, handleNum, this)
            }

            DeviceEnum.VERPALCHAIR.code -> {
                BleKit.getInstance().queryStatus(mac, handleNum, this)
            }

            DeviceEnum.WATCH.code -> {
                sendA1()
            }
        }
    }

    @Permissions(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO"
    )
    private fun sendA1() {
        BleKit.getInstance().sendA1(false, mac, handleNum, this)
    }

    /**
     * Connection-status callback: success asks for the battery level, whose callbacks set the icon
     * online; failure tears down BLE and reports failure.
     */
    override fun connectSuc(isSuccess: Boolean) {
        Logger.d("BleUtil isSuccess = $isSuccess")
        hideDialog()
        if (null != countDownTimer) countDownTimer!!.cancel()

        if (isSuccess) {
            BleKit.getInstance().getBatteryLevel(this)
        } else {
            BleManager.getInstance().destroy()
            BleUtil.getInstance().setNotify(false)

            dStatusIv?.setImageResource(R.mipmap.ic_outline)
            toast(R.string.app_device_connected_fail)
        }
    }

    override fun OnBattery(vo: Int) {
        dStatusIv?.setImageResource(R.mipmap.ic_inline)
    }

    override fun charging() {
        dStatusIv?.setImageResource(R.mipmap.ic_inline)
    }

    /**
     * Each call makes a new 7-second timer with 1-second ticks. When it runs out it hides the
     * dialog and shows offline; the failure toast appears only if flag was true.
     */
    private fun setTimer(flag: Boolean) {
        Logger.d("hanmo countDownTimer = $countDownTimer")
        Logger.d("hanmo flag = $flag")
        countDownTimer =
            object : CountDownTimer(7000, 1000) {
                override
                fun onTick(millisUntilFinished: Long) {
                    Logger.d("hanmo health millisUntilFinished = $millisUntilFinished")
                }

                override fun onFinish() {
                    hideDialog()
                    if (flag)
                        toast(R.string.app_device_connected_fail)

                    dStatusIv?.setImageResource(R.mipmap.ic_outline)
                }
            }
        countDownTimer!!.start()
    }

    /**
     * Chair authentication result: success goes on to a power query, failure tears down BLE and
     * notifies the user.
     */
    override fun isAuth(isAuth: Boolean) {
        Logger.d("BleUtil isAuth = $isAuth")
        hideDialog()
        if (null != countDownTimer) countDownTimer!!.cancel()
        if (isAuth)
            BleKit.getInstance().quirePower(this)
        else {
            BleManager.getInstance().destroy()
            BleUtil.getInstance().setNotify(false)

            dStatusIv?.setImageResource(R.mipmap.ic_outline)
            toast(getString(R.string.app_device_connected_fail))
        }

    }


    /**
     * Charging marks online and uploads fault "01". Then power on marks online and asks for device
     * info, while power off marks offline, so charging while off ends offline.
     */
    override fun onPower(isOpen: Boolean, isCharging: Boolean, isLock: Boolean, isAutoFollow: Boolean) {
        Logger.d("BleUtil isOpen = $isOpen")
        hideDialog()
        if (null != countDownTimer) countDownTimer!!.cancel()

        if (isCharging) {
            dStatusIv?.setImageResource(R.mipmap.ic_inline)
            // 故障信息同步到后台
            commonGetViewModel.uploadFaultMsg("01", "设备充电中或充电线未拔，设备无法遥控行驶")
        }

        if (isOpen) {
            dStatusIv?.setImageResource(R.mipmap.ic_inline)
            // 获取设备信息
            BleKit.getInstance().quireDeviceInfo(this)
        } else {
            toast(getString(R.string.app_device_no_power))
            dStatusIv?.setImageResource(R.mipmap.ic_outline)
        }
    }

    /**
     * Callbacks are counted, and only the 11th since the last reset uploads faults and status
     * (mile 2500 becomes "2.5") and then asks for the system time. Any other callback just asks
     * for device info again.
     */
    override fun onMileage(
        fault: ByteArray, vo: Int, mile: Int,
        gear: Int,
        isBreakOfWarning: Boolean, isOtherOfWarning: Boolean
    ) {
        Logger.d("hanmo onMileage gear = $gear")
        Logger.d("hanmo onMileage mile = $mile")
        Logger.d("hanmo onMileage vo = $vo")
        Logger.d("hanmo onMileage count = $count")

        count++
        // 回调次数超过10次时上报一次
        if (count > 10) {
            // 故障代码
            if (isOtherOfWarning)
                dpostFaultCode(fault)

            if (isBreakOfWarning) {
                commonGetViewModel.uploadFaultMsg("0000", "电磁刹车未下拉处于安全状态，设备无法遥控行驶")
            }

            if (!isOtherOfWarning && !isBreakOfWarning) {
                commonGetViewModel.uploadFaultMsg("", "设备正常")
            }

            healthViewModel.updateDeviceStatus(
                mac,
                vo,
                (mile.toFloat() / 1000).toString(),
                gear
            )
            count = 0
            this.vo = vo
            BleKit.getInstance().quireSystemTime(this)
        } else {
            BleKit.getInstance().quireDeviceInfo(this)
        }
    }


    /**
     * The device's reported time is not used: the phone's current time, formatted as a 14-digit
     * yyyyMMddHHmmss string, is converted with DataUtil.str2Bcd and written back.
     */
    override fun onSystemTimeResult(systemTime: String?) {
        hideDialog();

        val timestamp = Date().time

        val dateSysAm = Date(timestamp)
        val s: String = TimeUtils.date2String(dateSysAm, "yyyyMMddHHmmss")
        val datas = DataUtil.str2Bcd(s)

        BleKit.getInstance().setSystemTime(datas)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            when (dtype) {
                DeviceEnum.CHAIR.code -> {}

                DeviceEnum.VERPALCHAIR.code -> {}

                DeviceEnum.FNCHAIR.code -> {}

                DeviceEnum.WATCH.code -> {}
            }
        }
    }

    /**
     * For SOS the warning list is refreshed on each resume. A watch mac just set by the scan
     * (firstConnect) starts the connection here.
     */
    override fun onResume() {
        Logger.d("hanmo enter in health onResume")
        super.onResume()
        when (dtype) {
            DeviceEnum.SOS.code -> {
                if (null != mSOSHealthView)
                    commonGetViewModel.getWarningData(mac)
            }
        }

        if (dtype == DeviceEnum.WATCH.code && mac != null && firstConnect) {
            checkPermissions("onScan")
        }
    }

    /**
     * Stops the banner timer with the view so it no longer posts scrolls to a RecyclerView that is
     * gone.
     */
    override fun onDestroyView() {
        bannerService?.shutdownNow()
        bannerService = null
        super.onDestroyView()
    }

    /**
     * Sticky, so a message posted while this fragment was not subscribed is still delivered. Add
     * and delete events reload the current mac and type from preferences (type defaults to 0) and
     * rerun initData, and flag is set again so the next setType shows the dialog and timeout.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveMessage(msg: String) {
        if ("eventbus_success" == msg) {
            mac = SPUtil.getString(requireContext(), "mac")
            dtype = SPUtil.get(requireContext(), "dType", 0) as Int?
            initData()
            flag = true
        }

        if ("eventbus_success_delete" == msg) {
            mac = SPUtil.getString(requireContext(), "mac")
            dtype = SPUtil.get(requireContext(), "dType", 0) as Int?
            initData()
            flag = true
        }

        // Refreshes notice status, then local health data for a chair or the latest local data for
        // a watch; other types get only the notice refresh.
        if (msg == "eventbus_update_health_data") {
            Logger.d("hanmo enter in HealthFragment MSG_UPDATE_HEATH_DADA")
            commonGetViewModel.getNoticeStatus()
            // 椅子
            if (dtype == DeviceEnum.CHAIR.code)
                healthViewModel.getLocalHealthData(uid, mac)
            // 手表
            else if (dtype == DeviceEnum.WATCH.code)
                healthViewModel.getLastLocalData(uid, mac)
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        // 取父类设置的相反值
        return !super.isStatusBarEnabled()
    }


    /**
     * Hides the dialog and opens Wi-Fi setup with the BLE device, type and handle number; the
     * handle number goes under the key "handNum".
     */
    override fun writeKey() {
        hideDialog()
        val intent = Intent(context, SelectWifiActivity::class.java)
        intent.putExtra("ble_device", bleDevice)
        intent.putExtra("dtype", dtype)
        intent.putExtra("handNum", handleNum)
        startActivity(intent)
    }

    override fun onCancel(dialog: BaseDialog?) {}

    /**
     * Shows a toast, then asks the server to unbind mac; a successful delete then flows through
     * the deleteSuccess and outlineDevice observers.
     */
    override fun unBinding() {
        toast("手表已主动解绑")
        deviceAboutViewModel.deviceUnbindReq(mac)
    }

    /**
     * devicesName is rebuilt in list order so popup positions match the devices list.
     */
    private fun getDeviceNames(datas: List<BleDeviceEntity>) {
        devicesName.clear()
        Logger.d("")
        for (data in datas) {
            devicesName.add(data.deviceName)
        }
    }

    override fun onWakeUp() {
        dStatusIv?.setImageResource(R.mipmap.ic_inline)
    }

    /**
     * FN and Verpal chair status: battery, lock and gear are kept for the later mileage update,
     * the fault fields are uploaded, and the mileage query follows.
     */
    override fun onQueryStatus(
        lock: Boolean, battery: Int, gear: Int, drive: Int, top: Int,
        control: Int, bms: Int
    ) {
        hideDialog()
        if (null != countDownTimer) countDownTimer!!.cancel()

        vo = battery
        isLock = lock
        this.gear = gear
        uploadFault(drive, top, control, bms)
        BleKit.getInstance().queryMileage(this)
        dStatusIv?.setImageResource(R.mipmap.ic_inline)
    }

    /**
     * Mileage goes up with the stored battery and gear; 12345 is sent as "12.345".
     */
    override fun onMileage(mileage: Int) {
        healthViewModel.updateDeviceStatus(mac, vo, (mileage.toFloat() / 1000).toString(), gear)
    }

    /**
     * Any live link is dropped first, then a dialog offers to reconnect, which sends wakeUp with
     * this fragment as listener.
     */
    override fun close() {
        // 蓝牙已连接 断开 清空蓝牙缓存
        if (BleUtil.getInstance().isConnect(mac)) {
            BleManager.getInstance().destroy()
            BleUtil.getInstance().setNotify(false)
        }

        DeviceCloseDialog.Builder(requireContext())
            .setListener(object : DeviceCloseDialog.OnListener {
                override fun onReconnect(dialog: BaseDialog?) {
                    BleKit.getInstance().wakeUp(this@HealthFragment)
                    dialog?.dismiss()
                }
            })
            .show()
    }

    /**
     * The code is the text before the first ':' in the fault message and is uploaded only when it
     * differs from the previous one. A null message gives the code "null".
     */
    private fun dpostFaultCode(reportArray: ByteArray) {
        val reportMsg = FaultCodeUtil.getFaultCode(reportArray)
        faultMsg = reportMsg
        val code = reportMsg?.split(":")?.get(0)
        // 相同的故障码 只需上报一次
        if (code.toString() == tempCode) {

        } else {
            tempCode = code.toString()
            commonGetViewModel.uploadFaultMsg(code.toString(), faultMsg)
        }
    }

    /**
     * A normal result is uploaded with an empty code; otherwise the code is the four values joined
     * by spaces, so drive 1, top 0, control 0, bms 2 gives "1 0 0 2".
     */
    fun uploadFault(
        drive: Int,
        top: Int,
        control: Int,
        bms: Int
    ) {
        faultMsg = CommonUtils.getFNFaultCode(drive, top, control, bms)
        if (faultMsg == "设备正常")
            commonGetViewModel.uploadFaultMsg("", faultMsg)
        else
            commonGetViewModel.uploadFaultMsg(
                "$drive $top $control $bms",
                faultMsg
            )
    }
}
