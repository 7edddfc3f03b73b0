/*
 * Opens Alipay's cashier for an order string signed elsewhere and reports the outcome to an
 * IPayCallback. The Builder holds the activity, and setOnAliPayListener chains onto the built
 * instance. send runs PayTask.payV2 on a new thread and posts the result map to the main looper,
 * where onResult maps resultStatus to success, cancel or failure. The listener is read only when
 * the result arrives; if none is set then, the result is dropped.
 */
package com.qualavo.sdkkit.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.qualavo.sdkkit.pay.IPayCallback;

import java.util.Map;

/**
 * 支付宝支付：订单串（orderInfo）由服务端生成并签名，客户端只负责调起支付。
 * resultStatus 9000 成功，6001 用户取消，其余为失败。
 */
public class AliPayFromServer {
    private static final String RESULT_SUCCESS = "9000";
    private static final String RESULT_CANCEL = "6001";

    private final Activity mActivity;
    /**
     * Only read on the main thread, inside onResult.
     */
    private IPayCallback mOnAliPayListener;

    private AliPayFromServer(Builder builder) {
        this.mActivity = builder.activity;
    }

    public AliPayFromServer setOnAliPayListener(IPayCallback listener) {
        this.mOnAliPayListener = listener;
        return this;
    }

    /**
     * PayTask blocks until the cashier closes, so it runs on its own thread; the result is
     * reported on the main thread.
     */
    public void send(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(mActivity);
                // Blocks this worker thread until the cashier returns its result map.
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                // Posting to the main looper means every listener callback runs on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result);
                    }
                });
            }
        }).start();
    }

    private void onResult(Map<String, String> result) {
        if (mOnAliPayListener == null) {
            return;
        }
        String status = result == null ? null : result.get("resultStatus");
        String memo = result == null ? null : result.get("memo");
        // Stays -1 when the status is missing or not a number; parseInt(null) also throws
        // NumberFormatException and lands in the catch.
        int code = -1;
        try {
            code = Integer.parseInt(status);
        } catch (NumberFormatException e) {
            // 无法识别的状态按失败处理
        }
        // The status is matched as a string, so any other value goes to the failure branch, e.g.
        // "8000" calls onPayFail with code 8000 and the SDK's memo.
        if (RESULT_SUCCESS.equals(status)) {
            mOnAliPayListener.onPaySuccess(code, "支付成功");
        } else if (RESULT_CANCEL.equals(status)) {
            // A missing or empty memo is replaced by a fixed Chinese message.
            mOnAliPayListener.onPayCancel(code, TextUtils.isEmpty(memo) ? "支付取消" : memo);
        } else {
            mOnAliPayListener.onPayFail(code, TextUtils.isEmpty(memo) ? "支付失败" : memo);
        }
    }

    public static class Builder {
        private Activity activity;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public AliPayFromServer create() {
            // Each call builds a new instance from the activity set so far.
            return new AliPayFromServer(this);
        }
    }
}
