/*
 * Dialog with a dimmed background that collects a code from one text field and hands it to
 * OnListener.onSave when the send button is tapped.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText

/**
 * @description: 输入验证码dialog
 */

class InputVerCodeDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        ToastAction {
        private val send by lazy { findViewById<ShapeButton>(R.id.sb_send) }
        private val emailEt by lazy { findViewById<ShapeEditText>(R.id.et_email) }
        private var listener: OnListener? = null

        init {
            setContentView(R.layout.input_ver_code_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setBackgroundDimEnabled(true)

            send?.setOnClickListener {
                // A null or empty field shows a toast and keeps the dialog open. Otherwise the
                // text goes to the listener, if one is set, and the dialog closes. Input made only
                // of whitespace counts as non-empty and is passed on unchanged.
                if (emailEt?.text.isNullOrEmpty()) {
                    toast("请输入核验码")
                    return@setOnClickListener
                }
                listener?.onSave(emailEt?.text.toString())
                dismiss()
            }

        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

    }

    interface OnListener {
        fun onSave(code: String)
    }
}
