/*
 * Checks the two chairs' settings screens against scripted replies that keep whatever the app
 * writes. The smart chair's calibration screen writes a response rate and shows it again when
 * reopened; the FN chair's gear screen raises the gear. Before each test the chair is registered,
 * stored as the current device and connected, and each test then installs one of the two
 * responders. A responder decodes the app's write, updates the fields and feeds back a framed
 * reply. JUnit makes a new instance for each test method, so the fields start fresh and every
 * change a test sees comes from its own writes.
 */
package com.qualavo.health.ui.device

import android.os.Looper
import com.clj.fastble.BleStandIn
import com.qualavo.blekit.ble.BLUE_BCC
import com.qualavo.blekit.ble.BLUE_FRAME_END
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.Constant
import com.qualavo.blekit.ble.aesDecryptECB
import com.qualavo.blekit.ble.aesEncryptECB
import com.qualavo.blekit.ble.get_raw_md5
import com.qualavo.blekit.util.CRC16Util
import com.qualavo.blekit.util.DataUtil
import com.qualavo.health.AppTest
import com.qualavo.health.ui.device.adjust.AdjustParamActivity
import com.qualavo.health.ui.device.adjust.AdjustParamFNActivity
import com.qualavo.health.utils.SPUtil
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The chairs' settings: the model calibration of the smart chair (its two response rates) and the FN chair's gear,
 * each changed on its screen and read back from a stand-in chair that keeps them.
 */
class DeviceSettingsTest : AppTest() {

    private val mac = "A4:C1:38:00:00:11"

