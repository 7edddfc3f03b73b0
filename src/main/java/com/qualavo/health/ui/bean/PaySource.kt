package com.qualavo.health.ui.bean

/**
 * Pay channel chosen in PayDialog; value is the source the pay endpoints receive ("wx" is
 * WeChat).
 */
enum class PaySource(val value: String) {
    ALIPAY("alipay"),
    WECHAT("wx"),
    PAYPAL("paypal")
}
