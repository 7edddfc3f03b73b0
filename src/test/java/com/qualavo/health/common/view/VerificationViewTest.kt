/*
 * Types into VerificationView's second child. The listener should report each change together with
 * a finished flag, and text longer than six digits should be cut to six with the flag set.
 */
package com.qualavo.health.common.view

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerificationViewTest {

    @Test
    fun reportsEachChangeAndFinishesAtSixDigits() {
        val view = VerificationView(RuntimeEnvironment.getApplication())
        val calls = ArrayList<String>()
        view.setListener { code, finish -> calls.add("$code:$finish") }
        val input = view.getChildAt(1) as EditText
        input.setText("12345")
        // Seven digits are expected to arrive as 123456 with finish set to true, with no further
        // call after it.
        input.setText("1234567")
        assertEquals(listOf("12345:false", "123456:true"), calls)
    }
}
