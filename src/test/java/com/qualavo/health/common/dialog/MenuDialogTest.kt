/*
 * Exercises MenuDialog's two ways of closing. Picking an item reports its position and value and
 * then closes the dialog. The cancel view reports onCancel once and, with auto-dismiss turned off,
 * leaves the dialog showing. Each test records listener calls in a local, so the count and the
 * order are checked together.
 */
package com.qualavo.health.common.dialog

import android.app.Activity
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.hjq.base.BaseDialog
import com.qualavo.health.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuDialogTest {

    private val context = ContextThemeWrapper(Robolectric.buildActivity(Activity::class.java).setup().get(), R.style.Blue)

    @Test
    fun choosingAnItemReportsItAndCloses() {
        val calls = ArrayList<String>()
        val builder = MenuDialog.Builder(context)
            .setList(arrayOf("5 min", "10 min", "15 min"))
            .setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    calls.add("$position $data")
                }

                override fun onCancel(dialog: BaseDialog?) {
                    calls.add("cancel")
                }
            })
        builder.show()
        // The click is fed in directly with a null parent and view. The listener is expected to
        // receive position 1 and that item's string.
        builder.onItemClick(null, null, 1)
        // A list with exactly one entry also shows that onCancel was not called on the way out.
        assertEquals(listOf("1 10 min"), calls)
        assertFalse(builder.isShowing)
    }

    @Test
    fun cancelReportsOnceAndAutoDismissCanBeOff() {
        var cancels = 0
        val builder = MenuDialog.Builder(context)
            .setList("a", "b")
            .setAutoDismiss(false)
            .setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog, position: Int, data: String) {}
                // A counter rather than a flag catches a double report from a single click.
                override fun onCancel(dialog: BaseDialog) { cancels++ }
            })
        builder.show()
        builder.findViewById<TextView>(R.id.tv_menu_dialog_cancel).performClick()
        assertEquals(1, cancels)
        // With setAutoDismiss(false), clicking cancel must not close the dialog.
        assertTrue(builder.isShowing)
    }
}
