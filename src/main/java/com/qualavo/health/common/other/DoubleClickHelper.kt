package com.qualavo.health.common.other

import android.os.SystemClock

/**
 * Detects a second press within a short time (e.g. back twice to leave the app).
 */
object DoubleClickHelper {

    /** Two presses count as a double press when they are at most this far apart. */
    const val TIME_MILLIS = 1500L

    private val timeArray = LongArray(2)

    /** True when this press comes within TIME_MILLIS of the previous one. */
    @JvmStatic
    fun isOnDoubleClick(): Boolean = isOnDoubleClick(TIME_MILLIS)

    private fun isOnDoubleClick(time: Long): Boolean {
        System.arraycopy(timeArray, 1, timeArray, 0, timeArray.size - 1)
        timeArray[timeArray.size - 1] = SystemClock.uptimeMillis()
        return timeArray[0] != 0L && timeArray[timeArray.size - 1] - timeArray[0] < time
    }
}
