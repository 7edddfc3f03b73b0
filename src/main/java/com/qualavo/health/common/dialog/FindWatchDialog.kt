/*
 * Bottom-sliding dialog whose only wired action is the close icon. The icon is registered through
 * the base builder's click listener, so a tap on it reaches onClick and dismisses the dialog.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction

class FindWatchDialog {


    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        ToastAction {
        private val close by lazy { findViewById<ImageView>(R.id.cl_tv_close) }

        init {
            setContentView(R.layout.dialog_find_watch)
            setAnimStyle(AnimAction.ANIM_BOTTOM)

            setOnClickListener(close)
        }

        override fun onClick(view: View) {
            // Views are compared with the lazily found close view, and clicks on any other view do
            // nothing.
            when (view) {
                close-> {
                    dismiss()
                }
            }
        }

    }




}
