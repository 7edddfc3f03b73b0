/*
 * Keeps the activity's content view sized to the window area left visible by the soft keyboard.
 * assistActivity builds an instance whose init takes the content frame's first child and adds a
 * global layout listener to it. On each layout pass, possiblyResizeChildOfContent reads the bottom
 * of the visible frame. When that differs from the last value seen, it sets the child's height to
 * that bottom or to root height minus the navigation bar, then requests layout.
 */
package com.qualavo.health.common.other

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout

/**
 * @desc  键盘高度监控
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    private val mChildOfContent: View
    private var usableHeightPrevious = 0
    private val frameLayoutParams: FrameLayout.LayoutParams

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // Only acts on a change, because requestLayout below triggers another layout pass; without
        // this check every pass would resize again.
        if (usableHeightNow != usableHeightPrevious) {
            //如果两次高度不一致
            //将当前的View的可见高度设置成可用高度
            val usableHeightSansKeyboard = mChildOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // Example: a 2000 px root with a visible bottom of 1200 gives a difference of 800,
            // which is more than 500, so the height becomes 1200; a bottom of 1900 gives 100, so
            // the height becomes 2000 minus the navigation bar.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard probably just became visible
                frameLayoutParams.height =
                    usableHeightSansKeyboard - heightDifference
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height =
                    usableHeightSansKeyboard - getNavigationBarHeight(mChildOfContent.context)
            }
            mChildOfContent!!.requestLayout() //请求重新布局
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent!!.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }

    /**
     * 获取NavigationBar的高度
     */
    private fun getNavigationBarHeight(context: Context): Int {
        var result = 0
        // Returns 0 on devices with a permanent menu key, or when the dimension resource is not
        // found.
        val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
        if (!hasMenuKey) {
            val resourceId = context.resources.getIdentifier(
                "navigation_bar_height",
                "dimen",
                "android"
            )
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        mChildOfContent = content.getChildAt(0)
        mChildOfContent!!.viewTreeObserver.addOnGlobalLayoutListener(OnGlobalLayoutListener { possiblyResizeChildOfContent() })
        val frameLayoutParams = mChildOfContent!!.layoutParams
        this.frameLayoutParams = frameLayoutParams as FrameLayout.LayoutParams
    }
}
