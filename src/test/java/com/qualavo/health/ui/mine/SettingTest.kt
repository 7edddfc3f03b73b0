/*
 * Drives the settings, account security and about screens under Robolectric against the test
 * server. Each action is checked through saved preferences, the next started activity, downloaded
 * files, the local Room database or the server's own replies. Some tests change app-wide state:
 * the language switch test resets the app language to English at its end. offerVersion signs in,
 * mounts external storage and registers a version whose file it first puts on the server. Dialog
 * steps use lastDialog, and pickMenuItem lays out the menu list before tapping, because its rows
 * exist only after layout.
 */
package com.qualavo.health.ui.mine

import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.gson.JsonObject
import com.hjq.language.MultiLanguages
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.room.database.BaseDatabase
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.ui.login.LoginActivity
import com.qualavo.health.ui.mine.setting.SettingActivity
import com.qualavo.health.ui.mine.setting.about.AboutActivity
import com.qualavo.health.ui.mine.setting.account.AccountSafeActivity
import com.qualavo.health.ui.mine.setting.account.CodeActivity
import com.qualavo.health.ui.mine.setting.account.CommonModifyActivity
import com.qualavo.health.ui.mine.setting.account.CommonVerifyActivity
import com.qualavo.health.ui.splash.SplashActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Settings: theme, language, cloud sync, logout; account security (delete, change phone); about and update. */
class SettingTest : AppTest() {

    @Test
    fun themeSwitchDownloadsTheSkinAndRestarts() {
        // Offers version "2" of the skin package, whose file holds three known bytes for the
        // comparison below.
        offerVersion("skin", "2", 2, "skin.apk", byteArrayOf(9, 8, 7))
        val setting = launch(SettingActivity::class.java)
        click(setting, "sb_theme")
        // Menu entry 1 selects the gradient theme, which is then saved in the Theme preference.
        pickMenuItem(1)
        assertNotNull(waitFor { SPUtil.getString(app, "Theme").takeIf { it == "Gradient" } })
        // Once the skin has downloaded, the app restarts through the splash screen.
        assertEquals(SplashActivity::class.java.name, next(setting)!!.component!!.className)
        // The skin is written under a fixed name in the app's external files folder, and the bytes
        // must match those offered.
        assertTrue(File(setting.getExternalFilesDir(null), "skin-pack-making-debug.apk").readBytes()
            .contentEquals(byteArrayOf(9, 8, 7)))
    }

    @Test
    fun languageSwitchRestartsInTheChosenLanguage() {
        launch(signIn())
        val setting = launch(SettingActivity::class.java)
        click(setting, "sb_language")
        val dialog = lastDialog()!!.window!!.decorView
        val wheel = view<View>(dialog, "wheel_view")
        // the wheel reports the item the user stops on
        val listener = wheel.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(wheel)
        listener.javaClass.getMethod("onWheelSelected", wheel.javaClass, Int::class.java).invoke(listener, wheel, 1)
        // The dialog's confirm action sits on the view with id tv_ui_cancel.
        click(dialog, "tv_ui_cancel")
        assertEquals("zh", MultiLanguages.getAppLanguage(app).language)
        // Choosing a language turns Follow off, so the app no longer follows the system language.
        assertEquals(false, SPUtil.get(app, "Follow", true))
        assertEquals(SplashActivity::class.java.name, next(setting)!!.component!!.className)
        // The language is app-wide and persists, so it is set back to English for later tests.
        MultiLanguages.setAppLanguage(app, java.util.Locale.ENGLISH)
    }

    @Test
    fun languageConfirmedWithoutScrollingKeepsTheCurrentOne() {
        launch(signIn())
        // Follow off makes the app's own language the current one, shown as English.
        SPUtil.put(app, "Follow", false)
        val setting = launch(SettingActivity::class.java)
        assertEquals("English", view<SettingBar>(setting, "sb_language").rightText.toString())
        click(setting, "sb_language")
        // the wheel opens on English; confirming it as it stands keeps English, not the system's language
        click(lastDialog()!!.window!!.decorView, "tv_ui_cancel")
        assertEquals(false, SPUtil.get(app, "Follow", true))
        assertEquals("en", MultiLanguages.getAppLanguage(app).language)
    }

