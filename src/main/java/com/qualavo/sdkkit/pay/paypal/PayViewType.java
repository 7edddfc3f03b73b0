/*
 * Selects whether PayPal checkout is bound to a supplied button or started directly.
 */
package com.qualavo.sdkkit.pay.paypal;

public enum PayViewType {
    //默认样式
    PAY_TYPE_OWN_BUTTON,
    //自定义样式
    PAY_TYPE_CUSTOM_BUTTON
}
