package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.qualavo.health.R
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction

/**
 * The "please wait" dialog: a spinner with an optional message under it, centred, without dimming
 * the screen behind.
 */
class WaitDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val messageView: TextView? by lazy { findViewById(R.id.tv_wait_message) }

        init {
            setContentView(R.layout.wait_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setBackgroundDimEnabled(false)
            setCancelable(false)
        }

        fun setMessage(@StringRes id: Int): Builder {
            return setMessage(getString(id))
        }

        /** The message under the spinner; null or empty hides it. */
        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            messageView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this
        }
    }
}
