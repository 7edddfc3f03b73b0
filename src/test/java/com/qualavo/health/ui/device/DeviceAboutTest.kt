package com.qualavo.health.ui.device

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import com.clj.fastble.BleStandIn
import com.qualavo.blekit.ble.BleKit
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.di.PersistenceModule
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.ui.device.about.DeviceAboutActivity
import com.qualavo.health.ui.device.about.DeviceAboutByFNActivity
import com.qualavo.health.ui.device.about.OtaUpdateActivity
import com.qualavo.health.ui.device.about.OtaUpdateViewModel
import com.qualavo.health.ui.device.about.TouchProtectActivity
import com.qualavo.health.ui.device.problem.ProblemCheckActivity
import androidx.lifecycle.ViewModelProvider
import com.qualavo.health.ui.device.bean.DeviceBean
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.setting.DeviceSettingActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** A bound device's own screens: chair info and unbind, FN chair info, firmware update, touch protection, self-check, NB settings. */
class DeviceAboutTest : AppTest() {

    private val chairMac = "A4:C1:38:00:00:21"
    private val fnMac = "A1:B2:C3:D4:E5:F6"
    /**
     * Number the FN chair is bound with, stored as its dcode on the server and its handle number
     * in the database.
     */
    private val chip = "5F0D3C2A9B1E4477"

    @Test
    fun chairInfoReadsLanguageAndVersionsAndUnbindRemovesIt() {
        signIn()
        bound(chairMac, 1, "1122334455667788")
        chairAnswers(chairMac)
        // Marks the chair as connected in BleKit before the screen opens.
        BleKit.getInstance().onConnect(chairMac) {}
        val about = launch(DeviceAboutActivity::class.java)
        assertEquals(app.getString(R.string.app_english), view<SettingBar>(about, "sb_change_language").rightText.toString())
        // Each part's version, joined, goes to the server with the language.
        val device = waitFor { devicesOnServer(chairMac).single().asJsonObject.takeIf { it.has("dversion") } }!!
        // The four part versions are joined with commas into one field.
        assertEquals("01.02,01.02,01.02,01.02", device.get("dversion").asString)
        assertEquals("en", device.get("dlanguage").asString)

        click(about, "unbindDevice")
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        // Each poll runs posted work for 600 ms, so the screen's delayed finish can happen.
        assertNotNull(waitFor { about.takeIf { runPostedFor(600); it.isFinishing } })
        assertEquals(0, devicesOnServer(chairMac).size())
        // Unbinding also clears the current device's MAC in preferences and removes the user's
        // rows from the database.
        assertNull(SPUtil.getString(app, "mac"))
        val db = PersistenceModule().provideAppDatabase(app)
        assertTrue(runBlocking { db.bleDeviceDao().selectByUid(SPUtil.getString(app, "uid")) }.isEmpty())
    }

    @Test
    fun fnChairInfoShowsMileageFlagsANewVersionAndSavesItsName() {
        signIn()
        bound(fnMac, 6, chip)
        // The server lists version 2 of the top-control file, while the chair answers T1.0 below;
        // the test then waits for the new-version icon.
        serverCall("versionAdd", """{"pkey":"fengniao","version":"2","fileUrls":[{"key":"top_control","md5":"","value":"http://x/top-T2.0.bin"}]}""")
        fnChair(fnMac, chip) { type, op, data ->
            when {
                // Answer to the mileage query, which the screen shows as 12.345.
                type == 0xA4 && op == 0x15 -> intArrayOf(0, 0, 0x30, 0x39)
                // A version query names its kind in the first data byte and is answered through
                // version().
                type == 0xA4 && op == 0x16 -> version(data[0].toInt())
                else -> null
            }
        }
        val about = launch(DeviceAboutByFNActivity::class.java, Intent().putExtra("device_name", "FN-0001"))
        assertEquals("12.345", view<SettingBar>(about, "sb_total_mile").rightText.toString())
        assertNotNull(waitFor { view<View>(about, "iv_new_version").takeIf { it.visibility == View.VISIBLE } })
        // Both versions reach the server joined with a comma, top first, then drive.
        assertEquals("T1.0,A2.0", waitFor { devicesOnServer(fnMac).single().asJsonObject.get("dversion")?.asString })

        view<EditText>(about, "et_custom_name").setText("Blue chair")
        // Leaving the screen is what saves the new name, stored on the server as the remark.
        about.onBackPressed()
        assertEquals("Blue chair", waitFor { devicesOnServer(fnMac).single().asJsonObject.get("remark")?.asString?.takeIf { it == "Blue chair" } })
    }

