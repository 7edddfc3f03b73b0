/*
 * Drives the radar settings screens under Robolectric and checks where each change ends up. The
 * alarm tests seed the server's settings record through addSettings or a raw dsetAdd, tap a
 * switch, then read the record back with storedContent. The parameter tests need no sign-in and go
 * only over BLE. onWrite, installed before each test, plays the radar: it keeps the parameter
 * frame in params, replaces or patches it on each write and replies through answer, so a second
 * launch of a screen reads back what the first one wrote.
 */
package com.qualavo.health.ui.device

import android.os.Handler
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import com.clj.fastble.BleStandIn
import com.google.gson.JsonObject
import com.qualavo.blekit.ble.Constant
import com.qualavo.blekit.util.DataUtil
import com.qualavo.health.AppTest
import com.qualavo.health.ui.device.hmb.AlarmSettingActivity
import com.qualavo.health.ui.device.hmb.BasicParamActivity
import com.qualavo.health.ui.device.vsm.AlarmSettingByVSMActivity
import com.qualavo.health.ui.device.vsm.ParamSettingActivity
import com.qualavo.health.utils.SPUtil
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The radar devices' screens: HMBM and VSM alarm switches kept on the server (dsetGet / dsetPut), and the radar
 * parameters and mode kept by a stand-in radar over BLE.
 */
class RadarSettingsTest : AppTest() {

    /**
     * The same address is registered with BleStandIn, saved as the "mac" preference and sent as
     * the device of every server record, so all three agree.
     */
    private val mac = "A4:C1:38:00:00:31"

    /** The radar's parameter frame (A1 | install | height cm | delay s | level | buzzer | 4 x (cm, on) | mode | zones). */
    private var params = DataUtil.mergeBytes(
        byteArrayOf(0xA1.toByte(), 0, 0x01, 0x2C, 0, 60, 2, 1),
        byteArrayOf(0, 100, 1, 0, 100, 1, 0, 100, 1, 0, 100, 1, 0, 0)
    )

    /** The radar answers a moment after each write (its answers reach the screen from the main looper). */
    private fun answer(characteristic: String, data: ByteArray) {
        // Posting instead of feeding inline means the answer comes only after the write call has
        // returned and the main looper runs, which is why the tests call idle or waitFor before
        // reading params.
        Handler(Looper.getMainLooper()).post { BleStandIn.feed(mac, characteristic, data) }
    }

    /**
     * Dispatches on the first byte. A write whose head matches no branch gets no answer.
     */
    private fun onWrite(w: BleStandIn.Write) {
        // The mask makes 0xA1 and 0xB0 compare as positive ints. In params, bytes 2 and 3 hold the
        // height big-endian: 0x01, 0x2C is 300 cm, which the screen shows as "3.0". Bytes 4 and 5
        // give the 60 s delay, 8 and 9 the first 100 cm distance with its on flag at 10, index 20
        // the mode and 21 the zone count.
        val head = w.data[0].toInt() and 0xFF
        when {
            // Only the 0xB0 branch checks the characteristic, and it alone answers on
            // VsmNotifyCharacterUUID; the other branches answer on VsmNotifyCharacterUUID2.
            w.characteristic == Constant.VsmWriteCharacterUUID2 && head == 0xB0 ->
                answer(Constant.VsmNotifyCharacterUUID, byteArrayOf(0xB0.toByte(), 0))
            // A bare 0xA1 is the read, and it must be tested before the next branch, which would
            // otherwise take it as a one-byte frame and overwrite params. The clone keeps later
            // changes to params out of the array already handed to the screen.
            head == 0xA1 && w.data.size == 1 -> answer(Constant.VsmNotifyCharacterUUID2, params.clone())
            head == 0xA1 -> {
                // Any longer 0xA1 frame replaces the whole frame, so its length can grow when
                // zones are written; the zone test reads up to index 33.
                params = w.data
                answer(Constant.VsmNotifyCharacterUUID2, byteArrayOf(0xA1.toByte(), 0))
            }
            head == 0x7C -> {
                // A 0x7C write carries the mode in its second byte. Only index 20 of params
                // changes, and the write itself is echoed back as the answer.
                params[20] = w.data[1]
                answer(Constant.VsmNotifyCharacterUUID2, w.data)
            }
        }
    }

