/*
 * Lays out a SideBarLayout 270 px tall and feeds it touches. The listener should receive the
 * letter under the finger once for each change of letter, and a list scroll should select the
 * letter of the name passed in.
 */
package com.qualavo.health.common.view.sidebar

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SideBarLayoutTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun touchReportsTheLetterUnderTheFinger() {
        val bar = SideBarLayout(context)
        bar.layout(0, 0, 40, 270) // 27 letters, 10 px each
        val letters = ArrayList<String>()
        bar.setSideBarLayout { letters.add(it) }
        val now = SystemClock.uptimeMillis()
        // y 25 falls in the third 10 px row, which is C. The move to 28 stays in that row and adds
        // no call. The move to 500, below the bar, is expected to give the last letter, #.
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20f, 25f, 0))
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20f, 28f, 0))
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20f, 500f, 0))
        assertEquals(listOf("C", "#"), letters)
    }

    @Test
    fun listScrollHighlightsTheLetterOfTheTopName() {
        val bar = SideBarLayout(context)
        // A Chinese name is expected to select its pinyin initial.
        bar.OnItemScrollUpdateText("广州")
        assertEquals("G", bar.selectedLetter)
    }
}
