/*
 * Shows a cancelable dialog from the device_outline_dialog layout with the iOS-style animation.
 * Its reconnect text passes the builder's dialog to the OnListener from setListener, and its close
 * icon dismisses it. The listener is looked up on each tap, so registering it after construction
 * still works.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.qualavo.health.R
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction

class DeviceOutlineDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val reconnect: TextView? by lazy { findViewById(R.id.tv_reconnect) }
        private val close: ImageView? by lazy { findViewById(R.id.iv_close) }
        private var listener: OnListener? = null

        init {
            setContentView(R.layout.device_outline_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCancelable(true)
            reconnect?.setOnClickListener {
                listener?.onReconnect(getDialog())
            }
            close?.setOnClickListener {
                // Closing only dismisses the dialog, and the listener is never told about it.
                dismiss()
            }
        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }
    }

    interface OnListener {
        fun onReconnect(dialog: BaseDialog?)
    }

}
