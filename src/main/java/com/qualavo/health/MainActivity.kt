/*
 * Hosts the home screen: a bottom tab bar swaps four long-lived fragments, and its middle button
 * opens a quick-check popup whose entries depend on the saved device type. The activity also
 * serves as BleKit's listener for watch events and as the connection to MyMqttService. Incoming
 * MQTT messages are matched by topic, posted to MyHandler, and turned into updates on
 * HealthFragment and DeviceFragment views or a GlobalDialogActivity launch. A weather query from
 * the watch starts a one-shot AMap location, then MainViewModel.getWeather, then a BleKit.weather
 * push back to the watch. Deep-link intents start a shop chain that ends in GoodsDesActivity.
 */
package com.qualavo.health

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.app.GlobalDialogActivity
import com.qualavo.health.common.other.DoubleClickHelper
import com.qualavo.health.common.popup.QuickAttachPopup
import com.qualavo.health.manager.ActivityManager
import com.qualavo.health.repository.vm.CommonGetViewModel
import com.qualavo.health.service.MyMqttService
import com.qualavo.health.service.ReceivedMessage
import com.qualavo.health.ui.bean.QuickFucBean
import com.qualavo.health.ui.device.DeviceFragment
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.bean.MqttBean
import com.qualavo.health.ui.device.bean.MqttED713Bean
import com.qualavo.health.ui.health.HealthFragment
import com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity
import com.qualavo.health.ui.login.LoginActivity
import com.qualavo.health.ui.mine.MineFragment
import com.qualavo.health.ui.quick.bp.check.BPCheckingActivity
import com.qualavo.health.ui.quick.bs.check.BSCheckingActivity
import com.qualavo.health.ui.quick.ecg.ECGCheckingActivity
import com.qualavo.health.ui.quick.one.OneKeyCheckActivity
import com.qualavo.health.ui.shop.ShopFragment
import com.qualavo.health.ui.shop.ShopFragmentBack
import com.qualavo.health.ui.shop.ShopViewModel
import com.qualavo.health.ui.shop.bean.ProductDesBean
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.ui.shop.goods.GoodsDesActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DateUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.SoundPlayer
import com.qualavo.health.views.BottomTabView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.clj.fastble.BleManager
import com.example.lib_skin.SkinManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.Date

