/*
 * Checks the offsets that SpaceItemDecoration gives for each way of building it.
 */
package com.qualavo.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpaceItemDecorationTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Uses a bare View and an empty RecyclerView, so the decoration gets no item position or
     * layout to work from.
     */
    private fun offsets(decoration: SpaceItemDecoration): Rect {
        val rect = Rect()
        decoration.getItemOffsets(rect, View(context), RecyclerView(context), RecyclerView.State())
        return rect
    }

    @Test
    fun sidesAsGivenOrOneSpaceAllRound() {
        assertEquals(Rect(0, 0, 0, 20), offsets(SpaceItemDecoration(bottom = 20)))
        // With four values, the first one lands on the left side. A single value, named or
        // positional, fills all four sides.
        assertEquals(Rect(0, 16, 16, 16), offsets(SpaceItemDecoration(0, 16, 16, 16)))
        assertEquals(Rect(10, 10, 10, 10), offsets(SpaceItemDecoration(space = 10)))
        assertEquals(Rect(8, 8, 8, 8), offsets(SpaceItemDecoration(8)))
    }
}