    @Test
    fun cloudSwitchUploadsLocalRecords() {
        launch(signIn())
        val uid = SPUtil.getString(app, "uid")
        val db = Room.databaseBuilder(app, BaseDatabase::class.java, "health.db").build()
        // One local reading of 128/84 for the signed-in uid and for the mac set in preferences
        // below.
        runBlocking { db.healthBPDao().insertBP(HealthBPEntity(null, null, uid, "AA:BB:CC:DD:EE:01", 128, 84, 0, 1_700_000_000L)) }
        // cloud sync is off on the server; switching it on uploads the records kept locally meanwhile
        val mset = waitFor { post("msetGet", JsonObject())["list"]?.asJsonArray?.firstOrNull()?.asJsonObject }!!
        post("msetPut", JsonObject().apply {
            addProperty("id", mset["id"].asInt); addProperty("remark", "2")
            add("content", JsonObject().apply { addProperty("uploadTime", "1700000000") })
        })
        // The mac preference matches the stored reading's mac.
        SPUtil.putString(app, "mac", "AA:BB:CC:DD:EE:01")
        val setting = launch(SettingActivity::class.java)
        val switch = view<SwitchButton>(setting, "sb_health_data")
        // A shown last-check time means the settings have loaded, so the switch's state is read
        // after that.
        assertNotNull(waitFor { view<TextView>(setting, "tv_last_check_time").text.takeIf { it.isNotEmpty() } })
        assertEquals(false, switch.isChecked)
        switch.performClick()
        idle()
        val records = waitFor { post("healthGet", JsonObject())["list"].asJsonArray.takeIf { it.size() > 0 } }!!
        val bp = records[0].asJsonObject
        assertEquals(3, bp["htype"].asInt)
        assertEquals(128, bp["hdata"].asJsonObject["sbp"].asInt)
        // After the upload, the local readings for that uid and mac are gone; the wait ends once
        // the query comes back empty.
        assertNotNull(waitFor { runBlocking { db.healthBPDao().selectBPByType(uid, "AA:BB:CC:DD:EE:01", 0) }.takeIf { it.isEmpty() } })
        db.close()
        assertNotNull(waitFor { post("msetGet", JsonObject())["list"].asJsonArray[0].asJsonObject["remark"].asString.takeIf { it == "1" } })
    }

    @Test
    fun logoutReturnsToLogin() {
        launch(signIn())
        val setting = launch(SettingActivity::class.java)
        menuEntry(setting.window.decorView, "Log out").performClick()
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        // Both values are cleared; a null counts as empty.
        assertEquals(listOf("", ""), listOf("token", "uid").map { SPUtil.getString(app, it) ?: "" })
    }

    @Test
    fun accountDeletedGoesToLoginAndTheServerForgetsIt() {
        launch(signIn())
        val token = SPUtil.getString(app, "token")
        val safe = launch(AccountSafeActivity::class.java)
        click(safe, "sb_log_off")
        assertEquals(LoginActivity::class.java.name, next(safe)!!.component!!.className)
        // The old token is answered with 401, showing the server no longer knows the account.
        assertEquals(401, postToServer("userGet", JsonObject(), token)["code"].asInt)
        assertNull(SPUtil.getString(app, "uid")?.takeIf { it.isNotEmpty() })
    }

