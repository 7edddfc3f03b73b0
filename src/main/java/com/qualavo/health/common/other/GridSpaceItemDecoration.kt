package com.qualavo.health.common.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private val mSpanCount: Int,
    private val mSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % mSpanCount // item column
        if (includeEdge) {
            // With edges, spanCount 3 and spacing 30 give left/right 30/10, 20/20, 10/30, so outer
            // edges and inner gaps are all 30.
            outRect.left =
                mSpacing - column * mSpacing / mSpanCount // spacing - column * ((1f / spanCount) * spacing)
            outRect.right =
                (column + 1) * mSpacing / mSpanCount // (column + 1) * ((1f / spanCount) * spacing)
        } else {
            // Without edges the same values give 0/20, 10/10, 20/0; inner gaps stay 30, outer
            // edges 0. Integer division truncates when spacing isn't a multiple of spanCount.
            outRect.left = column * mSpacing / mSpanCount // column * ((1f / spanCount) * spacing)
            outRect.right =
                mSpacing - (column + 1) * mSpacing / mSpanCount // spacing - (column + 1) * ((1f /    spanCount) * spacing)
        }
        // Only the first row gets top spacing; every item gets bottom spacing, so rows are
        // separated once.
        if (position < mSpanCount) { // top edge
            outRect.top = mSpacing
        }
        outRect.bottom = mSpacing // item bottom
    }
}
