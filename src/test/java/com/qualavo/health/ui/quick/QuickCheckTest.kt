package com.qualavo.health.ui.quick

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.room.Room
import com.clj.fastble.BleStandIn
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.google.gson.JsonObject
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.ble.Constant
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.util.CRC16Util
import com.qualavo.blekit.util.CRC8Util
import com.qualavo.blekit.util.DataUtil
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.di.NetworkModule
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.room.database.BaseDatabase
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.search.SearchDeviceViewModel
import com.qualavo.health.ui.health.bean.AdjustBean
import com.qualavo.health.ui.health.bean.AdjustBeanByWatch
import com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity
import com.qualavo.health.ui.health.ecg.ECGAnalyseActivity
import com.qualavo.health.ui.quick.bo.BOCheckingActivity
import com.qualavo.health.ui.quick.bp.adjust.BPAdjustingActivity
import com.qualavo.health.ui.quick.bp.check.BPCheckingActivity
import com.qualavo.health.ui.quick.bs.adjust.BSAdjustingActivity
import com.qualavo.health.ui.quick.bs.check.BSCheckingActivity
import com.qualavo.health.ui.quick.ecg.ECGCheckingActivity
import com.qualavo.health.ui.quick.hr.HRCheckingActivity
import com.qualavo.health.ui.quick.one.OneKeyCheckActivity
import com.qualavo.health.utils.SPUtil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The quick checks: each screen runs its session with the stand-in chair or watch, keeps the reading in Room, sends
 * it to the server (cloud sync is on unless the user turned it off), marks it sent, and closes posting the refresh.
 */
class QuickCheckTest : AppTest() {

    private val chairMac = "A4:C1:38:00:01:01"
    private val watchMac = "A4:C1:38:00:02:02"
    private val main = Handler(Looper.getMainLooper())
    private var db: BaseDatabase? = null
    private val uid: String get() = SPUtil.getString(app, "uid")!!

    @After
    fun closeDb() {
        db?.close()
    }

    // ---- the device: frames as the chair (0x7E, CRC16), its BP module (0xAA, CRC8) and the watch send them ----