    @Test
    fun phoneChangedWithTheCodeAndAWrongCodeRefused() {
        launch(signIn())
        val safe = launch(AccountSafeActivity::class.java)
        assertNotNull(waitFor { view<SettingBar>(safe, "sb_mobil_safe").rightText?.toString()?.takeIf { it.contains("5550001") } })
        click(safe, "sb_mobil_safe")
        pickMenuItem(0)
        val verify = launch(next(safe)!!) as CommonVerifyActivity
        assertNotNull(waitFor { texts(verify).firstOrNull { it.contains("5550001") } })
        click(verify, "sb_send_code")
        // The test server exposes the code it sent to a number.
        val code = waitFor { server.codeFor("5550001") }!!
        val check = launch(next(verify)!!) as CodeActivity
        enterCode(check, code)
        val modify = launch(next(check)!!) as CommonModifyActivity
        view<EditText>(modify, "et_modify_account").setText("5550009")
        click(modify, "sb_next")
        val newCode = waitFor { server.codeFor("5550009") }!!
        val confirm = launch(next(modify)!!) as CodeActivity
        // Uses a code that cannot match: 111111 if the real code is 000000, otherwise 000000.
        enterCode(confirm, if (newCode == "000000") "111111" else "000000")
        assertNotNull(waitFor { lastToast()?.takeIf { it.contains("wrong code") } })
        // The wrong code leaves the stored mobile unchanged.
        assertEquals("5550001", post("userGet", JsonObject())["mobile"].asString)
        enterCode(confirm, newCode)
        assertNotNull(waitFor { confirm.isFinishing.takeIf { it } })
        assertEquals(confirm.getString(R.string.str_mobile_modify_success), lastToast())
        assertEquals("5550009", post("userGet", JsonObject())["mobile"].asString)
    }

    @Test
    fun aboutOffersTheNewVersionAndDownloadsIt() {
        // Version 1.7.0 with iversion 170; its content carries the release notes shown in the
        // update dialog.
        offerVersion(app.packageName, "1.7.0", 170, "app-1.7.0.apk", byteArrayOf(5, 5, 5),
            JsonObject().apply { addProperty("content", "Faster sync") })
        val setting = launch(SettingActivity::class.java)
        click(setting, "sb_about")
        val about = launch(next(setting)!!) as AboutActivity
        // Waits until the about screen reports that a new version exists.
        assertNotNull(waitFor { view<SettingBar>(about, "sb_new_version").rightText?.toString()?.takeIf { it == about.getString(R.string.str_new_version) } })
        click(about, "sb_new_version")
        val update = lastDialog()!!.window!!.decorView
        assertTrue(texts(update).any { it.contains("Faster sync") })
        click(update, "tv_update_update")
        val install = next(about)!!
        // The update ends by starting ACTION_VIEW with the APK package archive type, which opens
        // the installer.
        assertEquals(android.content.Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun aboutWithNoNewerVersionSaysItIsTheLatest() {
        launch(signIn())
        val about = launch(AboutActivity::class.java)
        // idle lets the version check finish; with nothing offered, the tap toasts that the app is
        // already the latest version.
        idle()
        click(about, "sb_new_version")
        assertEquals(about.getString(R.string.str_already_last_version), lastToast())
    }

    /** Picks an entry of the menu dialog on top. */
    private fun pickMenuItem(position: Int) {
        val list = view<RecyclerView>(lastDialog()!!.window!!.decorView, "rv_menu_dialog_list")
        layOutList(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun enterCode(activity: Activity, code: String) {
        val box = view<ViewGroup>(activity, "verificationView")
        (0 until box.childCount).map { box.getChildAt(it) }.filterIsInstance<EditText>().single().setText(code)
        idle()
    }

    /**
     * Signs in and offers a new version of [pkey] on the server, its file stored there under [name] (external
     * storage mounted for the download).
     */
    private fun offerVersion(pkey: String, version: String, iversion: Int, name: String, bytes: ByteArray, content: JsonObject = JsonObject()) {
        launch(signIn())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // putOnServer stores the bytes and returns the url the version record points to.
        val url = putOnServer(name, bytes)
        post("versionAdd", JsonObject().apply {
            addProperty("pkey", pkey); addProperty("version", version); addProperty("iversion", iversion)
            addProperty("fileUrl", url); addProperty("fileMd5", ""); add("content", content)
        })
    }

    /** A request as the app sends it, with the signed-in token; gives the reply's data. */
    private fun post(path: String, body: JsonObject): JsonObject =
        postForData(path, body).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
}
