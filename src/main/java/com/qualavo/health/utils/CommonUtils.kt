/*
 * Gathers app-wide helpers on one stateless singleton that the rest of the app calls directly. The
 * helpers cover date and time text, screen units, network and Bluetooth checks, code-to-label
 * tables for devices, orders, logistics and reviews, Chinese address assembly, and the
 * customer-service chat flow. Most date helpers build a fresh SimpleDateFormat and route through
 * string2Date and date2String, so a parse failure turns into the current time rather than an
 * exception. The chat flow runs in a fixed order: register a random account, then log in, then
 * open the chat screen.
 */
package com.qualavo.health.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.aop.Permissions
import com.qualavo.health.app.App
import com.qualavo.health.manager.ActivityManager
import com.qualavo.health.ui.chat.ChatActivity
import com.qualavo.health.ui.chat.DemoMessageHelper
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.bean.DeviceTypeData
import com.qualavo.health.ui.login.LoginActivity
import com.qualavo.health.ui.shop.bean.AddressData
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.PositionItem
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ThreadUtils
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.orhanobut.logger.Logger
import org.json.JSONException
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The object also implements ToastAction, so toast calls in the Bluetooth and chat helpers need no
 * caller context.
 */
object CommonUtils : ToastAction {
    /**
     * These shared format patterns are mutable vars. Reassigning one changes every helper that
     * reads it: getCurrentTime, getDateInfo and getStartAndEndTime read pattern, and getLastTime
     * reads pattern1.
     */
    var pattern = "yyyy-MM-dd HH:mm"
    var pattern1 = "yyyy-MM-dd HH:mm:ss"
    var pattern3 = "HH:mm MM-dd"
    var pattern4 = "yyyy-MM-dd"

    @Permissions(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )
    /**
     * The annotation lists the record-audio and camera permissions for this entry point. The
     * intent is built with the visitor info from DemoMessageHelper and the nickname display turned
     * on, then started from the given context. login calls this only after the chat client reports
     * a successful login.
     */
    fun toChatActivity(context: Context) {
        context.startActivity(
            IntentBuilder(context)
                .setTargetClass(ChatActivity::class.java)
                .setVisitorInfo(DemoMessageHelper.createVisitorInfo())
                .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                .setTitleName("青松人工客服")
                .setShowUserNick(true)
                .build()
        )
    }



