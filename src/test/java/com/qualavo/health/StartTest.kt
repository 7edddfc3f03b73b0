package com.qualavo.health

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.clj.fastble.BleStandIn
import com.google.gson.JsonObject
import com.qualavo.blekit.ble.BleKit
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.DeviceFragment
import com.qualavo.health.ui.health.HealthFragment
import com.qualavo.health.ui.login.AreaActivity
import com.qualavo.health.ui.login.LoginActivity
import com.qualavo.health.ui.mine.MineFragment
import com.qualavo.health.ui.mine.setting.account.AccountSafeActivity
import com.qualavo.health.ui.quick.bp.check.BPCheckingActivity
import com.qualavo.health.ui.quick.bs.check.BSCheckingActivity
import com.qualavo.health.ui.device.chairAnswers
import com.qualavo.health.ui.shop.ShopFragment
import com.qualavo.health.ui.shop.goods.GoodsDesActivity
import com.qualavo.health.ui.splash.SplashActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.qualavo.health.di.PersistenceModule
import com.qualavo.health.room.entity.BleDeviceEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/**
 * The start chain: splash with its privacy dialog, login (with its country code), a stale login sent back to the
 * login screen, binding an e-mail, and the main screen: its four tabs, the middle tab's quick checks, a deep link.
 */
class StartTest : AppTest() {

    @Test
    fun firstStartShowsPrivacyDialogAndAgreeingGoesToLogin() {
        // No preference is set before this launch, so the splash screen is expected to show its
        // dialog at once; lastDialog returns null when none is showing, and the !! then fails the
        // test.
        val splash = launch(SplashActivity::class.java)
        val dialog = lastDialog()!!
        click(dialog.window!!.decorView, "confirm")
        // next waits up to 20 s for the started intent; only its class name is compared, because
        // the intent is never launched.
        assertEquals(LoginActivity::class.java.name, next(splash)!!.component!!.className)
    }

    @Test
    fun wrongCodeStaysOnLoginWithItsMessage() {
        val login = launch(LoginActivity::class.java)
        view<EditText>(login, "et_account").setText("5550002")
        click(login, "tv_get_code")
        // Waiting for the issued code makes sure the server holds a code for this number, so
        // "000000" is tried against a code that exists.
        assertNotNull(waitFor { server.codeFor("5550002") })
        view<EditText>(login, "et_code").setText("000000")
        view<android.widget.CheckBox>(login, "cb_agree").isChecked = true
        click(login, "iv_login")
        // The code-sent toast comes first, so the wait skips it and any empty text; it returns the
        // login's message, or null after 20 s, which fails the test.
        assertNotNull(waitFor { lastToast()?.takeIf { it.isNotEmpty() && it != app.getString(R.string.str_code_success) } })
        // No screen started and login not finishing means the user stays on login.
        assertNull(org.robolectric.Shadows.shadowOf(login).nextStartedActivity)
        assertTrue(!login.isFinishing)
    }

    @Test
    fun loginReachesMainWhoseTabsOpenTheirFragments() {
        // signIn gives the intent LoginActivity started; launch(Intent) builds the activity that
        // intent names.
        val main = launch(signIn()) as FragmentActivity
        assertEquals(MainActivity::class.java, main.javaClass)
        // Each tab index 0 to 3 goes through onClickBottomTab, and the looper is idled so the
        // fragment change is applied; single fails if the old fragment is still visible next to
        // the new one.
        val shown = listOf(0, 1, 2, 3).map { tab ->
            (main as MainActivity).onClickBottomTab(tab)
            idle()
            main.supportFragmentManager.fragments.single { it.isVisible }.javaClass
        }
        assertEquals(listOf(HealthFragment::class.java, DeviceFragment::class.java, ShopFragment::class.java,
            MineFragment::class.java), shown)
    }

