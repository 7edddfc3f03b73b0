/*
 * Covers two update dialogs. In forced mode, UpdateDialog hides its close view and keeps the
 * update action from confirming until a download URL is set. After that, one click confirms once
 * and dismisses the dialog. UpdateAPPDialog in forced mode is pointed at a port with no listener.
 * It must end up showing its cancel-download view so that a failed download can still be closed.
 */
package com.qualavo.health.common.dialog

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.qualavo.health.R
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateDialogTest {

    private val context = ContextThemeWrapper(Robolectric.buildActivity(Activity::class.java).setup().get(), R.style.Blue)

    @Test
    fun updateNeedsAnAddressAndAForcedUpdateHasNoLater() {
        var confirmed = 0
        val builder = UpdateDialog.Builder(context)
            .setVersionName("2.0.1")
            .setForceUpdate(true)
            .setOnListener(object : UpdateDialog.OnListener {
                override fun onConfirm() { confirmed++ }
            })
        builder.show()
        assertEquals(View.GONE, builder.findViewById<TextView>(R.id.tv_update_close).visibility)
        val update = builder.findViewById<TextView>(R.id.tv_update_update)
        assertFalse(update.isEnabled)
        // onClick is called directly so the builder's handler runs even though the button is
        // disabled. Without a download URL, no confirm should follow.
        builder.onClick(update)
        assertEquals(0, confirmed)
        // Once a URL is set, the same button's click confirms exactly once and closes the dialog.
        builder.setDownloadUrl("http://127.0.0.1/app.apk")
        update.performClick()
        assertEquals(1, confirmed)
        assertFalse(builder.isShowing)
    }

    @Test
    fun forcedDownloadThatFailsCanBeClosed() {
        // ToastUtils is initialised and external storage is reported as mounted before the dialog
        // starts its download.
        ToastUtils.init(RuntimeEnvironment.getApplication(), null)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // an address where nothing listens: the download fails
        val port = ServerSocket(0).use { it.localPort }
        val builder = UpdateAPPDialog.Builder(context).setForceUpdate(true).setDownloadUrl("http://127.0.0.1:$port/app.apk")
        builder.show()
        val close = builder.findViewById<View>(R.id.sb_cancel_download)
        // The failure arrives asynchronously. The loop polls up to 100 times, sleeping 50 ms and
        // draining the main looper each round, which gives the view change about five seconds to
        // land.
        repeat(100) {
            if (close.visibility != View.VISIBLE) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertFalse(builder.isShowing)
    }
}
