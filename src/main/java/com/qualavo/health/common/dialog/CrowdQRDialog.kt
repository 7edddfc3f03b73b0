/*
 * Builds a dialog that shows a crowd's name and a QR image loaded with Glide from the given
 * source. The builder sets the layout first so the lazily found views exist, fills them in init,
 * and adds a long-press handler that opens a one-item menu. Choosing that item passes the image
 * view to PublicUtil.saveJpg and shows a toast for success or failure.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.Toast
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.utils.PublicUtil
import com.qualavo.widget.view.BoldTextView
import com.bumptech.glide.Glide
import com.hjq.base.BaseDialog

class CrowdQRDialog {
    class Builder(context: Context, image: String?, name: String?) :
        CommonDialog.Builder<CrowdQRDialog.Builder>(context) {
        /**
         * These lookups resolve on first use, which must come after setContentView in init; the
         * safe calls below skip any view that is missing.
         */
        private val qrcodeIv by lazy { findViewById<ImageView>(R.id.iv_qr) }
        private val crowdName by lazy { findViewById<BoldTextView>(R.id.tv_crowd_name) }

        init {
            setContentView(R.layout.dialog_qr_crowd)
            crowdName?.text = name
            qrcodeIv?.let {
                Glide.with(context)
                    .load(image)
                    .centerCrop()
                    .into(it)
            }
            // Long press offers to save the QR code image to the gallery
            qrcodeIv?.setOnLongClickListener {
                val list = ArrayList<String>()
                list.add("保存二维码到相册")
                MenuDialog.Builder(context)
                    .setList(list)
                    .setListener(object : MenuDialog.OnListener<String> {
                        @Permissions(
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO",
                            "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                        // The menu holds one entry, so position and data are not checked; the
                        // image view itself is handed to saveJpg.
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            if (PublicUtil.saveJpg(it as ImageView)) {
                                Toast.makeText(this@Builder.context, "二维码保存成功", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this@Builder.context, "二维码保存失败", Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
                // Returning true marks the long press as consumed.
                true
            }
        }
    }
}
