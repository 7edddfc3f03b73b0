/*
 * Shows a DateDialog for the years 2000 to 2030 and changes the month picker by hand. It checks
 * that the day picker's range follows the chosen month and that the confirm button reports months
 * numbered from 1.
 */
package com.qualavo.health.common.dialog

import android.app.Activity
import android.view.ContextThemeWrapper
import android.widget.NumberPicker
import android.widget.TextView
import com.hjq.base.BaseDialog
import com.qualavo.health.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateDialogTest {

    private val context = ContextThemeWrapper(Robolectric.buildActivity(Activity::class.java).setup().get(), R.style.Blue)

    @Test
    fun dayFollowsTheMonthAndMonthIsReportedFromOne() {
        val time = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 31) }.timeInMillis
        var picked = ""
        val builder = DateDialog.Builder(context, 2000, 2030)
            .setDate(time)
            .setListener(object : DateDialog.OnListener {
                override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                    picked = "$year-$month-$day"
                }
            })
        builder.show()
        val month = builder.findViewById<NumberPicker>(R.id.np_date_month)
        // Setting value on a NumberPicker does not fire its change listener, so onValueChange is
        // called directly with old value 3 and new value 2. The dialog starts on day 31 of month 3
        // in 2020, a leap year, so the day picker's maximum should drop to 29.
        month.value = 2
        builder.onValueChange(month, 3, 2)
        assertEquals(29, builder.findViewById<NumberPicker>(R.id.np_date_day).maxValue)
        // Confirming should report the picker's month 2 unchanged, which gives 2020-2-29.
        builder.findViewById<TextView>(R.id.tv_date_confirm).performClick()
        assertEquals("2020-2-29", picked)
    }
}