    /** The smart chair: app model or not, and its 11 parameter bytes (response rates at 9 and 10). */
    private var appModel = false
    private var parameters = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 40, 30)
    /**
     * The gear the FN chair reports; the screen shows gear 2 as 50 and gear 3 as 100 on its
     * seekbar.
     */
    private var gear = 2

    /** 0x7E | escaped(body CRC16) | 0x7E, as the chair sends it. */
    private fun chairFrame(vararg body: Byte): ByteArray = DataUtil.mergeBytes(
        byteArrayOf(0x7E), DataUtil.convert(DataUtil.mergeBytes(body, CRC16Util.getCrc16(body))), byteArrayOf(0x7E)
    )

    private fun onChairWrite(w: BleStandIn.Write) {
        if (w.characteristic != Constant.RWNotifyCharacterUUID1) return
        val frame = DataUtil.reverse(w.data)
        // Drops the leading 0x7E and the trailing two CRC bytes and closing 0x7E, leaving the op
        // at index 0 followed by its data.
        val body = frame.copyOfRange(1, frame.size - 3)
        val answer = when (body[0].toInt() and 0xFF) {
            0x12 -> chairFrame(0x12, 0x01)
            0x13 -> chairFrame(0x13, if (appModel) 1 else 0)
            // Stores the flag so the next 0x13 query reads it back.
            0x93 -> {
                appModel = body[1].toInt() == 1
                chairFrame(0x93.toByte(), body[1])
            }
            0x74 -> chairFrame(0x74, *parameters)
            0xF4 -> {
                // Keeps the 11 bytes written; the next 0x74 read returns them, which is how a
                // reopened screen shows the new rate.
                parameters = body.copyOfRange(1, 12)
                chairFrame(0xF4.toByte(), 0)
            }
            else -> return
        }
        BleStandIn.feed(mac, w.characteristic, answer)
    }

    /** The FN chair: BA B5 | AES(type op data) | BCC | FA with the MAC's MD5 as the key; it keeps its gear. */
    private fun onFNWrite(w: BleStandIn.Write) {
        if (w.characteristic != Constant.FengniaoCharacterUUID2) return
        // The key comes from the MAC here, not from a chip id as in fnChair.
        val key = get_raw_md5(mac.toByteArray(), mac.length)
        val block = aesDecryptECB(key, w.data.copyOfRange(2, 18))
        if (block[0] != 0xA4.toByte()) return
        when (block[1].toInt()) {
            // Only a 0x13 write with 0x02 at byte 2 changes the gear, setting it to byte 3.
            0x13 -> if (block[2].toInt() == 0x02) gear = block[3].toInt()
            // The query answer carries 1, 80 and the kept gear at bytes 2 to 4, sent on the
            // characteristic that was written to.
            0x11 -> {
                val answer = ByteArray(16)
                answer[0] = 0xA4.toByte()
                answer[1] = 0x11
                answer[2] = 1
                answer[3] = 80
                answer[4] = gear.toByte()
                val frame = ByteArray(20)
                frame[0] = 0xBA.toByte()
                frame[1] = 0xB5.toByte()
                System.arraycopy(aesEncryptECB(key, answer), 0, frame, 2, 16)
                frame[18] = BLUE_BCC(frame)
                frame[19] = BLUE_FRAME_END
                BleStandIn.feed(mac, w.characteristic, frame)
            }
        }
    }

    @Before
    fun chair() {
        BleStandIn.registerDevice("DB-HSW01", mac)
        SPUtil.putString(app, "mac", mac)
        // Connects through the kit with no callback and idles so the connection is in place before
        // any screen opens.
        BleKit.getInstance().onConnect(mac, null)
        idle()
    }

    /** Opens the calibration screen and lets its delayed model query run. */
    private fun calibration(): AdjustParamActivity = launch(AdjustParamActivity::class.java).also {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun responseRatesSetOnTheChairAreReadBack() {
        BleStandIn.setResponder { onChairWrite(it) }
        val screen = calibration()
        val drive = view<android.view.View>(screen, "driveLayout").findViewById<IndicatorSeekBar>(com.qualavo.health.R.id.seekbar)
        // 40 is parameters[9], the first response rate read from the chair.
        assertEquals(40, drive.progress)
        drive.setProgress(70f)
        drive.onSeekChangeListener.onStopTrackingTouch(drive)
        idle()
        // Only index 9 changes; the other rate keeps its 30.
        assertEquals(70, parameters[9].toInt())
        assertEquals(30, parameters[10].toInt())

        val again = calibration()
        assertTrue(texts(again).toString(), texts(again).contains("70%"))
    }

    @Test
    fun aRateIsNotWrittenToAChairThatIsSwitchedOff() {
        // Power is answered as off; every other write gets the normal replies from onChairWrite.
        BleStandIn.setResponder { w ->
            if (DataUtil.reverse(w.data)[1].toInt() == 0x12) BleStandIn.feed(mac, w.characteristic, chairFrame(0x12, 0)) else onChairWrite(w)
        }
        val screen = calibration()
        val turn = view<android.view.View>(screen, "turnLayout").findViewById<IndicatorSeekBar>(com.qualavo.health.R.id.seekbar)
        turn.setProgress(60f)
        turn.onSeekChangeListener.onStopTrackingTouch(turn)
        idle()
        assertEquals(screen.getString(com.qualavo.health.R.string.app_device_no_power), lastToast())
        // The rate is refused before any write, so the chair keeps its first value.
        assertEquals(30, parameters[10].toInt())
    }

    @Test
    fun fnGearRaisedIsReadBackFromTheChair() {
        BleStandIn.setResponder { onFNWrite(it) }
        val screen = launch(AdjustParamFNActivity::class.java)
        // Gear 2 reads as 50.
        assertEquals(50, view<IndicatorSeekBar>(screen, "seekbar").progress)
        click(screen, "heigh_level")
        // One press raises the gear by one.
        assertEquals(3, gear)

        val again = launch(AdjustParamFNActivity::class.java)
        assertEquals(100, view<IndicatorSeekBar>(again, "seekbar").progress)
    }

    @Test
    fun fnGearAtTheTopIsNotRaisedFurther() {
        // Starts at the top gear, so a press sends no raise.
        gear = 3
        BleStandIn.setResponder { onFNWrite(it) }
        val screen = launch(AdjustParamFNActivity::class.java)
        assertEquals(100, view<IndicatorSeekBar>(screen, "seekbar").progress)
        click(screen, "heigh_level")
        assertEquals(3, gear)
    }
}
