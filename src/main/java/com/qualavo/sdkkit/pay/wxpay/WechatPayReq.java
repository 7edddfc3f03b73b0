/*
 * Carries the WeChat Pay order fields returned by the server from Builder into the Open SDK's
 * PayReq. send() creates an IWXAPI for the app id, registers the app, copies the seven fields and
 * calls sendReq. Its boolean tells only whether the request was handed to WeChat, not how the
 * payment ended.
 */
package com.qualavo.sdkkit.pay.wxpay;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付请求：参数由服务端下单后返回，send() 交给微信客户端；
 * 结果由 WechatPayEntryActivity 回调。
 */
public class WechatPayReq {
    private static final String TAG = "WechatPayReq";

    private final Activity activity;
    private final String appId;
    private final String partnerId;
    private final String prepayId;
    private final String nonceStr;
    private final String packageValue;
    private final String timeStamp;
    private final String sign;

    /**
     * Copies the builder's values into final fields; a request does not change after create().
     */
    private WechatPayReq(Builder builder) {
        this.activity = builder.activity;
        this.appId = builder.appId;
        this.partnerId = builder.partnerId;
        this.prepayId = builder.prepayId;
        this.nonceStr = builder.nonceStr;
        this.packageValue = builder.packageValue;
        this.timeStamp = builder.timeStamp;
        this.sign = builder.sign;
    }

    /**
     * Returns false when the request did not reach WeChat (e.g. WeChat is not installed); then no
     * result comes back.
     */
    public boolean send() {
        // A new IWXAPI is created on every send(); activity and appId must have been set on the
        // Builder.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        // The app id is registered with WeChat before sendReq, so that the request is sent under
        // this app id.
        api.registerApp(appId);
        PayReq req = new PayReq();
        // Each field is copied unchanged. The server signed these values, so editing any of them
        // here would make sign no longer match.
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.packageValue = packageValue;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // A false return is logged and handed back to the caller, which must then end the payment
        // flow itself.
        boolean sent = api.sendReq(req);
        if (!sent) {
            Log.e(TAG, "sendReq failed, WeChat not installed or request invalid");
        }
        return sent;
    }

    /**
     * No setter validates its input; unset fields reach PayReq as null.
     */
    public static class Builder {
        private Activity activity;
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String packageValue;
        private String timeStamp;
        private String sign;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public Builder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WechatPayReq create() {
            return new WechatPayReq(this);
        }
    }
}
