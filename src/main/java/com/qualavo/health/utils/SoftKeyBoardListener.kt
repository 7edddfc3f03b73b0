/*
 * Detects the soft keyboard opening and closing by watching how tall the window's visible frame is
 * after each layout, passing the height change to the matching callback.
 */
package com.qualavo.health.utils

import android.app.Activity
import android.graphics.Rect

class SoftKeyBoardListener {

    /**
     * 设置键盘监听
     * @param activity
     */
    fun setOnSoftKeyBoardChangeListener(
        activity: Activity, funShow: (h: Int) -> Unit,//显示键盘
        funHide: (h: Int) -> Unit//隐藏键盘
    ) {
        var previousKeyboardHeight = 0

        val window = activity.window
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val displayHeight = rect.height()
            // The first layout only seeds the baseline; a zero baseline means no height seen yet.
            if (previousKeyboardHeight != 0) {
                if (previousKeyboardHeight != displayHeight) {//两次不同
                    // Changes of 200px or less are ignored and keep the old baseline; e.g. 1800 to
                    // 1000 calls funShow(800).
                    if (previousKeyboardHeight - displayHeight > 200) {//显示键盘
                        funShow(previousKeyboardHeight - displayHeight)
                        previousKeyboardHeight = displayHeight
                    } else if (displayHeight - previousKeyboardHeight > 200) {//隐藏键盘
                        funHide(displayHeight - previousKeyboardHeight)
                        previousKeyboardHeight = displayHeight
                    }
                }
            } else {
                previousKeyboardHeight = displayHeight
            }
        }
    }
}
