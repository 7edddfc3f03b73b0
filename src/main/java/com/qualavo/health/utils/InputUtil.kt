/*
 * Reaches by reflection into the input method service's private view fields and clears those that
 * hold a view from the given context, so the service no longer points at it.
 */
package com.qualavo.health.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputUtil {
    fun fixInputMethodManagerLeak(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val refs = arrayOf("mCurRootView", "mServedView", "mNextServedView")

        for (ref in refs) {
            try {
                val f = imm.javaClass.getDeclaredField(ref)
                if (!f.isAccessible) {
                    f.isAccessible = true
                }
                val obj = f[imm]
                if (obj !is View) {
                    continue
                }
                val vw = obj
                if (vw.context === context) {
                    f[imm] = null
                } else {
                    // Stops at the first view belonging to another context; later fields are not
                    // checked.
                    return
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }

        }
    }
}
