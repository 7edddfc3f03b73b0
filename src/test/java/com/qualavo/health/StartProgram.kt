package com.qualavo.health

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.qualavo.server.StubServer
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command runs this by name (it is no test of its own). It starts the backend's replacement
 * in this JVM and points the app at it and at the local MQTT broker, starts the app from its manifest's launcher
 * activity, and for each screen it reaches prints the screen's class and texts and saves a PNG of it in
 * app/target/start/. It agrees to the privacy dialog. With -Dphone=<number> it goes on through login: it asks for
 * a code, enters it (-Dcode=<code>, else the one the server issued), ticks the privacy box and logs in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    private val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        val server = StubServer.start(0)
        System.setProperty("qualavo.api.url", server.baseUrl())
        System.setProperty("qualavo.agent.url", server.baseUrl())
        System.setProperty("qualavo.oss.endpoint", "http://127.0.0.1:${server.port()}")
        System.setProperty("qualavo.mqtt.url", System.getProperty("qualavo.mqtt.url", "tcp://127.0.0.1:1883"))
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity = launchActivity(launch)
            show(activity)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                show(dialog)
                click(dialog.window!!.decorView, "confirm")
                activity = follow(activity) ?: return
                show(activity)
            }
            val phone = System.getProperty("phone") ?: return
            field<EditText>(activity, "et_account").setText(phone)
            click(activity.window.decorView, "tv_get_code")
            val code = System.getProperty("code") ?: waitFor { server.codeFor(phone) }
            field<EditText>(activity, "et_code").setText(code)
            field<CheckBox>(activity, "cb_agree").isChecked = true
            click(activity.window.decorView, "iv_login")
            activity = follow(activity) ?: return
            show(activity)
        } finally {
            server.stop()
        }
    }

    private fun launchActivity(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The activity the current one starts next, once the work it waits for is done; null if none comes. */
    private fun follow(activity: Activity): Activity? {
        val next = waitFor { shadowOf(activity).nextStartedActivity } ?: return null
        return launchActivity(next)
    }

    private fun <T> waitFor(get: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun <T : View> field(activity: Activity, name: String): T =
        activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))

    private fun click(root: View, name: String) {
        root.findViewById<View>(root.resources.getIdentifier(name, "id", root.context.packageName)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: Activity) = show(activity.javaClass.name, activity.window.decorView)

    private fun show(dialog: Dialog) = show(dialog.javaClass.name + " (dialog)", dialog.window!!.decorView)

    private fun show(name: String, root: View) {
        shadowOf(Looper.getMainLooper()).idle()
        println("=== Screen: $name")
        texts(root).forEach { println("  $it") }
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shots, name.substringAfterLast('.').substringBefore(' ')))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: ${file.absolutePath})")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
