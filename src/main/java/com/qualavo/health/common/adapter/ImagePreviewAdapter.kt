/*
 * Shows each string item as a zoomable image. Glide loads the item string into the PhotoView that
 * forms the item layout's root.
 */
package com.qualavo.health.common.adapter

import android.content.Context
import android.view.ViewGroup
import com.qualavo.health.R
import com.qualavo.health.app.AppAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

/**
 *    desc   : 图片预览
 */
class ImagePreviewAdapter(context: Context) :
    AppAdapter<String>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.image_preview_item) {
        /**
         * The root view of the item layout must be a PhotoView. The cast runs lazily, on the first
         * bind.
         */
        private val photoView: PhotoView by lazy { itemView as PhotoView }

        override fun onBindView(position: Int) {
            // The item string is passed to Glide as the load source.
            Glide.with(context)
                .load(getItem(position))
                .into(photoView)
        }
    }
}
