/*
 * Builds a LoadingLayout around one content child and switches it between content, empty and error
 * states. Each show call is expected to hide the other two states. The retry button in the error
 * view should call the listener with the layout itself.
 */
package com.qualavo.health.common.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.qualavo.health.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadingLayoutTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun switchesBetweenContentEmptyAndError() {
        val layout = LoadingLayout(context)
        val content = View(context)
        // This added child is what showEmpty and showError hide and what showContent makes visible
        // again.
        layout.addView(content)

        // The text is set before showEmpty and is expected in the empty view's text once it is
        // shown.
        layout.emptyText = "No data"
        layout.showEmpty()
        assertEquals(View.GONE, content.visibility)
        assertTrue(layout.isEmptyShowing)
        assertEquals("No data", layout.findViewById<TextView>(R.id.empty_text).text.toString())

        layout.setErrorText("Network error")
        layout.showError()
        assertTrue(layout.isErrorShowing)
        // Showing the error must also clear the empty state, not just cover it.
        assertFalse(layout.isEmptyShowing)
        assertEquals("Network error", layout.findViewById<TextView>(R.id.tv_loading_error).text.toString())

        layout.showContent()
        assertEquals(View.VISIBLE, content.visibility)
        assertFalse(layout.isErrorShowing)
    }

    @Test
    fun retryButtonCallsTheRetryListener() {
        val layout = LoadingLayout(context)
        var retried: LoadingLayout? = null
        layout.setRetryListener { retried = it }
        // The error state is shown before the retry button is looked up and clicked.
        layout.showError()
        layout.findViewById<Button>(R.id.bt_loading_retry).performClick()
        assertEquals(layout, retried)
    }
}