    /**
     * Runs before every test, so each test starts with the radar registered, its read
     * characteristic returning "HMB0001,1.0.2", onWrite installed and the saved "mac" pointing at
     * it. A test that needs another responder replaces it afterwards.
     */
    @Before
    fun radar() {
        BleStandIn.registerDevice("HMB01", mac)
        BleStandIn.setReadValue(mac, Constant.VsmReadCharacterUUID, "HMB0001,1.0.2".toByteArray())
        BleStandIn.setResponder { onWrite(it) }
        SPUtil.putString(app, "mac", mac)
    }

    /** The device's settings record as the server keeps it, every alarm off but [on]. */
    private fun addSettings(on: String) {
        // Each of the twelve keys gets 1 only if it equals on. For example,
        // addSettings("activity") stores activity = 1 and the other eleven keys as 0, so the
        // screen has one switch known to show on once the record is loaded.
        val content = JsonObject()
        listOf("fall", "suspectedFall", "relieveFall", "noOne", "activity", "leaveBed", "lowScore", "lateSleep",
            "breathAbnormal", "hrAbnormal", "shortSleep", "sleepReport").forEach { content.addProperty(it, if (it == on) 1 else 0) }
        val body = JsonObject()
        body.addProperty("device", mac)
        body.addProperty("status", 1)
        body.add("content", content)
        // The record must be accepted with code 200, or the test stops here and does not fail
        // later on the screen.
        assertEquals(200, postToServer("dsetAdd", body).get("code").asInt)
    }

    private fun storedContent(): JsonObject {
        val body = JsonObject()
        body.addProperty("device", mac)
        // Takes the content of the first record in data.list; an empty list makes the index throw.
        // Each call sends a new dsetGet, so a waitFor around it asks the server again on every
        // evaluation.
        return postToServer("dsetGet", body).getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject.getAsJsonObject("content")
    }

    /** Waits until the screen shows the switch on, as the server's record says. */
    private fun loaded(screen: android.app.Activity, id: String): Boolean =
        waitFor { view<SwitchButton>(screen, id).isChecked.takeIf { it } } ?: false

    /**
     * A checked sb_activity proves the record has been applied, so the unchecked fall switch
     * reflects the server and not a value from before loading. The second launch checks that the
     * saved value is read back.
     */
    @Test
    fun hmbmFallAlarmSwitchedOnIsKeptOnTheServer() {
        signIn()
        addSettings("activity")
        val screen = launch(AlarmSettingActivity::class.java)
        assertTrue(loaded(screen, "sb_activity"))
        val fall = view<SwitchButton>(screen, "sb_fall_warn")
        assertFalse(fall.isChecked)
        fall.performClick()
        // Waits for this toast before reading the server, so the record is read only after the
        // screen reported the save.
        assertEquals("设置成功", waitFor { lastToast()?.takeIf { it == "设置成功" } })
        assertEquals(1, storedContent().get("fall").asInt)

        val again = launch(AlarmSettingActivity::class.java)
        assertTrue(loaded(again, "sb_fall_warn"))
    }

    @Test
    fun hmbmNoOneAlarmGoesThroughTheDeviceCommandFirst() {
        signIn()
        addSettings("activity")
        // A "handleNum" preference is saved before the screen opens. Apart from it, this test
        // differs from the one above only in the switch it taps.
        SPUtil.putString(app, "handleNum", "860000000000031")
        val screen = launch(AlarmSettingActivity::class.java)
        assertTrue(loaded(screen, "sb_activity"))
        view<SwitchButton>(screen, "sb_no_one").performClick()
        assertEquals("设置成功", waitFor { lastToast()?.takeIf { it == "设置成功" } })
        assertEquals(1, storedContent().get("noOne").asInt)
    }

    @Test
    fun vsmLeaveBedAlarmSwitchedOnIsKeptOnTheServer() {
        signIn()
        addSettings("sleepReport")
        val screen = launch(AlarmSettingByVSMActivity::class.java)
        assertTrue(loaded(screen, "sb_sleep_report"))
        view<SwitchButton>(screen, "sb_out_bed").performClick()
        // The VSM screen is checked through the server and not through a toast: the wait lasts
        // until leaveBed reads 1. lowScore staying 0 shows that the other alarms were written
        // unchanged.
        assertEquals(1, waitFor { storedContent().get("leaveBed").asInt.takeIf { it == 1 } })
        assertEquals(0, storedContent().get("lowScore").asInt)

        val again = launch(AlarmSettingByVSMActivity::class.java)
        assertTrue(loaded(again, "sb_out_bed"))
    }