    @Test
    fun staleTokenAtStartIsClearedAndTheLoginScreenOpens() {
        SPUtil.putString(app, "frist", "1")
        // A token the replacement server never issued, with a user id, as an earlier sign-in would
        // leave them in preferences.
        SPUtil.putString(app, "token", "no-longer-known")
        SPUtil.putString(app, "uid", "1")
        val splash = launch(SplashActivity::class.java)
        assertEquals(LoginActivity::class.java.name, next(splash)!!.component!!.className)
        // Both a removed token (null) and an empty one pass.
        assertNull(SPUtil.getString(app, "token")?.takeIf { it.isNotEmpty() })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun countryPickedOnLoginGivesTheCodeTheAccountIsMadeWith() {
        val login = launch(LoginActivity::class.java)
        view<EditText>(login, "et_account").setText("5550003")
        // The prefix row starts the area picker; its intent is kept as pick so that returnResult
        // answers that same request.
        click(login, "ll_phone_head")
        val pick = next(login)!!
        val area = launch(pick) as AreaActivity
        val list = view<RecyclerView>(area, "recyclerView")
        // The list loads asynchronously; the result of this wait is not checked, so if five areas
        // never arrive, the filter assertions below fail instead.
        waitFor { list.adapter!!.itemCount.takeIf { it == 5 } }
        // Filtering follows the typed text with no idle in between, so "jpx", which matches no
        // area, empties the adapter at once.
        view<EditText>(area, "et_area").setText("jpx")
        assertEquals(0, list.adapter!!.itemCount)
        view<EditText>(area, "et_area").setText("jap")
        // Rows exist as child views only after layout; the one row left for "jap" reads as section
        // letter, name and code.
        layOutList(list)
        assertEquals(listOf("J", "Japan", "+81"), rowViews(list).flatMap { texts(it) })
        rowViews(list)[0].performClick()
        // The picker's result code and intent are handed back to login only once the picker
        // finishes.
        returnResult(login, pick, area)
        assertEquals(listOf("+81"), texts(view<android.view.View>(login, "ll_phone_head")))
        click(login, "tv_get_code")
        view<EditText>(login, "et_code").setText(waitFor { server.codeFor("5550003") }!!)
        view<android.widget.CheckBox>(login, "cb_agree").isChecked = true
        click(login, "iv_login")
        assertNotNull(next(login))
        // The country choice reaches the account: the server row keeps the code without its plus
        // sign as tel, and single fails unless exactly one account has this number.
        val user = serverRows("user").single { it["mobile"].asString == "5550003" }
        assertEquals(listOf("81", "日本/Japan"), listOf(user["tel"].asString, user["country"].asString))
    }

    @Test
    fun emailBoundFromAccountSafetyWithTheCodeSentToIt() {
        // Launching the main screen after signIn leaves the app as a user finds it before account
        // safety is opened directly.
        launch(signIn())
        val safe = launch(AccountSafeActivity::class.java)
        // The row showing 5550001, signIn's default number, proves the account data loaded before
        // the e-mail row is tapped.
        waitFor { view<SettingBar>(safe, "sb_mobil_safe").rightText?.toString()?.takeIf { it.contains("5550001") } }
        click(safe, "sb_email_safe")
        val bind = launch(next(safe)!!)
        assertTrue(waitForText(bind, app.getString(R.string.str_bind_email)))
        view<EditText>(bind, "et_account").setText("ann@example.com")
        click(bind, "tv_get_code")
        // Codes for an e-mail address are looked up by the address, as phone codes are by number.
        view<EditText>(bind, "et_code").setText(waitFor { server.codeFor("ann@example.com") }!!)
        click(bind, "sb_bind")
        // The bind screen finishing is the success signal; the toast and the server row then
        // confirm it.
        assertNotNull(waitFor { bind.isFinishing.takeIf { it } })
        assertEquals(app.getString(R.string.str_bind_success), lastToast())
        assertEquals("ann@example.com", serverRows("user").single { it["mobile"].asString == "5550001" }["email"].asString)
    }

    /** Binds the device as binding leaves it (server and the app's store: the health tab clears the current device when there is none) and connects it. */
    private fun boundAndConnected(name: String, mac: String, type: DeviceEnum, code: String) {
        // postForData asserts code 200, so a rejected bind fails here; dmodel is the type code
        // written as text.
        postForData("deviceBind", JsonObject().apply {
            addProperty("dmac", mac); addProperty("name", name); addProperty("dtype", type.code)
            addProperty("dcode", code); addProperty("dmodel", "${type.code}"); addProperty("authKey", "Android")
        })
        // A separate database instance writes the row under the signed-in uid and is closed after
        // the insert.
        PersistenceModule().provideAppDatabase(app).run {
            runBlocking { bleDeviceDao().insertBleDevice(BleDeviceEntity(user_id = SPUtil.getString(app, "uid"), deviceName = name,
                deviceMac = mac, handleNumber = code, type = type.code, remark = "")) }
            close()
        }
        BleStandIn.registerDevice(name, mac)
        SPUtil.putString(app, "mac", mac)
        SPUtil.put(app, "dType", type.code)
        // onConnect answers through a callback; the assert fails on false or on no answer within
        // 20 s, which gives null.
        var connected: Boolean? = null
        BleKit.getInstance().onConnect(mac) { connected = it }
        assertEquals(true, waitFor { connected })
    }

    @Test
    fun middleTabOffersAConnectedWatchsChecksAndOpensTheChosenOne() {
        val intent = signIn()
        val mac = "A4:C1:38:00:02:09"
        // For the watch, the mac doubles as its handle code.
        boundAndConnected("JBH-SW02", mac, DeviceEnum.WATCH, mac)
        val main = launch(intent)
        click(main, "iv_tab_middle")
        // The middle tab opens a menu dialog whose list is laid out by hand so its rows exist; a
        // watch offers these four entries in this order.
        val menu = view<RecyclerView>(lastDialog()!!.window!!.decorView, "rv_menu_list")
        layOutList(menu)
        assertEquals(listOf(R.string.str_blood_sugar2, R.string.str_blood_pressure2, R.string.str_electrocardiogram2,
            R.string.str_adjust).map { app.getString(it) }, rowViews(menu).flatMap { texts(it) })
        // Row 0 is blood sugar.
        rowViews(menu)[0].performClick()
        assertEquals(BSCheckingActivity::class.java.name, next(main)!!.component!!.className)
    }

    @Test
    fun middleTabSendsTheBloodPressureOfAChairCalibratedWithinTheTermToMeasuring() {
        val intent = signIn()
        val mac = "A4:C1:38:00:01:09"
        // calibrated 9 days ago: the chair keeps the end of its 28 days, 19 days ahead
        chairAnswers(mac, due = Date(System.currentTimeMillis() + 19 * 86_400_000L))
        boundAndConnected("DB-HSW01", mac, DeviceEnum.CHAIR, "1122334455667788")
        val main = launch(intent)
        click(main, "iv_tab_middle")
        // Here the dialog and its list are polled for; waitFor keeps returning null until both
        // exist.
        val menu = waitFor { lastDialog()?.window?.decorView?.findViewById<RecyclerView>(R.id.rv_menu_list) }!!
        layOutList(menu)
        // With the calibration due 19 days ahead, row 0 opens blood-pressure measuring.
        rowViews(menu)[0].performClick()
        assertEquals(BPCheckingActivity::class.java.name, next(main)!!.component!!.className)
    }

    @Test
    fun deepLinkOpensTheGoodsItEndsWith() {
        val main = launch(signIn())
        // The VIEW intent reaches the running main screen as a new intent; the goods id 2 at the
        // end of the link picks the product.
        InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(main, Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/goods?id=2")))
        val goods = launch(next(main)!!)
        assertEquals(GoodsDesActivity::class.java, goods.javaClass)
        assertTrue(waitForText(goods, "Health watch"))
    }
}
