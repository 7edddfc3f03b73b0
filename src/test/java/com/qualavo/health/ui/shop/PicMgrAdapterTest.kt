/*
 * Checks PicMgrAdapter inside a real RecyclerView with a three-column grid laid out at 600 by 600
 * pixels, so that child views exist and can be clicked. The first test follows the trailing add
 * tile as the pictures reach the maximum and as one is deleted. The second shows that limit mode
 * draws only the pictures, with their delete buttons hidden.
 */
package com.qualavo.health.ui.shop

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.ui.shop.adapter.PicMgrAdapter
import com.qualavo.health.ui.shop.bean.Pic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The photo grid of reviews and proofs: an add tile until the limit, delete buttons unless view-only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PicMgrAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun pics(vararg paths: String) = ArrayList(paths.map { Pic(it) })

    private fun grid(adapter: PicMgrAdapter): RecyclerView = RecyclerView(context).apply {
        layoutManager = GridLayoutManager(context, 3)
        this.adapter = adapter
        relayout()
    }

    /**
     * No frame is drawn in the test, so measure and layout must be run again by hand after the
     * list changes; childCount is only read after this.
     */
    private fun RecyclerView.relayout() {
        measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 600, 600)
    }

    @Test
    fun addTileShowsUntilTheLimitAndDeleteRemovesThePicture() {
        val adapter = PicMgrAdapter(context, 100)
        adapter.setMaxCount(3)
        adapter.list = pics("a.jpg", "b.jpg")
        var added = 0
        var deleted = -1
        adapter.setPicClickListener(object : PicMgrAdapter.PicClickListener {
            override fun onAddClick(view: View?) { added++ }
            override fun onPicClick(view: View?, pos: Int) {}
            override fun onDeletePic(pos: Int) { deleted = pos }
        })
        val rv = grid(adapter)
        // Two pictures under a maximum of three give two picture tiles plus the add tile, so child
        // 2 is the add tile.
        assertEquals(3, rv.childCount)
        rv.getChildAt(2).performClick()
        assertEquals(1, added)

        adapter.list = pics("a.jpg", "b.jpg", "c.jpg")
        rv.relayout()
        // With three pictures the limit is reached, so the add tile is gone and the count stays at
        // three.
        assertEquals(3, rv.childCount)

        rv.getChildAt(1).findViewById<View>(R.id.iv_delete).performClick()
        // Deleting the second tile reports position 1 and removes b.jpg; the add tile comes back,
        // so the count stays at three.
        assertEquals(1, deleted)
        assertEquals(listOf("a.jpg", "c.jpg"), adapter.list.map { it.path })
        rv.relayout()
        assertEquals(3, rv.childCount)
    }

    @Test
    fun limitModeOnlyShowsThePictures() {
        val adapter = PicMgrAdapter(context, 100)
        adapter.setLimitMode(true)
        adapter.setList(pics("a.jpg"))
        val rv = grid(adapter)
        // In limit mode one picture gives one child, with no add tile.
        assertEquals(1, rv.childCount)
        assertEquals(View.GONE, rv.getChildAt(0).findViewById<View>(R.id.iv_delete).visibility)
    }
}
