/*
 * Checks the watch's settings screens against a responder that keeps state. onWrite unpacks each
 * frame written to SWNotifyCharacterUUID1 and plays the watch: a set is stored in settings under
 * its query command, alarm clocks are kept in clocks, and queries are answered from both, each
 * answer framed by watchFrame. A typical test seeds settings, changes a switch on one screen, then
 * launches the same screen again to see the stored bytes read back. watchFrame is also used by the
 * health tab tests.
 */
package com.qualavo.health.ui.device

import android.app.Activity
import android.content.Intent
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.clj.fastble.BleManager
import com.clj.fastble.BleStandIn
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.Constant
import com.qualavo.blekit.util.CRC8Util
import com.qualavo.blekit.util.DataUtil
import com.qualavo.health.AppTest
import com.qualavo.health.ui.device.view.bean.EnumWatchFuc
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.ui.device.watch.AccessCardActivity
import com.qualavo.health.ui.device.watch.AlarmClockActivity
import com.qualavo.health.ui.device.watch.BoSettingActivity
import com.qualavo.health.ui.device.watch.CardActivity
import com.qualavo.health.ui.device.watch.CardPackageActivity
import com.qualavo.health.ui.device.watch.CommonIndexDialFragment
import com.qualavo.health.ui.device.watch.ContactsActivity
import com.qualavo.health.ui.device.watch.DNDModeActivity
import com.qualavo.health.ui.device.watch.FindWatchActivity
import com.qualavo.health.ui.device.watch.HrSettingActivity
import com.qualavo.health.ui.device.watch.IndexDialActivity
import com.qualavo.health.ui.device.watch.LongSittingRemindActivity
import com.qualavo.health.ui.device.watch.VrCardActivity
import com.qualavo.health.ui.device.watch.WatchDialDesActivity
import java.time.Duration
import com.qualavo.health.ui.device.watch.CommonFuncActivity
import com.qualavo.health.ui.device.watch.ImportantRemindActivity
import com.qualavo.health.ui.device.watch.MoreActivity
import com.qualavo.health.ui.device.watch.NotDisturbActivity
import com.qualavo.health.ui.device.watch.SettingClockActivity
import com.qualavo.health.ui.device.watch.TimeDetectionActivity
import com.qualavo.health.utils.SPUtil
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The watch's settings screens against a stand-in watch that keeps what it is told: each setting is changed on a
 * screen, then a new screen reads it back from the watch's answer.
 */
class WatchSettingsTest : AppTest() {

    /**
     * The same address is registered with BleStandIn, saved as the "mac" preference and passed to
     * BleKit.onConnect.
     */
    private val mac = "A4:C1:38:00:00:21"

    /** What the watch holds: each setting's bytes under its query command, and its alarm clocks. */
    private val settings = HashMap<Int, ByteArray>()
    /**
     * Each entry holds the six bytes of one clock, starting with its index. Adding a clock whose
     * index already exists replaces the old entry.
     */
    private val clocks = ArrayList<ByteArray>()
    /**
     * Set to false to leave the non-clock 0x01 write unanswered, as the find-watch test does.
     */
    private var watchAnswersFind = true

    /**
     * Feeds the answer from inside the responder; unlike the radar test's answers, it is not
     * posted to the looper.
     */
    private fun answer(cmd: Int, data: ByteArray) = BleStandIn.feed(mac, Constant.SWNotifyCharacterUUID2, watchFrame(cmd, data))

    /** A write with data sets (its answer: 0 = done), one without queries; 0x01 is the clock list's set and delete. */
    private fun onWrite(w: BleStandIn.Write) {
        // Only writes to SWNotifyCharacterUUID1 are handled; any other write gets no answer.
        if (w.characteristic != Constant.SWNotifyCharacterUUID1) return
        // The first and last bytes, the frame's 0xAA and 0x55, are dropped and the rest is passed
        // through DataUtil.reverse. In the result, byte 0 is the data length and byte 1 the
        // command. The CRC that follows the data is not checked.
        val inner = DataUtil.reverse(w.data.copyOfRange(1, w.data.size - 1))
        val len = inner[0].toInt() and 0xFF
        val cmd = inner[1].toInt() and 0xFF
        val data = inner.copyOfRange(2, 2 + len)
        when {
            // A 0x01 with seven data bytes edits the clock list. data[1] is the index the old
            // entry is matched on; data[0] = 1 then adds the new clock, and any other value only
            // deletes.
            cmd == 0x01 && len == 7 -> {
                clocks.removeAll { it[0] == data[1] }
                if (data[0].toInt() == 1) clocks.add(data.copyOfRange(1, 7))
                answer(cmd, byteArrayOf(0))
            }
            // A 0x01 of any other length is the find request, answered only while watchAnswersFind
            // is true.
            cmd == 0x01 -> if (watchAnswersFind) answer(cmd, byteArrayOf(0))
            // The list answer is a count byte followed by six bytes per clock, so one clock gives
            // 1 + 6 = 7 bytes.
            cmd == 0x81 -> answer(cmd, clocks.fold(byteArrayOf(clocks.size.toByte())) { a, c -> DataUtil.mergeBytes(a, c) })
            // A write without data is a query. It gets the bytes a set stored, or ten zero bytes
            // when nothing was set.
            len == 0 -> answer(cmd, settings[cmd] ?: ByteArray(10))
            else -> {
                // A set is kept under its query command, which is the command with bit 0x80 set.
                // For example, a set with 0x17 lands at 0x97, where the timed detection tests read
                // it.
                settings[cmd or 0x80] = data
                answer(cmd, byteArrayOf(0))
            }
        }
    }

