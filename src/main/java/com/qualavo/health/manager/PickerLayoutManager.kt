package com.qualavo.health.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical wheel: scrolling snaps an item to the middle of the list, and that item is the picked
 * one. The list is padded by half its height less half a row, so the first and last items can
 * reach the middle too.
 */
class PickerLayoutManager private constructor(context: Context) :
    LinearLayoutManager(context, VERTICAL, false) {

    private val snapHelper = LinearSnapHelper()

    private var recyclerView: RecyclerView? = null

    /** Adapter position of the item in the middle; 0 while nothing is laid out. */
    val pickedPosition: Int
        get() {
            val view = snapHelper.findSnapView(this) ?: return 0
            return getPosition(view)
        }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        view.clipToPadding = false
        snapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        val view = recyclerView ?: return
        val first = getChildAt(0) ?: return
        val padding = ((height - first.height) / 2).coerceAtLeast(0)
        if (view.paddingTop != padding || view.paddingBottom != padding) {
            view.setPadding(view.paddingLeft, padding, view.paddingRight, padding)
        }
    }

    class Builder(private val context: Context) {
        fun build(): PickerLayoutManager {
            return PickerLayoutManager(context)
        }
    }
}
