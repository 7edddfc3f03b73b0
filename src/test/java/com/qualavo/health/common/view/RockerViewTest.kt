/*
 * Lays out a RockerView at 300 by 300 and feeds it touch events directly. It checks that the knob
 * stays within its travel and that the listener gets start, angle and finish calls with the knob's
 * position. The static angleOf helper is checked separately for its direction.
 */
package com.qualavo.health.common.view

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
class RockerViewTest {

    @Test
    fun knobStaysInsideTheAreaAndReportsItsAngle() {
        val rocker = RockerView(RuntimeEnvironment.getApplication())
        rocker.layout(0, 0, 300, 300) // area radius 150, knob radius 50, travel 100
        val events = ArrayList<String>()
        rocker.setOnAngleChangeListener(object : RockerView.OnAngleChangeListener {
            override fun onStart(x: Int, y: Int) { events.add("start $x,$y") }
            override fun angle(angle: Double, x: Int, y: Int) { events.add("angle ${angle.toInt()} $x,$y") }
            override fun onFinish() { events.add("finish") }
        })
        val now = SystemClock.uptimeMillis()
        // The down lands at the right edge, 150 px from the centre. Start is expected to report
        // the centre, while the knob is held to a travel of 100 and reports 250,150 at angle 0.
        rocker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300f, 150f, 0))
        // This move is 50 px below the centre, inside the travel, so the knob sits at the touch
        // point. The angle is 90 because screen y grows downward.
        rocker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 150f, 200f, 0))
        rocker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 150f, 200f, 0))
        assertEquals(listOf("start 150,150", "angle 0 250,150", "angle 90 150,200", "finish"), events)
        assertEquals(150, rocker.getmAreaRadius())
        assertEquals(50, rocker.getmRockerRadius())
    }

    @Test
    fun anglesGoClockwiseFromTheRight() {
        // angleOf takes an offset from the centre with y pointing down. Straight up gives 270 and
        // down-right gives 45.
        assertEquals(270.0, RockerView.angleOf(0f, -10f), 0.001)
        assertEquals(180.0, RockerView.angleOf(-10f, 0f), 0.001)
        assertEquals(45.0, RockerView.angleOf(10f, 10f), 0.001)
    }
}
