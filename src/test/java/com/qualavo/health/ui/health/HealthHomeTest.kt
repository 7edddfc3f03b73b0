/*
 * Checks the health tab of the main screen. Tests seed the local database and the server through
 * the app's own modules and BleDeviceRepository, close the database, then launch the main screen
 * from the intent that signIn returns and look into the single HealthFragment's view. The scanner
 * tests drive ScanActivity by handing decoded text straight to onScanResultCallback, then read its
 * result from the shadow.
 */
package com.qualavo.health.ui.health

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.VibrationAttributes
import android.os.Vibrator
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.clj.fastble.BleStandIn
import com.google.zxing.BarcodeFormat
import com.qualavo.blekit.ble.Constant
import com.qualavo.blekit.util.DataUtil
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.di.NetworkModule
import com.qualavo.health.di.PersistenceModule
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.watchFrame
import com.qualavo.health.ui.health.bp.check.BPCheckActivity
import com.qualavo.health.ui.health.scan.ScanActivity
import com.qualavo.health.ui.health.view.SmartWatchHealthView
import com.qualavo.health.utils.SPUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The health tab: the card of the bound device with its newest readings, the empty state, and the scan icon. */
class HealthHomeTest : AppTest() {

    /**
     * The same address is bound, given the readings and registered with BleStandIn.
     */
    private val mac = "AA:BB:CC:DD:EE:03"

    /**
     * single throws unless exactly one HealthFragment is attached.
     */
    private fun healthTab(main: Activity): View =
        (main as FragmentActivity).supportFragmentManager.fragments.single { it is HealthFragment }.requireView()

    @Test
    fun boundWatchShowsItsCardWithTheNewestReadingAndTheCardOpensTheTrends() {
        val mainIntent = signIn()
        val uid = SPUtil.getString(app, "uid")!!
        // The database and the API are built straight from PersistenceModule and NetworkModule,
        // and the database is closed once seeded.
        val db = PersistenceModule().provideAppDatabase(app)
        val api = NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        runBlocking {
            BleDeviceRepository(db.bleDeviceDao(), api, api).bindingDevice(mac, DeviceEnum.WATCH.code, DeviceEnum.WATCH.code, "W-1")
            // The two readings are 90,000 s apart. The card must show the later one, 131/85, even
            // though it was inserted second.
            db.healthBPDao().insertBP(HealthBPEntity(null, null, uid, mac, 118, 76, 0, 1_700_000_000))
            db.healthBPDao().insertBP(HealthBPEntity(null, null, uid, mac, 131, 85, 0, 1_700_090_000))
        }
        db.close()

        val main = launch(mainIntent)
        // The card is the first child of rl_container once the tab has filled it.
        val card = waitFor {
            view<RelativeLayout>(healthTab(main), "rl_container").takeIf { it.childCount > 0 }?.getChildAt(0)
        }
        assertTrue(card is SmartWatchHealthView)
        assertEquals(View.GONE, view<View>(healthTab(main), "tv_add_device").visibility)
        assertTrue(waitFor { texts(card!!).takeIf { "131/85" in it } } != null)
        // Showing the card is expected to save the bound watch as the "mac" preference.
        assertEquals(mac, SPUtil.getString(app, "mac"))

        val items = view<RecyclerView>(card!!, "rv_watch_function")
        // Item 2 of the card's function list opens BPCheckActivity; next returns the intent the
        // main screen started.
        items.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(BPCheckActivity::class.java.name, next(main)!!.component!!.className)
    }

