package com.qualavo.health.action

import android.view.ViewGroup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * A screen with a title bar: it finds the bar in its views and hears the bar's clicks.
 */
interface TitleBarAction : OnTitleBarListener {

    fun getTitleBar(): TitleBar?

    /**
     * The first TitleBar in the group, searching depth first; null when it holds none.
     */
    fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        if (group == null) {
            return null
        }
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is TitleBar) {
                return view
            }
            if (view is ViewGroup) {
                val titleBar = obtainTitleBar(view)
                if (titleBar != null) {
                    return titleBar
                }
            }
        }
        return null
    }
}
