/*
 * Shows a modal form for editing the per-side distances and enable flags of a BasicParam, with the
 * visible fields and limits chosen by its install value. The Builder fills the fields from the
 * passed object, checks the typed distances on save, copies them back into that same object and
 * hands it to OnListener.onSave before dismissing. Checkbox changes are written into the object as
 * they happen, so the caller's BasicParam changes even when the dialog is closed without saving.
 * When the host activity is available, a keyboard-hide hook fills empty distance fields with zero.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.qualavo.blekit.bean.BasicParam
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.utils.SoftKeyBoardListener
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger

class EnvParamsDialog {
    /**
     * data is kept by reference and never copied here, so every write in this builder lands in the
     * caller's instance.
     */
    class Builder(context: Context, private var data: BasicParam) : BaseDialog.Builder<Builder>(context),
        ToastAction {
        /**
         * Each view is looked up lazily on first access, which happens only after setContentView
         * in init has run, and every use below goes through a safe call.
         */
        private val closeView by lazy { findViewById<AppCompatImageView>(R.id.iv_title_back)}
        private val frontSelect by lazy { findViewById<CheckBox>(R.id.cb_selected_front)}
        private val rearSelect by lazy { findViewById<CheckBox>(R.id.cb_selected_rear)}
        private val leftSelect by lazy { findViewById<CheckBox>(R.id.cb_selected_left)}
        private val rightSelect by lazy { findViewById<CheckBox>(R.id.cb_selected_right)}
        private val rear by lazy { findViewById<LinearLayout>(R.id.ll_rear)}
        private val frontTxt by lazy {findViewById<EditText>(R.id.et_front_distance) }
        private val rearTxt by lazy {findViewById<EditText>(R.id.et_rear_distance) }
        private val leftTxt by lazy {findViewById<EditText>(R.id.et_left_distance) }
        private val rightTxt by lazy {findViewById<EditText>(R.id.et_right_distance) }
        private val frontTv by lazy {findViewById<TextView>(R.id.tv_front) }
        private val rearTv by lazy {findViewById<TextView>(R.id.tv_rear) }
        private val leftTv by lazy {findViewById<TextView>(R.id.tv_left) }
        private val rightTv by lazy {findViewById<TextView>(R.id.tv_right) }
        private val save by lazy { findViewById<ShapeButton>(R.id.btn_save)}


        /** 事件监听 */
        private var mListener: OnListener? = null

        init {
            setContentView(R.layout.dialog_env_params)
            setCanceledOnTouchOutside(false)

            // Install 0 shows all four sides with a 3 m limit, and install 1 hides the rear row
            // with a 6 m front limit and 2 m side limits. Any other value keeps the layout's own
            // labels and rear visibility, and the save handler then runs no range checks.
            if (data.install == 0) {
                rear?.visibility = View.VISIBLE
                frontTv?.text = "前侧距离(0~3m)"
                rearTv?.text = "后侧距离(0~3m)"
                leftTv?.text = "左侧距离(0~3m)"
                rightTv?.text = "右侧距离(0~3m)"
            } else if (data.install == 1) {
                rear?.visibility = View.GONE
                frontTv?.text = "前侧距离(0~6m)"
                leftTv?.text = "左侧距离(0~2m)"
                rightTv?.text = "右侧距离(0~2m)"
            }

            // The floats are shown through toString, so a stored 2 appears as "2.0".
            frontTxt?.setText(data.front.toString())
            rearTxt?.setText(data.rear.toString())
            leftTxt?.setText(data.left.toString())
            rightTxt?.setText(data.right.toString())
            frontSelect?.isChecked = data.fselect
            rearSelect?.isChecked = data.bselect
            leftSelect?.isChecked = data.lselect
            rightSelect?.isChecked = data.rselect

            // These listeners change data immediately rather than waiting for save.
            frontSelect?.setOnCheckedChangeListener { _, isChecked ->
                data.fselect = isChecked
            }
            rearSelect?.setOnCheckedChangeListener { _, isChecked ->
                data.bselect = isChecked
            }
            leftSelect?.setOnCheckedChangeListener { _, isChecked ->
                data.lselect = isChecked
            }
            rightSelect?.setOnCheckedChangeListener { _, isChecked ->
                data.rselect = isChecked
            }

            // Closing dismisses without calling the listener, but edits already made through the
            // checkboxes stay in data.
            closeView?.setOnClickListener {
                dismiss()
            }

            // Inside the first callback, it refers to that callback's own argument, not to the
            // activity.
            activity?.let {
                SoftKeyBoardListener().setOnSoftKeyBoardChangeListener(it,
                    {
                        Logger.d("jdoe 键盘弹出 = $it ")
                    }, { h ->
                        Logger.d("jdoe 键盘隐藏 = $h ")
                        // When the keyboard hides, empty distance fields fall back to "0"
                        if (frontTxt?.text.toString().isEmpty()) {
                            frontTxt?.setText("0")
                        }
                        if (rearTxt?.text.toString().isEmpty()) {
                            rearTxt?.setText("0")
                        }
                        if (leftTxt?.text.toString().isEmpty()) {
                            leftTxt?.setText("0")
                        }
                        if (rightTxt?.text.toString().isEmpty()) {
                            rightTxt?.setText("0")
                        }
                    }
                )
            }

            // The checks run in front, rear, left, right order and stop at the first value over
            // its limit, leaving the distances in data untouched. For example, with install 0,
            // typing 3.5 in front shows the front toast and returns, while "abc" parses as 0 and
            // passes.
            save?.setOnClickListener {
                if (data.install == 0) {
                    // Empty or non-numeric text is read as 0, the same value the keyboard handler
                    // puts into empty fields.
                    if ((frontTxt?.text.toString().toFloatOrNull() ?: 0f) > 3) {
                        toast("前侧距离范围在0~3m之间")
                        return@setOnClickListener
                    }
                    if ((rearTxt?.text.toString().toFloatOrNull() ?: 0f) > 3) {
                        toast("后侧距离范围在0~3m之间")
                        return@setOnClickListener
                    }
                    if ((leftTxt?.text.toString().toFloatOrNull() ?: 0f) > 3) {
                        toast("左侧距离范围在0~3m之间")
                        return@setOnClickListener
                    }
                    if ((rightTxt?.text.toString().toFloatOrNull() ?: 0f) > 3) {
                        toast("右侧距离范围在0~3m之间")
                        return@setOnClickListener
                    }
                } else if (data.install == 1) {
                    // Rear is not checked here because its row is hidden; its field still holds
                    // the loaded value and is saved as is.
                    if ((frontTxt?.text.toString().toFloatOrNull() ?: 0f) > 6) {
                        toast("前侧距离范围在0~6m之间")
                        return@setOnClickListener
                    }
                    if ((leftTxt?.text.toString().toFloatOrNull() ?: 0f) > 2) {
                        toast("左侧距离范围在0~2m之间")
                        return@setOnClickListener
                    }
                    if ((rightTxt?.text.toString().toFloatOrNull() ?: 0f) > 2) {
                        toast("右侧距离范围在0~2m之间")
                        return@setOnClickListener
                    }
                }
                // Parsing repeats the check step, so any field that passed validation is stored
                // with the same value that was checked.
                data.front = frontTxt?.text.toString().toFloatOrNull() ?: 0f
                data.rear = rearTxt?.text.toString().toFloatOrNull() ?: 0f
                data.left = leftTxt?.text.toString().toFloatOrNull() ?: 0f
                data.right = rightTxt?.text.toString().toFloatOrNull() ?: 0f

                // Rewrites the flags from the checkboxes, matching what the change listeners have
                // already stored.
                data.fselect = frontSelect?.isChecked == true
                data.bselect = rearSelect?.isChecked == true
                data.rselect = rightSelect?.isChecked == true
                data.lselect = leftSelect?.isChecked == true
                // The listener receives the same instance that was passed in, now updated.
                mListener?.onSave(data)
                dismiss()
            }
        }

        /**
         * Returns this so the call can chain with the other builder calls.
         */
        fun setOnListener(listener: OnListener): Builder {
            mListener = listener
            return this
        }
    }

    /**
     * onSave is called only after every range check for the current install value has passed.
     */
    interface OnListener {
        fun onSave(data: BasicParam)
    }
}
