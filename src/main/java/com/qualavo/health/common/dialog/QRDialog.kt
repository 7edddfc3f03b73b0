/*
 * Shows a dialog with a QR code built from the given string. When no string is given, the code is
 * built from the package name, a uid tag and the uid stored through SPUtil.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.widget.ImageView

import com.qualavo.health.R
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.SPUtil
import com.king.zxing.util.CodeUtils

class QRDialog {
    class Builder : CommonDialog.Builder<Builder> {
        private val qrcodeIv: ImageView? by lazy { findViewById(R.id.iv_qrcode) }

        private var qrcode: String = ""

        constructor(context: Context, mcodes: String?) : super(context) {
            setContentView(R.layout.dialog_qr)

            qrcode = mcodes ?: context.packageName + ":" + "uid:" + SPUtil.getString(context, "uid")

            // Renders the code at half the screen width in pixels, for example 540 on a
            // 1080-pixel-wide screen.
            val bitmap = CodeUtils.createQRCode(qrcode, DensyUtils.getPhoneWidthPixels(getContext()) / 2)
            qrcodeIv?.setImageBitmap(bitmap)
        }
    }
}
