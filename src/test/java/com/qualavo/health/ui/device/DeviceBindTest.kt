/*
 * Drives the device-adding screens under Robolectric and checks where each one leads. The guide
 * picks a bind path by brand and type, a BLE chair is found, bound and shown on the device tab, a
 * monitor gets its Wi-Fi, an FN chair is bound from a QR code, and an NB device is bound from an
 * IMEI. Each test signs in, scripts BleStandIn's replies through a responder, and clicks views
 * found by their id names. It then reads the outcome back from started intents, toasts, the
 * server's device list and the app's local database. The top-level helpers at the end frame chair
 * and FN packets, answer a chair's requests and call the server with the saved token.
 */
package com.qualavo.health.ui.device

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleStandIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.king.zxing.CaptureActivity
import com.king.zxing.util.CodeUtils
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.ble.BLUE_BCC
import com.qualavo.blekit.ble.BLUE_FRAME_END
import com.qualavo.blekit.ble.BLUE_FRAME_HEADER0
import com.qualavo.blekit.ble.BLUE_FRAME_HEADER1
import com.qualavo.blekit.ble.Constant
import com.qualavo.blekit.ble.aesDecryptECB
import com.qualavo.blekit.ble.aesEncryptECB
import com.qualavo.blekit.ble.get_raw_md5
import com.qualavo.blekit.util.CRC16Util
import com.qualavo.blekit.util.DataUtil
import com.qualavo.health.AppTest
import com.qualavo.health.MainActivity
import com.qualavo.health.R
import com.qualavo.health.di.PersistenceModule
import com.qualavo.health.ui.device.search.DeviceAddActivity
import com.qualavo.health.ui.device.search.DeviceBindingActivity
import com.qualavo.health.ui.device.search.SearchDeviceActivity
import com.qualavo.health.ui.device.search.SelectWifiActivity
import com.qualavo.health.ui.device.search.guide.CommonGuideFragment
import com.qualavo.health.ui.device.search.guide.SearchGuideActivity
import com.qualavo.health.ui.device.setting.DeviceSettingActivity
import com.qualavo.health.ui.health.scan.ScanFNActivity
import com.qualavo.health.ui.health.scan.ScanIMEIActivity
import com.qualavo.health.utils.SPUtil
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.net.URL
import java.time.Duration
import java.util.Date
import java.util.Locale

/** Adding a device: the guide, a BLE chair found and bound, Wi-Fi set on a monitor, an FN chair by QR, an NB device by IMEI. */
class DeviceBindTest : AppTest() {

    /**
     * The address the bind test registers its chair under and then looks up on the server.
     */
    private val chairMac = "A4:C1:38:00:00:11"

    @Test
    fun guideListsTheBrandsTypesAndSendsEachToItsBindPath() {
        signIn()
        val guide = launch(SearchGuideActivity::class.java)
        // RecyclerView rows exist only after a layout, which rvOf forces on each poll, so the wait
        // ends once the type list has loaded and been laid out.
        val rv = waitFor { rvOf(guide, "guideRv").takeIf { it.childCount > 0 } }!!
        assertTrue(rowTexts(rv).containsAll(listOf("Wheelchair", "SOS alarm", "FN wheelchair")))
        // VERPAL belongs to the second brand page, so it must not appear on the first one.
        assertTrue("VERPAL wheelchair" !in rowTexts(rv))

        pick(rv, "SOS alarm")
        click(guide, "startSearchBtn")
        // nextStartedActivity pops the intent, so each check below sees only the launch caused by
        // the click just before it.
        val sos = shadowOf(guide).nextStartedActivity
        assertEquals(DeviceBindingActivity::class.java.name, sos.component!!.className)
        assertEquals(5, sos.getIntExtra("dtype", 0))

        pick(rv, "Wheelchair")
        click(guide, "startSearchBtn")
        val search = shadowOf(guide).nextStartedActivity
        assertEquals(SearchDeviceActivity::class.java.name, search.component!!.className)
        assertEquals("1", search.getStringExtra("search_type"))

        // Bluetooth off: the BLE types stay on the guide with a hint.
        BleStandIn.setBluetoothEnabled(false)
        // Wheelchair is still the selected type from the pick above, so this click retries the BLE
        // search path and is refused.
        click(guide, "startSearchBtn")
        assertNull(shadowOf(guide).nextStartedActivity)
        assertEquals(app.getString(R.string.str_open_ble), lastToast())
    }

