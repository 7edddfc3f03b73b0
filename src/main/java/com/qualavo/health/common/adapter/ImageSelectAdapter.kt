/*
 * A three-column grid of image thumbnails. Glide loads each string item as a bitmap, and the
 * item's checkbox is ticked when the string appears in the selection list passed in at
 * construction.
 */
package com.qualavo.health.common.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.app.AppAdapter
import com.bumptech.glide.Glide

/**
 *    desc   : 图片选择适配器
 */
class ImageSelectAdapter(context: Context, private val mSelectImages: List<String>) :
    AppAdapter<String>(context) {
    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The adapter supplies its own layout manager here, which sets the grid to three columns.
        return GridLayoutManager(context, 3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.image_select_item) {
        /**
         * Both lookups are nullable, so a layout missing either id skips that view instead of
         * crashing.
         */
        private val imageView: ImageView? by lazy { findViewById<ImageView>(R.id.iv_image_select_image) }
        private val checkBox: CheckBox? by lazy { findViewById<CheckBox>(R.id.iv_image_select_check) }

        override fun onBindView(position: Int) {
            val imageFile = getItem(position) as String
            imageView?.let { imageView->
                Glide.with(context)
                    .asBitmap()
                    .load(imageFile)
                    .into(imageView)
            }
            // The selection list is held by reference and checked on every bind. A change to the
            // list therefore shows only after the item is bound again.
            checkBox?.isChecked = mSelectImages.contains(imageFile)
        }
    }
}
