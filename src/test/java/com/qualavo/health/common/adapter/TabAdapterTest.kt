/*
 * Checks that TabAdapter asks its tab listener before it moves the selection, and that clearing
 * the data also resets the selection to position 0.
 */
package com.qualavo.health.common.adapter

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabAdapterTest {

    @Test
    fun aTappedTabIsSelectedOnlyWhenTheListenerAgrees() {
        val adapter = TabAdapter(RuntimeEnvironment.getApplication(), TabAdapter.TYPE_SLIDING, false)
        adapter.setData(arrayListOf("省", "市", "区县"))
        var allow = false
        // The lambda reads the mutable allow flag each time it is called. The same listener
        // therefore first refuses and then permits the tap on index 2.
        adapter.setOnTabListener { _: RecyclerView?, _: Int -> allow }
        adapter.onItemClick(null, null, 2)
        assertEquals(0, adapter.selectedPosition)
        allow = true
        adapter.onItemClick(null, null, 2)
        assertEquals(2, adapter.selectedPosition)
        adapter.clearData()
        // After clearData both the item count and the selected position are expected to be 0.
        assertEquals(0, adapter.count)
        assertEquals(0, adapter.selectedPosition)
    }
}
