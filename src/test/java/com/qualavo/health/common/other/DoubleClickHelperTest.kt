/*
 * Advances Robolectric's system clock by hand to check DoubleClickHelper. A press should count as
 * a double click only when it comes within TIME_MILLIS of the press before it. The first advance
 * of ten seconds puts any earlier press out of range.
 */
package com.qualavo.health.common.other

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DoubleClickHelperTest {

    @Test
    fun onlyASecondPressWithinTheWindowCounts() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        assertFalse(DoubleClickHelper.isOnDoubleClick())
        ShadowSystemClock.advanceBy(Duration.ofMillis(DoubleClickHelper.TIME_MILLIS + 1))
        assertFalse(DoubleClickHelper.isOnDoubleClick())
        // This second press depends on 500 ms being inside the window, which holds only while
        // TIME_MILLIS is above 500.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        assertTrue(DoubleClickHelper.isOnDoubleClick())
    }
}
