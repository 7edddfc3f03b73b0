package com.qualavo.health.common.dialog

import android.content.Context
import android.view.Gravity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction

/**
 * Base of the app's centred dialogs (calendar, QR codes): they sit in the middle of the screen,
 * zoom in and out, and close on a tap outside. Subclasses set their own content view.
 */
class CommonDialog {

    open class Builder<B : Builder<B>>(context: Context) : BaseDialog.Builder<B>(context) {

        init {
            setGravity(Gravity.CENTER)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCanceledOnTouchOutside(true)
        }
    }
}
