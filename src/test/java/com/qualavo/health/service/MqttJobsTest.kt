/*
 * Runs the whole app against a local MQTT broker and the test server. Each test binds a device on
 * the server and opens the main screen, which binds MyMqttService with the device's topics. A
 * second client, peer, then plays the device: it publishes on those topics or listens for what the
 * app sends back. Assertions read the health and device tabs' views, the alarm screens the main
 * screen starts, and the warnings the server holds. The broker URL and Robolectric's real-service
 * binding are set as system properties before each test and cleared after it, and the service is
 * unbound again.
 */
package com.qualavo.health.service

import android.app.Activity
import android.content.Intent
import android.content.ServiceConnection
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qualavo.health.AppTest
import com.qualavo.health.MainActivity
import com.qualavo.health.R
import com.qualavo.health.app.GlobalDialogActivity
import com.qualavo.health.di.NetworkModule
import com.qualavo.health.di.PersistenceModule
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.ui.device.DeviceFragment
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.health.HealthFragment
import com.qualavo.health.ui.health.view.VSMHealthView
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import kotlinx.coroutines.runBlocking
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Live device state over MQTT (local mosquitto): the health tab binds MyMqttService with its devices' topics, and
 * what a device reports there changes the tabs or opens the alarm dialog, whose choice goes back to the server.
 */
class MqttJobsTest : AppTest() {

    /** The device's IMEI (its MAC and code on the server), new for each test so topics do not meet. */
    private val imei = "86" + System.nanoTime().toString().takeLast(13)
    /**
     * Second broker client standing in for the device; it connects before each test and is
     * disconnected and closed after it.
     */
    private lateinit var peer: MqttClient
    /**
     * The launched main screen; teardown unbinds it when it is also the ServiceConnection.
     */
    private var main: Activity? = null

    @Before
    fun connectPeer() {
        System.setProperty("qualavo.mqtt.url", BROKER)
        // bindService creates the real service and hands its binder over, as Android does
        System.setProperty("robolectric.bindRealServices", "true")
        peer = MqttClient(BROKER, "peer-$imei", MemoryPersistence())
        peer.connect()
    }

    @After
    fun disconnectPeer() {
        (main as? ServiceConnection)?.let { runCatching { main!!.unbindService(it) } }
        peer.disconnect()
        peer.close()
        System.clearProperty("robolectric.bindRealServices")
        System.clearProperty("qualavo.mqtt.url")
    }

    @Test
    fun onlineOfflineReportSwitchesTheHealthTabsDeviceIcon() {
        launchWith(DeviceEnum.SOS)
        val icon = view<ImageView>(healthTab(), "iv_device_status")
        val topic = "jhldevice/deviceOnlineOfflineReport/$imei"

        // Each wait republishes the report until the icon shows the expected drawable. Offline is
        // checked first, so the second wait proves the icon switches back.
        assertNotNull(publishUntil(topic, """{"datas":[{"status":0}]}""") { icon.takeIf { shows(it, R.mipmap.ic_outline) } })
        assertNotNull(publishUntil(topic, """{"datas":[{"status":1}]}""") { icon.takeIf { shows(it, R.mipmap.ic_inline) } })
    }

    @Test
    fun vsmCurrentDataReplyShowsHeartRateAndTheBodyPosition() {
        val card = launchWith(DeviceEnum.VSM) as VSMHealthView
        (main as MainActivity).onClickBottomTab(1)
        val reply = """{"gettime":1700000000,"heart_rate":[0,70,75],"respiratory_rate":[16,18],"body_movement":[],
            "move_state":[],"body_status":[],"body_position":[0,352,348],"onbed_status":1,"keep_push":1,"id":1,"ack":1}"""

        // non-zero samples are averaged: (352 + 348) / 2 = 350 -> 35.0 on the device tab, (70 + 75) / 2 = 72 on the card
        assertNotNull(publishUntil("currentDataReply/ED713/$imei", reply) {
            // The card on the health tab is read only after this wait, by which time the same
            // reply has been handled.
            tab<DeviceFragment>().takeIf { "35.0 M" in texts(it) }
        })
        assertEquals("72", view<TextView>(view<View>(card, "hr_view"), "tv_value").text.toString())
    }

