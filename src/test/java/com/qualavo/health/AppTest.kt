package com.qualavo.health

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.clj.fastble.BleStandIn
import com.clj.fastble.scan.BleScanRuleConfig
import com.google.gson.JsonElement
import com.hjq.bar.TitleBar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.health.app.App
import com.qualavo.health.ui.media.MediaTest
import com.qualavo.health.ui.login.LoginActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * What the job tests share: the app (its manifest's App, with Hilt) pointed at the backend's replacement server
 * started for each test, a sign-in through the login screen, and ways to drive screens and read what they show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
abstract class AppTest {

    lateinit var server: StubServer

    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startServer() {
        // Each test is a new start of the app: its preferences DataStore, one per process, is made again for this
        // test's files (the tests share one JVM).
        Class.forName("com.qualavo.health.di.DataStoreExtKt").getDeclaredField("appDataStore\$delegate").let { field ->
            val delegate = field.apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
        // So is the event bus (one per process): no sticky event or subscriber of an earlier test is left on it.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // And FileProvider's roots, which it keeps per process from the first test's files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        resetBle()
        server = StubServer.start(0)
        System.setProperty("qualavo.api.url", server.baseUrl())
        System.setProperty("qualavo.agent.url", server.baseUrl())
        System.setProperty("qualavo.oss.endpoint", "http://127.0.0.1:${server.port()}")
        // The device is online (screens check the active network's capabilities before they load).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServer() {
        // Screens a test opened stop their timers and pollers before the next test starts.
        launched.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        resetBle()
        server.stop()
        listOf("qualavo.api.url", "qualavo.agent.url", "qualavo.oss.endpoint").forEach { System.clearProperty(it) }
    }

    /** BLE as a new start finds it (stand-in, manager, transport, facade): no device, connection or answer outlives a test. */
    private fun resetBle() {
        BleStandIn.reset()
        BleManager.getInstance().destroy()
        // The search screen leaves its family's scan rule in the shared manager.
        BleManager.getInstance().initScanRule(BleScanRuleConfig.Builder().build())
        BleUtil.getInstance().setNotify(false)
        BleUtil.mChipID = null
        BleUtil.mMac = null
        BleKit.getInstance().clearListener()
    }

    /** Signs in on the login screen with a code the server issued; returns the intent of the screen it opens next. */
    fun signIn(phone: String = "5550001"): Intent {
        val login = launch(LoginActivity::class.java)
        view<EditText>(login, "et_account").setText(phone)
        click(login, "tv_get_code")
        val code = waitFor { server.codeFor(phone) }!!
        view<EditText>(login, "et_code").setText(code)
        view<CheckBox>(login, "cb_agree").isChecked = true
        // screens started earlier and not taken (a photo picker's) would be taken below for the main screen
        while (shadowOf(login).nextStartedActivity != null) continue
        click(login, "iv_login")
        return waitFor { shadowOf(login).nextStartedActivity } ?: error("login went nowhere: ${lastToast()}")
    }

    private val launched = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { launched.add(it) }.setup().get().also { idle() }

    /** Launches the activity an intent names, e.g. the one a screen started. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return launch(type, intent)
    }

    /** The intent of the screen the activity starts next, once the work it waits for is done. */
    fun next(activity: Activity): Intent? = waitFor { shadowOf(activity).nextStartedActivity }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [get] gives a value (the app's requests answer on other threads), or 20 s pass;
     * the looper's clock moves on with the time waited, so posted frames (layout of new list rows) run too.
     */
    fun <T> waitFor(get: () -> T?): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    fun <T : View> view(activity: Activity, name: String): T = view(activity.window.decorView, name)

    fun <T : View> view(root: View, name: String): T =
        root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))
            ?: error("no view $name")

    fun click(activity: Activity, name: String) = click(activity.window.decorView, name)

    fun click(root: View, name: String) {
        view<View>(root, name).performClick()
        idle()
    }

    /** The shown texts under a view, in layout order (an empty edit field gives its hint in brackets). */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Waits until the screen shows [text] among its texts. */
    fun waitForText(activity: Activity, text: String): Boolean =
        waitFor { texts(activity).any { it.contains(text) }.takeIf { it } } ?: false

    fun lastDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The text of the last toast the app showed (the toast library puts it in its own view). */
    fun lastToast(): String? {
        val toast: Toast = ShadowToast.getLatestToast() ?: return null
        val view = toast.view ?: return ShadowToast.getTextOfLatestToast()
        return (view as? TextView ?: view.findViewById(android.R.id.message))?.text?.toString()
    }

    // ---- helpers the areas' job tests share ----

    /**
     * A POST to the replacement server as the app sends it: a JSON body and "Authorization: Bearer [token]" (the
     * stored token unless given). Gives the whole JSON reply (the server answers HTTP 200 with its own code inside).
     */
    fun postToServer(path: String, body: String = "{}", token: String? = SPUtil.getString(app, "token")): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer $token")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    fun postToServer(path: String, body: JsonObject, token: String? = SPUtil.getString(app, "token")): JsonObject =
        postToServer(path, body.toString(), token)

    /** [postToServer] for a request that must succeed (code 200); gives the reply's data. */
    fun postForData(path: String, body: JsonObject = JsonObject(), token: String? = SPUtil.getString(app, "token")): JsonElement {
        val reply = postToServer(path, body, token)
        assertEquals(reply.toString(), 200, reply["code"].asInt)
        return reply["data"]
    }

    /** The rows the server keeps in [table], for what only the backend does (a provider's notice, an operator). */
    @Suppress("UNCHECKED_CAST")
    fun serverRows(table: String): List<JsonObject> {
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        return store.javaClass.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }
            .invoke(store, table) as List<JsonObject>
    }

    /** Stores a file on the server as the object-storage uploads do; gives its address. */
    fun putOnServer(name: String, bytes: ByteArray): String {
        val url = "http://127.0.0.1:${server.port()}/files/$name"
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "PUT"
        c.doOutput = true
        c.outputStream.use { it.write(bytes) }
        assertEquals(200, c.responseCode)
        return url
    }

    /** The rows a list has laid out, in order. */
    fun rowViews(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** Lays a list out (1000 px wide, at least as tall) so that its rows' view holders exist to be tapped. */
    fun layOutList(list: RecyclerView) {
        list.measure(0, 0)
        list.layout(0, 0, 1000, maxOf(1000, list.measuredHeight))
        idle()
    }

    /** Lets the image picker list MediaTest.Images' files: its provider, the permission to read them and the jpg type. */
    fun photosAllowed() {
        Robolectric.setupContentProvider(MediaTest.Images::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
    }

    /** In the image picker [host] has just started for a result: picks its first image and hands the choice back. */
    fun pickFirstImage(host: Activity) {
        val request = shadowOf(host).nextStartedActivityForResult
        val picker = launch(request.intent)
        waitFor { view<RecyclerView>(picker, "rv_image_select_list").findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        view<TitleBar>(picker, "tb_image_select").rightView.performClick()
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    fun returnResult(caller: Activity, started: Intent, screen: Activity) {
        waitFor { screen.isFinishing.takeIf { it } } ?: error("screen stayed open: ${lastToast()}")
        shadowOf(caller).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** The views under [root] that take a tap, in layout order (a list's rows left out). */
    fun tappables(root: View): List<View> = listOfNotNull(root.takeIf { it.hasOnClickListeners() }) +
        if (root is ViewGroup && root !is RecyclerView) (0 until root.childCount).flatMap { tappables(root.getChildAt(it)) } else emptyList()

    /** The view that takes a tap on the entry labelled [text] under [root] (e.g. a swipe row's menu, open or not). */
    fun menuEntry(root: View, text: String): View {
        fun all(v: View): List<View> =
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        var v: View = all(root).first { it is TextView && it.text.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
