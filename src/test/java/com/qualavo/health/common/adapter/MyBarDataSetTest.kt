/*
 * Checks that MyBarDataSet picks a bar's colour from its value rather than its index. With two
 * colours set, the bar at 94 is expected to take the first colour and the bars at 95 and 99 the
 * second.
 */
package com.qualavo.health.common.adapter

import com.github.mikephil.charting.data.BarEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyBarDataSetTest {

    @Test
    fun lowOxygenBarsTakeTheFirstColour() {
        val set = MyBarDataSet(arrayListOf(BarEntry(0f, 94f, "06:00"), BarEntry(1f, 95f, "07:00"), BarEntry(2f, 99f, "08:00")), "")
        set.colors = listOf(1, 2)
        assertEquals(listOf(1, 2, 2), (0..2).map { set.getColor(it) })
    }
}
