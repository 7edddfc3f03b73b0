/*
 * Runs a second QR scanner screen with the same title bar and decoder setup as the uid scanner,
 * but it accepts a single payload shape. Text containing "#cp" with at least six '&'-separated
 * fields is unpacked into down, top, mac and name. BleKit derives a chipID from the whole text,
 * and everything goes back as extras on the launching intent with RESULT_OK. Any other non-empty
 * code shows an illegal-code toast and leaves the scanner open.
 */
package com.qualavo.health.ui.health.scan

import android.util.Log
import android.view.View

import com.qualavo.blekit.ble.BleKit
import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.app.App
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer

class ScanFNActivity : CaptureActivity(), ToastAction {
    override fun initUI() {
        super.initUI()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
        ImmersionBar.setTitleBar(this, findViewById<TitleBar>(R.id.bar))
        findViewById<TitleBar>(R.id.bar).setRightTitle("")
        findViewById<TitleBar>(R.id.bar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                // Finishing here sets no result, so the caller receives RESULT_CANCELED.
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {
            }
        })
    }

    /**
     * Decoding is limited to QR codes in a centered area at 0.8 ratio with no offset. Inverted
     * luminance is accepted and vibration is off.
     */
    override fun initCameraScan() {
        super.initCameraScan()
        // 配置解码器（仅识别二维码）
        val config = DecodeConfig().apply {
            // 关闭其他格式识别，只保留二维码
            setHints(DecodeFormatManager.QR_CODE_HINTS)  // 二维码风格
            setFullAreaScan(false) // 关闭全屏扫描
            setSupportLuminanceInvert(true) // 支持灰度反转
            setAreaRectRatio(0.8f) // 中间区域大小
            setAreaRectVerticalOffset(0) // Y轴偏移量
            setAreaRectHorizontalOffset(0) // X轴偏移量
        }

        // 启用配置
        cameraScan.setVibrate(false)
            .setAnalyzer(MultiFormatAnalyzer(config))
    }


    /**
     * Returns true on every path, so the result is always treated as handled here; an empty text
     * gives no toast.
     */
    override fun onScanResultCallback(result: Result?): Boolean {

        result?.let {
            val text: String = it.text
            Log.d("onScanResultCallback", "onScanResultCallback: $text");
            if (!text.isNullOrEmpty()) {
                // At least six parts guarantees that indices 1, 2, 4 and 5 exist, while parts 0
                // and 3 go unused. For example, "#cp&A&B&C&D&E" gives down "A", top "B", mac "D"
                // and name "E". The fields are not checked further.
                if (text.contains("#cp") && text.split("&").size >= 6) {
                    val split = text.split("&")
                    val down = split[1] //down
                    val top = split[2] //top
                    val mac = split[4] //mac
                    val name = split[5] //name
                    // chipID comes from the full raw text, not from any one split field.
                    val chipID = BleKit.getInstance().handleQRCode(text)
                    val intent = intent
                    intent.putExtra("chipID", chipID)
                    intent.putExtra("mac", mac)
                    intent.putExtra("name", name)
                    intent.putExtra("down", down)
                    intent.putExtra("top", top)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // The message is read from the App.CONTEXT resources, not from this
                    // activity's.
                    toast(App.CONTEXT.getString(R.string.str_Illegal_qr_code))
                }
            }
        }

        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_fnactivity
    }


}
