package com.qualavo.health.common.view.ecg

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ECGRealTimeChartTest {

    @Test
    fun stripScrollsToShowTheLatestSamples() {
        val chart = ECGRealTimeChart(RuntimeEnvironment.getApplication())
        chart.setOffset(10f) // small square 10 px, large square 50 px
        chart.dataNumbersPerGrid = 25 // 2 px a sample
        chart.layout(0, 0, 100, 200) // 51 samples fit
        assertEquals(2f, chart.xStep(), 0.001f)
        chart.addData((1..40).toList())
        assertEquals(0, chart.firstVisible())
        chart.addData((41..80).toList())
        assertEquals(80 - 51, chart.firstVisible())
    }

    @Test
    fun sampleHeightFollowsTheBaselineAndScale() {
        // 100 units a large square of 50 px: 0.5 px a unit, up is positive
        assertEquals(75f, ECGDrawWave.yOf(150, 100f, 100f, 0.5f), 0.001f)
        assertEquals(110f, ECGDrawWave.yOf(80, 100f, 100f, 0.5f), 0.001f)
    }
}
