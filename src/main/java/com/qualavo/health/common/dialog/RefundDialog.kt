/*
 * Builds a dialog that slides in from the bottom and lets the user pick one of three reasons,
 * keeping at most one of three check boxes checked and reporting each new pick to an OnListener as
 * 1, 2 or 3. The constructor's index presets the checked box. Row taps and direct check box taps
 * both report through the same checked-change path, but only row taps close the dialog, and the
 * cancel view closes it through onClick. A listener set with setOnListener before the user acts
 * receives every pick.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.aop.SingleClick
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction

class RefundDialog {

    /**
     * An index of 1, 2 or 3 presets that box; any other value leaves all three unchecked.
     */
    class Builder(context: Context, index: Int) : BaseDialog.Builder<MenuDialog.Builder>(context) {

        /** 取消  */
        private val cancel: TextView? by lazy { findViewById(R.id.tv_cancel) }
        private val ll_reason1: LinearLayout? by lazy { findViewById(R.id.ll_reason1) }
        private val ll_reason2: LinearLayout? by lazy { findViewById(R.id.ll_reason2) }
        private val ll_reason3: LinearLayout? by lazy { findViewById(R.id.ll_reason3) }
        private val cb_reason1: CheckBox? by lazy { findViewById(R.id.cb_reason1) }
        private val cb_reason2: CheckBox? by lazy { findViewById(R.id.cb_reason2) }
        private val cb_reason3: CheckBox? by lazy { findViewById(R.id.cb_reason3) }

        /** 点击监听  */
        private var mListener: OnListener? = null

        init {
            setContentView(R.layout.refund_dialog)
            // 设置 Dialog 动画
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            // Routes taps on the cancel view to onClick below; no other view is registered there.
            setOnClickListener(cancel)

            // Runs before the checked-change listeners are attached, so the preset never reaches
            // mListener; for example index 2 just checks the second box silently.
            when (index) {
                1 -> {
                    cb_reason1?.isChecked = true
                }
                2 -> {
                    cb_reason2?.isChecked = true

                }
                3 -> {
                    cb_reason3?.isChecked = true
                }
            }

            // Rows report the choice and then close the dialog. Checking an unchecked box here fires
            // its checked-change listener below, which reports the choice, so the row reports it
            // itself only when the box was already checked.
            ll_reason1?.setOnClickListener {
                if (cb_reason1?.isChecked != false) mListener?.onChange(1)
                cb_reason1?.isChecked = true
                cb_reason2?.isChecked = false
                cb_reason3?.isChecked = false
                // Every row tap closes the dialog after the selection settles, whether or not the
                // pick changed.
                dismiss()
            }

            ll_reason2?.setOnClickListener {
                if (cb_reason2?.isChecked != false) mListener?.onChange(2)
                cb_reason1?.isChecked = false
                cb_reason2?.isChecked = true
                cb_reason3?.isChecked = false
                dismiss()
            }
            ll_reason3?.setOnClickListener {
                if (cb_reason3?.isChecked != false) mListener?.onChange(3)
                cb_reason1?.isChecked = false
                cb_reason2?.isChecked = false
                cb_reason3?.isChecked = true
                dismiss()

            }
            // A direct tap on a box reports the pick and clears the other two without closing the
            // dialog. Clearing a box calls its own listener with false, which does nothing, so
            // each new pick is reported once; tapping a checked box unchecks it, leaving none
            // selected and reporting nothing.
            cb_reason1?.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    mListener?.onChange(1)
                    cb_reason2?.isChecked = false
                    cb_reason3?.isChecked = false

                }
            }

            cb_reason2?.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    mListener?.onChange(2)
                    cb_reason1?.isChecked = false
                    cb_reason3?.isChecked = false

                }
            }

            cb_reason3?.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    mListener?.onChange(3)
                    cb_reason1?.isChecked = false
                    cb_reason2?.isChecked = false
                }
            }
        }

        @SingleClick
        override fun onClick(view: View) {
            if (view === cancel) {
                dismiss()
            }
        }

        /**
         * 设置监听
         */
        fun setOnListener(listener: OnListener): Builder {
            mListener = listener
            return this
        }

    }


    /**
     * Receives the chosen position as 1, 2 or 3, and can receive the same value again when the row
     * of the already checked reason is tapped.
     */
    interface OnListener {
        /**
         * 当点击了
         */
        fun onChange(index: Int)

    }
}