    @Test
    fun boundWatchIsConnectedAtTheStartAndItsFindPhoneRequestIsAnswered() {
        val mainIntent = signIn()
        val db = PersistenceModule().provideAppDatabase(app)
        val api = NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient()))
        runBlocking { BleDeviceRepository(db.bleDeviceDao(), api, api).bindingDevice(mac, DeviceEnum.WATCH.code, DeviceEnum.WATCH.code, "W-1") }
        db.close()
        BleStandIn.registerDevice("JBH-SW02", mac)
        // the watch takes its number back (second connect, 0 = done) and reports its battery
        BleStandIn.setResponder { w ->
            val cmd = DataUtil.reverse(w.data.copyOfRange(1, w.data.size - 1))[1].toInt() and 0xFF
            // Only 0x61 and 0x08 are answered, each with 0, 0 posted to the main looper.
            if (cmd == 0x61 || cmd == 0x08) Handler(Looper.getMainLooper()).post { BleStandIn.feed(mac, Constant.SWNotifyCharacterUUID2, watchFrame(cmd, byteArrayOf(0, 0))) }
        }

        val main = launch(mainIntent)
        // The tab's status icon turning into ic_inline shows that the watch connected at the
        // start.
        assertEquals(R.mipmap.ic_inline, waitFor {
            view<ImageView>(healthTab(main), "iv_device_status").drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it == R.mipmap.ic_inline }
        })
        BleStandIn.clearWrites()
        // the watch asks for the phone: the phone answers it
        assertTrue(BleStandIn.feed(mac, Constant.SWNotifyCharacterUUID2, watchFrame(0xC1, ByteArray(0))))
        // Exactly one of the writes made after clearWrites must carry command 0x01 in byte 1 of
        // the unpacked frame.
        assertNotNull(waitFor { BleStandIn.getWrites().singleOrNull { w -> DataUtil.reverse(w.data.copyOfRange(1, w.data.size - 1))[1] == 0x01.toByte() } })
        // and vibrates as an alarm, not as touch feedback that the haptics setting may turn off
        val attributes = shadowOf(app.getSystemService(Vibrator::class.java)).vibrationAttributesFromLastVibration as VibrationAttributes
        assertEquals(VibrationAttributes.USAGE_ALARM, attributes.usage)
    }

    @Test
    fun withNoDeviceTheTabOffersToAddOne() {
        val main = launch(signIn())
        // Both views show until the tab's device list arrives; the empty list hides the container.
        assertEquals(View.GONE, waitFor {
            view<View>(healthTab(main), "rl_container").visibility.takeIf { it == View.GONE }
        })
        // This is read only once the container is hidden, so the add-device text is checked after
        // the empty list has arrived.
        assertEquals(View.VISIBLE, view<View>(healthTab(main), "tv_add_device").visibility)
    }

    /** What the camera decoder hands the screen for a code. */
    private fun scan(screen: CaptureActivity, text: String) {
        // idle runs the main looper, so the screen's reaction to the code is complete before the
        // asserts.
        screen.onScanResultCallback(Result(text, null, null, BarcodeFormat.QR_CODE))
        idle()
    }

    @Test
    fun scanIconOpensTheScannerWhichReturnsTheWatchAddressOfItsCode() {
        val main = launch(signIn())
        click(healthTab(main), "iv_scan")
        val scanner = launch(next(main)!!) as ScanActivity

        // The mac parameter a1b2c3d4e5f6 comes back as F6:E5:D4:C3:B2:A1: its byte pairs in
        // reverse order, in upper case and joined by colons.
        scan(scanner, "http://qr.example/bind?mac=a1b2c3d4e5f6")
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("F6:E5:D4:C3:B2:A1", shadowOf(scanner).resultIntent.getStringExtra("mac"))
    }

    @Test
    fun scanningOnesOwnFriendCodeIsRefusedAndTheScannerStays() {
        launch(signIn())
        val scanner = launch(ScanActivity::class.java)
        // A code made of the package name, ":uid:" and the signed-in user's own uid is refused
        // with str_cannot_add_oneself.
        scan(scanner, "${app.packageName}:uid:${SPUtil.getString(app, "uid")}")
        assertEquals(app.getString(R.string.str_cannot_add_oneself), lastToast())
        assertFalse(scanner.isFinishing)

        // Another uid in the same form is accepted and returned as the "uid" extra.
        scan(scanner, "${app.packageName}:uid:4242")
        assertEquals("4242", shadowOf(scanner).resultIntent.getStringExtra("uid"))
    }
}
