/*
 * Shows a non-cancelable dialog with up to three lines of text and confirm and cancel buttons;
 * init fills the text and wires both buttons, and setListener supplies the confirm callback
 * afterwards. Cancel only dismisses; confirm calls onConfirm when a listener is set, then
 * dismisses.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.widget.view.BoldTextView
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton

class CommonTitleDialog {

    interface OnListener {
        fun onConfirm()
    }

    class Builder(context: Context, title1: String,title2: String,title3: String?) : BaseDialog.Builder<Builder>(context) {

        private val confirmSB: ShapeButton? by lazy { findViewById(R.id.sb_confirm) }
        private val cancelSB: ShapeButton? by lazy { findViewById(R.id.sb_cancel) }
        private val title1Tv: BoldTextView? by lazy { findViewById(R.id.tv_title1) }
        private val title2Tv: TextView? by lazy { findViewById(R.id.tv_title2) }
        private val title3Tv: TextView? by lazy { findViewById(R.id.tv_title3) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.common_title_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setBackgroundDimEnabled(true)
            // Turns off closing by back press or outside touch, so the user leaves through the
            // buttons.
            setCancelable(false)

            title1Tv?.text = title1
            title2Tv?.text = title2
            // A null title3 hides its view with INVISIBLE, which keeps the space it takes in the
            // layout.
            if (title3 != null){
                title3Tv?.text = title3
                title3Tv?.visibility = View.VISIBLE
            }else{
                title3Tv?.visibility = View.INVISIBLE
            }
            // Exact match on title1; only then is the confirm label replaced, otherwise the label
            // from the layout stays.
            if (title1 == "押金不足"){
                confirmSB?.text = "交押金"
            }

            cancelSB?.setOnClickListener { dismiss() }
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