    /**
     * Adding 0.5 before truncating rounds to the nearest pixel instead of always down. For
     * example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
     */
    fun dip2px(dpValue: Float): Int {
        val scale: Float = App.CONTEXT.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 判断手机是否有可用的网络
     */
    fun isNetSystemUsable(context: Context): Boolean {
        // The result starts as false and stays false below API 23, because activeNetwork and its
        // capabilities are only queried from that level up.
        var isNetUsable = false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(
                manager.activeNetwork
            )
            // With no active network the capabilities are null, so the result stays false. Only
            // the INTERNET capability is checked; validation of that connection is not.
            if (networkCapabilities != null) {
                isNetUsable =
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        }
        return isNetUsable
    }

    /**
     * 按当前应用语言获取设备类型名称
     */
    fun getDeviceName(item: DeviceTypeData): String {
        // The match is on the bare language code, so any region of the same language takes the
        // same branch. Arabic and every unlisted language both fall back to the English name.
        var name = ""
        when (MultiLanguages.getAppLanguage(App.CONTEXT).language) {
            // Locale.CHINA.language is "zh", so both simplified and traditional Chinese settings
            // pick the Chinese name.
            Locale.CHINA.language -> {
                name = item.name
            }
            Locale.ENGLISH.language -> {
                name = item.ename
            }
            Locale.JAPANESE.language -> {
                name = item.janame
            }
            Locale.KOREAN.language -> {
                name = item.koname
            }
            LocaleContract.getPortugalLocale().language -> {
                name = item.ptname
            }
            LocaleContract.getSpainLocale().language -> {
                name = item.esname
            }
            Locale.GERMANY.language -> {
                name = item.dename
            }
            LocaleContract.getRussiaLocale().language -> {
                name = item.runame
            }
            Locale.FRANCE.language -> {
                name = item.frname
            }
            LocaleContract.getArabicLocale().language -> {
                name = item.ename
            }
            else -> {
                name = item.ename
            }
        }
        return name
    }

    //字符串转双精度浮点数
    fun string2double(input: String): Double {
        // 使用BigDecimal进行四舍五入
        val bigDecimal = BigDecimal(input).setScale(1, RoundingMode.HALF_UP)
        // BigDecimal(String) throws NumberFormatException on text that is not a number. HALF_UP
        // rounds ties away from zero, so "2.45" becomes 2.5 and "-2.45" becomes -2.5.
        return bigDecimal.toDouble()
    }

    /**
     * 格式化时间(将字符串转为时间)
     */
    fun string2Date(stringDate: String, format: String): Date {
        // Because this delegates to getDateWithFormat, an unparseable string yields the current
        // time, not an error.
        return getDateWithFormat(stringDate, format)
    }

    /**
     * 格式化时间(将时间转为字符串)
     */
    fun date2String(date: Date, format: String): String {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between callers or threads. The default locale governs month and day names.
        val formatter = SimpleDateFormat(format)
        return formatter.format(date)
    }

    //获取date
    fun getDateWithFormat(dateText: String, format: String): Date {
        val formatter = SimpleDateFormat(format)
        return try {
            // The parse is lenient by default, so out-of-range fields roll over rather than fail.
            // Only a ParseException reaches the fallback below.
            formatter.parse(dateText) as Date
        } catch (e: ParseException) {
            Date()
        }
    }

    /**
     * 格式化日期后拼接固定的星期标识 "-1"
     */
    fun getDateAndWeek(date: Date): String {
        // The suffix is always "-1" whatever weekday the date falls on, so the output has the
        // shape yyyy-MM-dd-1.
        val year1 = SimpleDateFormat("yyyy-MM-dd").format(date)
        val sb = StringBuffer()
        sb.append(year1).append("-").append("1")
        return sb.toString()
    }

    /**
     * Returns the Monday-to-Sunday week containing myDate, with each entry keeping myDate's time
     * of day.
     */
    fun dateToCurrentWeek(myDate: Date): List<Date> {
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(myDate)
        var dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1 //因为按中国礼拜一作为第一天所以这里减1
        // Sunday maps to 7 so that it ends the week instead of starting it.
        if (dayOfWeek == 0) dayOfWeek = 7
        val dateList: MutableList<Date> = ArrayList()
        // beginTime is the day before that week's Monday. For a Wednesday, DAY_OF_WEEK 4 becomes
        // 3, the start lands on Sunday, and i = 1 gives Monday. For a Sunday, dayOfWeek 7 sets the
        // start a full week back, so i = 1 is the Monday six days earlier and i = 7 is the Sunday
        // itself. Because whole 24-hour steps are used, a daylight-saving change inside the week
        // shifts the clock time by an hour.
        val beginTime = myDate.time - dayOfWeek * 24L * 3600L * 1000L
        for(i in 1..7) {
            //1-7 代表周一->周末
            val date = Date()
            date.time = beginTime + i * 24L * 3600L * 1000L
            dateList.add(i-1,date)
        }
        return dateList
    }

    fun getYearAddOne(myDate: Date): String {
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(myDate)
        // Calendar.add clamps to the last valid day, so a February 29 input maps to February 28 of
        // the next year.
        cal.add(Calendar.YEAR, 1)
        return SimpleDateFormat("yyyy/MM/dd").format(cal.time)
    }

    /**
     * month is taken 1-based and converted to Calendar's 0-based MONTH. The calendar is lenient,
     * so day 30 of month 2 rolls into March. Hour and minute stay at the current time, but they
     * are not printed.
     */
    fun setYMDDate(year:Int, month:Int, day:Int): String {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.YEAR,year)
        cal.set(Calendar.MONTH,month-1)
        cal.set(Calendar.DAY_OF_MONTH,day)
        return SimpleDateFormat("yyyy-MM-dd").format(cal.time)
    }

