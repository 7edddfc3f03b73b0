/*
 * Checks CircleProgressBar's percent setter. Values are held between 0 and 100, and the sweep
 * angle is the percent times 3.6. So 25 gives 90 degrees, 130 is held at 100, and -4 gives 0.
 */
package com.qualavo.health.common.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CircleProgressBarTest {

    @Test
    fun percentIsClampedAndGivesTheSweep() {
        val bar = CircleProgressBar(RuntimeEnvironment.getApplication())
        bar.percent = 25f
        assertEquals(90f, bar.sweepAngle, 0.001f)
        bar.percent = 130f
        assertEquals(100f, bar.percent, 0f)
        bar.setPercent(-4f)
        assertEquals(0f, bar.sweepAngle, 0f)
    }
}
