package com.qualavo.health.common.dialog

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.qualavo.health.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
        builder.onClick(update)
        assertEquals(0, confirmed)
        builder.setDownloadUrl("http://127.0.0.1/app.apk")
        update.performClick()
        assertEquals(1, confirmed)
        assertFalse(builder.isShowing)
    }
}
