/*
 * Builds a dialog that asks for a card name: init inflates the layout, sets the title and wires
 * the save button, and setListener supplies the callback afterwards. An empty field shows a toast
 * and leaves the dialog open; otherwise the text goes to onSave and the dialog closes.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText

class CardNameDialog {

    interface OnListener {
        fun onSave(name: String?)
    }

    class Builder(context: Context, title: String) : BaseDialog.Builder<Builder>(context), ToastAction {

        private val saveSB: ShapeButton? by lazy { findViewById(R.id.sb_save) }
        private val cardNameEt: ShapeEditText? by lazy { findViewById(R.id.et_card_name) }
        private val titleTv: TextView? by lazy { findViewById(R.id.tv_title) }

        private var listener: OnListener? = null

        init {
            // Must run before any lazy view property is read, because findViewById needs this
            // inflated layout.
            setContentView(R.layout.card_name_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setBackgroundDimEnabled(true)
            titleTv?.text = title
            saveSB?.setOnClickListener {
                // Only empty text is rejected here; a name made of spaces is still passed to
                // onSave.
                if (cardNameEt?.text.isNullOrEmpty()) {
                    toast("请输入使用者名称")
                    return@setOnClickListener
                }
                listener?.onSave(cardNameEt?.text.toString())
                dismiss()
            }
        }

        fun setListener(listener: OnListener): Builder = apply {
            this.listener = listener
        }
    }
}
