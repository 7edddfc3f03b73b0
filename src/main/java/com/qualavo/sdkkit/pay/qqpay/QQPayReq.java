/*
 * Builds a QQ wallet pay request from server-issued order fields through Builder, then reports one
 * outcome to the IPayCallback when send() is called. send() checks on the calling thread whether
 * QQ is installed. It then posts the result to the main looper, so the callback runs on the UI
 * thread and, when send() is itself called there, only after send() has returned. A missing QQ
 * package gives onPayFail with code -1; an installed one gives onPayCancel with code -2.
 */
package com.qualavo.sdkkit.pay.qqpay;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.qualavo.sdkkit.pay.IPayCallback;

/**
 * QQ钱包支付请求：参数由服务端下单后返回。
 * The QQ wallet SDK is not part of this build (stand-in): the request is never handed to QQ. Without
 * QQ installed it fails; otherwise it is reported cancelled. Nothing is ever paid.
 */
public class QQPayReq {
    /**
     * Package name that isQQInstalled looks up through the PackageManager.
     */
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final Activity activity;
    private final IPayCallback callback;
    private final String appId;
    private final String serialNumber;
    private final String callbackScheme;
    private final String tokenId;
    private final String pubAcc;
    private final String pubAccHint;
    private final String nonce;
    private final String timeStamp;
    private final String bargainorId;
    private final String sig;
    private final String sigType;

    /**
     * Copies every builder field into final fields, so later changes to the Builder do not reach a
     * request that create() has already returned.
     */
    private QQPayReq(Builder builder) {
        this.activity = builder.activity;
        this.callback = builder.callback;
        this.appId = builder.appId;
        this.serialNumber = builder.serialNumber;
        this.callbackScheme = builder.callbackScheme;
        this.tokenId = builder.tokenId;
        this.pubAcc = builder.pubAcc;
        this.pubAccHint = builder.pubAccHint;
        this.nonce = builder.nonce;
        this.timeStamp = builder.timeStamp;
        this.bargainorId = builder.bargainorId;
        this.sig = builder.sig;
        this.sigType = builder.sigType;
    }

    public void send() {
        // Read before posting, on the caller's thread; activity must have been set through with(),
        // or this call throws.
        final boolean installed = isQQInstalled();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null callback is accepted: the install check still runs, but the result is
                // dropped.
                if (callback == null) {
                    return;
                }
                if (!installed) {
                    callback.onPayFail(-1, "未安装QQ");
                } else {
                    callback.onPayCancel(-2, "支付取消");
                }
            }
        });
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent; that exception is
     * the only signal used for "not installed", and flags 0 asks for no extra package data.
     */
    private boolean isQQInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * No setter checks its value, and any field left unset stays null; create() succeeds whatever
     * has been set.
     */
    public static class Builder {
        private Activity activity;
        private IPayCallback callback;
        private String appId;
        private String serialNumber;
        private String callbackScheme;
        private String tokenId;
        private String pubAcc;
        private String pubAccHint;
        private String nonce;
        private String timeStamp;
        private String bargainorId;
        private String sig;
        private String sigType;

        /**
         * The activity is needed for the package lookup in send(); the callback may be null, in
         * which case no result is delivered.
         */
        public Builder with(Activity activity, IPayCallback callback) {
            this.activity = activity;
            this.callback = callback;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        public Builder setCallbackScheme(String callbackScheme) {
            this.callbackScheme = callbackScheme;
            return this;
        }

        public Builder setTokenId(String tokenId) {
            this.tokenId = tokenId;
            return this;
        }

        public Builder setPubAcc(String pubAcc) {
            this.pubAcc = pubAcc;
            return this;
        }

        public Builder setPubAccHint(String pubAccHint) {
            this.pubAccHint = pubAccHint;
            return this;
        }

        public Builder setNonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public Builder setBargainorId(String bargainorId) {
            this.bargainorId = bargainorId;
            return this;
        }

        public Builder setSig(String sig) {
            this.sig = sig;
            return this;
        }

        public Builder setSigType(String sigType) {
            this.sigType = sigType;
            return this;
        }

        public QQPayReq create() {
            return new QQPayReq(this);
        }
    }
}
