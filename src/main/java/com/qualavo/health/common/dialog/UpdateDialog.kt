package com.qualavo.health.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.aop.SingleClick
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction

/**
 * Announces a new app version: its name and change log, with "update now" and (unless the update
 * is forced) "later". "Update now" is offered only when there is a download address; it closes
 * the dialog and calls the listener's onConfirm, which starts the download.
 */
class UpdateDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val nameView: TextView? by lazy { findViewById(R.id.tv_update_name) }
        private val contentView: TextView? by lazy { findViewById(R.id.tv_update_content) }
        private val updateView: TextView? by lazy { findViewById(R.id.tv_update_update) }
        private val closeView: TextView? by lazy { findViewById(R.id.tv_update_close) }

        private var listener: OnListener? = null
        private var downloadUrl: String? = null

        init {
            setContentView(R.layout.update_version_dialog)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCancelable(false)
            setOnClickListener(updateView, closeView)
            updateView?.isEnabled = false
        }

        fun setVersionName(name: CharSequence?): Builder {
            nameView?.text = name
            return this
        }

        fun setUpdateLog(text: CharSequence?): Builder {
            contentView?.text = text
            contentView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this
        }

        /** A forced update has no "later" button and cannot be cancelled. */
        fun setForceUpdate(force: Boolean): Builder {
            closeView?.visibility = if (force) View.GONE else View.VISIBLE
            setCancelable(!force)
            return this
        }

        fun setDownloadUrl(url: String?): Builder {
            downloadUrl = url
            updateView?.isEnabled = !url.isNullOrEmpty()
            return this
        }

        fun setOnListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        @SingleClick
        override fun onClick(view: View) {
            if (view === closeView) {
                dismiss()
            } else if (view === updateView && !downloadUrl.isNullOrEmpty()) {
                dismiss()
                listener?.onConfirm()
            }
        }
    }

    interface OnListener {
        /** The user chose to update. */
        fun onConfirm()
    }
}
