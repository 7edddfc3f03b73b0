/*
 * Drives CustomCalendarView through setDate, month paging and a tap. The view is expected to fill
 * a 42-cell grid of six weeks that starts on a Sunday, and to mark cells outside the current
 * month. It should report paging as a year-month string and map a touch to a cell by its column
 * and its row below a weekday header.
 */
package com.qualavo.health.common.view.custom.calendar

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomCalendarViewTest {

    /**
     * Locale.US keeps the digits and the pattern the same on any device locale.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun day(text: String): Date = format.parse(text)!!

    @Test
    fun gridStartsOnTheSundayBeforeTheFirstOfTheMonth() {
        val view = CustomCalendarView(RuntimeEnvironment.getApplication())
        view.setDate(day("2024-03-15"))
        val cells = view.cells
        assertEquals(42, cells.size)
        // 1 March 2024 is a Friday, so the grid opens on Sunday 25 February.
        assertEquals("2024-02-25", format.format(cells[0].date))
        assertFalse(cells[0].currentMonth)
        // The sixth cell, at index 5, is the first of the month, because five days of February
        // come before it.
        assertEquals(1, cells[5].day)
    }

    @Test
    fun pagingReportsTheMonthAndTapsReportTheDay() {
        val view = CustomCalendarView(RuntimeEnvironment.getApplication())
        view.setDate(day("2024-12-10"))
        var title = ""
        view.setOnMonthChangerListener { _, t -> title = t }
        // Paging forward from December must roll the year over, giving 2025-01.
        view.goNextMonth()
        assertEquals("2025-01", title)

        view.layout(0, 0, 700, 700) // 7 columns of 100 px, weekday row + 6 weeks of 100 px
        var picked: CalendarBean? = null
        view.setOnDateClickListener { bean, _ -> picked = bean }
        val now = SystemClock.uptimeMillis()
        // Second week, Thursday: January 2025 starts on a Wednesday, so that is the 9th.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 450f, 250f, 0))
        // The down and the up at one point make the tap. x 450 over 100 px columns gives column 4,
        // and y 250 falls between 200 and 300, the second week row after the header.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 450f, 250f, 0))
        // picked stays null if no cell was hit, so the !! makes a missed tap fail here.
        val c = Calendar.getInstance().apply { time = picked!!.date }
        assertEquals(9, c.get(Calendar.DAY_OF_MONTH))
        assertEquals(Calendar.JANUARY, c.get(Calendar.MONTH))
    }
}