    @Test
    fun alarmsOfANewlyBoundRadarStartOffAndSwitchOn() {
        signIn()
        // the settings record the binding adds (DeviceSettingActivity), with no alarms of its own
        assertEquals(200, postToServer("dsetAdd", """{"status":1,"device":"$mac","name":"Radar","userd":"Mother","locate":"Bedroom",
            "fconcat":"5550101","sconcat":"","address":"","remark":"1.0.2"}""").get("code").asInt)
        // The record has no content object, so the fall switch is expected off. settingsOf reads
        // the private deviceSetContent field by reflection. getDeclaredField looks only at the
        // screen's own class and throws if that class has no such field.
        val hmbm = launch(AlarmSettingActivity::class.java)
        waitFor { settingsOf(hmbm) }
        assertFalse(view<SwitchButton>(hmbm, "sb_fall_warn").isChecked)
        view<SwitchButton>(hmbm, "sb_fall_warn").performClick()
        assertEquals(1, waitFor { storedContent().get("fall").asInt.takeIf { it == 1 } })

        val vsm = launch(AlarmSettingByVSMActivity::class.java)
        waitFor { settingsOf(vsm) }
        view<SwitchButton>(vsm, "sb_sleep_report").performClick()
        assertEquals(1, waitFor { storedContent().get("sleepReport").asInt.takeIf { it == 1 } })
        // Read after both screens have written. fall still at 1 shows that the VSM screen's save
        // kept the HMBM screen's change, and leaveBed at 0 shows that only the tapped key was set.
        assertEquals(listOf(1, 0), listOf("fall", "leaveBed").map { storedContent().get(it).asInt })
    }

    /** The alarm settings [screen] has read from the server (null until then). */
    private fun settingsOf(screen: android.app.Activity): Any? =
        screen.javaClass.getDeclaredField("deviceSetContent").apply { isAccessible = true }.get(screen)

    /**
     * No sign-in is needed, because the basic parameters travel only over BLE. The screen's first
     * values come from the frame onWrite returns for the bare 0xA1 read.
     */
    @Test
    fun hmbmParametersSavedOnBackAreReadBackFromTheRadar() {
        val screen = launch(BasicParamActivity::class.java)
        assertEquals("3.0", view<EditText>(screen, "et_height_parameters").text.toString())
        assertEquals("60", view<EditText>(screen, "et_delay_time").text.toString())
        view<EditText>(screen, "et_height_parameters").setText("4.5")
        view<EditText>(screen, "et_delay_time").setText("120")
        // Adds one shield zone through its dialog. The dialog's decorView is searched because the
        // dialog's fields are not in the activity's view tree.
        click(screen, "tv_add_shield")
        val zone = lastDialog()!!.window!!.decorView
        listOf("et_object_long" to "50", "et_object_wide" to "40", "et_object_tall" to "30", "et_left_right" to "-20",
            "et_front_rear" to "10", "et_distance" to "0").forEach { (id, v) -> view<EditText>(zone, id).setText(v) }
        click(zone, "sb_save")
        // Leaving the screen is what sends the frame. idle runs the posted answer, so params holds
        // the written frame before index 21, the zone count, is read.
        screen.onBackPressed()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(1, params[21].toInt())

        val again = launch(BasicParamActivity::class.java)
        // The second launch reads the replaced params: 4.5 m is written in centimetres, as 300 was
        // read as 3.0, and comes back as "4.5" together with the 120 s delay and the one zone.
        assertEquals("4.5", view<EditText>(again, "et_height_parameters").text.toString())
        assertEquals("120", view<EditText>(again, "et_delay_time").text.toString())
        assertEquals(1, view<androidx.recyclerview.widget.RecyclerView>(again, "rv_shield").adapter!!.itemCount)
    }

