/*
 * Saves the bitmap shown in an ImageView as a JPEG in the shared image store and announces the new
 * entry, reporting success as a Boolean.
 */
package com.qualavo.health.utils

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.ImageView
import java.io.IOException

object PublicUtil {

    //保存图片
    fun saveJpg(view: ImageView): Boolean {
        try {
            val img = view.drawable ?: return false
            // Only bitmap-backed drawables can be saved; vectors and other drawables return false.
            val bitmap = (img as? BitmapDrawable)?.bitmap ?: return false

            val values = ContentValues()
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            val url =
                view.context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return false

            val imageOut = view.context.contentResolver.openOutputStream(url)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOut)
                imageOut?.flush()
            } catch (e: Exception) {
                // Removes the just-inserted store entry so a failed write leaves no empty image
                // behind, then rethrows.
                view.context.contentResolver.delete(url, null, null)
                throw e
            } finally {
                imageOut?.close()
            }

            view.context.sendBroadcast(
                Intent(
                    "com.android.camera.NEW_PICTURE",
                    url
                )
            )
            return true
        } catch (e: IOException) {
            return false
        }

    }

}