    private fun b(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    private fun chairFrame(vararg body: Int) =
        b(0x7E) + DataUtil.convert(b(*body) + CRC16Util.getCrc16(b(*body))) + b(0x7E)

    private fun moduleFrame(cmd: Int, vararg data: Int) = b(0xAA, data.size, cmd) + b(*data) + CRC8Util.CRC8(b(*data)) + b(0x55)

    private fun watchFrame(cmd: Int, vararg data: Int) = com.qualavo.health.ui.device.watchFrame(cmd, b(*data))

    /** The commands the app writes: to the chair (fff1), its BP module (fff3), the watch. */
    private fun chair(cmd: Int) = "${Constant.RWNotifyCharacterUUID1}/$cmd"
    private fun module(cmd: Int) = "${Constant.RWNotifyCharacterUUID3}/$cmd"
    private fun watch(cmd: Int) = "${Constant.SWNotifyCharacterUUID1}/$cmd"

    /** The device answers each command it knows with its frames, after the write returns, as a real one does. */
    private fun device(vararg answers: Pair<String, ByteArray>) {
        val byCommand = answers.groupBy({ it.first }, { it.second })
        BleStandIn.setResponder { w ->
            val data = if (w.characteristic == Constant.RWNotifyCharacterUUID3) w.data else DataUtil.reverse(w.data)
            val cmd = data[if (w.characteristic == Constant.RWNotifyCharacterUUID1) 1 else 2].toInt() and 0xFF
            val notify = if (w.characteristic == Constant.SWNotifyCharacterUUID1) Constant.SWNotifyCharacterUUID2 else w.characteristic
            byCommand["${w.characteristic}/$cmd"]?.forEach { frame -> main.post { BleStandIn.feed(w.mac, notify, frame) } }
        }
    }

    /** Signs in, binds the device as the search screen does once a scan found it (server, Room, preferences) and connects. */
    private fun bind(type: DeviceEnum, name: String, mac: String) {
        signIn()
        BleStandIn.registerDevice(name, mac)
        val found = ArrayList<BleDevice>()
        BleUtil.getInstance().scan(object : DeviceListener.OnBleDeviceCallback {
            override fun onBleDevice(bleDevice: BleDevice) {
                found.add(bleDevice)
            }

            override fun onScanFinish() {}
        })
        val device = waitFor { found.firstOrNull { it.mac == mac } }!!
        val api = NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        val search = SearchDeviceViewModel(BleDeviceRepository(room().bleDeviceDao(), api, api))
        search.reqBindingDevice(device, name, type.code, type.code, "0001")
        assertNotNull(waitFor { search.deviceBind.value?.isSuccess })
        SPUtil.putString(app, "mac", mac)
        SPUtil.put(app, "dType", type.code)
        search.insertBleDevice(device, "0001", uid, type.code)
        assertNotNull(waitFor { room { bleDeviceDao().selectByUid(uid) }.singleOrNull() })
        var connected: Boolean? = null
        BleKit.getInstance().onConnect(mac) { connected = it }
        assertEquals(true, waitFor { connected })
    }

    // ---- what the app kept: Room (its database file), the server, the screen ----

    private fun room(): BaseDatabase = db ?: Room.databaseBuilder(app, BaseDatabase::class.java, "health.db").build().also { db = it }

    private fun <T> room(read: suspend BaseDatabase.() -> T): T = runBlocking { room().read() }

    private fun onServer(path: String): List<JsonObject> =
        postToServer(path).getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    /** The readings on the server by health type (1 HR, 2 ECG, 3 BP, 4 BO, 5 BS), once there are [count]. */
    private fun health(count: Int): Map<Int, JsonObject> =
        waitFor { onServer("healthGet").takeIf { it.size == count } }!!.associate { it["htype"].asInt to it.getAsJsonObject("hdata") }

    /** The member setting the sign-in found (or made), once its id is kept. */
    private fun memberSetting(): String = waitFor { (SPUtil.get(app, "mset_id", -1) as Int).takeIf { it != -1 } }!!.toString()

    private fun shown(activity: android.app.Activity, id: String) = view<View>(activity, id).isShown

    /** Lets the clock run until the screen closes; a measuring screen posts the refresh on its way out. */
    private fun closes(activity: android.app.Activity, refresh: String? = "eventbus_update_health_data") {
        assertNotNull(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); activity.isFinishing.takeIf { it } })
        assertEquals(refresh, EventBus.getDefault().getStickyEvent(String::class.java))
    }

    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    // ---- the jobs ----

    @Test
    fun bloodPressureFromTheChairSwitchedToAppModeIsKeptAndSent() {
        bind(DeviceEnum.CHAIR, "JBHLY-01", chairMac)
        // not in app mode: the screen switches it first; the module then answers the poll with 128/85, pulse 70
        device(chair(0x13) to chairFrame(0x13, 0), chair(0x93) to chairFrame(0x93, 1),
            module(0x13) to moduleFrame(0x13, 1, 0, 128, 0, 85, 70))
        val setting = memberSetting()
        val screen = launch(BPCheckingActivity::class.java)

        assertEquals(listOf(128 to 85), waitFor { room { healthBPDao().selectBPByUid(uid) }.map { it.sbp to it.dbp }.ifEmpty { null } })
        assertTrue(shown(screen, "rl_bp_check_success"))
        assertEquals(128 to 85, health(1)[3]!!.let { it["sbp"].asInt to it["dbp"].asInt })
        closes(screen)
        assertEquals(listOf(1), room { healthBPDao().selectBPByUid(uid) }.map { it.type })
        // the member setting carries the upload time
        assertNotNull(waitFor { onServer("msetGet").single { it["id"].asString == setting }.getAsJsonObject("content")?.get("uploadTime") })
    }

    @Test
    fun bloodPressureWithNoReadingBeforeTheCountdownEndsShowsTheFailureAndKeepsNothing() {
        bind(DeviceEnum.CHAIR, "JBHLY-01", chairMac)
        // the module answers every poll with "no result yet"
        device(chair(0x13) to chairFrame(0x13, 1), module(0x13) to moduleFrame(0x13, 0, 0, 0, 0, 0, 0))
        val screen = launch(BPCheckingActivity::class.java)
        seconds(101)

        assertTrue(shown(screen, "rl_bp_check_fail"))
        assertTrue(room { healthBPDao().selectBPByUid(uid) }.isEmpty())
        assertTrue(onServer("healthGet").isEmpty())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun chairCalibrationSendsTheUserDataAndKeepsTheReferenceWhenTheModuleConfirms() {
        bind(DeviceEnum.CHAIR, "JBHLY-01", chairMac)
        device(chair(0x13) to chairFrame(0x13, 1), module(0x10) to moduleFrame(0x10, 0), module(0x13) to moduleFrame(0x13, 2))
        val bean = AdjustBean(app.getString(R.string.str_male), "1980-05-01", "46", "172", "68", 125, 82, chairMac)
        val screen = launch(BPAdjustingActivity::class.java, Intent().putExtra("adjust_chair", bean))

        assertEquals(listOf(125 to 82), waitFor { room { healthBPAdjustDao().selectBPAll(uid) }.map { it.sbp to it.dbp }.ifEmpty { null } })
        assertTrue(shown(screen, "rl_adjust_success"))
        // the next calibration date goes to the chair; the profile and the reference to the server
        assertTrue(BleStandIn.getWrites().any { it.characteristic == Constant.RWNotifyCharacterUUID1 && DataUtil.reverse(it.data)[1] == 0x95.toByte() })
        assertEquals(125, waitFor { onServer("hsetGet").singleOrNull() }!!.getAsJsonObject("content")["sbp"].asInt)
        assertEquals("172", waitFor { postToServer("userGet").getAsJsonObject("data")["height"]?.takeIf { !it.isJsonNull }?.asString })
        // the male user stays male (1) in the profile
        assertEquals("1", postToServer("userGet").getAsJsonObject("data")["sex"].asString)
        closes(screen, refresh = null)
    }

    @Test
    fun watchCalibrationKeepsTheReferenceWithoutTheProfile() {
        bind(DeviceEnum.WATCH, "JBH-SW02", watchMac)
        // started, then status 0: calibrated
        device(watch(0x47) to watchFrame(0x47, 0x10), watch(0x47) to watchFrame(0x47, 0))
        val screen = launch(BPAdjustingActivity::class.java, Intent().putExtra("adjust_watch", AdjustBeanByWatch(128, 84, 72)))

        assertEquals(listOf(Triple(128, 84, 72)), waitFor { room { healthBPAdjustDao().selectBPAll(uid) }.map { Triple(it.sbp, it.dbp, it.heart) }.ifEmpty { null } })
        assertTrue(shown(screen, "rl_adjust_success"))
        assertEquals(72, waitFor { onServer("hsetGet").singleOrNull() }!!.getAsJsonObject("content")["heart"].asInt)
        closes(screen, refresh = null)
        // the calibration form starts from the kept reference: the watch's sbp, dbp and heart rate come first
        val form = launch(BPAdjustActivity::class.java)
        assertEquals(listOf("[128]", "[84]", "[72]"), waitFor { texts(form).filter { it.startsWith("[") }.take(3).takeIf { "[128]" in it } })
    }

    @Test
    fun bloodSugarFromTheWatchIsKeptAndSent() {
        bind(DeviceEnum.WATCH, "JBH-SW02", watchMac)
        // started, then the result: 0x0038 = 5.6 mmol/L
        device(watch(0x43) to watchFrame(0x43, 0), watch(0x43) to watchFrame(0x43, 1, 0x00, 0x38))
        val screen = launch(BSCheckingActivity::class.java)

        assertEquals(listOf(5.6f), waitFor { room { healthBSDao().selectBSByUid(uid) }.map { it.bg }.ifEmpty { null } })
        assertTrue(shown(screen, "rl_bs_check_success"))
        assertEquals(5.6, health(1)[5]!!["bg"].asDouble, 0.001)
        closes(screen)
    }

    @Test
    fun watchBloodSugarCalibrationKeepsAndSendsTheReference() {
        bind(DeviceEnum.WATCH, "JBH-SW02", watchMac)
        device(watch(0x49) to watchFrame(0x49, 0x10), watch(0x49) to watchFrame(0x49, 0))
        val screen = launch(BSAdjustingActivity::class.java, Intent().putExtra("value", "6.1").putExtra("time", 1))

        assertEquals(listOf("6.1" to "1"), waitFor { room { healthBSAdjustDao().selectBSAll(uid) }.map { it.value to it.timeType }.ifEmpty { null } })
        assertTrue(shown(screen, "rl_adjust_success"))
        // the watch was given 61 tenths and meal time 1
        assertTrue(BleStandIn.getWrites().any { HexUtil.formatHexString(DataUtil.reverse(it.data)).startsWith("aa0349003d01") })
        assertEquals("6.1", waitFor { onServer("hsetGet").singleOrNull() }!!.getAsJsonObject("content")["value"].asString)
        closes(screen, refresh = null)
    }

    @Test
    fun bloodOxygenFromTheChairIsKeptAndSent() {
        chairModuleReading(0x23, 98, BOCheckingActivity::class.java, "rl_bo_check_success", 4, "bo") { healthBODao().selectBOByUid(uid).map { it.bo } }
    }

    @Test
    fun heartRateFromTheChairIsKeptAndSent() {
        chairModuleReading(0x22, 72, HRCheckingActivity::class.java, "rl_hr_check_success", 1, "hr") { healthHRDao().selectHRByUid(uid).map { it.hr } }
    }

    /**
     * A reading the chair's module answers [cmd] with ([value]) on its measuring [screenType]: kept in Room (as
     * [kept] reads it), the [success] view shown, sent as health type [htype]'s [key], and the screen closes.
     */
    private fun chairModuleReading(cmd: Int, value: Int, screenType: Class<out android.app.Activity>, success: String,
                                   htype: Int, key: String, kept: suspend BaseDatabase.() -> List<Int>) {
        bind(DeviceEnum.CHAIR, "JBHLY-01", chairMac)
        device(chair(0x13) to chairFrame(0x13, 1), module(cmd) to moduleFrame(cmd, 1, value))
        val screen = launch(screenType)

        assertEquals(listOf(value), waitFor { room(kept).ifEmpty { null } })
        assertTrue(shown(screen, success))
        assertEquals(value, health(1)[htype]!![key].asInt)
        closes(screen)
    }

    @Test
    fun chairEcgRecordsTheStreamForTheChosenTimeThenOpensTheAnalysis() {
        bind(DeviceEnum.CHAIR, "JBHLY-01", chairMac)
        // the module streams samples once the ECG is started: 0x0102, 0x0203, 0xFFF0 (-16), 0x0010
        device(chair(0x13) to chairFrame(0x13, 1), module(0x30) to moduleFrame(0x32, 0x01, 0x02, 0x02, 0x03),
            module(0x30) to moduleFrame(0x32, 0xFF, 0xF0, 0x00, 0x10))
        val screen = launch(ECGCheckingActivity::class.java)
        seconds(6)
        seconds(31)

        val samples = listOf(0x0102, 0x0203, -16, 0x10)
        assertEquals(listOf(samples), waitFor { room { healthECGDao().selectECGByUid(uid) }.map { it.ecg.toList() }.ifEmpty { null } })
        assertEquals(samples, health(1)[2]!!.getAsJsonArray("ecg").map { it.asInt })
        val next = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); shadowOf(screen).nextStartedActivity }
        assertEquals(ECGAnalyseActivity::class.java.name, next!!.component!!.className)
        closes(screen)
    }

    @Test
    fun oneKeyCheckOnTheChairKeepsAndSendsPressureRateAndOxygen() {
        bind(DeviceEnum.CHAIR, "JBHLY-01", chairMac)
        device(chair(0x13) to chairFrame(0x13, 1), module(0x34) to moduleFrame(0x34, 1, 0, 120, 0, 80, 0, 75, 97))
        val screen = launch(OneKeyCheckActivity::class.java)
        // the chair is asked for the result only in the last 20 seconds
        seconds(101)

        assertEquals(listOf(97), waitFor { room { healthBODao().selectBOByUid(uid) }.map { it.bo }.ifEmpty { null } })
        assertEquals(listOf(120 to 80), room { healthBPDao().selectBPByUid(uid) }.map { it.sbp to it.dbp })
        assertEquals(listOf(75), room { healthHRDao().selectHRByUid(uid) }.map { it.hr })
        assertTrue(shown(screen, "rl_one_click_check_success"))
        val sent = health(3)
        assertEquals(listOf(75, 120, 97), listOf(sent[1]!!["hr"].asInt, sent[3]!!["sbp"].asInt, sent[4]!!["bo"].asInt))
        closes(screen)
    }

    @Test
    fun oneKeyCheckOnTheWatchAlsoKeepsBloodSugar() {
        bind(DeviceEnum.WATCH, "JBH-SW02", watchMac)
        // hr 70, 118/78, bo 98, 0x003A = 5.8 mmol/L
        device(watch(0x46) to watchFrame(0x46, 1, 70, 118, 78, 98, 0x00, 0x3A))
        val screen = launch(OneKeyCheckActivity::class.java)

        assertEquals(listOf(5.8f), waitFor { room { healthBSDao().selectBSByUid(uid) }.map { it.bg }.ifEmpty { null } })
        assertEquals(listOf(118 to 78), room { healthBPDao().selectBPByUid(uid) }.map { it.sbp to it.dbp })
        assertTrue(shown(screen, "rl_one_click_check_success"))
        val sent = health(4)
        assertEquals(listOf(70, 118, 98), listOf(sent[1]!!["hr"].asInt, sent[3]!!["sbp"].asInt, sent[4]!!["bo"].asInt))
        assertEquals(5.8, sent[5]!!["bg"].asDouble, 0.001)
        closes(screen)
    }
}
