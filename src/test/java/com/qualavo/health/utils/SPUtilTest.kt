/*
 * Checks SPUtil under Robolectric. Each value put comes back through get with the type of the
 * default passed in. Absent keys give that default, or null from getString. Both remove and
 * putting null clear a key.
 */
package com.qualavo.health.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SPUtilTest {

    /**
     * Robolectric gives each test a fresh application with empty preferences, so no test sees
     * values the other one wrote.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesComeBackAsTheTypeOfTheDefault() {
        SPUtil.put(context, "s", "Gradient")
        SPUtil.put(context, "i", 6)
        SPUtil.put(context, "b", false)
        SPUtil.put(context, "f", 1.5f)
        SPUtil.put(context, "l", 1700000000000L)
        assertEquals("Gradient", SPUtil.get(context, "s", ""))
        assertEquals(6, SPUtil.get(context, "i", -1))
        assertEquals(false, SPUtil.get(context, "b", true))
        assertEquals(1.5f, SPUtil.get(context, "f", 0f))
        // The 0L default makes this a Long lookup, matching the Long stored above.
        assertEquals(1700000000000L, SPUtil.get(context, "l", 0L))
        assertEquals("Gradient", SPUtil.getString(context, "s"))
    }

    @Test
    fun absentKeysGiveTheDefaultAndRemoveOrNullClearsThem() {
        // Nothing has been stored under these keys in this test, so -1 and true come straight from
        // the defaults.
        assertEquals(-1, SPUtil.get(context, "mset_id", -1))
        assertEquals(true, SPUtil.get(context, "voice", true))
        assertNull(SPUtil.getString(context, "uid"))
        SPUtil.putString(context, "uid", "7")
        SPUtil.remove(context, "uid")
        assertNull(SPUtil.getString(context, "uid"))
        SPUtil.put(context, "mac", "AA")
        // Putting null must clear "AA", so the next get falls back to "none" and does not return
        // the old value.
        SPUtil.put(context, "mac", null)
        assertEquals("none", SPUtil.get(context, "mac", "none"))
    }
}
