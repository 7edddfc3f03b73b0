/*
 * Reads and changes watch settings over BleKit: the RWTS switch and duration, the 12/24-hour
 * format, vibration and weather sync. On start it queries the device in a fixed chain, where each
 * callback fills one control and then issues the next query, in the order RWTS, time format,
 * shake, weather. User changes send set calls with this activity as listener, and the time and
 * format fields keep the last values so later calls resend them. Weather sync takes one location
 * fix and asks MoreViewModel for weather there. When weatherInfo delivers JSON, the activity pulls
 * out temperatures, humidity, wind speed and the icon and sends them to the watch.
 */
package com.qualavo.health.ui.device.watch

import android.content.Intent
import android.view.View.OnClickListener
import androidx.activity.viewModels

import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.model.DeviceListener.OnWatchQueryRWTSListener
import com.qualavo.blekit.model.DeviceListener.OnWatchQueryShakeListener
import com.qualavo.blekit.model.DeviceListener.OnWatchQueryTimeListener
import com.qualavo.blekit.model.DeviceListener.OnWatchQueryWeatherListener
import com.qualavo.blekit.model.DeviceListener.OnWatchSettingRWTSListener
import com.qualavo.blekit.model.DeviceListener.OnWatchSettingShakeListener
import com.qualavo.blekit.model.DeviceListener.OnWatchSettingWeatherListener
import com.qualavo.blekit.model.DeviceListener.OnWatchTimeListener
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.dialog.MenuDialog.OnListener
import com.qualavo.health.utils.CommonUtils.string2double
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreActivity : Hilt_MoreActivity(), OnWatchQueryRWTSListener,
    OnWatchQueryTimeListener, OnWatchQueryShakeListener, OnWatchSettingRWTSListener,
    OnWatchSettingShakeListener,
    OnWatchTimeListener, OnWatchSettingWeatherListener, OnWatchQueryWeatherListener {

    /**
     * Duration sent with every setRWTS call. It starts at 4 until onQueryRWTS or the duration menu
     * replaces it, so toggling the switch before the query answers sends 4.
     */
    @JvmField
    var time: Int = 4

    /**
     * Time format code: 0 is shown as 24-hour and any other value as 12-hour, as read in
     * onQueryTime and written by the format menu.
     */
    @JvmField
    var format: Int = 0

    private val moreViewModel by viewModels<MoreViewModel>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_more
    }

    override fun initView() {
        // 点击亮屏开关
        findViewById<SwitchButton>(R.id.sb_light_screen_open).setOnClickListener {
            // Sends the switch's new state together with the current time field, so the duration
            // is resent unchanged.
            BleKit.getInstance().setRWTS(
                findViewById<SwitchButton>(R.id.sb_light_screen_open).isChecked(),
                time,
                this@MoreActivity
            )
        }

        // 点击亮屏时长
        findViewById<SettingBar>(R.id.sb_light_screen_time).setOnClickListener(OnClickListener {
            // Position p holds the text of p+1, so picking position 4 yields "5", which is stored
            // as time 5.
            val list: ArrayList<String?> =
                arrayListOf<String?>("1", "2", "3", "4", "5", "6", "7", "8", "9")
            MenuDialog.Builder(this@MoreActivity)
                .setList(list)
                .setListener(object : OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        Logger.d("kaiwen sb_light_screen_time position: " + position)
                        Logger.d("kaiwen sb_light_screen_time data: " + data)
                        findViewById<SettingBar>(R.id.sb_light_screen_time).setRightText(data)
                        // The list holds only digit strings, so toInt gets a value from 1 to 9.
                        this@MoreActivity.time = data.toInt()
                        // The switch is read again, so the new duration goes out with whatever
                        // on/off state is shown.
                        BleKit.getInstance()
                            .setRWTS(
                                findViewById<SwitchButton>(R.id.sb_light_screen_open).isChecked(),
                                time,
                                this@MoreActivity
                            )
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()
        })

        // 点击设置时间修改
        findViewById<SettingBar>(R.id.sb_setting_time).setOnClickListener(OnClickListener {
            // Position 0 is the 12-hour entry and position 1 the 24-hour entry, and the listener
            // maps positions to codes by that order.
            val list: ArrayList<String?> =
                arrayListOf<String?>(this@MoreActivity.getString(R.string.str_12_hours), this@MoreActivity.getString(R.string.str_24_hours))
            MenuDialog.Builder(this@MoreActivity)
                .setList(list)
                .setListener(object : OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        findViewById<SettingBar>(R.id.sb_setting_time).setRightText(data)
                        // Picking 24-hour (position 1) sends format 0 and picking 12-hour sends 1,
                        // matching how onQueryTime reads the code back.
                        if (position == 1) {
                            this@MoreActivity.format = 0
                        } else {
                            this@MoreActivity.format = 1
                        }
                        BleKit.getInstance().setTime(this@MoreActivity.format, this@MoreActivity)
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()
        })

        // 点击震动开关
        findViewById<SwitchButton>(R.id.sb_vibrate_open).setOnClickListener {
            BleKit.getInstance().setShake(
                findViewById<SwitchButton>(R.id.sb_vibrate_open).isChecked(),
                this@MoreActivity
            )
        }

        // 点击查找手表
        findViewById<SettingBar>(R.id.sb_find_watch).setOnClickListener {
            startActivity(Intent(this@MoreActivity, FindWatchActivity::class.java))
        }

        // 点击天气同步
        findViewById<SwitchButton>(R.id.sb_weather_open).setOnClickListener {
            // Both privacy flags are set on every tap before startLocation builds a new location
            // client.
            AMapLocationClient.updatePrivacyShow(this@MoreActivity, true, true)
            AMapLocationClient.updatePrivacyAgree(this@MoreActivity, true)
            startLocation()
        }
    }

    override fun initData() {
        // The address stored under "mac" decides whether the query chain starts; when it is not
        // connected only a toast appears and the controls keep their layout defaults.
        mac = SPUtil.getString(this@MoreActivity, "mac")
        if (BleKit.getInstance().isConnect(mac)) {
            // Starts the query chain that onQueryRWTS, onQueryTime and onQueryShake continue.
            BleKit.getInstance().queryRWTS(this@MoreActivity)
        } else toast(getString(R.string.app_device_not_connected))
    }

    override fun startObserve() {
        moreViewModel.weatherInfo.observe(this) { listDataUiState ->
            if (listDataUiState.isError() != null) {
                toast(listDataUiState.isError())
            }
            // The error and success checks are independent, so a state carrying both would toast
            // and still push weather.
            if (listDataUiState.isSuccess() != null) {
                var _data = listDataUiState.isSuccess()
                Logger.d("kaiwen weatherInfo = " + Gson().toJson(_data))
                // The outer "weather" object is unwrapped first; it holds its own "weather" array
                // further down, so the same key is read at two levels.
                _data = _data.get("weather").asJsonObject
                Logger.d("kaiwen _data = " + Gson().toJson(_data))

                // 时间
                val time = _data.get("dt").asLong
                // This local time shadows the field and is only logged, so the dt value never
                // reaches setRWTS.
                Logger.d("kaiwen time = " + time)

                // 湿度
                val _main = _data.get("main").asJsonObject
                val _humidity = _main.get("humidity").asString
                val humidity = string2double(_humidity)
                Logger.d("kaiwen humidity = " + humidity)

                // 温度
                val _temp = _main.get("temp").asString
                val temp = string2double(_temp)

                val _tempMax = _main.get("temp_max").asString
                val tempMax = string2double(_tempMax)

                val _tempMin = _main.get("temp_min").asString
                val tempMin = string2double(_tempMin)
                Logger.d("kaiwen temp = " + temp)
                Logger.d("kaiwen tempMax = " + tempMax)
                Logger.d("kaiwen tempMin = " + tempMin)

                // 天气状态
                val _weatherArray = _data.get("weather").asJsonArray
                // Only the first entry of the array is used, and an empty array makes get(0)
                // throw.
                val _weather = _weatherArray.get(0)
                val _icon = _weather.asJsonObject.get("icon").asString
                Logger.d("kaiwen icon = " + _icon)
                Logger.d("kaiwen icon123 = " + _icon.substring(0, 2).toInt())

                // 风速
                val _wind = _data.get("wind").asJsonObject
                val _speed = _wind.get("speed").asString
                val speed = string2double(_speed)
                Logger.d("kaiwen speed = " + speed)

                // The icon value sent is the code's two digits read as a number. For example, "04d"
                // is sent as 4 and "10d" (rain) as 10. A non-digit there throws NumberFormatException.
                BleKit.getInstance().weather(
                    findViewById<SwitchButton>(R.id.sb_weather_open).isChecked(),
                    _icon.substring(0, 2).toInt(),
                    temp,
                    tempMax,
                    tempMin,
                    humidity,
                    speed,
                    this
                )
            }
        }
    }

    /**
     * Returns the same lazily created instance that startObserve observes and startLocation calls.
     */
    override fun initVM(): MoreViewModel? {
        return moreViewModel
    }

    /**
     * Builds a new client on each call and requests one fix. A good fix triggers getWeather, whose
     * result arrives through weatherInfo in startObserve.
     */
    private fun startLocation() {
        //初始化client
        val locationClient = AMapLocationClient(this)

        val option = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationMode.Hight_Accuracy)
        option.setHttpTimeOut(50000)
        // 设置是否开启定位缓存机制
        option.isLocationCacheEnable = false
        // Caching off and once-only mode mean each tap gets a fresh single fix rather than a
        // stream of updates.
        option.isOnceLocation = true

        // 设置定位参数
        locationClient.setLocationOption(option)
        // 启动定位
        locationClient.startLocation()

        // 定位回调
        locationClient.setLocationListener(AMapLocationListener { aMapLocation ->
            locationClient.stopLocation()
            // The client is stopped and destroyed inside its own first callback, so no client
            // outlives one request.
            locationClient.onDestroy()
            // errorCode 0 marks a usable fix. The coordinates go to getWeather as decimal strings,
            // for example "31.23" and "121.47".
            if (aMapLocation != null && aMapLocation.errorCode == 0) {
                Logger.d("kaiwen aMapLocation = " + Gson().toJson(aMapLocation))
                moreViewModel.getWeather(
                    aMapLocation.latitude.toString() + "",
                    aMapLocation.longitude.toString() + ""
                )
            } else {
                // Toast saying location failed and asking the user to locate again.
                toast("定位失败，请重新定位")
            }
        })
    }

    /**
     * First link of the chain: stores the device's duration so later setRWTS calls reuse it, then
     * asks for the time format.
     */
    override fun onQueryRWTS(open: Boolean, time: Int) {
        this.time = time
        findViewById<SwitchButton>(R.id.sb_light_screen_open).setChecked(open)
        findViewById<SettingBar>(R.id.sb_light_screen_time).setRightText(time.toString())
        BleKit.getInstance().queryTime(this@MoreActivity)
    }

    /**
     * The device's code is kept in format so it matches what the format menu would send, then
     * vibration is queried.
     */
    override fun onQueryTime(format: Int) {
        this.format = format
        if (format == 0) {
            findViewById<SettingBar>(R.id.sb_setting_time).setRightText(getString(R.string.str_24_hours))
        } else {
            findViewById<SettingBar>(R.id.sb_setting_time).setRightText(getString(R.string.str_12_hours))
        }
        BleKit.getInstance().queryShake(this@MoreActivity)
    }

    /**
     * Fills the vibration switch and moves on to the weather query.
     */
    override fun onQueryShake(open: Boolean) {
        findViewById<SwitchButton>(R.id.sb_vibrate_open).setChecked(open)
        BleKit.getInstance().getWeather(this@MoreActivity)
    }

    /**
     * Last link of the chain, so no further query follows; the switch shows what the device
     * reported.
     */
    override fun onQueryWeather(success: Boolean) {
        findViewById<SwitchButton>(R.id.sb_weather_open).setChecked(success)
    }

    /**
     * Result of setRWTS, sent from both the switch and the duration menu, shown as a success or
     * failure toast.
     */
    override fun onSettingRWTS(success: Boolean) {
        if (success) {
            toast("设置成功")
        } else {
            toast("设置失败")
        }
    }

    /**
     * Result of setShake from the vibration switch.
     */
    override fun onSettingShake(success: Boolean) {
        if (success) {
            toast("设置成功")
        } else {
            toast("设置失败")
        }
    }

    /**
     * Reports with the same two toasts as the other setting results.
     */
    override fun isSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            toast("设置成功")
        } else {
            toast("设置失败")
        }
    }

    /**
     * Outcome of the weather push from startObserve, shown as a sync success or failure toast.
     */
    override fun onWeather(success: Boolean) {
        if (success) {
            toast("天气同步成功")
        } else {
            toast("天气同步失败")
        }
    }
}