    fun getAgeFormBirth(date: String): String {
        val cal: Calendar = Calendar.getInstance()
        val yearNow = cal.get(Calendar.YEAR)
        val monthNow = cal.get(Calendar.MONTH)
        val dayNow = cal.get(Calendar.DATE)
        // If the birthday string fails to parse, string2Date returns now, and the computed age
        // comes out as 0.
        val birthday = string2Date(date,"yyyy-MM-dd")
        cal.time = birthday
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DATE)
        var age = yearNow - year
        //按照减法原理，先day相减，不够再向month借；然后month相减，不够向year借；最后year相减。
        if (monthNow <= month) {
            if (monthNow == month) {
                if (dayNow < day) {
                    age -= 1
                }
            } else {
                age -= 1
            }
        }
        return age.toString() }

    /**
     * 获取当前日期
     */
    fun getCurrentTime() : String {
        // The result uses the mutable pattern field, so its text follows any reassignment of that
        // field.
        return date2String(Date(),pattern)
    }

    fun getBeforeDate(): Date {
        val c: Calendar = Calendar.getInstance()
        c.setTime(Date()) //设置为当前系统时间
        val day: Int = c.get(Calendar.DATE) - 1
        // On the first of a month this sets DATE to 0, which the lenient calendar resolves to the
        // last day of the previous month. The time of day is kept.
        c.set(Calendar.DATE, day)
        return c.time
    }

    /**
     * 获取当前年份
     */
    fun getCurrentYear() : String {
        return date2String(Date(),"yyyy")
    }

    /**
     * 获取当前时间
     */
    fun getCurrentHour() : String {
        // Minutes and seconds are printed as literal zeros, so the result is the start of the
        // current hour.
        return date2String(Date(),"HH:00:00")
    }

    /**
     * 获取当前时间 后一个小时值
     */
    fun getCurrentHourAfterOneHour() : Int {
        val c: Calendar = Calendar.getInstance()
        c.setTime(Date())
        c.add(Calendar.HOUR_OF_DAY, 1)
        // Adding hours crosses midnight, so the result wraps: 23 becomes 0.
        return date2String(c.time,"HH").toInt()
    }

    /**
     * 获取当前时间 后两个小时值
     */
    fun getCurrentHourAfterTwoHour() : Int {
        val c: Calendar = Calendar.getInstance()
        c.setTime(Date())
        c.add(Calendar.HOUR_OF_DAY, 2)
        // This wraps the same way as the one-hour version, so 22 gives 0 and 23 gives 1.
        return date2String(c.time,"HH").toInt()
    }

    /**
     * 将时间戳转换为时间
     */
    fun getDateToString(milSecond: Long,pattern: String?): String {
        val date = Date(milSecond)
        // The timestamp is read as epoch milliseconds and formatted in the device's default time
        // zone.
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    /**
     * 判断当前应用语言环境是否为中文
     */
    fun isChineseLanguage(): Boolean {
        return when (MultiLanguages.getAppLanguage(App.CONTEXT).language) {
            Locale.CHINA.language -> true
            else -> false
        }
    }

    /**
     * The stored token and uid are removed first, so the login screen starts without a session.
     */
    fun jumpToLogin() {
        SPUtil.remove(App.CONTEXT,"token")
        SPUtil.remove(App.CONTEXT,"uid")
        val intent = Intent(App.CONTEXT.applicationContext, LoginActivity::class.java)
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // All tracked activities are finished before the login activity starts, so the new screen
        // is not closed along with them.
        ActivityManager.getInstance().finishAllActivities()
        App.CONTEXT.startActivity(intent)
    }

    /**
     * The device type codes come from DeviceEnum and are compared one by one. Any code not listed
     * gets the unknown-device label.
     */
    fun getDeviceDes(type: Int) : String{
        return when {
            type == DeviceEnum.CHAIR.code -> {
                "QS_LY"
            }
            type == DeviceEnum.WATCH.code -> {
                "F800"
            }
            type == DeviceEnum.VSM.code -> {
                "生命体征监测仪"
            }
            type == DeviceEnum.HMBM.code -> {
                "毫米波跌倒监测仪"
            }
            type == DeviceEnum.SOS.code -> {
                "SOS报警器"
            }
            type == DeviceEnum.FNCHAIR.code -> {
                "青松代步"
            }
            type == DeviceEnum.VERPALCHAIR.code -> {
                "VERPAL代步"
            }
            else -> {
                "未知设备"
            }
        }
    }

    /**
     * Joins the entries with commas and no trailing separator, so ["a","b"] gives "a,b" and an
     * empty list gives "".
     */
    fun getImageStr(images: ArrayList<String>): String {
        val sb = StringBuilder()
        for(i in 0 until images.size) {
            if (i != images.size - 1) {
                sb.append(images[i]).append(",")
            } else {
                sb.append(images[i])
            }
        }
        return sb.toString()
    }

    /**
     * Maps the four invoice-type labels to 1 to 4 by exact string match. Any other text, including
     * a label with extra spaces, maps to 0.
     */
    fun getInvoiceType(invoiceType: String): Int {
        return when(invoiceType){
            "增值税纸质专用发票" -> {
                1
            }
            "增值税纸质普通发票" -> {
                2
            }
            "增值税电子专用发票" -> {
                3
            }
            "增值税电子普通发票" -> {
                4
            }
            else -> {
                0
            }
        }
    }

    /**
     * 断开蓝牙连接
     */
    fun disconnectBleDevice(mac: String?) {
        // A null address returns at once. The device lookup, however, only finds a match among
        // currently connected devices.
        if(null == mac)
            return
        val device = getDeviceByMac(mac)
        Logger.d("dev disconnectBleDevice device = $device")
        BleManager.getInstance().disconnect(device)
        // After the disconnect, the manager is destroyed and notifications are turned off, in that
        // order. A later BLE use has to work with the manager in that state.
        BleManager.getInstance().destroy()
        BleUtil.getInstance().setNotify(false)
    }

    /**
     * 根据mac地址，查找当前已连接的设备
     */
    fun getDeviceByMac(mac: String?) : BleDevice? {
        // Does a linear scan of the connected devices with a case-sensitive MAC comparison. It
        // returns the first match, or null when there is none or the list is empty.
        var targetDev: BleDevice? = null
        val devices = BleManager.getInstance().allConnectedDevice;
        if (devices != null && devices.size > 0) {
            for (dev in devices) {
                if (dev.mac == mac) {
                    targetDev = dev
                    break
                }
            }
        }
        return targetDev
    }

    /**
     * 检查蓝牙是否已开启且设备已连接
     */
    fun checkBle(mac: String?) : Boolean {
        // The checks run in order and stop at the first failure. A missing address fails silently,
        // while a disabled adapter or a device not connected according to BleKit each shows its
        // own toast.
        if(null==mac || mac.isEmpty())
            return false
        if (!BleManager.getInstance().isBlueEnable) {
            toast(R.string.str_open_ble)
            return false
        }
        if (!BleKit.getInstance().isConnect(mac)) {
            toast(R.string.app_device_not_connected)
            return false
        }
        return true
    }

    /**
     * Builds 15 characters, one per loop pass over 0..14. Each character is a coin flip between a
     * letter and a digit.
     */
    fun getRandomAccount(): String {
        val random = SecureRandom()
        var accountStr = ""
        for (i in 0..14) {
            // 随机数随机的是字母或者数字
            val str = if (random.nextInt(2) % 2 == 0) "char" else "num"
            if (str.equals("char", ignoreCase = true)) {
                // 字母 大小写也随机
                val choice:Int = if (random.nextInt(2) % 2 == 0) 65 else 97
                accountStr += (choice + random.nextInt(26)).toChar()
            } else if (str.equals("num", ignoreCase = true)) {
                // 从0-9生成一个随机数
                accountStr += random.nextInt(10)
            }
        }
        // Lowercasing at the end folds both letter cases together, so the result draws only from a
        // to z and 0 to 9.
        return accountStr.lowercase(Locale.getDefault())
    }

    /**
     * 随机生成一个账号并在IM服务器注册，密码随机生成，注册成功后登录
     */
    fun createRandomAccountThenLoginChatServer(context: Context) {
        // The password is produced by the same generator, so it has the same 15-character form as
        // the account.
        val randomAccount = getRandomAccount()
        val randomPassword = getRandomAccount()
        ChatClient.getInstance().register(randomAccount, randomPassword, object :
            Callback {
            override fun onSuccess() {
                // The login, and the chat screen it opens on success, is posted to the UI thread
                // from the register callback.
                ThreadUtils.runOnUiThread {
                    login(randomAccount, randomPassword, context)
                }
            }

            override fun onError(code: Int, error: String?) {
                // A failed registration only shows a toast. No login is tried and the error code
                // is not surfaced.
                toast("IM注册失败")
            }

            override fun onProgress(progress: Int, status: String?) {
            }

        })
    }

    /**
     * 登录环信服务器
     */
    fun login(userId: String, pw: String, context: Context) {
        // The success callback starts the chat screen directly. It is not posted to the UI thread
        // here, unlike the register path.
        ChatClient.getInstance().login(userId, pw, object : Callback {
            override fun onSuccess() {
                toChatActivity(context)
            }

            override fun onError(code: Int, error: String?) {
                toast("IM登录失败")
            }

            override fun onProgress(progress: Int, status: String?) {

            }
        })
    }

    /**
     * Returns the minutes between two "yyyy-MM-dd HH:mm:ss" strings, negative if endTime is
     * earlier.
     */
    fun timeDifference(startTime: String?, endTime: String?): Float {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // 解析失败时对应的时间戳按0计算
        var oldDateTime = 0L
        var newDateTime = 0L
        try {
            // 获取开始时间戳
            oldDateTime = format.parse(startTime).time
            // 获取结束时间戳
            newDateTime = format.parse(endTime).time
        } catch (e: ParseException) {
            // A timestamp whose parse was not reached stays 0, so the difference then measures
            // from the epoch. Both stay 0 if the first parse fails.
            e.printStackTrace()
        }
        val differenceTime = newDateTime - oldDateTime
        // The division is on longs, so seconds are truncated before the conversion to Float: 90
        // seconds gives 1.0.
        return (differenceTime / (1000 * 60)).toFloat()
    }

    // 获取用户名
    fun getUserName(): String {
        // Reads the stored nickname with "QS" as the default. The cast assumes the preference was
        // saved as a String.
        return SPUtil.get(App.CONTEXT, "nikeName", "QS") as String
    }

    // 获取性别信息
    fun getRequireStr(sex: String?, age: String?): String {
        // Null and empty strings are treated alike for both inputs.
        val isSex =  sex == null || sex.isEmpty()
        val isAge =  age == null || age.isEmpty()
        var str = ""
        // Sex "1" and "2" select the two gender labels. Any other non-empty sex falls through to
        // the age-only text. For example, "1" and "30" give "男,30岁", while "3" and "" give "".
        if(!isSex) {
            if (sex == "1") {
                if (!isAge) {
                    str = "男,$age" + "岁"
                }else{
                    str = "男"
                }
            } else if (sex == "2") {
                if (!isAge) {
                    str = "女,$age" + "岁"
                } else {
                    str = "女"
                }
            }else{
                if (!isAge){
                    str = "$age" + "岁"
                }
            }
        }else {
            if (!isAge){
                str = "$age" + "岁"
            }
        }
        return str
    }

    /**
     * 计算服务年限
     */
    fun getServiceYears(startTime: String): String {
        val startCalendar = Calendar.getInstance()
        // An unparseable startTime throws ParseException here, since parse is called without a
        // fallback.
        startCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(startTime)
        val nowCalendar = Calendar.getInstance()
        val differenceMillis = nowCalendar.time.time - startCalendar.time.time
        // The absolute value makes a future start date count the same as a past one. Whole days
        // are obtained by truncating integer division.
        val differenceDays = (Math.abs(differenceMillis) / (24 * 60 * 60 * 1000)).toInt()
        val value = (differenceDays.toFloat()/365).toFloat()
        val valString = String.format(Locale.US, "%.2f", value)
        // Under two whole days, the value divided by 365 prints as "0.00" and is raised to "0.01".
        // For example, 100 days gives 0.27397, which prints as "0.27".
        return if(valString=="0.00") {
            "0.01"
        } else {
            // This second format uses the default locale, so the decimal separator follows the
            // device language. The first check uses Locale.US.
            String.format("%.2f", (differenceDays.toFloat()/365).toFloat())
        }
    }

    // 根据城市获取省 市区详细地址
    fun showArea(data: PositionItem): String {
        // Beijing, Shanghai, Tianjin and Chongqing are municipalities whose province name repeats
        // the city, so the province prefix is left out for them.
        return if(data.cityName == "北京市" || data.cityName == "上海市" || data.cityName == "天津市" || data.cityName == "重庆市") {
            data.cityName + data.adName + data.address
        } else {
            data.provinceName + data.cityName + data.adName + data.address
        }
    }

    // 根据城市获取省 市区
    fun showCity(data: PositionItem): String {
        // Uses the same municipality rule as showArea but omits the street address.
        return if(data.cityName == "北京市" || data.cityName == "上海市" || data.cityName == "天津市" || data.cityName == "重庆市") {
            data.cityName + data.adName
        } else {
            data.provinceName + data.cityName + data.adName
        }
    }

    @Throws(JSONException::class)
    fun showAreaAddress(data: AddressData): String {
        return if(data.city == "北京市" || data.city == "上海市" || data.city == "天津市" || data.city == "重庆市") {
            // detail is read as a JSON object. A missing or null "area" key contributes an empty
            // string instead of throwing.
            data.city + if(!data.detail.isNull("area")) data.detail.get("area").toString() else ""
        } else {
            data.province + data.city + if(!data.detail.isNull("area")) data.detail.get("area").toString() else ""
        }
    }

    fun showAreaAddress(data: AddressInfo): String {
        // Applies the same municipality rule to AddressInfo, whose area is a plain field.
        return if(data.city == "北京市" || data.city == "上海市" || data.city == "天津市" || data.city == "重庆市") {
            data.city + data.area
        } else {
            data.province + data.city + data.area
        }
    }

    /**
     * 通过高德定位的城市province和city转换
     */
    fun getCity(data: AMapLocation): String {
        // Non-municipality results join province and city with a comma. Municipality results are
        // the city alone.
        return if(data.city == "北京市" || data.city == "上海市" || data.city == "天津市" || data.city == "重庆市") {
            data.city
        } else {
            data.province + "," + data.city
        }
    }

    /**
     * 获取上次在线时间与当前时间的间隔
     */
    fun getLastTime(lasttime: String) : String {
        val startCalendar = Calendar.getInstance()
        // lasttime must match pattern1. Otherwise the ParseException propagates to the caller.
        startCalendar.time = SimpleDateFormat(pattern1).parse(lasttime)
        val nowCalendar = Calendar.getInstance()
        val differenceMillis = nowCalendar.time.time - startCalendar.time.time
        Logger.d("dev diffInMillies = $differenceMillis")
        // Minutes are truncated, so 119 seconds reports 1 minute. A future time gives a negative
        // count.
        val diffInMins = differenceMillis / (60 * 1000)
        return "最近${diffInMins.toInt()}分钟前来过"
    }

    /**
     * Maps selection index 0, 1, 2 to 1, 3, 5. Any other index, including null, gives null.
     */
    fun transFormDis(index: Int?) : Int?{
        return when(index) {
            0 -> {
                1
            }
            1 -> {
                3
            }
            2 -> {
                5
            }
            else -> {
                null
            }
        }
    }

    /**
     *  将时间字符串转换为日期字符串
     */
    fun getDateInfo(dateText: String) : String{
        // Parsing goes through string2Date, so text that does not match pattern yields today's
        // date instead of failing.
        val date = string2Date(dateText, pattern)
        return date2String(date, pattern4)
    }


    fun getStartAndEndTime(str1: String, str2: String) : String {
        // Each value is round-tripped through pattern and then split at the space. So "yyyy-MM-dd
        // 08:00" and "yyyy-MM-dd 09:30" give "08:00-09:30". Unparseable input falls back to the
        // current time.
        val startTime = date2String(string2Date(str1,pattern),pattern)
        val endTime = date2String(string2Date(str2,pattern),pattern)
        val first = startTime.split(" ")[1]
        val last = endTime.split(" ")[1]
        return "$first-$last"
    }

    /**
     * Translates four status codes into text, one per subsystem in the order drive, top, control,
     * bms. Each part is appended with a trailing space except the last.
     */
    fun getFNFaultCode(drive:Int, top: Int, control:Int, bms:Int): String{
        // errorsList is only a counter of normal parts. It gets an entry only on the normal code
        // or the else branch of each table.
        val errorsList = mutableListOf<String>()
        val sb = StringBuilder()
        when (drive) {
            40 -> {
                errorsList.add("驱动器正常")
                sb.append("驱动器正常").append(" ")
            }
            41 -> {
                sb.append("未知错误").append(" ")
            }
            42 -> {
                sb.append("控制器通信异常").append(" ")
            }
            43 -> {
                sb.append("左驱动未连接").append(" ")
            }
            44 -> {
                sb.append("左驱动过温").append(" ")
            }
            45 -> {
                sb.append("左驱动过流").append(" ")
            }
            46 -> {
                sb.append("左制动器异常").append(" ")
            }
            47 -> {
                sb.append("左电机霍尔故障").append(" ")
            }
            48 -> {
                sb.append("左电机mos管故障").append(" ")
            }
            49 -> {
                sb.append("左电机缺项").append(" ")
            }
            50 -> {
                sb.append("左电机堵转").append(" ")
            }
            51 -> {
                sb.append("左电机相电流偏置值异常").append(" ")
            }
            52 -> {
                sb.append("左电机母线电流偏置值异常").append(" ")
            }
            53 -> {
                sb.append("左电机未连接").append(" ")
            }
            54 -> {
                sb.append("右驱动未连接").append(" ")
            }
            55 -> {
                sb.append("右驱动过温").append(" ")
            }
            56 -> {
                sb.append("右驱动过流").append(" ")
            }
            57 -> {
                sb.append("右制动器异常").append(" ")
            }
            58 -> {
                sb.append("右电机霍尔故障").append(" ")
            }
            59 -> {
                sb.append("右电机mos管故障").append(" ")
            }
            60 -> {
                sb.append("右电机缺项").append(" ")
            }
            61 -> {
                sb.append("右电机堵转").append(" ")
            }
            62 -> {
                sb.append("右电机相电流偏置值异常").append(" ")
            }
            63 -> {
                sb.append("右电机母线电流偏置值异常").append(" ")
            }
            64 -> {
                sb.append("右电机未连接").append(" ")
            }
            65 -> {
                sb.append("控制器断电").append(" ")
            }
            66 -> {
                sb.append("8305").append(" ")
            }
            67 -> {
                sb.append("8305").append(" ")
            }
            68 -> {
                sb.append("8305").append(" ")
            }
            69 -> {
                sb.append("8305").append(" ")
            }
            70 -> {
                sb.append("8305").append(" ")
            }
            71 -> {
                sb.append("8305").append(" ")
            }
            72 -> {
                sb.append("8305A相电流故障").append(" ")
            }
            73 -> {
                sb.append("8305B相电流故障").append(" ")
            }
            74 -> {
                sb.append("8305C相电流故障").append(" ")
            }
            75 -> {
                sb.append("8305PVDD欠压").append(" ")
            }
            76 -> {
                sb.append("8305看门狗故障").append(" ")
            }
            77 -> {
                sb.append("8305过温故障").append(" ")
            }
            78 -> {
                sb.append("8305Vreg欠压").append(" ")
            }
            79 -> {
                sb.append("8305AVDD欠压").append(" ")
            }
            80 -> {
                sb.append("8305低边欠压").append(" ")
            }
            81 -> {
                sb.append("8305高边欠压").append(" ")
            }
            82 -> {
                sb.append("8305高边电源过压").append(" ")
            }
            83 -> {
                sb.append("8305高边ABS故障").append(" ")
            }
            84 -> {
                sb.append("8305A上门极故障").append(" ")
            }
            85 -> {
                sb.append("8305A下门极故障").append(" ")
            }
            86 -> {
                sb.append("8305B上门极故障").append(" ")
            }
            87 -> {
                sb.append("8305B下门极故障").append(" ")
            }
            88 -> {
                sb.append("8305C上门极故障").append(" ")
            }
            89 -> {
                sb.append("8305C下门极故障").append(" ")
            }
            90 -> {
                sb.append("8305_FAU").append(" ")
            }
            91 -> {
                sb.append("8305_T4").append(" ")
            }
            92 -> {
                sb.append("8305_PVDDUV").append(" ")
            }
            93 -> {
                sb.append("8305_OVF").append(" ")
            }
            94 -> {
                sb.append("8305_VDSSTAT").append(" ")
            }
            95 -> {
                sb.append("8305_CHPUV").append(" ")
            }
            96 -> {
                sb.append("8305_T1").append(" ")
            }
            97 -> {
                sb.append("8305_T2").append(" ")
            }
            98 -> {
                sb.append("8305_T3").append(" ")
            }
            99 -> {
                sb.append("8305_OTW").append(" ")
            }
            else -> {
                // Any code outside 40 to 99 counts as normal, the same as 40.
                errorsList.add("驱动器正常")
                sb.append("驱动器正常").append(" ")
            }
        }
        when (top) {
            0 -> {
                errorsList.add("上控正常 ")
                sb.append("上控正常").append(" ")
            }
            1 -> {
                sb.append("摇杆位置异常").append(" ")
            }
            2 -> {
                sb.append("电磁刹车未拉合").append(" ")
            }
            else -> {
                errorsList.add("上控正常 ")
                sb.append("上控正常").append(" ")
            }
        }
        when (control) {
            10 -> {
                errorsList.add("摇杆正常 ")
                sb.append("摇杆正常").append(" ")
            }
            12 -> {
                sb.append("摇杆通信异常").append(" ")
            }
            14 -> {
                sb.append("摇杆数据异常").append(" ")
            }
            else -> {
                errorsList.add("摇杆正常 ")
                sb.append("摇杆正常").append(" ")
            }
        }
        when (bms) {
            20 -> {
                errorsList.add("电池正常")
                sb.append("电池正常")
            }
            21 -> {
                sb.append("未知错误")
            }
            22 -> {
                sb.append("电池通讯故障")
            }
            23 -> {
                sb.append("充电低温故障")
            }
            24 -> {
                sb.append("放电低温故障")
            }
            25 -> {
                sb.append("充电过温高")
            }
            26 -> {
                sb.append("充电电流故障")
            }
            27 -> {
                sb.append("放电过高温故障")
            }
            28 -> {
                sb.append("放电电流故障")
            }
            29 -> {
                sb.append("过压故障")
            }
            30 -> {
                sb.append("欠压故障")
            }
            31 -> {
                sb.append("充电故障")
            }
            32 -> {
                sb.append("控制信号故障（软欠压）")
            }
            else -> {
                errorsList.add("电池正常")
                sb.append("电池正常")
            }
        }
        // Only when all four parts are normal is the whole text replaced by one summary. For
        // example, drive 40, top 1, control 10 and bms 20 leave three entries, so the full "驱动器正常
        // 摇杆位置异常 摇杆正常 电池正常" is returned.
        return if (errorsList.size == 4) {
            "设备正常"
        } else sb.toString()
    }

    /**
     * 在第一个非零数字处把字符串切成前后两部分
     */
    fun splitStringByFirstNonZeroDigit(input: String): Pair<String, String> {
        // index ends at the first digit 1 to 9, or at input.length if there is none.
        var index = 0
        for (char in input) {
            if (char.isDigit() && char != '0') {
                break // 找到非零数字，停止循环
            }
            index++
        }
        // The prefix keeps everything before that digit, including letters. So "0012A3" gives
        // ("00", "12A3"), "ab05" gives ("ab0", "5"), and "000" gives ("000", "").
        val firstPart = input.substring(0, index) // 包括0在内的前缀
        val secondPart = input.substring(index) // 从非零数字开始的后缀
        return firstPart to secondPart
    }

    fun expressStatus(code: Int): String {
        // Branches are tried top to bottom, and a membership test on a list works like an equality
        // check. Several codes share a label, such as 5 and 501, or 1 and 103, and unknown codes
        // give "未知状态".
        return when (code) {
            in listOf(101) -> "已下单"
            in listOf(401, 41, 4) -> "已退签"
            501 -> "派件中"
            0 -> {
                "运输中"
            }
            1 -> {
                "已揽收"
            }
            in listOf(2) -> {
                "快件存在疑难"
            }
            in listOf(3) -> {
                "已签收"
            }
            5 -> {
                "派件中"
            }
            6 -> {
                "已退回"
            }
            in listOf(7) -> {
                "已转投"
            }
            10 -> {
                "待清关"
            }
            in listOf(8, 11) -> {
                "清关中"
            }
            in listOf(102) -> {
                "待揽收"
            }
            in listOf(103) -> {
                "已揽收"
            }
            12 -> {
                "已清关"
            }
            in listOf(13) -> {
                "清关异常"
            }
            in listOf(14) -> {
                "拒签"
            }
            in listOf(201) -> {
                "超时未签收"
            }
            in listOf(202) -> {
                "超时未更新"
            }
            in listOf(203) -> {
                "拒收"
            }
            in listOf(204) -> {
                "派件异常"
            }
            in listOf(205) -> {
                "超时未取"
            }
            in listOf(206) -> {
                "无法联系"
            }
            in listOf(207) -> {
                "超区"
            }
            in listOf(208) -> {
                "滞留"
            }
            in listOf(209) -> {
                "破损"
            }
            in listOf(210) -> {
                "销单"
            }
            in listOf(301, 302, 303, 304) -> {
                "已签收"
            }
            in listOf(1001, 1002, 1003) -> {
                "运输中"
            }
            else -> {
                "未知状态"
            }
        }
    }

    fun getAuthStatus(pstatus: Int): String {
        // Codes 1 and 2 both read as under review. Anything other than 1 to 4 gives the unknown
        // label.
        return when(pstatus) {
            1 -> {
                "审核中"
            }
            2 -> {
                "审核中"
            }
            3 -> {
                "已认证"
            }
            4 -> {
                "未通过"
            }
            else -> {
                "未知状态"
            }
        }
    }

    fun getCompanyAuthStatus(status: Int): String {
        // Codes 2, 4, 5 and 6 all read as certified.
        return when(status) {
            1 -> {
                "审核中"
            }
            2 -> {
                "已认证"
            }
            3 -> {
                "未通过"
            }
            4 -> {
                "已认证"
            }
            5 -> {
                "已认证"
            }
            6 -> {
                "已认证"
            }
            else -> {
                "未知状态"
            }
        }
    }

    fun getGoodsStatus(status: Int): String {
        // Unlike the other status tables, an unknown code here gives an empty string.
        return when(status) {
            1 -> {
                "待付款"
            }
            2 -> {
                "待发货"
            }
            3 -> {
                "待收货"
            }
            4 -> {
                "已收货"
            }
            5 -> {
                "待评价"
            }
            6 -> {
                "已完成"
            }
            7 -> {
                "已取消"
            }
            8 -> {
                "待退货"
            }
            9 -> {
                "售后中"
            }
            else -> {
                ""
            }
        }
    }

    fun setBannerViewIcon(bannerType: Int) : Int {
        // Returns 0 for an unknown banner type. Android treats 0 as no resource, so callers must
        // not pass it on as a drawable id.
        return when (bannerType) {
            1 -> {
                R.mipmap.ic_chair_middle
            }
            2 -> {
                R.mipmap.ic_watch
            }
            3 -> {
                R.mipmap.ic_vsm
            }
            4 -> {
                R.mipmap.ic_hmb
            }
            5 -> {
                R.mipmap.ic_sos
            }
            6 -> {
                R.mipmap.ic_fn_chair
            }
            else -> {
                0
            }
        }
    }

    fun tranTypeStr1(type: Int) : String {
        // The label starts at unknown and is overwritten only by a matching branch, so codes that
        // match nothing keep it.
        var typeStr = "未知状态"
        when(type) {
            1 -> typeStr = "未发布"
            2,12 -> typeStr = "待支付"
            3,4 -> typeStr = "待接单"
            5 -> typeStr = "已接单"
            6,7 -> typeStr = "服务中"
            8 -> typeStr = "已完成"
            9,10,11 -> typeStr = "已取消"
        }
        return typeStr
    }

    fun tranTypeStr2(type: Int) : String {
        // This code table is separate from tranTypeStr1, so the same number means a different
        // state here: 3 is in service here but awaiting acceptance there.
        var typeStr = "未知状态"
        when(type) {
            1 -> typeStr = "待接单"
            2 -> typeStr = "已接单"
            3 -> typeStr = "服务中"
            4 -> typeStr = "已结束"
            5,6,7 -> typeStr = "已取消"
            8 -> typeStr = "已完成"
        }
        return typeStr
    }

    fun tranTypeStr3(type: Int) : String {
        // Codes 2 and 3 both read as handled. Any code outside 1 to 4 stays unknown.
        var typeStr = "未知状态"
        when(type) {
            1 -> typeStr = "处理中"
            2,3 -> typeStr = "已处理"
            4 -> typeStr = "已撤销"
        }
        return typeStr
    }
}
