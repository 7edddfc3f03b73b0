/*
 * Drives BleKit over BleUtil against BleStandIn devices registered by name and MAC, checking the
 * bytes written and the values parsed from the answers. Each test first installs a responder with
 * answer(), which feeds the reply back only when a write carries exactly the request bytes. It
 * then calls a kit method and reads the result from that method's callback. setUp clears the state
 * held by the BleManager, BleUtil and BleKit instances before every test.
 */
package com.qualavo.blekit.ble

import com.clj.fastble.BleManager
import com.clj.fastble.BleStandIn
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.qualavo.blekit.model.DeviceListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** BleKit over BleUtil against the stand-in device: the bytes written and the answers parsed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BleKitTest {

    private val mac = "A4:C1:38:00:00:01"
    private val fff1 = Constant.RWNotifyCharacterUUID1
    private val fff3 = Constant.RWNotifyCharacterUUID3
    /**
     * A single shared instance, which is why setUp must reset it between tests.
     */
    private val kit = BleKit.getInstance()

    private fun hex(s: String): ByteArray = HexUtil.hexStringToBytes(s)

    /** Answers a write of `request` with `answer`, on the characteristic BleUtil subscribes for it. */
    private fun answer(request: String, answer: String, notify: String? = null) = BleStandIn.setResponder { w ->
        if (HexUtil.formatHexString(w.data) == request) BleStandIn.feed(w.mac, notify ?: w.characteristic, hex(answer))
    }

    /**
     * Resets the recorded writes and devices first, then registers the one device every test can
     * use; other MACs exist only if a test registers them.
     */
    @Before
    fun setUp() {
        BleStandIn.reset()
        BleManager.getInstance().destroy()
        BleUtil.getInstance().setNotify(false)
        BleUtil.mChipID = null
        kit.clearListener()
        BleStandIn.registerDevice("DB-HSW01", mac)
    }

    @Test
    fun scanConnectAndMeasureBp() {
        val found = ArrayList<BleDevice>()
        BleUtil.getInstance().scan(object : DeviceListener.OnBleDeviceCallback {
            override fun onBleDevice(bleDevice: BleDevice) {
                found.add(bleDevice)
            }

            override fun onScanFinish() {}
        })
        var connected = false
        // single() fails unless the scan found exactly one device. found is read right after
        // scan(), so results must arrive before that call returns.
        kit.onConnect(found.single().mac) { connected = it }
        assertTrue(connected)

        // BP query on the module: AA len=0 cmd=13 CRC8 55; answer state 1, sbp 0x0080, dbp 0x0055, pulse 0x46.
        answer("aa00130055", "aa0613010080005546ad55")
        // Stays null if the written bytes did not match the request, because the responder then
        // sends nothing.
        var bp: IntArray? = null
        kit.onQuireBP(DeviceListener.IBPCallback { bp = it })

        // The blood-pressure request goes out on fff3, while the chair commands in the next test
        // use fff1.
        val write = BleStandIn.getWrites().last()
        assertEquals(fff3, write.characteristic)
        assertArrayEquals(intArrayOf(0, 128, 0, 85, 70), bp)
    }

    @Test
    fun chairCommandsAreFramedWithCrc16() {
        // A null listener still sends the frame.
        kit.quirePower(mac, null)
        kit.onExchangeModel(true)
        val writes = BleStandIn.getWrites()
        assertEquals(fff1, writes[0].characteristic)
        // Both chair frames open and close with 0x7E, as framed by the kit.
        assertEquals("7e123f4d7e", HexUtil.formatHexString(writes[0].data))
        assertEquals("7e9301ac807e", HexUtil.formatHexString(writes[1].data))
    }

    @Test
    fun powerAnswerWithABadChecksumIsDropped() {
        var power: List<Boolean>? = null
        val listener = DeviceListener.OnPowerListener { open, charging, lock, follow -> power = listOf(open, charging, lock, follow) }
        // The two answers differ only in the byte before the closing 7e. The first one fails the
        // check and never reaches the listener.
        answer("7e123f4d7e", "7e1205cd147e")
        kit.quirePower(mac, listener)
        assertNull(power)

        answer("7e123f4d7e", "7e1205cd137e")
        // The overload without a MAC sends the same request, and the valid answer arrives as four
        // booleans.
        kit.quirePower(listener)
        assertEquals(listOf(true, false, true, false), power)
    }

    @Test
    fun hrBoAndBsAnswersGiveTheirValues() {
        kit.isConnect(mac)
        var hr = 0
        var bo = 0
        var bs = 0f
        answer("aa00220055", "aa022201487055")
        kit.onHR(DeviceListener.IHRCallback { hr = it })
        answer("aa00230055", "aa022301622d55")
        kit.onSaO2(DeviceListener.IBOCallback { bo = it })
        // The watch's blood sugar: state 1, 0x0038 = 56 tenths.
        BleStandIn.registerDevice("JBH-SW02", "A4:C1:38:00:00:02")
        kit.isConnect("A4:C1:38:00:00:02")
        // The watch answers on SWNotifyCharacterUUID2 instead of the characteristic that was
        // written, so it is passed as notify.
        answer("aa00430055", "aa03430100383a55", Constant.SWNotifyCharacterUUID2)
        kit.watchBsCheck(DeviceListener.OnBsCheckListener { bs = it })
        // All the asserts come after the three queries, so each callback must already have run
        // when its kit call returned.
        assertEquals(72, hr)
        assertEquals(98, bo)
        // Compared with a tolerance because 56 tenths is not exact as a float.
        assertEquals(5.6f, bs, 0.001f)
    }

    @Test
    fun readOfADeviceOutOfRangeGivesUp() {
        // This MAC was never registered, so no write is recorded.
        kit.read("A4:C1:38:00:00:09", null)
        assertTrue(BleStandIn.getWrites().isEmpty())
    }
}
