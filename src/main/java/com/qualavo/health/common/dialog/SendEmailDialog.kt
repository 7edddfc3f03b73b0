/*
 * Shows a dimmed dialog with an email field and a send button. An empty field triggers a toast and
 * keeps the dialog open; otherwise the entered text goes to the OnListener's onSave and the dialog
 * closes.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText

class SendEmailDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),ToastAction {
        private val send: ShapeButton? by lazy { findViewById(R.id.sb_send) }
        private val emailEt: ShapeEditText? by lazy { findViewById(R.id.et_email) }
        private var listener: OnListener? = null

        init {
            setContentView(R.layout.send_email_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setBackgroundDimEnabled(true)

            send?.setOnClickListener{
                // Also true when the field view is missing; text of only spaces passes.
                if(emailEt?.text.isNullOrEmpty()){
                    toast("请输入邮箱")
                    return@setOnClickListener
                }

                listener?.onSave(emailEt?.text.toString())
                // Closes even when no listener was set, in which case the text is dropped.
                dismiss()
            }
        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

    }

    interface OnListener {

        /**
         * 点击了发送
         */
        fun onSave(email:String)
    }

}
