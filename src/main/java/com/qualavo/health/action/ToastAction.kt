package com.qualavo.health.action

import androidx.annotation.StringRes
import com.hjq.toast.ToastUtils

/**
 * Toasts through ToastUtils, which App sets up with the application context.
 */
interface ToastAction {

    fun toast(text: CharSequence?) {
        ToastUtils.show(text)
    }

    fun toast(@StringRes id: Int) {
        ToastUtils.show(id)
    }

    fun toast(`object`: Any?) {
        ToastUtils.show(`object`)
    }
}
