/*
 * Drives SimpleRatingBar directly, with star cells fixed at 20 px, to check two things. First, a
 * touch position is turned into a grade rounded up to the current step and capped at five stars.
 * Second, a grade set from code is reported to the listener, picks a full, half or empty drawable
 * for each star and is clamped to the maximum.
 */
package com.qualavo.health.views

import com.qualavo.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SimpleRatingBarTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun bar(): SimpleRatingBar = SimpleRatingBar(context).apply {
        setGradeWH(20, 20) // cells of 20 px plus the 5 dp (5 px at mdpi) gap
    }

    @Test
    fun touchRoundsUpToTheStep() {
        val bar = bar()
        bar.gradeStep = SimpleRatingBar.GradleStep.ONE
        assertEquals(1f, bar.gradeAt(3f))
        // With 25 px per star, 55 px lies 5 px into the third cell (50 to 70 px), so ONE rounds up
        // to 3.
        assertEquals(3f, bar.gradeAt(55f))
        assertEquals(5f, bar.gradeAt(1000f))
        bar.gradeStep = SimpleRatingBar.GradleStep.HALF
        // At the HALF step, the same 5 px falls in the first half of the third cell, giving 2.5.
        assertEquals(2.5f, bar.gradeAt(55f))
        assertEquals(0.5f, bar.gradeAt(0f))
    }

    @Test
    fun starsAreFullHalfOrEmptyForTheGrade() {
        val bar = bar()
        bar.setRatingDrawable(R.drawable.rating_star_off_ic, R.drawable.rating_star_half_ic, R.drawable.rating_star_fill_ic)
        var reported = -1f
        // Only calls with touch false are kept, so this records the grade set from code and
        // ignores any touch path.
        bar.setOnRatingBarChangeListener { _, grade, touch -> if (!touch) reported = grade }
        bar.setGrade(2.5f)
        assertEquals(2.5f, reported)
        // At 2.5, stars 0 and 1 share the full drawable, star 2 shows the half one, and stars 3
        // and 4 share the empty one.
        assertSame(bar.drawableFor(0), bar.drawableFor(1))
        assertSame(bar.drawableFor(3), bar.drawableFor(4))
        val half = bar.drawableFor(2)
        assertTrue(half !== bar.drawableFor(1) && half !== bar.drawableFor(3))
        bar.setGrade(9f)
        assertEquals(5f, bar.grade)
    }
}
