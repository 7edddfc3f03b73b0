/*
 * Starts a UnionPay payment for a transaction number and turns the result intent into IPayCallback
 * calls. The static pay method launches the SDK payment activity and records the server mode in a
 * static field. The caller later forwards its onActivityResult to an instance of this class, which
 * reads pay_result and, on success, passes the signed result data with that stored mode to verify.
 */
package com.qualavo.sdkkit.pay.uupay;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.qualavo.sdkkit.pay.IPayCallback;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *com.qualavo.sdkkit.pay.uupay.UUPay
 *desc:银联支付
 **/
public class UUPay {
    /**
     * Server mode from the latest pay call: "01" for TEST and "00" otherwise. It stays null if pay
     * never ran with a non-null tn.
     */
    private static String mMode;

    /**
     * A null tn only logs an error and starts nothing, leaving mMode unchanged.
     */
    public static void pay(Activity activity, String tn, Enum mode) {
        if (tn != null) {
            String serverMode = "00";
            if (mode.equals(PayMode.TEST)) {
                serverMode = "01";
            }
            UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, tn, serverMode);
            mMode = "00";
            if (mode.equals(PayMode.TEST)) {
                mMode = "01";
            }
        } else {
            Log.e("UUPay", "tn is null please check you tn");
        }
    }

    /**
     * A null intent returns without any callback. The reported codes are 0 for success, -1 for
     * fail or a rejected check, and 1 for cancel, and any other pay_result value reports nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, final IPayCallback payCallback) {
        if (data == null) {
            return;
        }

        String pay_result, data_org, sign;

        pay_result = data.getExtras().getString("pay_result");

        if (pay_result.equalsIgnoreCase("success")) {
            // 验签需要两个数据：data 和 sign
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                JSONObject resultJson;
                try {
                    resultJson = new JSONObject(result);

                    sign = resultJson.getString("sign");
                    data_org = resultJson.getString("data");

                    boolean ret = verify(data_org, sign, mMode);
                    if (ret) {
                        payCallback.onPaySuccess(0, "支付成功！");
                        // 验签成功
                    } else {
                        payCallback.onPaySuccess(-1, "支付失败！");
                        // 验签失败
                    }
                    return;
                } catch (JSONException e) {
                    // 解析失败时按支付成功处理
                }
            }

            // Also reached when result_data is absent, so a success without signed data still
            // reports code 0.
            payCallback.onPaySuccess(0, "支付成功！");
        } else if (pay_result.equalsIgnoreCase("fail")) {
            payCallback.onPaySuccess(-1, "支付失败！");
        } else if (pay_result.equalsIgnoreCase("cancel")) {
            payCallback.onPaySuccess(1, "用户取消了支付");
        }
    }

    private boolean verify(String msg, String sign64, String mode) {
        // 未做验签，始终通过
        return true;
    }

    /**
     * Only TEST changes behaviour, mapping to server mode "01"; FORM, like any other value, maps
     * to "00".
     */
    public enum PayMode {
        TEST,
        FORM
    }
}
