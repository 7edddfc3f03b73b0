/*
 * Shows a non-cancelable confirm and cancel dialog from the cancel_order_dialog layout, with no
 * text set in code. Cancel only dismisses; confirm calls the listener given through setListener,
 * if any, then dismisses.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import com.qualavo.health.R
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton

class ConfirmCancelDialog {

    interface OnListener {
        fun onConfirm()
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context){

        private val confirmSB: ShapeButton? by lazy { findViewById(R.id.sb_confirm) }
        private val cancelSB: ShapeButton? by lazy { findViewById(R.id.sb_cancel) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.cancel_order_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setBackgroundDimEnabled(true)
            setCancelable(false)

            cancelSB?.setOnClickListener { dismiss() }
            // The listener is read at click time, so setListener can follow construction; with
            // none set, confirm just closes.
            confirmSB?.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }

        }

        fun setListener(listener: OnListener): Builder = apply {
            this.listener = listener
        }
    }
}
