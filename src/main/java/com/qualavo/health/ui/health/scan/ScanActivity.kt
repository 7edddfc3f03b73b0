/*
 * Runs a QR scanner screen on CaptureActivity and hands a parsed value back to the activity that
 * opened it. initUI styles the status bar and lets the title bar's left button close the screen.
 * initCameraScan limits decoding to QR codes inside a centered area. onScanResultCallback checks
 * the text against three forms: an app uid code, an http link that carries a MAC, and an STA/MAC
 * pair. A match sets RESULT_OK with extras and finishes, while an unmatched code leaves the
 * scanner open.
 */
package com.qualavo.health.ui.health.scan

import android.content.Intent
import android.view.View

import com.qualavo.health.R
import com.qualavo.health.action.ToastAction
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.orhanobut.logger.Logger

class ScanActivity : CaptureActivity(),ToastAction {

    private var mac: String? = null

    override fun initUI() {
        super.initUI()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
        ImmersionBar.setTitleBar(this, findViewById<TitleBar>(R.id.bar))
        findViewById<TitleBar>(R.id.bar).setRightTitle("")
        findViewById<TitleBar>(R.id.bar).setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {
            }
        })
    }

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
     * Returns true on every path, including a null result, so each result counts as handled here.
     */
    override fun onScanResultCallback(result: Result?): Boolean {

        result?.let {
            val resultStr: String = it.text

            if (!resultStr.isNullOrEmpty()) {
                // A uid code must contain this app's package name and split on ':' into at least
                // three parts with "uid" second. For example, "<package>:uid:123" yields uid
                // "123", and anything after a third ':' is dropped.
                if (resultStr.contains(packageName)) {
                    val strs = resultStr.split(":")
                    if (strs.getOrNull(1) == "uid" && strs.size > 2) {
                        // The network is checked before the uid. When offline, a hint is shown and
                        // scanning goes on.
                        if (!CommonUtils.isNetSystemUsable(this)) {
                            toast(getString(R.string.common_network_hint))
                            return true
                        } else {
                            // Compares against the uid saved in preferences under "uid", so the
                            // user's own code is rejected.
                            if (strs[2] == SPUtil.getString(this, "uid")) {
                                toast(getString(R.string.str_cannot_add_oneself))
                                return true
                            } else {
                                val intent = Intent()
                                intent.putExtra("uid", strs[2])
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        }
                    }
                }
                if (resultStr.contains("http://")) {
                    Logger.d("debug ScanActivity resultStr = ${resultStr}")
                    val mac = resultStr.split("=").getOrNull(1) ?: ""
                    val formatMac = try { formatMacAddress(mac) } catch (e: IllegalArgumentException) { null }
                    Logger.d("debug ScanActivity mac = $formatMac")
                    if (formatMac != null) {
                        // Reuses the launching intent, so any extras the caller sent come back
                        // along with "mac".
                        val intent = intent
                        intent.putExtra("mac", formatMac)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
                // Splits on spaces: the first token after "STA:" becomes sta and the second after
                // "MAC:" becomes dmac. For example, "STA:7 MAC:AB12" gives sta "7" and dmac
                // "AB12". dmac is passed on unformatted.
                if (resultStr.contains("STA") && resultStr.contains("MAC")) {
                    val strs = resultStr.split(" ")
                    val sta = strs[0].split("STA:").getOrNull(1)
                    val dmac = strs.getOrNull(1)?.split("MAC:")?.getOrNull(1)
                    if (sta != null && dmac != null) {
                        val intent = intent
                        intent.putExtra("dmac", dmac)
                        intent.putExtra("sta", sta)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        return true
    }

    /**
     * require throws IllegalArgumentException unless the input has exactly 12 hex characters, and
     * the caller turns that into null. The byte order is reversed, so "0011223344ff" becomes
     * "FF:44:33:22:11:00".
     */
    private fun formatMacAddress(input: String): String {
        // 校验输入长度
        require(input.length == 12) { "输入长度必须为 12 个字符" }

        // 校验是否为十六进制字符
        require("^[0-9A-Fa-f]+$".toRegex().matches(input)) { "输入包含非法字符（仅允许十六进制字符）" }

        // 转换为大写（MAC 地址习惯）
        val uppercaseInput = input.uppercase()

        return uppercaseInput
            .chunked(2) // 每两个字符分为一组
            .reversed() // 反转组的顺序
            .joinToString(":") // 用冒号连接
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }
}