    @Test
    fun fnAndVerpalChairsGoToTheQrBindAndABindClosesTheGuide() {
        signIn()
        val guide = launch(SearchGuideActivity::class.java)
        // Page 0 is the first brand page; the pick and the start click use that page's own list
        // and button, not the activity's.
        val jbh = guidePage(guide, 0)
        pick(view(jbh, "guideRv"), "FN wheelchair")
        click(jbh, "startSearchBtn")
        // dtype 6 is the value fnChairIsBoundByItsQrCode opens DeviceAddActivity with.
        assertEquals(6, shadowOf(guide).nextStartedActivity.getIntExtra("dtype", 0))

        // iv_2 switches the guide to the second brand page, which guidePage then reads as index 1.
        click(guide, "iv_2")
        val verpal = guidePage(guide, 1)
        assertTrue(rowTexts(view(verpal, "guideRv")).let { "VERPAL wheelchair" in it && "FN wheelchair" !in it })
        pick(view(verpal, "guideRv"), "VERPAL wheelchair")
        click(verpal, "startSearchBtn")
        val add = shadowOf(guide).nextStartedActivity
        assertEquals(DeviceAddActivity::class.java.name, add.component!!.className)
        assertEquals(14, add.getIntExtra("dtype", 0))
        // the chair bound, the guide closes and tells its caller
        shadowOf(guide).receiveResult(add, Activity.RESULT_OK, null)
        // idle lets the result callback run before isFinishing and resultCode are checked.
        idle()
        assertTrue(guide.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)
    }

