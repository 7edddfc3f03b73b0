/*
 * Shows a dialog that collects a name and an account, then passes both to a listener before
 * closing. The views are looked up lazily from the content layout. The save button's click handler
 * checks the fields, calls back and then dismisses, all in that order.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText

class AlipayAccountDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), ToastAction {
        /**
         * These lazy lookups only work after setContentView has run, which is why init sets the
         * layout before it first touches saveSB.
         */
        private val saveSB: ShapeButton? by lazy { findViewById(R.id.sb_save) }
        private val alipayName: ShapeEditText? by lazy { findViewById(R.id.et_alipay_name) }
        private val alipayAccount: ShapeEditText? by lazy { findViewById(R.id.et_alipay_account) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.alipay_account_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setBackgroundDimEnabled(true)
            // If the button is missing from the layout, no handler is attached and the dialog has
            // no way to save.
            saveSB?.setOnClickListener {
                // Checks run name first. The first empty field shows its toast and stops, so at
                // most one message appears per click. Text made only of spaces passes.
                if (alipayName?.text.isNullOrEmpty()) {
                    toast("请输入支付宝姓名")
                    return@setOnClickListener
                }
                if (alipayAccount?.text.isNullOrEmpty()) {
                    toast("请输入支付宝账户")
                    return@setOnClickListener
                }
                // The listener is optional. Without one, the dialog still dismisses and the values
                // are dropped.
                listener?.onSave(alipayName?.text.toString(), alipayAccount?.text.toString())
                dismiss()
            }
        }

        /**
         * The click handler reads the listener at click time, so it can be set at any point before
         * the user presses save.
         */
        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }
    }
    interface OnListener {
        fun onSave(alipayName: String, alipayAccount: String)
    }
}
