/*
 * Shows the user's QR code, whose text joins the package name, ":uid:" and the uid saved in
 * SPUtil. initData builds that text and asks the view model for the stored user. startObserve then
 * loads the avatar through Glide as a circle-cropped bitmap, or the app icon when the avatar is
 * empty. It draws the code with that bitmap as a logo, or without one if loading fails. Pressing
 * back reports RESULT_OK to the caller.
 */
package com.qualavo.health.ui.mine.qr

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.databinding.ActivityQrcodeBinding
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.SPUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.king.zxing.util.CodeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRcodeActivity : Hilt_QRcodeActivity() {
    /**
     * Assigned in initData and read in both Glide callbacks; as a lateinit, reading it before
     * initData runs throws.
     */
    lateinit var qrcode: String

    private val qrCodeViewModel by viewModels<QRcodeViewModel>()
    override fun getLayoutResId(): Int = R.layout.activity_qrcode

    override fun initView() = Unit

    override fun initData() {
        // For example, package com.qualavo.health and uid 42 give com.qualavo.health:uid:42.
        qrcode = packageName +
                ":uid:" + SPUtil.getString(this, "uid")
        qrCodeViewModel.getUserInfo()
    }

    override fun initVM(): QRcodeViewModel = qrCodeViewModel

    override fun isStatusBarDarkFont(): Boolean = true
    override fun startObserve() {
        // A null user draws nothing and leaves the image view unchanged.
        qrCodeViewModel.userEntity.observe(this) {
            if (it != null) {
                Glide.with(getContext())
                    .asBitmap()
                    .load(
                        if (it.avatar.isNullOrEmpty()) {
                            R.mipmap.ic_app
                        } else {
                            it.avatar
                        }
                    )
                    .circleCrop()
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The side is half the screen width in pixels, so 540 on a phone 1080
                            // pixels wide; the cropped avatar goes in as the logo.
                            var bitmap: Bitmap = CodeUtils.createQRCode(
                                qrcode,
                                DensyUtils.getPhoneWidthPixels(getContext()) / 2 + 0,
                                resource
                            );
                            findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(bitmap);
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Without the avatar the code is still drawn, with no logo.
                            val bitmap: Bitmap = CodeUtils.createQRCode(
                                qrcode,
                                DensyUtils.getPhoneWidthPixels(getContext()) / 2 + 0
                            )
                            findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(bitmap)
                        }
                    })
            }

        }
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