    /** The guide's brand page [index] (in the order shown), its list of types loaded and laid out. */
    private fun guidePage(guide: Activity, index: Int): View {
        // Pages are taken in the fragment manager's order; an index past the pages it holds
        // throws, and so does requireView on a page with no view yet.
        val page = (guide as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<CommonGuideFragment>()[index].requireView()
        val rv = view<RecyclerView>(page, "guideRv")
        // Measuring at a fixed 1080x1920 and laying out inside the poll makes the RecyclerView
        // bind rows once its adapter has data; without it childCount stays 0.
        waitFor {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            rv.takeIf { it.childCount > 0 }
        }
        return page
    }

    @Test
    fun chairFoundIsConnectedBoundAndShownOnTheTabAndServer() {
        // signIn's intent is kept so MainActivity can be opened later under the same account.
        val mainIntent = signIn()
        // Default replies: powered on, no fault bytes, and no answer to the calibration-end query.
        chairAnswers(chairMac)
        val search = launch(SearchDeviceActivity::class.java,
            Intent().putExtra("search_type", "1").putExtra("dId", 1))
        // search_type "1" is the value the guide's Wheelchair row starts the search with.
        val rv = waitFor { rvOf(search, "deviceRv").takeIf { it.childCount > 0 } }!!
        view<View>(rv.getChildAt(0), "btn_connect").performClick()

        // Each poll advances the main looper by 600 ms so the screen's delayed steps run; the wait
        // ends when the screen finishes itself.
        assertNotNull(waitFor { search.takeIf { runPostedFor(600); it.isFinishing } })
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // One server record carrying the serial from the chair's part-info reply shows that the
        // bind used data read over BLE.
        val bound = devicesOnServer(chairMac)
        assertEquals(1, bound.size())
        assertEquals("1122334455667788", bound[0].asJsonObject.get("dcode").asString)
        // The chair was told the time and switched on after binding.
        assertTrue(BleStandIn.getWrites().any { DataUtil.reverse(it.data)[1] == 0x92.toByte() })

        // Built and set up directly rather than through launch, so the test can drive this
        // screen's lifecycle to destroy at the end.
        val screen = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        val main = screen.get()
        // The cards are matched to the device types the health tab loads first.
        assertNotNull(waitFor { ViewModelProvider(main)[DeviceViewModel::class.java].deviceType.value?.takeIf { it.isNotEmpty() } })
        // Tab 1 is the device tab; single throws unless exactly one fragment is visible.
        main.onClickBottomTab(1)
        idle()
        val tab = main.supportFragmentManager.fragments.single { it.isVisible }
        // The tab's texts go into the failure message, so a missing card shows what was on screen
        // instead.
        assertNotNull(texts(tab.requireView()).toString(), waitFor { texts(tab.requireView()).takeIf { "Wheelchair" in it } })
        // The chair's control panel is the one shown under the cards.
        assertEquals("SmartChairView", view<ViewGroup>(tab.requireView(), "rl_container").getChildAt(0).javaClass.simpleName)
        // Leaving the screen stops the panel's power polling.
        screen.pause().stop().destroy()
    }

    @Test
    fun emptyDeviceTabSendsAddToTheGuideOnlyWithLocationOn() {
        // launch returns the activity that signIn's intent starts, cast to MainActivity for
        // onClickBottomTab.
        val main = launch(signIn()) as MainActivity
        main.onClickBottomTab(1)
        idle()
        val tab = main.supportFragmentManager.fragments.single { it.isVisible }
        // The shown unbindLL view is the empty-tab state this test starts from.
        assertNotNull(waitFor { view<View>(tab.requireView(), "unbindLL").takeIf { it.isShown } })
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        // With both providers off, tapping add opens the location settings instead of the guide.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        click(tab.requireView(), "addDeviceIv")
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // Turning GPS alone back on is enough to reach the guide.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        click(tab.requireView(), "addDeviceIv")
        assertEquals(SearchGuideActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun monitorWifiIsSetAndAFailureIsToldAndStays() {
        signIn()
        val mac = "A4:C1:38:00:00:33"
        // Registered with a UUID as well as a name and address; its read value holds the handNum
        // and version, split at the comma, which the Wi-Fi and setting screens receive.
        BleStandIn.registerDevice("713-0001", mac, "000000ff-0000-1000-8000-00805f9b34fb")
        BleStandIn.setReadValue(mac, Constant.VsmReadCharacterUUID, "713A0001,1.2".toByteArray())
        val search = launch(SearchDeviceActivity::class.java, Intent().putExtra("search_type", "3").putExtra("dId", 3))
        val rv = waitFor { rvOf(search, "deviceRv").takeIf { it.childCount > 0 } }!!
        view<View>(rv.getChildAt(0), "btn_connect").performClick()
        // Connecting a monitor leads to Wi-Fi setup instead of binding straight away.
        val wifiIntent = next(search)!!
        assertEquals(SelectWifiActivity::class.java.name, wifiIntent.component!!.className)
        assertEquals("713A0001", wifiIntent.getStringExtra("handNum"))

        // The responder reads answer on each write, so changing it between confirms switches the
        // reply: 3 ends in the failure toast, 1 opens the setting screen.
        var answer = 3
        BleStandIn.setResponder { w ->
            if (w.characteristic == Constant.VsmWriteCharacterUUID1) {
                BleStandIn.feed(w.mac, Constant.VsmNotifyCharacterUUID, byteArrayOf(0xC0.toByte(), answer.toByte()))
            }
        }
        val wifi = launch(wifiIntent)
        view<EditText>(wifi, "et_wifi_name").setText("home")
        view<EditText>(wifi, "et_wifi_password").setText("secret12")
        click(wifi, "sb_confirm")
        assertEquals(app.getString(R.string.str_wifi_connect_fail), lastToast())
        // A failed setup leaves the Wi-Fi screen open with its fields, ready for the second
        // confirm below.
        assertNull(shadowOf(wifi).nextStartedActivity)
        // The whole SSID and password went out in 0xA7 frames.
        val sent = BleStandIn.getWrites().filter { it.characteristic == Constant.VsmWriteCharacterUUID1 }
        assertTrue(sent.all { it.data[0] == 0xA7.toByte() })

        answer = 1
        click(wifi, "sb_confirm")
        val setting = shadowOf(wifi).nextStartedActivity
        assertEquals(DeviceSettingActivity::class.java.name, setting.component!!.className)
        // The setting screen gets the address and the version that were read before the Wi-Fi
        // setup.
        assertEquals(mac, setting.getStringExtra("device_mac"))
        assertEquals("1.2", setting.getStringExtra("device_ver"))
    }

    @Test
    fun fnChairIsBoundByItsQrCode() {
        signIn()
        // dtype and dId 6 select the FN chair, the same dtype the guide sends with its FN row.
        val add = launch(DeviceAddActivity::class.java, Intent().putExtra("dtype", 6).putExtra("dId", 6))
        click(add, "iv_device_scan")
        val scanIntent = shadowOf(add).nextStartedActivity
        // Fields are split by '&'; the hex field a1b2c3d4e5f6 is the address later looked up on
        // the server as A1:B2:C3:D4:E5:F6.
        val qr = "#cp&down:30&top:60&v1&a1b2c3d4e5f6&FN-0001"
        // The scan screen finishes on a good code; its result intent is handed back to the add
        // screen as the real capture flow would.
        val scan = scanned(scanIntent, qr) as ScanFNActivity
        assertTrue(scan.isFinishing)
        shadowOf(add).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        // The expected chip id comes from the kit's own QR parser, so the test holds for whatever
        // id that parser derives.
        val chipId = BleKit.getInstance().handleQRCode(qr)
        assertEquals(chipId, view<android.widget.TextView>(add, "tv_chipId").text.toString())

        click(add, "sb_confirm")
        assertNotNull(waitFor { add.takeIf { runPostedFor(600); it.isFinishing } })
        val bound = devicesOnServer("A1:B2:C3:D4:E5:F6")
        assertEquals(1, bound.size())
        // Opens the database through the same module the app uses, to check that the chip id was
        // stored as the device's handleNumber.
        val db = PersistenceModule().provideAppDatabase(app)
        assertEquals(chipId, runBlocking { db.bleDeviceDao().selectByDeviceMac("A1:B2:C3:D4:E5:F6") }?.handleNumber)
    }

    @Test
    fun nbDeviceIsBoundByItsImeiWithItsSettings() {
        signIn()
        val binding = launch(DeviceBindingActivity::class.java, Intent().putExtra("dtype", 5).putExtra("dId", 5))
        // Nothing typed: refused with a hint.
        click(binding, "sb_confirm")
        assertEquals(app.getString(R.string.str_device_binding_hint), lastToast())
        assertNull(shadowOf(binding).nextStartedActivity)

        click(binding, "iv_device_scan")
        val scanIntent = shadowOf(binding).nextStartedActivity
        // Five digits are rejected; the scan screen stays open and takes the next frame below.
        val scan = scanned(scanIntent, "12345") as ScanIMEIActivity
        // A code too short for an IMEI is not taken.
        assertEquals(app.getString(R.string.str_Illegal_qr_code), lastToast())
        scan.cameraScan.onFrame(cameraFrame("860000000000017"))
        assertTrue(scan.isFinishing)
        shadowOf(binding).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        // A good IMEI makes the binding screen start the setting screen with it right away; this
        // intent is checked only for its extra.
        val settingIntent = shadowOf(binding).nextStartedActivity
        assertEquals("860000000000017", settingIntent.getStringExtra("imei"))
        // The scan filled the field; confirming it goes on as a typed IMEI does.
        click(binding, "sb_confirm")

        // The setting screen started by confirm is the one filled in and submitted.
        val setting = launch(shadowOf(binding).nextStartedActivity)
        // The name field starts out filled with the type's default name.
        assertEquals("SOS报警器", view<EditText>(setting, "et_device_name").text.toString())
        view<EditText>(setting, "et_device_name").setText("Hall alarm")
        // The tag at index 1 is the one saved below as userd "Father".
        view<com.zhy.view.flowlayout.TagFlowLayout>(setting, "tfl_user").getChildAt(1).performClick()
        click(setting, "sb_select_space")
        // The space dialog's complete button picks the space saved as locate "Bedroom"; the !!
        // fails the test if sb_select_space opened no dialog.
        click(lastDialog()!!.window!!.decorView, "btn_compelte")
        // The first contact is required.
        click(setting, "sb_confirm")
        assertEquals(app.getString(R.string.str_please_contact_phone_num), lastToast())
        view<EditText>(setting, "et_first_contact_person").setText("5550100")
        click(setting, "sb_confirm")

        assertNotNull(waitFor { setting.takeIf { runPostedFor(600); it.isFinishing } })
        val device = devicesOnServer("860000000000017")
        assertEquals(1, device.size())
        assertEquals(5, device[0].asJsonObject["dtype"].asInt)
        // single() fails unless the server holds exactly one settings entry for this IMEI.
        val set = serverCall("dsetGet", """{"device":"860000000000017"}""").getAsJsonObject("data").getAsJsonArray("list")
        val saved = set.single().asJsonObject
        assertEquals(listOf("Hall alarm", "Father", "Bedroom", "5550100"),
            listOf("name", "userd", "locate", "fconcat").map { saved.get(it).asString })
        // The bound IMEI becomes the current device under the same SPUtil key that
        // DeviceSettingsTest sets to a chair's MAC.
        assertEquals("860000000000017", SPUtil.getString(app, "mac"))
    }

    /** Launches a scan screen and shows its camera a QR code of [text]. */
    private fun scanned(intent: Intent, text: String): Activity {
        // Only one frame is shown; callers check whether the screen took it, and idle lets its
        // result or toast land first.
        val scan = launch(intent)
        (scan as CaptureActivity).cameraScan.onFrame(cameraFrame(text))
        idle()
        return scan
    }

    /** A camera frame with a QR code of [text] in its middle, where the scan area is. */
    private fun cameraFrame(text: String): Bitmap {
        val qr = CodeUtils.createQRCode(text, 300)
        val pixels = IntArray(600 * 600) { 0xFFFFFFFF.toInt() }
        val code = IntArray(qr.width * qr.height)
        qr.getPixels(code, 0, qr.width, 0, 0, qr.width, qr.height)
        // Each QR row y goes to row 150+y from column 150, so a 300-pixel code covers 150..449 on
        // both axes, centred in the white 600x600 frame; row 0 starts at index 150*600+150 =
        // 90150.
        for (y in 0 until qr.height) System.arraycopy(code, y * qr.width, pixels, (150 + y) * 600 + 150, qr.width)
        return Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, 600, 0, 0, 600, 600) }
    }

    private fun rvOf(activity: Activity, id: String): RecyclerView {
        // Searches every fragment's view first and falls back to the activity; getIdentifier turns
        // the id name into the resource id, or 0 when there is none.
        val rv: RecyclerView = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .mapNotNull { it.view?.findViewById<RecyclerView>(it.resources.getIdentifier(id, "id", app.packageName)) }
            .firstOrNull() ?: view(activity, id)
        // Forcing measure and layout makes RecyclerView create its rows under Robolectric; callers
        // poll this until childCount is positive.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /**
     * Texts of the laid-out rows only, in row order; rows beyond the 1920-pixel height are not
     * children and are not included.
     */
    private fun rowTexts(rv: RecyclerView) = (0 until rv.childCount).flatMap { texts(rv.getChildAt(it)) }

    /**
     * Clicks the first row whose texts include title, throwing NoSuchElementException if none do,
     * then idles so the click's posted work runs.
     */
    private fun pick(rv: RecyclerView, title: String) {
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { title in texts(it) }.performClick()
        idle()
    }
}

// Shared by the device tests: the BLE stand-in's devices as the app's kit frames them, and the server's state.

/** 0x7E | escaped(body CRC16) | 0x7E, as the chair sends it. */
internal fun chairFrame(vararg body: Int): ByteArray {
    // Each Int is cut to its low byte; the CRC16 covers the body only and is escaped together with
    // it, while the two 0x7E markers are added afterwards unescaped.
    val b = ByteArray(body.size) { body[it].toByte() }
    return DataUtil.mergeBytes(byteArrayOf(0x7E), DataUtil.convert(DataUtil.mergeBytes(b, CRC16Util.getCrc16(b))), byteArrayOf(0x7E))
}

/**
 * A chair on the stand-in answering authentication (accepted), part info (version 01.02, serial 1122334455667788),
 * power ([power] flags), language (English), the drive state ([state] flags, [fault] bytes) and its calibration's
 * end ([due], BCD yyyyMMddHHmmss as the app writes it; unanswered when null).
 */
internal fun chairAnswers(mac: String, power: Int = 0x01, state: Int = 0, fault: IntArray = IntArray(4), due: Date? = null) {
    // Registered under the chair name also used by DeviceSettingsTest's setup.
    BleStandIn.registerDevice("DB-HSW01", mac)
    BleStandIn.setResponder { w ->
        if (w.characteristic != Constant.RWNotifyCharacterUUID1) return@setResponder
        val req = DataUtil.reverse(w.data)
        // The op sits at index 1 after DataUtil.reverse; ops not listed, and 0x15 when due is
        // null, get no reply at all.
        val answer = when (req[1].toInt() and 0xFF) {
            0x1A -> chairFrame(0x1A, 0)
            // Echoes the request's byte at index 2, then 22 zero bytes, two version bytes and
            // eight serial bytes, which the bind test reads back as dcode "1122334455667788".
            0x11 -> chairFrame(0x11, req[2].toInt(), *IntArray(22), 0x01, 0x02, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, 0x88)
            0x12 -> chairFrame(0x12, power)
            0x17 -> chairFrame(0x17, 1)
            // fault is spread right after state, and the seven bytes after it are fixed.
            0x18 -> chairFrame(0x18, state, *fault, 0x18, 0, 0, 0, 0x30, 0x39, 2)
            // The 14-digit time string goes through str2Bcd; each byte is widened with "and 0xFF"
            // to fit the vararg Int form, and chairFrame cuts it back to a byte.
            0x15 -> due?.let { d -> chairFrame(0x15, *DataUtil.str2Bcd(SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(d)).map { it.toInt() and 0xFF }.toIntArray()) }
            else -> null
        }
        answer?.let { BleStandIn.feed(w.mac, w.characteristic, it) }
    }
}

/** The key, type, op and data of an FN frame the app wrote, decrypted with the chip id's key. */
internal fun fnRequest(chipId: String, frame: ByteArray): ByteArray =
    aesDecryptECB(get_raw_md5(chipId.toByteArray(), chipId.length), frame.copyOfRange(2, 18))

/** BA B5 | AES(type op data) | BCC | FA, as the FN chair answers. */
internal fun fnFrame(chipId: String, type: Int, op: Int, vararg data: Int): ByteArray {
    // After type and op the block has 14 free bytes, so data may hold at most 14 values; unused
    // bytes stay 0.
    val block = ByteArray(16)
    block[0] = type.toByte()
    block[1] = op.toByte()
    data.forEachIndexed { i, v -> block[2 + i] = v.toByte() }
    val frame = ByteArray(20)
    frame[0] = BLUE_FRAME_HEADER0
    frame[1] = BLUE_FRAME_HEADER1
    System.arraycopy(aesEncryptECB(get_raw_md5(chipId.toByteArray(), chipId.length), block), 0, frame, 2, 16)
    // BLUE_BCC is given the frame while bytes 18 and 19 are still zero.
    frame[18] = BLUE_BCC(frame)
    frame[19] = BLUE_FRAME_END
    return frame
}

/** An FN chair on the stand-in, connected as the tab leaves it; [answer] gives the data answering each A4/A6 op. */
internal fun fnChair(mac: String, chipId: String, answer: (type: Int, op: Int, data: ByteArray) -> IntArray?) {
    // Sets the kit's chip id and connects before the responder is installed, so the first write is
    // already encrypted with that id's key.
    BleStandIn.registerDevice("FN-0001", mac)
    BleUtil.mChipID = chipId
    BleKit.getInstance().onConnect(mac) {}
    BleStandIn.setResponder { w ->
        if (w.characteristic != Constant.FengniaoCharacterUUID2) return@setResponder
        val req = fnRequest(chipId, w.data)
        val type = req[0].toInt() and 0xFF
        val op = req[1].toInt() and 0xFF
        // The data passed on is bytes 2..15 of the decrypted block, 14 bytes in all; a null from
        // answer means no reply.
        answer(type, op, req.copyOfRange(2, 16))?.let {
            BleStandIn.feed(w.mac, Constant.FengniaoCharacterUUID1, fnFrame(chipId, type, op, *it))
        }
    }
}

/** The signed-in account's call to the replacement server, as the app makes it. */
internal fun AppTest.serverCall(route: String, body: String = "{}"): JsonObject {
    // Posts body to server.baseUrl() plus route, with the token saved in SPUtil sent as a bearer
    // token.
    val c = URL(server.baseUrl() + route).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.setRequestProperty("Authorization", "Bearer " + SPUtil.getString(app, "token"))
    c.outputStream.use { it.write(body.toByteArray()) }
    // Reading inputStream throws on an HTTP error status, which fails the test; the reply must
    // parse as a JSON object.
    return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
}

/** The account's devices on the server with this address. */
internal fun AppTest.devicesOnServer(mac: String) = serverCall("deviceGet", """{"dmac":"$mac"}""").getAsJsonObject("data").getAsJsonArray("list")

/** Runs the main looper's work due in the next [ms] milliseconds (the screens' postDelayed steps). */
internal fun runPostedFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