    @Test
    fun vsmTimeRequestIsAnsweredWithTheTimeAndAnAskForCurrentData() {
        launchWith(DeviceEnum.VSM)
        val got = CopyOnWriteArrayList<String>()
        // The callback is set before subscribing, so no reply can arrive unseen.
        peer.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {}
            override fun messageArrived(topic: String, message: MqttMessage) { got.add(topic + " " + String(message.payload)) }
            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
        peer.subscribe(arrayOf("timeReply/ED713/$imei", "currentData/ED713/$imei"))

        // The app answers with two messages, so the wait holds until both are in, resending the
        // empty time request meanwhile.
        assertNotNull(publishUntil("time/ED713/$imei", "{}") { got.takeIf { it.size >= 2 } })
        val time = JsonParser.parseString(got.first { it.startsWith("timeReply/") }.substringAfter(' ')).asJsonObject
        assertEquals(0, time["ack"].asInt)
        // The reply's time is in seconds and may differ from the clock here by less than a minute.
        assertTrue(Math.abs(time["time"].asLong - System.currentTimeMillis() / 1000) < 60)
        assertTrue(got.any { it.startsWith("currentData/ED713/$imei {") })
    }

    @Test
    fun sosAlarmOpensItsDialogAndTheChoiceIsReportedToTheServer() {
        launchWith(DeviceEnum.SOS)
        // the platform keeps the device's alarm as an unhandled warning, then pushes it
        postToServer("hwarnAdd", JsonParser.parseString(
            """{"device":"$imei","iscode":"9-1","status":0,"source":"device","content":{"serviceData":{"time":1700000000}}}""").asJsonObject)
        // The report carries only its iscode, with an empty datas list.
        val alarm = alarm("9-1", "[]")

        // Robolectric only records the started intent, so the test launches the alarm screen
        // itself.
        val screen = launch(publishUntil("jhldevice/dataReport/$imei", alarm) { pushedDialog() }!!)
        val dialog = lastDialog()!!.window!!.decorView
        // The pushed time, 1700000000 seconds, is given here in milliseconds and formatted to the
        // minute as the dialog shows it.
        assertTrue(texts(dialog).contains(CommonUtils.getDateToString(1_700_000_000_000, "yyyy-MM-dd HH:mm")))
        click(dialog, "sb_alarm")

        // The choice closes the alarm screen at once, while the server's update is awaited below.
        assertTrue(screen.isFinishing)
        // The device must end with exactly one warning, whose handle is "1" for this choice and
        // whose status is 1. The false-alarm test below expects handle "3".
        val warning = waitFor { warnings().singleOrNull()?.takeIf { it["handle"]?.asString == "1" } }!!
        assertEquals(1, warning["status"].asInt)
    }

    @Test
    fun fallReportMarksTheHmbmCardAndOpensTheFallDialog() {
        val card = launchWith(DeviceEnum.HMBM)
        // the platform records the fall, then pushes it
        postToServer("hwarnAdd", JsonParser.parseString("""{"device":"$imei","iscode":"3101-1","status":0,"source":"device",
            "wtime":"2024-05-01 10:20:00","content":{"serviceData":{"time":1714530000}}}""").asJsonObject)
        val fall = alarm("3101-1", """[{"dpId":3101,"dpStatus":1}]""")

        val screen = launch(publishUntil("jhldevice/dataReport/$imei", fall) { pushedDialog() }!!)
        // The card shows the fall texts once the dialog is up. The last-fall line carries the
        // wtime posted to the server, not the report time, and is waited for.
        assertEquals("跌倒", view<TextView>(card, "tv_fall").text.toString())
        assertEquals("异常", view<TextView>(card, "tv_anyone_status").text.toString())
        assertNotNull(waitFor { card.takeIf { "最近跌倒：2024-05-01 10:20:00" in texts(it) } })
        val dialog = lastDialog()!!.window!!.decorView
        assertTrue(texts(dialog).containsAll(listOf("跌倒", app.getString(R.string.str_hmb))))
        click(dialog, "sb_i_know")

        assertTrue(screen.isFinishing)
    }

