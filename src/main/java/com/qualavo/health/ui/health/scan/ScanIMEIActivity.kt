/*
 * Reads a code from either the live camera or an image picked from the gallery, and returns it to
 * the calling activity as the "imei" extra of a RESULT_OK result before closing. The camera path
 * is set up in initCameraScan and ends in onScanResultCallback. The gallery path starts at the
 * title bar's right button and runs through startPickPhoto, onActivityResult and parsePhoto. Both
 * paths put the text into this activity's own launch intent and send it back as the result.
 */
package com.qualavo.health.ui.health.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.aop.Permissions
import com.qualavo.health.app.App
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.util.CodeUtils
import java.util.concurrent.Executors

class ScanIMEIActivity : CaptureActivity(), ToastAction {
    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun initUI() {
        super.initUI()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
        ImmersionBar.setTitleBar(this, findViewById<TitleBar>(R.id.bar))
        val titleBar = findViewById<TitleBar>(R.id.bar)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            // The annotation names the media-read permissions tied to opening the gallery from the
            // right button.
            @Permissions(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO"
            )
            override fun onRightClick(view: View?) {
                //调用系统相册-选择图片
                startPickPhoto()
            }

            override fun onTitleClick(view: View?) {
            }
        })
    }

    fun startPickPhoto() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The request code lets onActivityResult tell this reply apart from any other result the
        // scanning base class may receive.
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    /**
     * Only a RESULT_OK reply to the photo request with non-null data is decoded, so a cancelled
     * pick leaves the scanner open and does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                if (data != null) {
                    //解析返回的图片
                    parsePhoto(data)
                }
            }
        }
    }

    private fun parsePhoto(data: Intent) {
        try {
            // The bitmap is loaded on the calling thread, and any load failure falls to the catch
            // below, which shows the load-failed toast.
            val bitmap: Bitmap =
                MediaStore.Images.Media.getBitmap(contentResolver, data.data)
            // Decoding runs on a new single-thread executor, and shutdown afterwards lets the
            // queued task finish before the thread ends.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(Runnable {
                val result: String? = CodeUtils.parseCode(bitmap)
                // Setting the result, finishing and toasting touch the activity, so they go back
                // to the UI thread.
                runOnUiThread(Runnable {
                    if (!TextUtils.isEmpty(result)) {
                        // Unlike the camera path, this path does no length check, so any non-empty
                        // decoded text is returned.
                        val intent = intent
                        intent.putExtra("imei", result)
                        setResult(Activity.RESULT_OK, intent)
                        finish()

                    } else {
                        toast("获取信息为空")
                    }
                })
            })
            executor.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
            toast("图片加载失败")
        }
    }

    override fun initCameraScan() {
        super.initCameraScan()
        val decodeConfig = DecodeConfig()
        // Only QR codes are decoded, inside a centred area sized at 0.8 of the preview rather than
        // the full frame.
        decodeConfig
            .setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f).setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)
        //在CaptureActivity中设置解析配置
        cameraScan.setVibrate(false)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))
    }

    /**
     * Returns true for every result, including null, blank and rejected ones.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        if (result != null) {
            val code = result.text
            Log.d("onScanResultCallback", "onScanResultCallback: $code")
            // Blank text is ignored silently. Otherwise the length must be between 15 and 20
            // inclusive: 15 or 20 characters are returned, while 14 or 21 show the illegal-code
            // message.
            if (!TextUtils.isEmpty(code)) {
                //只接受长度在15到20之间的编号
                if (code.length <= 20 && code.length >= 15) {
                    val intent = intent
                    intent.putExtra("imei", code)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    toast(App.CONTEXT.getString(R.string.str_Illegal_qr_code))
                }
            }
        }
        return true
    }

    companion object {
        const val REQUEST_CODE_PHOTO = 0x02
    }
}
