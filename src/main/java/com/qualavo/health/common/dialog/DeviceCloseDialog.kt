/*
 * Builds a cancelable dialog from the device_close_dialog layout with the iOS-style animation.
 * Tapping the reconnect text hands the builder's dialog to the registered OnListener, and the
 * close icon dismisses it. The click handler reads the listener when tapped, so setListener can be
 * called after the builder is created.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.qualavo.health.R
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction

/**
 * 设备断开连接提示
 */
class DeviceCloseDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val reconnect: TextView? by lazy { findViewById(R.id.tv_reconnect) }
        private val close: ImageView? by lazy { findViewById(R.id.iv_close) }
        private var listener: OnListener? = null

        init {
            setContentView(R.layout.device_close_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCancelable(true)
            reconnect?.setOnClickListener {
                // With no listener set, this tap does nothing and the dialog stays open.
                listener?.onReconnect(getDialog())
            }
            close?.setOnClickListener {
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