    @Test
    fun fallReportFollowedAtOnceByAnotherReportStillOpensTheFallDialog() {
        val card = launchWith(DeviceEnum.HMBM)
        postToServer("hwarnAdd", JsonParser.parseString("""{"device":"$imei","iscode":"3101-1","status":0,"source":"device",
            "wtime":"2024-05-01 10:20:00","content":{"serviceData":{"time":1714530000}}}""").asJsonObject)
        val topic = "jhldevice/dataReport/$imei"
        // An activity report, repeated until the card shows its resting text, proves the
        // subscription is live, so each of the two messages below is sent only once.
        assertNotNull(publishUntil(topic, alarm("", """[{"dpId":3104,"dpStatus":2}]""")) {
            card.takeIf { view<TextView>(it, "tv_activity_status").text.toString() == "静息" }
        })

        // the fall and an activity report arrive together, before the screen handles either
        peer.publish(topic, MqttMessage(alarm("3101-1", """[{"dpId":3101,"dpStatus":1}]""").toByteArray()))
        peer.publish(topic, MqttMessage(alarm("", """[{"dpId":3104,"dpStatus":1}]""").toByteArray()))
        // The sleep lets both reports reach the app before any of its handling is checked.
        Thread.sleep(1000)

        val dialog = waitFor { pushedDialog() }
        assertNotNull(dialog)
        // The alarm screen must carry the fall's data point, not the activity report that followed
        // it. Meanwhile the card keeps the fall and shows the newer activity state.
        assertTrue(dialog!!.getStringExtra("mqttData")!!.contains("\"dpId\":3101"))
        assertEquals("跌倒", view<TextView>(card, "tv_fall").text.toString())
        assertEquals("频繁活动", view<TextView>(card, "tv_activity_status").text.toString())
    }

    @Test
    fun hmbmPresenceReportsUpdateTheCardAndNoOneClearsTheActivity() {
        val card = launchWith(DeviceEnum.HMBM)
        val topic = "jhldevice/dataReport/$imei"

        assertNotNull(publishUntil(topic, alarm("", """[{"dpId":3104,"dpStatus":1}]""")) {
            card.takeIf { view<TextView>(it, "tv_activity_status").text.toString() == "频繁活动" }
        })
        assertNotNull(publishUntil(topic, alarm("", """[{"dpId":4,"dpStatus":2}]""")) {
            card.takeIf { view<TextView>(it, "tv_fall").text.toString() == "无人" }
        })
        // Once nobody is present, the activity field falls back to "--" and the status field shows
        // its normal text.
        assertEquals("--", view<TextView>(card, "tv_activity_status").text.toString())
        assertEquals("正常", view<TextView>(card, "tv_anyone_status").text.toString())
    }

    @Test
    fun sosWarningLeftUnhandledOpensOnTheHealthTabAndIsHandledThere() {
        // The warning is posted before the main screen opens and no report is published. So the
        // dialog can only come from the app finding the unhandled warning on the server.
        launchWith(DeviceEnum.SOS) {
            postToServer("hwarnAdd", JsonParser.parseString(
                """{"device":"$imei","iscode":"9-1","status":0,"source":"device","content":{"serviceData":{"time":1700000000}}}""").asJsonObject)
        }

        // Started activities are drained until the alarm screen's intent turns up; any intent
        // skipped on the way is consumed.
        val intent = waitFor { generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == GlobalDialogActivity::class.java.name } }!!
        launch(intent)
        click(lastDialog()!!.window!!.decorView, "sb_device_false_alarm")

