package com.qualavo.health

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resources apk that aapt builds loads, and the ids the code holds as literals keep their values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {

    @Test
    fun pinnedIdsResolveToTheirLiteralValues() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(com.qualavo.sdkkit.R.string.google_server_client_id, R.string.google_server_client_id)
        assertEquals("google_server_client_id", context.resources.getResourceEntryName(2131886412))
        assertEquals("rating_star_fill_ic", context.resources.getResourceEntryName(com.qualavo.widget.R.drawable.rating_star_fill_ic))
    }
}