/**
 * desc   : 主页
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel?>(),BottomTabView.OnBottomTabListener,DeviceListener.OnCheckTimeListener,DeviceListener.OnPowerListener,
    ServiceConnection,DeviceListener.OnWatchQueryWeatherListener, DeviceListener.OnWatchSettingWeatherListener, DeviceListener.OnWatchFindPhoneListener, DeviceListener.OnWatchUnConnectListener {


    /**
     * Used only in the MSG_ED713_DATA branch of MyHandler, to request fall warning data for the
     * saved mac.
     */
    private val commonGetViewModel: CommonGetViewModel by viewModels()

    /**
     * Returns the same lazily created instance that serves the weather requests, so the base class
     * and this activity share one MainViewModel.
     */
    override fun initVM(): MainViewModel? {
        return mainViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }
    /**
     * The fragment currently shown in main_container. commitFragment compares against it by
     * identity and hides it before showing another. It starts as healthFragment in initView.
     */
    private var fragment: Fragment? = null
    /**
     * Anchor for the quick-check popup, set by onClickBottomMiddleTab. showFucDialog reads its
     * height, so the popup works only after the middle tab has been tapped.
     */
    private var view: View? = null
    private var mqtt: String?=null
    /**
     * Entries of the quick-check popup, rebuilt on each middle-tab tap: three entries for CHAIR,
     * four for WATCH. Their order fixes the index that the popup's click handler receives.
     */
    private var fuclist:ArrayList<QuickFucBean>?=null
    /**
     * Result of the last check-time comparison in onCheckTimeResult. It is true only when the
     * device's check time lies ahead and no more than 28 whole days away.
     */
    private var isCheckBP = false

    private val mainViewModel:MainViewModel by viewModels()
    private val shopViewModel: ShopViewModel by viewModels()
    /**
     * Holds the product from the productInfo observer until the goodsDes observer passes it to
     * GoodsDesActivity. The description request is issued only after this is set.
     */
    private var productInfo: ProductInfo? = null
    /**
     * Chooses between shopFragment and shopBackFragment for the third tab. It is refreshed from
     * the "isChina" preference on each resume and defaults to true.
     */
    private var isChina = true

    /**
     * Each page is created once per activity and then reused, so switching tabs hides and shows
     * the same instances instead of rebuilding them.
     */
    private val healthFragment: HealthFragment by lazy {
        HealthFragment()
    }

    private val deviceFragment: DeviceFragment by lazy {
        DeviceFragment()
    }

    private val shopFragment: ShopFragment by lazy {
        ShopFragment()
    }

    private val shopBackFragment: ShopFragmentBack by lazy {
        ShopFragmentBack()
    }

    private val mineFragment: MineFragment by lazy {
        MineFragment()
    }

    /**
     * Indexed by bottom-tab position. onClickBottomTab passes its elements to commitFragment.
     */
    private val fragmentList = ArrayList<Fragment>()


    override fun onSaveInstanceState(outState: Bundle) {
        // state is intentionally not saved
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a changed preference takes effect when the user returns to this
        // screen.
        isChina = SPUtil.get(this, "isChina", true) as Boolean
        // The list is rebuilt on every resume. Tab indexes 0–3 therefore resolve to the set
        // chosen by the current preference.
        fragmentList.clear()
        if (isChina) {
            fragmentList.add(healthFragment)
            fragmentList.add(deviceFragment)
            fragmentList.add(shopFragment)
            fragmentList.add(mineFragment)
        } else {
            fragmentList.add(healthFragment)
            fragmentList.add(deviceFragment)
            fragmentList.add(shopBackFragment)
            fragmentList.add(mineFragment)
        }
    }

    override fun initView() {
        // The handler is created here, on the main thread, so the MQTT listener has a target to
        // post to once the service connects.
        mHandler = MyHandler(this@MainActivity)
        val btvView = findViewById<BottomTabView>(R.id.btv_view)
        btvView.setOnBottomTabListener(this)
        // Registers this activity with BleKit so the watch callbacks implemented below reach it.
        BleKit.getInstance().setWatchOnListener(this, this)
        fragment = healthFragment
        // healthFragment is added as the first page and recorded in fragment, so commitFragment
        // can hide it later.
        supportFragmentManager.beginTransaction().add(R.id.main_container, fragment!!).commit()
        // HealthFragment decides when the MQTT service is bound, released, republished to or
        // resubscribed. This activity only carries out those requests.
        healthFragment.setOnListener(object : HealthFragment.OnListener {
            override fun unBinding() {
                // Stops the service, then drops this activity's binding. onServiceDisconnected
                // does nothing in response.
                stopService(Intent(application, MyMqttService::class.java))
                unbindService(this@MainActivity)
            }

            override fun binding(topics: ArrayList<String>) {
                val intent = Intent(application, MyMqttService::class.java)
                // The topics go to the service as an intent extra. BIND_AUTO_CREATE creates the
                // service if it is not running, and onServiceConnected then attaches the message
                // listener.
                intent.putExtra("topics", topics)
                bindService(intent, this@MainActivity, BIND_AUTO_CREATE)
            }

            override fun rePublish() {
                MyMqttService.rePublishED713()
            }

            override fun reSub(topics: ArrayList<String>) {
                MyMqttService.reSubscribe(topics)
            }

        })
    }

    /**
     * Closes any highlight popup HealthFragment is showing, then switches to the page at the
     * tapped position. The index must fall within 0–3 to match fragmentList.
     */
    override fun onClickBottomTab(index: Int) {
        val highlightPro = healthFragment.highlightPro
        if (highlightPro != null) {
            highlightPro.dismiss()
        }
        commitFragment(fragmentList[index])
    }

    /**
     * Reads the saved mac and device type and builds popup entries for CHAIR or WATCH. It returns
     * early for the other listed types and shows a toast for unknown ones. If the Bluetooth check
     * passes, a chair is first asked for its power state (continued in onPower); a watch gets the
     * popup directly.
     */
    override fun onClickBottomMiddleTab(view: View) {
        this.view = view
        mac = SPUtil.getString(this, "mac")
        dtype = SPUtil.get(this, "dType", 0) as Int?
        Logger.d("jdoe onClickBottomMiddleTab mac = $mac")
        Logger.d("jdoe onClickBottomMiddleTab dtype = $dtype")
        if (dtype == DeviceEnum.CHAIR.code) {
            fuclist = arrayListOf(QuickFucBean(R.mipmap.ic_blood_perssure,getString(R.string.str_blood_pressure)),
                QuickFucBean(R.mipmap.ic_heart_elec,getString(R.string.str_electrocardiogram)),
                QuickFucBean(R.mipmap.ic_sport,getString(R.string.str_quick_check)))
        } else if (dtype == DeviceEnum.FNCHAIR.code) {
            return
        } else if (dtype == DeviceEnum.VERPALCHAIR.code) {
            return
        } else if (dtype == DeviceEnum.WATCH.code) {
            fuclist = arrayListOf(QuickFucBean(R.mipmap.ic_blood_sugar,getString(R.string.str_blood_sugar2)),
                QuickFucBean(R.mipmap.ic_blood_perssure,getString(R.string.str_blood_pressure2)),
                QuickFucBean(R.mipmap.ic_heart_elec,getString(R.string.str_electrocardiogram2)),
                QuickFucBean(R.mipmap.ic_sport,getString(R.string.str_adjust)))
        } else if (dtype == DeviceEnum.VSM.code) {
            return
        } else if (dtype == DeviceEnum.HMBM.code) {
            return
        } else if (dtype == DeviceEnum.SOS.code) {
            return
        } else {
            // After this toast, execution continues to the Bluetooth check, but neither device
            // branch below matches an unknown type.
            toast(R.string.str_no_device)
        }
        if (CommonUtils.checkBle(mac)){
            if (dtype == DeviceEnum.CHAIR.code){
                // The chair answers through onPower, which opens the popup only when the device
                // reports it is on.
                BleKit.getInstance().quirePower(this)
            }else if (dtype == DeviceEnum.WATCH.code){
                showFucDialog()
            }
        }
    }


    /**
     * Hides the current page, then either adds the target on its first visit or shows it again, so
     * every visited fragment stays alive in the container. Tapping the current tab stops at the
     * identity check. If no current fragment exists, no transaction is committed, but the target
     * is still recorded.
     */
    private fun commitFragment(to: Fragment) {
        if (fragment === to) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (!to.isAdded) {
            if (fragment != null) {
                transaction.hide(fragment!!).add(R.id.main_container, to).commit()
            }
        } else {
            if (fragment != null) {
                transaction.hide(fragment!!).show(to).commit()
            }
        }
        fragment = to
    }

    private fun showFucDialog() {
            // Places QuickAttachPopup above the middle tab: offsetY of minus the anchor height
            // minus 35 lifts it over the view, and the width is 280 dp converted by dip2px. Click
            // indexes map by device type. CHAIR: 0 queries the check time, 1 opens
            // ECGCheckingActivity, 2 opens OneKeyCheckActivity. WATCH: 0 opens BSCheckingActivity,
            // 1 BPCheckingActivity, 2 ECGCheckingActivity, 3 OneKeyCheckActivity.
            XPopup.Builder(this)
            .atView(view)
            .isViewMode(true)
            .isCenterHorizontal(true)
            .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
            .animationDuration(100)
            .offsetY(-view!!.height-35)
            .popupWidth(CommonUtils.dip2px(280f))
            .popupPosition(PopupPosition.Top)
            .asCustom(fuclist?.let { list -> QuickAttachPopup(this,list).setOnItemClick { index ->
                when(index){
                    0->{
                        if (dtype == DeviceEnum.CHAIR.code){
                            // For the chair, blood pressure is not opened directly. The device's
                            // check time decides between BPCheckingActivity and BPAdjustActivity
                            // in onCheckTimeResult.
                            BleKit.getInstance().quireCheckTime(this)
                        }else if (dtype == DeviceEnum.WATCH.code){
                            startActivity(Intent(this,BSCheckingActivity::class.java))
                        }
                    }
                    1->{
                        if (dtype == DeviceEnum.CHAIR.code){
                            startActivity(Intent(this,ECGCheckingActivity::class.java))
                        }else if (dtype == DeviceEnum.WATCH.code){
                            startActivity(Intent(this,BPCheckingActivity::class.java))
                        }
                    }
                    2->{
                        if (dtype == DeviceEnum.CHAIR.code) {
                            startActivity(Intent(this,OneKeyCheckActivity::class.java))
                        }else if (dtype == DeviceEnum.WATCH.code){
                            startActivity(Intent(this,ECGCheckingActivity::class.java))
                        }
                    }
                    3->{
                        if (dtype == DeviceEnum.WATCH.code){
                           startActivity(Intent(this,OneKeyCheckActivity::class.java))
                        }
                    }
                }
            } }).show()
    }

    /**
     * Only the onOff flag is used. The charging, lock and followPower values are ignored.
     */
    override fun onPower(onOff: Boolean, charging: Boolean, lock: Boolean, followPower: Boolean) {
        if (!onOff) {
            toast(getString(R.string.app_device_no_power))
        }else{
            showFucDialog()
        }
    }

    override fun initData() {
        // Loads the saved user id, mac and device type, and prepares the vibrator and sound
        // player. Because vibrator is lateinit, triggerFeedback and onDestroy depend on this
        // having run.
        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        dtype = SPUtil.get(this, "dType", 0) as Int?
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        soundPlayer = SoundPlayer()
    }

    /**
     * Handles deep links delivered to the running activity. Without a saved token it opens
     * LoginActivity and stops. Otherwise, a URI that ends in digits starts the product lookup that
     * startObserve handles.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val token = SPUtil.getString(this, "token")
        if (token.isNullOrEmpty()){
            startActivity(Intent(this,LoginActivity::class.java))
            return
        }
        val data = intent?.data
        if (data!=null){
            val h5Address = data.toString()
            Logger.d("jdoe h5 address = $h5Address")
            if (h5Address.isNotEmpty()){
              // The trailing digits of the URI are used as the goods id. A URI without
              // trailing digits requests nothing.
              val goodsId = h5Address.takeLastWhile { it.isDigit() }
                Logger.d("jdoe h5 goodsId = $goodsId")
                // For example, an address ending "id=1024" gives "1024" and requests product 1024.
                // A digit run too long for Int makes toIntOrNull return null, and nothing is
                // requested.
                goodsId.toIntOrNull()?.let { shopViewModel.getProductInfo(it) }
            }
        }
    }

    /**
     * Registers three observers bound to this activity's lifecycle. A successful product result
     * stores productInfo and requests its description. A description with a non-empty list then
     * opens GoodsDesActivity. The weather observer turns the response into the values that
     * BleKit.weather sends to the watch.
     */
    override fun startObserve() {
        shopViewModel
           .productInfo
            .observe(
                this
            ) { result: BaseViewModel.NetworkRequestUIState<ProductInfo?> ->
                if (result.isError() != null) {
                    // Error, empty and success are tested one after another rather than as
                    // alternatives, so each state present produces its own reaction.
                    toast(result.isError())
                }
                if (result.isEmpty) {
                    toast("该产品信息已删除")
                }
                if (result.isSuccess() != null) {
                    productInfo = result.isSuccess() as ProductInfo
                    // The stored product's id keys the description request, which feeds the
                    // goodsDes observer below.
                    shopViewModel.getGoodsDes(productInfo!!.id)
                }
            }
        shopViewModel
            .goodsDes
            .observe(
                this
            ) { result: BaseViewModel.NetworkRequestUIState<ProductDesBean?> ->
                if (result.isError() != null) {
                    toast(result.isError())
                }
                val productDesBean = result.isSuccess()
                // A null result or an empty list counts as having no details. Only a non-empty
                // list leads to the details page, and that page receives productInfo rather than
                // the description.
                val list = productDesBean?.list
                if (list == null || list.isEmpty()) {
                    toast("暂无产品详情")
                } else {
                    val intent = Intent(this,
                        GoodsDesActivity::class.java)
                   intent.putExtra("goods_data", productInfo)
                    startActivity(intent)
                }
            }
        mainViewModel.weatherInfo.observe(this){ result: BaseViewModel.NetworkRequestUIState<JsonObject> ->
            if (result.isError() != null){
                toast(result.isError())
            }
            if (result.isSuccess() != null){
                val weatherInfo = result.isSuccess()
                Logger.d("jdoe weatherInfo = ${Gson().toJson(weatherInfo)}")
                // Expected shape: a "weather" object holding "dt"; "main" with humidity, temp,
                // temp_max and temp_min; a "weather" array whose first element has "icon"; and
                // "wind" with "speed". A missing key makes these accessors throw.
                val _data = weatherInfo["weather"].asJsonObject
                Logger.d("jdoe _data = ${Gson().toJson(_data)}")
                // The timestamp is only logged and is not sent to the watch.
                val time = _data["dt"].asLong
                Logger.d("jdoe time = $time")
                val weatherJson = _data["main"].asJsonObject
                // Each value is read as a string and converted by CommonUtils.string2double before
                // it is sent.
                val humidity = CommonUtils.string2double(weatherJson["humidity"].asString)
                Logger.d("jdoe humidity = $humidity")
                val temp = CommonUtils.string2double(weatherJson["temp"].asString)
                val tempMax = CommonUtils.string2double(weatherJson["temp_max"].asString)
                val tempMin = CommonUtils.string2double(weatherJson["temp_min"].asString)
                Logger.d("jdoe temp = $temp")
                Logger.d("jdoe tempMax = $tempMax")
                Logger.d("jdoe tempMin = $tempMin")
                val icon = _data["weather"].asJsonArray[0].asJsonObject["icon"].asString
                Logger.d("jdoe icon = $icon")
                // The icon code's two digits are taken as a number, e.g. "04n" gives 4 and "10d"
                // (rain) gives 10. A non-digit there throws.
                Logger.d("jdoe icon123 = ${icon.substring(0, 2).toInt()}")
                val windJson = _data["wind"].asJsonObject
                val speed = CommonUtils.string2double(windJson["speed"].asString)
                Logger.d("jdoe speed = $speed")
                // Sends the icon number, the three temperatures, humidity and wind speed to the
                // watch, with true as the first argument and this activity as the callback.
                BleKit.getInstance().weather(true,(icon.substring(0, 2).toInt()),temp,tempMax,tempMin,humidity,speed,this)
            }
        }
    }

    override fun onCheckTimeResult(checkTime: String?) {
        // Compares the device's check time with the current time. A time already past sets
        // isCheckBP to false. Otherwise, integer division cuts the gap to whole days, and that
        // count must be at most 28. Example: 30 days and 5 hours ahead gives (2592000000 +
        // 18000000) / 86400000 = 30, so a tip is shown and BPAdjustActivity opens. Ten days ahead
        // opens BPCheckingActivity.
        val checkTimeLong = DateUtils.strTolong(checkTime)
        val timeNow = Date().time
        if (timeNow>checkTimeLong){
            isCheckBP = false
        }else{
            Logger.d("jdoe onCheckTimeResult l1 = $checkTimeLong")
            Logger.d("jdoe onCheckTimeResult l2 = $timeNow")
            val diff = ((checkTimeLong - timeNow) / 24 / 60 / 60 / 1000).toInt()
            Logger.d("jdoe onCheckTimeResult date = $diff")
            isCheckBP = diff <= 28
        }
        if (!isCheckBP) {
            toast(R.string.str_check_bp_tip)
            startActivity(Intent(this, BPAdjustActivity::class.java))
        } else {
            startActivity(Intent(this, BPCheckingActivity::class.java))
        }
    }

    override fun onBackPressed() {
        // A first press, outside DoubleClickHelper's window, only shows the exit hint. A second
        // quick press moves the task to the back and, 300 ms later, asks ActivityManager to finish
        // all activities.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(R.string.home_exit_hint)
            return
        }
        moveTaskToBack(false)
        postDelayed({ ActivityManager.getInstance().finishAllActivities() }, 300)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // 连接MqttService
        val binder: MyMqttService.Binder = service as MyMqttService.Binder
        binder.service.addReceivedMessageListener { receivedMessage: ReceivedMessage ->
            dtype = SPUtil.get(this, "dType", 0) as Int?
            handNum = SPUtil.getString(this, "handleNum")
            mac = SPUtil.getString(this, "mac")
            // The payload is also kept in a field. Each message carries its own payload, which
            // the handler branch parses.
            val payload = String(receivedMessage.message.payload)
            mqtt = payload
            Logger.d("MyMqttService enter in onMessageReceived")
            Logger.d("MyMqttService topic = " + receivedMessage.topic)
            Logger.d("MyMqttService dtype = $dtype")
            Logger.d("MyMqttService mqtt = $mqtt")
            // Topics are compared as exact strings ending in the handle number; any other topic is
            // ignored. A time request is answered by republishing, without a handler message.
            if (receivedMessage.topic == "time/ED713/$handNum") {
                MyMqttService.rePublishED713() //向服务器下发数据指令
            } else if (receivedMessage.topic == "currentDataReply/ED713/$handNum") {
                // MSG_VSM_EVENT has the same value as MSG_VSM_DATA, so this payload is handled by
                // the MSG_VSM_DATA branch and parsed as MqttED713Bean.
                mHandler?.obtainMessage(MSG_VSM_EVENT, payload)?.sendToTarget()
            } else if (receivedMessage.topic == "jhldevice/deviceOnlineOfflineReport/$handNum") {
                mHandler?.obtainMessage(MSG_ONLINE_OFFLINE, payload)?.sendToTarget()
            } else if (receivedMessage.topic == "jhldevice/dataReport/$handNum") {
                // Data reports are routed by the saved device type. Reports for any other type are
                // dropped.
                if (dtype == DeviceEnum.SOS.code) {
                    mHandler?.obtainMessage(MSG_SHOW_ALARM_DIALOG, payload)?.sendToTarget()
                } else if (dtype == DeviceEnum.HMBM.code) {
                    mHandler?.obtainMessage(MSG_ED713_DATA, payload)?.sendToTarget()
                } else if (dtype == DeviceEnum.VSM.code) {
                    mHandler?.obtainMessage(MSG_VSM_DATA, payload)?.sendToTarget()
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // 断开MqttService
    }

    //获取天气
    override fun onQueryWeather(result: Boolean) {
        // Only a true result starts location. The two privacy calls record consent with AMap
        // before startLocation constructs the client.
        if (result) {
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
            startLocation()
        }
    }

    private fun startLocation() {
        // Requests a single high-accuracy fix with caching off and a 50000 ms HTTP timeout. The
        // listener stops the client on its first callback. An errorCode of 0 marks success, and
        // the coordinates are then passed as strings to getWeather, whose result the weather
        // observer handles.
        val aMapLocationClient = AMapLocationClient(this)
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.httpTimeOut = 50000
        option.isLocationCacheEnable = false
        option.isOnceLocation = true
        aMapLocationClient.setLocationOption(option)
        aMapLocationClient.startLocation()
        //异步获取定位结果
        aMapLocationClient.setLocationListener { amapLocation ->
            aMapLocationClient.stopLocation()
            if (amapLocation != null && amapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                Logger.d("jdoe aMapLocation = " + Gson().toJson(amapLocation))
                mainViewModel.getWeather(amapLocation.latitude.toString(),amapLocation.longitude.toString())
            } else {
                toast("定位失败，请重新定位")
            }
        }
    }

    //查找手机
    override fun onFindPhone() {
        // The phone vibrates and plays a sound, then BleKit replies to the watch.
        Logger.d("jdoe 手表发来查找手机")
        triggerFeedback()
        BleKit.getInstance().responseWatch()
    }

    //手表主动断开蓝牙
    override fun onUnConnect() {
        Logger.d("jdoe 手表主动断开蓝牙")
        // After a 1000 ms delay, the BLE manager is destroyed and notifications are turned off.
        postDelayed({
            BleManager.getInstance().destroy()
            BleUtil.getInstance().setNotify(false)
        },1000)
    }

    private fun triggerFeedback() {
        // The pattern starts at once, vibrates 200 ms, pauses 100 ms and vibrates 200 ms more. A
        // repeat index of -1 plays it once. API 31 and later tag it with alarm usage, API 26–30
        // use VibrationEffect, and older versions use the long-array overload.
        val ls = longArrayOf(0, 200, 100, 200)
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                vibrator.vibrate(
                    VibrationEffect.createWaveform(ls, -1),
                    VibrationAttributes.createForUsage(VibrationAttributes.USAGE_ALARM)
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(ls, -1))
            } else {
                vibrator.vibrate(ls, -1)
            }
        }
        soundPlayer?.playSystemSound(this, 4)
    }

    override fun onDestroy() {
        // The service is unbound only while HealthFragment reports an active binding, which
        // matches the binding path above. vibrator.cancel relies on initData having run.
        removeCallbacks()
        if (healthFragment.mIsBinding) {
            unbindService(this)
        }
        vibrator.cancel()
        soundPlayer?.stop()
        super.onDestroy()
    }

    /**
     * Built without a Looper argument, the handler attaches to the thread that creates it, which
     * is the main thread in initView, so handleMessage may touch views. Each message carries a
     * payload string in obj, and what selects the branch.
     */
    inner class MyHandler(activity: Activity) :
        Handler() {
        private var mActivity: WeakReference<Activity>? = null
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mqtt = msg.obj as String?
            when (msg.what) {
                // Starts the dialog from the application context, which needs
                // FLAG_ACTIVITY_NEW_TASK.
                MSG_SHOW_ALARM_DIALOG -> {
                    val intent = Intent(
                        this@MainActivity,
                        GlobalDialogActivity::class.java
                    )
                    intent.putExtra("mqttData", mqtt)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    application.startActivity(intent)
                    // Only a queued message carrying this same payload object is dropped, so
                    // each report still opens its dialog.
                    mHandler?.removeMessages(MSG_SHOW_ALARM_DIALOG, msg.obj)
                }
                MSG_ONLINE_OFFLINE -> {
                    val type1: Type = object : TypeToken<MqttBean>() {}.type
                    val mqttBean = Gson().fromJson<MqttBean>(mqtt, type1)
                    Logger.d("MSG_ONLINE_OFFLINE mqttBean = " + Gson().toJson(mqttBean))
                    // A status of 1 shows ic_inline; any other value shows ic_outline. datas is
                    // not checked for emptiness here, so an empty array throws at datas[0].
                    if (mqttBean.datas[0].asJsonObject["status"].asInt == 1) {
                        healthFragment.dStatusIv?.setImageDrawable(SkinManager.getInstance().getMipMap("ic_inline"))
                    } else {
                        healthFragment.dStatusIv?.setImageDrawable(SkinManager.getInstance().getMipMap("ic_outline"))
                    }
                    mHandler?.removeMessages(MSG_ONLINE_OFFLINE, msg.obj)
                }
                MSG_ED713_DATA -> {
                    val type1: Type = object : TypeToken<MqttBean>() {}.type
                    val mqttBean = Gson().fromJson<MqttBean>(mqtt, type1)
                    Logger.d("MSG_ED713_DATA mqttBean = " + Gson().toJson(mqttBean))
                    // Only the first element of datas is read, and only when datas is non-empty.
                    // Each listed dpId/dpStatus pair has its own branch, and the pairs differ, so
                    // at most one applies per message. Any other pair changes nothing.
                    if (!mqttBean.datas.isEmpty()) {
                        // For pair 3101/1, the fall and status texts turn c_ff2a53, ic_hmb_fall is
                        // shown, the dialog opens with the payload, and fall warning data is
                        // requested for the saved mac.
                        if (mqttBean.datas[0].asJsonObject["dpId"].asInt == 3101 && mqttBean.datas[0].asJsonObject["dpStatus"].asInt == 1) {
                            healthFragment.mHMBHealthView.findViewById<TextView>(R.id.tv_fall)
                                .text = "跌倒"
                            healthFragment.mHMBHealthView.findViewById<TextView>(R.id.tv_fall)
                                .setTextColor(getColor(R.color.c_ff2a53))
                            healthFragment.mHMBHealthView.findViewById<ImageView>(R.id.iv_status)
                                .setImageDrawable(SkinManager.getInstance().getMipMap("ic_hmb_fall"))
                            healthFragment.mHMBHealthView
                                .findViewById<TextView>(R.id.tv_anyone_status)
                                .text = "异常"
                            healthFragment.mHMBHealthView
                                .findViewById<TextView>(R.id.tv_anyone_status)
                                .setTextColor(getColor(R.color.c_ff2a53))
                            val intent = Intent(
                                this@MainActivity,
                                GlobalDialogActivity::class.java
                            )
                            intent.putExtra("mqttData", mqtt)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            application.startActivity(intent)
                            commonGetViewModel.getFallWarningData(mac)
                        }
                        if (mqttBean.datas[0].asJsonObject["dpId"].asInt == 3101 && mqttBean.datas[0].asJsonObject["dpStatus"].asInt == 2) {
                            healthFragment.mHMBHealthView.findViewById<TextView>(R.id.tv_fall)
                                .text = "有人"
                            healthFragment.mHMBHealthView.findViewById<TextView>(R.id.tv_fall)
                                .setTextColor(getColor(R.color.c_5b74ff))
                            healthFragment.mHMBHealthView.findViewById<ImageView>(R.id.iv_status)
                                .setImageDrawable(
                                    SkinManager.getInstance().getMipMap("ic_hmb_someone")
                                )
                            healthFragment.mHMBHealthView
                                .findViewById<TextView>(R.id.tv_anyone_status)
                                .text = "正常"
                            healthFragment.mHMBHealthView
                                .findViewById<TextView>(R.id.tv_anyone_status)
                                .setTextColor(getColor(R.color.c_5b74ff))
                        }
                        if (mqttBean.datas[0].asJsonObject["dpId"].asInt == 3104 && mqttBean.datas[0].asJsonObject["dpStatus"].asInt == 2) {
                            healthFragment.mHMBHealthView
                                .findViewById<TextView>(R.id.tv_activity_status)
                                .text = "静息"
                        }
                        if (mqttBean.datas[0].asJsonObject["dpId"].asInt == 3104 && mqttBean.datas[0].asJsonObject["dpStatus"].asInt == 1) {
                            healthFragment.mHMBHealthView
                                .findViewById<TextView>(R.id.tv_activity_status)
                                .text = "频繁活动"
                        }
                        if (mqttBean.datas[0].asJsonObject["dpId"].asInt == 4 && mqttBean.datas[0].asJsonObject["dpStatus"].asInt == 1) {
                            healthFragment.mHMBHealthView.findViewById<TextView>(R.id.tv_fall)
                                .text = "有人"
                            healthFragment.mHMBHealthView.findViewById<TextView>(R.id.tv_fall)
                                .setTextColor(getColor(R.color.c_5b74ff))
                            healthFragment.mHMBHealthView.findViewById<ImageView>(R.id.iv_status)
                                .setImageResource(R.mipmap.ic_hmb_someone)
                            healthFragment.mHMBHealthView
                                .findViewById<TextView>(R.id.tv_anyone_status)
                                .text = "正常"
                        }
                        // For pair 4/2, besides the presence texts and the ic_hmb_noone image,
                        // tv_activity_status is reset to "--".
                        if (mqttBean.datas[0].asJsonObject["dpId"].asInt == 4 && mqttBean.datas[0].asJsonObject["dpStatus"].asInt == 2) {
                            healthFragment.mHMBHealthView.findViewById<TextView>(R.id.tv_fall)
                                .text = "无人"
                            healthFragment.mHMBHealthView.findViewById<TextView>(R.id.tv_fall)
                                .setTextColor(getColor(R.color.c_5b74ff))
                            healthFragment.mHMBHealthView.findViewById<ImageView>(R.id.iv_status)
                                .setImageResource(R.mipmap.ic_hmb_noone)
                            healthFragment.mHMBHealthView
                                .findViewById<TextView>(R.id.tv_anyone_status)
                                .text = "正常"
                            healthFragment.mHMBHealthView
                                .findViewById<TextView>(R.id.tv_activity_status).text = "--"
                        }
                    }
                    mHandler?.removeMessages(MSG_ED713_DATA, msg.obj)
                }
                MSG_VSM_DATA -> {
                    // The payload is parsed as MqttED713Bean and passed to the VSM view. The
                    // body_position readings are then averaged for DeviceFragment.
                    val type2: Type = object : TypeToken<MqttED713Bean>() {}.type
                    val data = Gson().fromJson<MqttED713Bean>(mqtt, type2)
                    Logger.d("MyMqttService MSG_VSM_DATA data =" + Gson().toJson(data) + " ")
                    healthFragment.mVSMHealthView?.setCurrentData(data)
                    // Zero readings are skipped. Example: [0, 123, 127, 0] gives count 2, sum 250,
                    // average 125, shown as "12.5". [10, 15] gives 25 / 2 = 12 by integer
                    // division, shown as "1.2". All zeros give count 0, and no update is made.
                    var validData = 0
                    var countData = 0
                    for (x in data.body_position) {
                        if (x.asInt != 0) {
                            countData++
                            validData += x.asInt
                        }
                    }
                    if (countData != 0) {
                        val avgBodyPosition = validData / countData
                        // String.format uses the default locale, so the decimal separator follows
                        // the device's settings.
                        val body_position = String.format("%.1f", (avgBodyPosition.toFloat()) / 10)
                        deviceFragment.updateVsmUI(body_position)
                    }
                    mHandler?.removeMessages(MSG_VSM_DATA, msg.obj)
                }
            }
        }

        init {
            // Keeps only a weak reference to the activity passed in. The handler body reaches the
            // activity through the inner-class link.
            mActivity = WeakReference(activity)
        }
    }

    /**
     * Null until initView runs. All posts and removals go through ?. calls, so a message arriving
     * earlier is not delivered.
     */
    private var mHandler: MyHandler? = null


    companion object{
        /**
         * Holds the same value as MSG_VSM_DATA, so a message sent with either code is handled by
         * the MSG_VSM_DATA branch.
         */
        const val MSG_VSM_EVENT = 1003

        const val MSG_SHOW_ALARM_DIALOG = 1000

        const val MSG_VSM_DATA = 1003

        const val MSG_ONLINE_OFFLINE = 1001

        const val MSG_ED713_DATA = 1002

    }

    /**
     * Assigned in initData and used by triggerFeedback and onDestroy.
     */
    private lateinit var vibrator:Vibrator
    /**
     * Created in initData. Every use goes through ?. calls.
     */
    private var soundPlayer:SoundPlayer?=null
}