        val warning = waitFor { warnings().singleOrNull()?.takeIf { it["handle"]?.asString == "3" } }!!
        assertEquals(1, warning["status"].asInt)
    }

    // ---- set-up as the app does it, and what the broker and server see ----

    /**
     * Binds the device on the server as the app binds an NB device by its IMEI, then opens the main screen and
     * waits for the health tab's card of it and for the MQTT connection; returns the card. [before] runs just
     * before the main screen opens.
     */
    private fun launchWith(type: DeviceEnum, before: () -> Unit = {}): View {
        val intent = signIn()
        val db = PersistenceModule().provideAppDatabase(app)
        // The app's own network and database modules build the repository, so the bind reaches the
        // test server as a real bind would.
        val api = NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        val bound = runBlocking { BleDeviceRepository(db.bleDeviceDao(), api, api).bindingDevice(imei, type.code, type.code, imei) }
        // The database is closed before the main screen opens its own.
        db.close()
        assertTrue(bound.toString(), bound is ResponseResult.Success)
        before()
        main = launch(intent)
        // The card is the first child the health tab puts in its container; its presence means the
        // device list has loaded.
        val card = waitFor { view<RelativeLayout>(healthTab(), "rl_container").takeIf { it.childCount > 0 }?.getChildAt(0) }!!
        assertEquals(type.code, SPUtil.get(app, "dType", 0))
        // runCatching turns a throw from isConnect into null, and takeIf turns false into null. So
        // the wait continues until the service reports a live connection.
        assertEquals(true, waitFor { runCatching { MyMqttService.isConnect() }.getOrNull()?.takeIf { it } })
        return card
    }

    private fun healthTab(): View = tab<HealthFragment>()

    /**
     * single fails when there is no fragment of type T or several, and requireView fails before
     * the fragment's view exists.
     */
    private inline fun <reified T> tab(): View =
        (main as FragmentActivity).supportFragmentManager.fragments.single { it is T }.requireView()

    /** A report as the platform pushes it on jhldevice/dataReport/<imei>. */
    private fun alarm(iscode: String, datas: String) =
        """{"datas":$datas,"dcode":"$imei","dmac":"$imei","eventType":1,"iscode":"$iscode","issmsg":"","message":"",
            "payload":{"serviceData":{"time":1700000000}},"service":"","source":"device"}"""

    /**
     * Publishes the device's message every half second until the app shows what [get] looks for (the app
     * subscribes once connected; a message sent before that is not delivered).
     */
    private fun <T> publishUntil(topic: String, payload: String, get: () -> T?): T? {
        var n = 0
        return waitFor {
            // The message goes out on the first poll and on every fifth poll after it, not on each
            // check.
            if (n++ % 5 == 0) peer.publish(topic, MqttMessage(payload.toByteArray()))
            get()
        }
    }

    /** The alarm screen the main screen started for this device's pushed report. */
    private fun pushedDialog(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull {
        // Only the alarm screen started for this test's device counts, matched by the dcode that
        // alarm() writes. Each intent read is removed from Robolectric's list, so a skipped one is
        // gone for later calls too.
        it.component?.className == GlobalDialogActivity::class.java.name && "\"dcode\":\"$imei\"" in it.getStringExtra("mqttData")!!
    }

    /**
     * Compares the resource id the drawable was created from; an icon with no drawable never
     * matches.
     */
    private fun shows(icon: ImageView, res: Int) = icon.drawable?.let { shadowOf(it).createdFromResId } == res

    private fun warnings(): List<JsonObject> =
        postToServer("hwarnGet", JsonObject().apply { addProperty("device", imei) })
            .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    companion object {
        const val BROKER = "tcp://127.0.0.1:1883"
    }
}
