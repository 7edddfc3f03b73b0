/*
 * Binds each string in the adapter data to a zoomable PhotoView on its own page, and Glide loads
 * the image from that string.
 */
package com.qualavo.health.ui.shop.invoice

import android.content.Context
import android.view.ViewGroup
import com.qualavo.health.R
import com.qualavo.health.app.AppAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class InvoicePreviewAdapter(context: Context) : AppAdapter<String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VM {
        return VM()
    }

    inner class VM : AppAdapter<String>.AppViewHolder(R.layout.invoice_preview_item) {
        /**
         * The view is looked up once for each holder; if it is missing, binding skips the load.
         */
        private val photoView: PhotoView? by lazy { findViewById(R.id.photoView) }
        override fun onBindView(position: Int) {
            photoView?.let { Glide.with(context).load(getItem(position)).into(it) }
        }
    }
}