    @Test
    fun hmbmNewZoneOfTheClosestoolPresetIsSentWithItsSize() {
        val screen = launch(BasicParamActivity::class.java)
        click(screen, "tv_add_shield")
        val zone = lastDialog()!!.window!!.decorView
        // the preset hides the size fields, which stay empty
        click(zone, "cb_closes_tool")
        // Saving with the size fields empty still closes the dialog, as assertNull(lastDialog())
        // checks.
        click(zone, "sb_save")
        assertNull(lastDialog())
        screen.onBackPressed()
        idle()
        assertTrue(screen.isFinishing)
        // Each size below is a big-endian pair at 28-29, 30-31 and 32-33. Masking each byte with
        // 0xFF keeps values of 128 and up from going negative. Infix calls group left to right, so
        // the expression is high shl 8, or low. For example, bytes 0x00, 0x50 give 80.
        assertEquals(1, params[21].toInt())
        // the zone's width, length and height (cm) follow its two offsets and its ground distance
        assertEquals(listOf(80, 80, 60), listOf(28, 30, 32).map { (params[it].toInt() and 0xFF shl 8) or (params[it + 1].toInt() and 0xFF) })
    }

    @Test
    fun hmbmEnvironmentDistancesFromTheirDialogAreSentToTheRadar() {
        val screen = launch(BasicParamActivity::class.java)
        // The front distance starts as "1.0", the 100 cm held in bytes 8 and 9.
        click(screen, "ll_env_params")
        val env = lastDialog()!!.window!!.decorView
        assertEquals("1.0", view<EditText>(env, "et_front_distance").text.toString())
        // a wall-mounted radar sees 3 m ahead at most
        view<EditText>(env, "et_front_distance").setText("3.5")
        // 3.5 m is refused with a toast and the dialog stays open, so the same field can be
        // corrected and saved again.
        click(env, "btn_save")
        assertEquals("前侧距离范围在0~3m之间", lastToast())
        view<EditText>(env, "et_front_distance").setText("2.5")
        view<CheckBox>(env, "cb_selected_left").performClick()
        click(env, "btn_save")
        assertNull(lastDialog())
        screen.onBackPressed()
        idle()
        assertTrue(screen.isFinishing)
        // 250 cm is the pair 0x00, 0xFA. 0xFA is -6 as a signed byte, so without the mask the sum
        // would differ. params[10] stays 1, and params[16] drops from 1 to 0 after the left
        // checkbox click.
        assertEquals(250, (params[8].toInt() and 0xFF shl 8) or (params[9].toInt() and 0xFF))
        assertEquals(listOf<Byte>(1, 0), listOf(params[10], params[16]))
    }

    @Test
    fun hmbmHeightOutOfRangeIsRefusedAndNothingIsSent() {
        val screen = launch(BasicParamActivity::class.java)
        view<EditText>(screen, "et_height_parameters").setText("6")
        // The writes are cleared after the screen's opening read, so the empty list below counts
        // only what the back press sent.
        BleStandIn.clearWrites()
        screen.onBackPressed()
        idle()
        assertEquals("高度参数范围2~5m之间", lastToast())
        // The refused height keeps the screen from finishing.
        assertFalse(screen.isFinishing)
        assertTrue(BleStandIn.getWrites().isEmpty())
    }

    @Test
    fun hmbmScreenLeftBeforeTheRadarAnsweredClosesAndSendsNothing() {
        // This responder answers nothing, so the screen's read never gets the frame.
        BleStandIn.setResponder { }
        val screen = launch(BasicParamActivity::class.java)
        BleStandIn.clearWrites()
        screen.onBackPressed()
        idle()
        assertTrue(screen.isFinishing)
        // The screen closes, yet no frame is written for values it never received.
        assertTrue(BleStandIn.getWrites().isEmpty())
    }

    @Test
    fun vsmBedModeSwitchedIsReadBackFromTheRadar() {
        // params[20] is 0 at first, so the mode switch starts off.
        val screen = launch(ParamSettingActivity::class.java)
        val mode = view<SwitchButton>(screen, "sb_bed_mode")
        assertFalse(mode.isChecked)
        mode.performClick()
        idle()
        // The 0x7C write stored the switched mode at index 20. After finish, the new screen's 0xA1
        // read returns the mode and shows the switch on.
        assertEquals(1, params[20].toInt())

        screen.finish()
        idle()
        val again = launch(ParamSettingActivity::class.java)
        assertTrue(view<SwitchButton>(again, "sb_bed_mode").isChecked)
    }
}