    @Test
    fun fnFirmwarePagesAreSentAndAcknowledged() {
        signIn()
        bound(fnMac, 6, chip)
        // A 40-byte image with a known pattern, so the received items can be joined and compared
        // with it.
        val image = ByteArray(40) { (it * 7 + 3).toByte() }
        val url = putOnServer("top-T2.0.bin", image)
        serverCall("versionAdd", """{"pkey":"fengniao","version":"2","fileUrls":[{"key":"top_control","md5":"","value":"$url"}]}""")
        val sent = ArrayList<ByteArray>()
        fnChair(fnMac, chip) { type, op, data ->
            when {
                type == 0xA4 && op == 0x16 -> version(data[0].toInt())
                // The answer to op 0x62 sets how the image is cut up; with this answer the 40
                // bytes went as four items and then one.
                type == 0xA6 && op == 0x62 -> intArrayOf(0, 0, 32, 0, 10)
                // Each data item's length sits in its byte 5 and its bytes follow from byte 6.
                // Those bytes are kept, and the answer 0 acknowledges the item.
                type == 0xA6 && op == 0x67 -> intArrayOf(0).also { sent.add(data.copyOfRange(6, 6 + data[5])) }
                // Any other 0xA6 request is acknowledged with 0.
                type == 0xA6 -> intArrayOf(0)
                else -> null
            }
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val ota = launch(OtaUpdateActivity::class.java)
        // The row's text stays empty until the chair's version answer arrives.
        assertEquals("T1.0", waitFor { view<SettingBar>(ota, "sb_top_control").rightText?.toString()?.takeIf { it != "" } })
        // The row opens the update once the server's version check has flagged it (one tap: the update may end at once).
        assertNotNull(waitFor { ViewModelProvider(ota)[OtaUpdateViewModel::class.java].otaVersion.value?.isSuccess })
        click(ota, "sb_top_control")
        assertNotNull(ShadowDialog.getLatestDialog())
        assertEquals(app.getString(R.string.update_success), waitFor { lastToast()?.takeIf { it == app.getString(R.string.update_success) } })
        // Two pages of 32 bytes: 4 items and 1, each acknowledged before the next went.
        assertEquals(5, sent.size)
        // Joined in arrival order, the items equal the image byte for byte, so none was dropped,
        // repeated or reordered.
        assertTrue(image.contentEquals(sent.reduce { a, b -> a + b }))
    }

    @Test
    fun fnFirmwareThatCannotBeDownloadedEndsTheUpdateWithAnError() {
        signIn()
        bound(fnMac, 6, chip)
        // the version lists a file the server does not hold
        val url = "http://127.0.0.1:${server.port()}/files/top-T2.0.bin"
        serverCall("versionAdd", """{"pkey":"fengniao","version":"2","fileUrls":[{"key":"top_control","md5":"","value":"$url"}]}""")
        fnChair(fnMac, chip) { type, op, data -> if (type == 0xA4 && op == 0x16) version(data[0].toInt()) else null }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val ota = launch(OtaUpdateActivity::class.java)
        assertNotNull(waitFor { ViewModelProvider(ota)[OtaUpdateViewModel::class.java].otaVersion.value?.isSuccess })
        click(ota, "sb_top_control")
        assertNotNull(ShadowDialog.getLatestDialog())
        val failed = app.getString(R.string.update_fail)
        assertEquals(failed, waitFor { lastToast()?.takeIf { it == failed } })
        // The failed update leaves no dialog open.
        assertNull(lastDialog())
    }

    @Test
    fun watchUiRowFlaggedByTheServerStartsItsUpdate() {
        signIn()
        bound("A4:C1:38:00:00:31", DeviceEnum.WATCH.code, "A4:C1:38:00:00:31")
        val url = putOnServer("ui.bin", ByteArray(40) { it.toByte() })
        serverCall("versionAdd", """{"pkey":"watch","version":"2","fileUrls":[{"key":"UI","md5":"","value":"$url"}]}""")
        BleStandIn.registerDevice("Bootloader_OTA", "C0:00:00:00:00:01")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val ota = launch(OtaUpdateActivity::class.java)
        assertNotNull(waitFor { ViewModelProvider(ota)[OtaUpdateViewModel::class.java].otaVersion.value?.isSuccess })
        click(ota, "sb_down_control")
        // the downloaded file goes to the watch's firmware update, which the stand-in answers with an error
        assertEquals("DFU is not available", waitFor { lastToast()?.takeIf { it == "DFU is not available" } })
    }

    @Test
    fun touchProtectionShowsTheChairsStateAndSendsTheOpposite() {
        signIn()
        val set = ArrayList<ByteArray>()
        fnChair(fnMac, chip) { type, op, data ->
            when {
                // The chair reports protection on with a value of 15, so the switch starts
                // checked.
                type == 0xA4 && op == 0x20 -> intArrayOf(1, 15)
                // The set request gets no answer; only its first two data bytes are kept.
                type == 0xA4 && op == 0x21 -> null.also { set.add(data.copyOf(2)) }
                else -> null
            }
        }
        val touch = launch(TouchProtectActivity::class.java)
        val switch = view<SwitchButton>(touch, "sb_touch_protect")
        assertTrue(switch.isChecked)
        switch.performClick()
        // Runs the click's posted work before the sent request is checked.
        idle()
        // Off, with the lock time the chair reported.
        assertEquals(listOf(0, 15), set.single().map { it.toInt() })
    }

    @Test
    fun selfCheckOfAHealthyChairIsShown() {
        signIn()
        bound(chairMac, 1, "1122334455667788")
        chairAnswers(chairMac)
        BleKit.getInstance().onConnect(chairMac) {}
        val check = launch(ProblemCheckActivity::class.java)
        // Posted work runs for 2.1 s, long enough for the check to finish and show its result.
        runPostedFor(2100)
        assertTrue(view<View>(check, "rl_no_problem").isShown)
    }

    @Test
    fun selfCheckWithABrakeWarningShowsIt() {
        signIn()
        bound(chairMac, 1, "1122334455667788")
        // Chair state 0x01 is what this test expects to raise the brake warning.
        chairAnswers(chairMac, state = 0x01)
        BleKit.getInstance().onConnect(chairMac) {}
        val check = launch(ProblemCheckActivity::class.java)
        runPostedFor(2100)
        assertTrue(view<View>(check, "sll_control").isShown)
        assertFalse(view<View>(check, "rl_no_problem").isShown)
    }

    @Test
    fun nbDeviceSettingChangedIsReadBackAndUnbindRemovesIt() {
        signIn()
        val imei = "860000000000025"
        bound(imei, 5, imei)
        // The server holds the device's settings, including the name the screen shows on opening.
        serverCall("dsetAdd", """{"status":1,"device":"$imei","name":"Door alarm","userd":"Mother","locate":"Bedroom","fconcat":"5550101","sconcat":"","address":"","remark":"1.0"}""")
        val bean = DeviceBean(imei, imei, 5, "SOS alarm", "JBH-04", null, false, "", 0, false)
        val intent = Intent().putExtra(DeviceSettingActivity.DEVICE_BEAN, bean).putExtra("device_mac", imei)
            .putExtra("imei", imei).putExtra("dtype", 5)
        val setting = launch(DeviceSettingActivity::class.java, intent)
        assertEquals("Door alarm", waitFor { view<EditText>(setting, "et_device_name").text.toString().takeIf { it.isNotEmpty() } })
        view<EditText>(setting, "et_device_name").setText("Front door")
        // Going back saves the edited name to the server, where settingName reads it.
        setting.onBackPressed()
        assertEquals("Front door", waitFor { settingName(imei)?.takeIf { it == "Front door" } })

        // Opening the screen again shows the saved name, read back from the server.
        val again = launch(DeviceSettingActivity::class.java, intent)
        assertEquals("Front door", waitFor { view<EditText>(again, "et_device_name").text.toString().takeIf { it.isNotEmpty() } })
        click(again, "sb_confirm")
        // The first confirm asks to unbind, and the dialog's confirm carries it out.
        click(lastDialog()!!.window!!.decorView, "sb_confirm")
        assertNotNull(waitFor { again.takeIf { runPostedFor(600); it.isFinishing } })
        assertEquals(0, devicesOnServer(imei).size())
    }

    /** A device bound to the account on the server and in the app's store, and the current one, as binding leaves it. */
    private fun bound(mac: String, type: Int, number: String) {
        // The server bind uses number as the dcode and the type as both dtype and dmodel.
        serverCall("deviceBind", """{"dmac":"$mac","name":"$mac","dtype":$type,"dcode":"$number","dmodel":"$type","authKey":"Android"}""")
        val db = PersistenceModule().provideAppDatabase(app)
        runBlocking {
            db.bleDeviceDao().insertBleDevice(BleDeviceEntity(user_id = SPUtil.getString(app, "uid"), deviceName = mac,
                deviceMac = mac, handleNumber = number, type = type, remark = ""))
        }
        // The MAC and type in preferences make this the app's current device.
        SPUtil.putString(app, "mac", mac)
        SPUtil.put(app, "dType", type)
    }

    /** The FN chair's answer to a version query: the kind asked, then "T1.0" (top) or "A2.0" (drive). */
    private fun version(kind: Int): IntArray =
        intArrayOf(kind) + (if (kind == 0x02) "T1.0" else "A2.0").map { it.code }.toIntArray()

    /**
     * Returns the name of the first stored setting for the device, or null when the server's list
     * is empty.
     */
    private fun settingName(mac: String): String? =
        serverCall("dsetGet", """{"device":"$mac"}""").getAsJsonObject("data").getAsJsonArray("list").firstOrNull()?.asJsonObject?.get("name")?.asString
}
