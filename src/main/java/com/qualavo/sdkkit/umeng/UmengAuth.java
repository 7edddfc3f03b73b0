/*
 * Wraps Umeng one-tap phone verification in static state. sdkInit creates the helper with a token
 * listener and starts a prefetch via accelerateVerify. numberAuth later reattaches that listener
 * and requests a token, and the listener stores a usable token for getToken or clears it on
 * failure. sdkInit must run before numberAuth, and until a token arrives getToken returns null.
 */
package com.qualavo.sdkkit.umeng;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

public class UmengAuth {
    private static final String TAG = "UmengAuth";

    private static UMVerifyHelper mPhoneNumberAuthHelper;
    private static UMTokenResultListener mVerifyListener;
    private static String mToken;

    public static void sdkInit(Application application, int timeout) {

        // The listener is kept in mVerifyListener because it detaches itself after each result,
        // and numberAuth has to attach it again.
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(application, mVerifyListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                Log.i(TAG, "获取token成功：" + result);
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(result);
                    // Only code "600000" with a non-empty token replaces mToken; any other success
                    // response leaves the previous token in place.
                    if (("600000".equals(tokenRet.getCode())) && !TextUtils.isEmpty(tokenRet.getToken())) {
                        mToken = tokenRet.getToken();
                    }
                    mPhoneNumberAuthHelper.setAuthListener(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String result) {
                Log.i(TAG, "获取token失败：" + result);
                mToken = null;
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        });

        // The prefetch runs right after the helper exists, with the same timeout, and its outcome
        // is only logged.
        accelerateVerify(timeout);
    }

    public static String getToken(){
        return mToken;
    }

    private static void accelerateVerify(int timeout) {
        mPhoneNumberAuthHelper.accelerateVerify(timeout, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.i(TAG, "accelerateVerify：" + vendor);

            }

            @Override
            public void onTokenFailed(String vendor, String message) {
                Log.e(TAG, "accelerateVerify：" + vendor + "， " + message);
            }
        });
    }

    /**
     * Instance method over static state: it uses the helper created by sdkInit. The token arrives
     * through the listener rather than as a return value, so getToken called right after may still
     * hold the old value.
     */
    public void numberAuth(int timeout) {
        mPhoneNumberAuthHelper.setAuthListener(mVerifyListener);
        mPhoneNumberAuthHelper.getVerifyToken(timeout);
    }
}