    /**
     * Runs before each test; BleKit.onConnect and idle both run before any screen is launched.
     */
    @Before
    fun watch() {
        BleStandIn.registerDevice("D77", mac)
        BleStandIn.setResponder { onWrite(it) }
        SPUtil.putString(app, "mac", mac)
        BleKit.getInstance().onConnect(mac, null)
        idle()
    }

    private fun switch(activity: Activity, id: String): SwitchButton = view(activity, id)

    /** Toggles a switch as a tap does: it flips, then its click listener runs. */
    private fun tap(activity: Activity, id: String) {
        switch(activity, id).performClick()
        idle()
    }

    /** Adds the setting screen's default alarm (12:00, once) from the alarm list's add button. */
    private fun addDefaultAlarm(alarms: AlarmClockActivity) {
        // The add button starts SettingClockActivity for a result. Its intent is taken from the
        // shadow and the screen is launched with it. The screen's result intent is then handed
        // back through receiveResult, which has to come after sb_confirm has set that result.
        click(alarms, "sb_add")
        val add = shadowOf(alarms).nextStartedActivityForResult
        val setting = launch(SettingClockActivity::class.java, add.intent)
        click(setting, "sb_confirm")
        shadowOf(alarms).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(setting).resultIntent)
        idle()
    }

    @Test
    fun alarmClockSetOnTheWatchIsListedByItsQuery() {
        val alarms = launch(AlarmClockActivity::class.java)
        assertTrue(alarms.mDataList.isEmpty())
        addDefaultAlarm(alarms)
        // One set with seven data bytes reached the watch.
        assertEquals(1, clocks.size)

        val again = launch(AlarmClockActivity::class.java)
        // The new screen fills mDataList from the 0x81 answer. Its index 1, day 128, 12:00, tag 1
        // and duration 5 come back from the six stored bytes.
        val listed = again.mDataList.single()
        assertEquals(listOf(1, 128, 12, 0, 1, 5), listOf(listed.index, listed.day, listed.hour, listed.minute, listed.tag, listed.duration))
        assertTrue(listed.open)
    }

    @Test
    fun anAlarmAtTheSameTimeAndCycleIsNotSentAgain() {
        val alarms = launch(AlarmClockActivity::class.java)
        addDefaultAlarm(alarms)
        // The writes are cleared between the two adds, so the empty list shows that the second add
        // sent nothing; the screen's list also keeps a single entry.
        BleStandIn.clearWrites()
        addDefaultAlarm(alarms)
        assertTrue(BleStandIn.getWrites().isEmpty())
        assertEquals(1, alarms.mDataList.size)
    }

    @Test
    fun timedDetectionSwitchedOffIsReadBackOff() {
        // Byte 0 = 1 makes the switch start on. After the tap, bytes 0, 7 and 8 go from 1 to 0,
        // while the times 8, 0, 19, 0 stay.
        settings[0x97] = byteArrayOf(1, 0, 8, 0, 19, 0, 2, 1, 1)
        val screen = launch(TimeDetectionActivity::class.java)
        assertTrue(switch(screen, "sb_open").isChecked)
        tap(screen, "sb_open")
        assertEquals(listOf<Byte>(0, 0, 8, 0, 19, 0, 2, 0, 0), settings[0x97]!!.toList())

        val again = launch(TimeDetectionActivity::class.java)
        assertFalse(switch(again, "sb_open").isChecked)
        assertTrue(texts(again).any { it.startsWith("1 ") })
    }

    @Test
    fun timedDetectionSlotSwitchedOnInItsScreenIsSentAndShown() {
        settings[0x97] = byteArrayOf(1, 0, 8, 0, 19, 0, 2, 1, 1)
        val screen = launch(TimeDetectionActivity::class.java)
        // The slot screen is opened for a result, and its result is handed back after its back
        // press. The slot text and the stored bytes are both checked only after receiveResult.
        click(screen, "sb_time_slot")
        val started = shadowOf(screen).nextStartedActivityForResult.intent
        val slot = launch(started)
        tap(slot, "sb_open")
        slot.onBackPressed()
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, shadowOf(slot).resultIntent)
        idle()
        // The values 8, 0, 19, 0 in bytes 2 to 5 give "8:00-19:00", and the slot switch set byte 1
        // from 0 to 1.
        assertEquals("8:00-19:00", view<com.qualavo.widget.layout.SettingBar>(screen, "sb_time_slot").rightText.toString())
        assertEquals(listOf<Byte>(1, 1, 8, 0, 19, 0, 2, 1, 1), settings[0x97]!!.toList())
    }

    @Test
    fun sleepDetectionAndSedentaryReminderAreReadBack() {
        // Both CommonFuncActivity screens are chosen by the TYPE extra: EnumWatchFuc.SD and LSRM.
        // The seed bytes 12, 0, 14, 0 match the 12:00 and 14:00 checked at the end.
        settings[0x96] = byteArrayOf(0, 8, 0, 19, 0, 1, 12, 0, 14, 0)
        val sleep = launch(CommonFuncActivity::class.java,
            Intent(app, CommonFuncActivity::class.java).putExtra(CommonFuncActivity.TYPE, EnumWatchFuc.SD.value))
        tap(sleep, "sb_open")
        val lsrm = launch(CommonFuncActivity::class.java,
            Intent(app, CommonFuncActivity::class.java).putExtra(CommonFuncActivity.TYPE, EnumWatchFuc.LSRM.value))
        tap(lsrm, "sb_open")

        val sleepAgain = launch(CommonFuncActivity::class.java,
            Intent(app, CommonFuncActivity::class.java).putExtra(CommonFuncActivity.TYPE, EnumWatchFuc.SD.value))
        assertTrue(switch(sleepAgain, "sb_open").isChecked)
        val lsrmAgain = launch(CommonFuncActivity::class.java,
            Intent(app, CommonFuncActivity::class.java).putExtra(CommonFuncActivity.TYPE, EnumWatchFuc.LSRM.value))
        assertTrue(switch(lsrmAgain, "sb_open").isChecked)
        // The list of texts is the failure message, so a failed check shows what the screen did
        // display.
        assertTrue(texts(lsrmAgain).toString(), texts(lsrmAgain).any { it.contains("12:00") && it.contains("14:00") })
    }

    @Test
    fun doNotDisturbAndMessageRemindersAreReadBack() {
        // The bytes 22, 0 and 7, 30 are expected back as "22：00" and "7：30", written with the
        // full-width colon.
        settings[0x87] = byteArrayOf(0, 22, 0, 7, 30)
        val dnd = launch(NotDisturbActivity::class.java)
        tap(dnd, "sb_open")
        val remind = launch(ImportantRemindActivity::class.java)
        tap(remind, "sb_call_remind_open")

        val dndAgain = launch(NotDisturbActivity::class.java)
        assertTrue(switch(dndAgain, "sb_open").isChecked)
        assertTrue(texts(dndAgain).toString(), texts(dndAgain).containsAll(listOf("22：00", "7：30")))
        val remindAgain = launch(ImportantRemindActivity::class.java)
        assertTrue(switch(remindAgain, "sb_call_remind_open").isChecked)
        // Only the call reminder was tapped, so the SMS switch must stay off.
        assertFalse(switch(remindAgain, "sb_sb_sms_alerts_open").isChecked)
    }

    @Test
    fun raiseToWakeAndVibrationAreReadBack() {
        // The 5 in this seed is expected as a text on the reopened screen.
        settings[0x85] = byteArrayOf(0, 5)
        val more = launch(MoreActivity::class.java)
        tap(more, "sb_light_screen_open")
        tap(more, "sb_vibrate_open")

        val again = launch(MoreActivity::class.java)
        assertTrue(switch(again, "sb_light_screen_open").isChecked)
        assertTrue(switch(again, "sb_vibrate_open").isChecked)
        assertTrue(texts(again).contains("5"))
    }

    @Test
    fun weatherSwitchSendsTheWeatherWhereThePhoneIs() {
        // Sign-in comes first because the report comes from the server. putWeather seeds one
        // report per point, and the location set by standInFix decides which report is sent.
        signIn()
        // what a weather service reports now in Shanghai (broken clouds) and in Beijing (rain)
        server.putWeather(31.23, 121.47, "04d", 18.4, 21.0, 15.0, 62.0, 3.2)
        server.putWeather(39.90, 116.40, "10n", 9.0, 12.0, 3.0, 30.0, 5.0)
        val more = launch(MoreActivity::class.java)
        standInFix(31.2304, 121.4737)
        tap(more, "sb_weather_open")
        // The first tap, near the Shanghai point, switches weather on: 1 = on, 4 from "04d", 18.4
        // cut to 18, then 21, 15, 62, and 3.2 × 10 = 32.
        assertEquals(listOf<Byte>(1, 4, 18, 21, 15, 62, 32), waitFor { settings[0x96] }?.toList())
        standInFix(39.9042, 116.4074)
        tap(more, "sb_weather_open")
        // The second tap switches off and sends the Beijing report: 0, 10 from "10n", 9, 12, 3,
        // 30, and 5.0 × 10 = 50. The takeIf makes the wait outlast the earlier frame still stored,
        // whose first byte is 1.
        assertEquals(listOf<Byte>(0, 10, 9, 12, 3, 30, 50), waitFor { settings[0x96]?.takeIf { it[0].toInt() == 0 } }?.toList())
    }

    private fun standInFix(lat: Double, lon: Double) =
        AMapLocationClient.setStandInLocation(AMapLocation("gps").apply { latitude = lat; longitude = lon })

    /**
     * Clears the location after every test, so no test leaves it set for the next.
     */
    @After
    fun noFix() = AMapLocationClient.setStandInLocation(null)

    @Test
    fun watchFaceSynchronisedIsShownAsTheWatchsFace() {
        // The first byte, 80, is shown as "80%" on the manage tab.
        settings[0x08] = byteArrayOf(80, 0)
        val dials = launch(IndexDialActivity::class.java) as FragmentActivity
        // The manage fragment is the one whose TYPE argument is MANAGE; single fails unless there
        // is exactly one.
        val manage = dials.supportFragmentManager.fragments.single { it.arguments?.getString(CommonIndexDialFragment.TYPE) == CommonIndexDialFragment.MANAGE }
        assertTrue(texts(manage.requireView()).contains("80%"))
        val list = view<RecyclerView>(manage.requireView(), "rv_watch_dial")
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at a fixed 1080 × 4000 before position 2 is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        click(list.findViewHolderForAdapterPosition(2)!!.itemView, "btn_use")
        val started = shadowOf(dials).nextStartedActivityForResult
        val des = launch(WatchDialDesActivity::class.java, started.intent)
        click(des, "sb_synchronous")
        assertEquals("设置成功", lastToast())
        // Using position 2 sends 2, 0, stored under query 0x99.
        assertEquals(listOf<Byte>(2, 0), settings[0x99]!!.toList())
        des.onBackPressed()
        // The dials screen gets RESULT_OK with no data, and the manage tab must then show
        // ic_watch_dial4 as the watch's face.
        shadowOf(dials).receiveResult(started.intent, Activity.RESULT_OK, null)
        idle()
        val face = view<ImageView>(manage.requireView(), "iv_my_watch").drawable
        assertEquals(R.mipmap.ic_watch_dial4, shadowOf(face).createdFromResId)
    }

    @Test
    fun findWatchShowsItsDialogWhenTheWatchAnswersAndNotFoundWhenItDoesNot() {
        val more = launch(MoreActivity::class.java)
        click(more, "sb_find_watch")
        // Launching the started screen sends the find request, which the responder answers, and
        // then a dialog shows.
        launch(next(more)!!)
        assertTrue(lastDialog() != null)

        watchAnswersFind = false
        val silent = launch(FindWatchActivity::class.java)
        // With no answer coming, the main looper is advanced 11 seconds so that the screen's wait
        // ends and the not-found view shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(view<View>(silent, "not_find_device").isShown)
    }

    @Test
    fun t66PlaceholderScreensOpen() {
        // Each screen only needs to open and stay open; the class name is the failure message.
        listOf(HrSettingActivity::class.java, BoSettingActivity::class.java, ContactsActivity::class.java,
            LongSittingRemindActivity::class.java, DNDModeActivity::class.java, CardPackageActivity::class.java,
            AccessCardActivity::class.java, VrCardActivity::class.java, CardActivity::class.java).forEach {
            val screen = launch(it)
            assertFalse(it.simpleName, screen.isFinishing)
        }
    }

    @Test
    fun settingsScreensSaySoWhenTheWatchIsNotConnected() {
        // Once BleManager is destroyed, the screen is expected to toast app_device_not_connected
        // and to write nothing.
        BleManager.getInstance().destroy()
        launch(TimeDetectionActivity::class.java)
        assertEquals(app.getString(R.string.app_device_not_connected), lastToast())
        assertTrue(BleStandIn.getWrites().isEmpty())
    }
}

/** AA | escaped(len cmd data CRC8(data)) | 55, as the watch sends it. */
internal fun watchFrame(cmd: Int, data: ByteArray): ByteArray = DataUtil.mergeBytes(
    byteArrayOf(0xAA.toByte()),
    DataUtil.convert(DataUtil.mergeBytes(byteArrayOf(data.size.toByte(), cmd.toByte()), data, byteArrayOf(CRC8Util.CRC8(data)))),
    byteArrayOf(0x55)
)
