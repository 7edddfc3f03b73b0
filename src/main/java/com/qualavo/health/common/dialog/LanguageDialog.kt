/*
 * Bottom-sliding wheel picker for a list of strings. setList fills the wheel and tracks the
 * selected index and text, setCurrentItem presets them, and a click on the tv_ui_cancel view
 * reports them to OnListener.onConfirm. The wheel listener only updates position and str, so
 * onConfirm receives the last selected or preset values. These default to index 0 and the initial
 * str text.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.aop.SingleClick
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction

class  LanguageDialog {

    interface OnListener<T : Any?> {

        /**
         * 确认选择
         */
        fun onConfirm(dialog: BaseDialog?, position: Int, data: String) {}
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context){

        private val wheelView by lazy { findViewById<WheelView>(R.id.wheel_view) }
        private val cancelView by lazy { findViewById<TextView>(R.id.tv_ui_cancel) }
        private var listener: OnListener<Any>? = null
        private var autoDismiss = true
        /**
         * Index and text handed to onConfirm. They change only through onWheelSelected or
         * setCurrentItem, so a dialog confirmed without scrolling or presetting reports 0 and the
         * default text.
         */
        private var position = 0
        private var str = "跟随系统"

        init {
            setContentView(R.layout.language_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setOnClickListener(cancelView)
        }

        fun setList(vararg data: String): Builder {
            // Copies the varargs into a mutable list, which the other overload passes to the wheel
            // as its data.
            return setList(mutableListOf(*data))
        }

        fun setList(data: List<*>): Builder {
            wheelView?.data = data as MutableList<Any?>?
            wheelView?.setOnWheelChangedListener(object : OnWheelChangedListener {

                override fun onWheelScrolled(view: WheelView, offset: Int) {}

                override fun onWheelSelected(view: WheelView, position: Int) {
                    this@Builder.position = position
                    // str is read from the list given to setList, so data[position] must index the
                    // same items the wheel shows.
                    str = data[position].toString()
                }

                override fun onWheelScrollStateChanged(view: WheelView, state: Int) {}

                override fun onWheelLoopFinished(view: WheelView) {}
            })
            return this
        }

        @SingleClick
        override fun onClick(view: View) {
            // Dismiss is requested before the callback, so when autoDismiss is true the listener
            // runs after the dialog has been asked to close.
            if (autoDismiss) {
                dismiss()
            }

            if (view === cancelView) {
                listener?.onConfirm(dialog, position, str)
            }
        }

        /**
         * 设置点击按钮后是否自动关闭
         */
        fun setAutoDismiss(dismiss: Boolean): Builder {
            autoDismiss = dismiss
            return this
        }

        fun setListener(listener: OnListener<*>): Builder {
            this.listener = listener as OnListener<Any>
            return this
        }

        /**
         * 根据内容设置当前条目
         */
        fun setCurrentItem(item: String): Builder {
            wheelView?.setDefaultValue(item)
            // currentPosition is read after setDefaultValue so that position matches the preset
            // item. Without a wheel view the old position is kept, while str still takes the given
            // item.
            position = wheelView?.currentPosition ?: position
            str = item
            return this
        }
    }
}
