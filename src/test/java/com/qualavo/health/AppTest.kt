package com.qualavo.health

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.qualavo.health.app.App
import com.qualavo.health.ui.login.LoginActivity
import com.qualavo.server.StubServer
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        server.stop()
        listOf("qualavo.api.url", "qualavo.agent.url", "qualavo.oss.endpoint").forEach { System.clearProperty(it) }
    }

    /** Signs in on the login screen with a code the server issued; returns the intent of the screen it opens next. */
    fun signIn(phone: String = "5550001"): Intent {
        val login = launch(LoginActivity::class.java)
        view<EditText>(login, "et_account").setText(phone)
        click(login, "tv_get_code")
        val code = waitFor { server.codeFor(phone) }!!
        view<EditText>(login, "et_code").setText(code)
        view<CheckBox>(login, "cb_agree").isChecked = true
        click(login, "iv_login")
        return waitFor { shadowOf(login).nextStartedActivity } ?: error("login went nowhere: ${lastToast()}")
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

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
     * Runs the main looper until [get] gives a value (the app's requests answer on other threads), or 10 s pass;
     * the looper's clock moves on with the time waited, so posted frames (layout of new list rows) run too.
     */
    fun <T> waitFor(get: () -> T?): T? {
        repeat(200) {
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
}
