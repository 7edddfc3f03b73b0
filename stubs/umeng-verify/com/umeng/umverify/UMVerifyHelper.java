// Stand-in for the Umeng one-tap login SDK (com.umeng.umverify), not the real SDK: no carrier
// verification is available, so every token request fails.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    private static UMVerifyHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener authListener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    /**
     * This stub always fails, with an empty vendor, posted to the main thread; the real SDK can
     * succeed where carrier verification is available.
     */
    public void accelerateVerify(int timeout, UMPreLoginResultListener listener) {
        main.post(() -> {
            if (listener != null) listener.onTokenFailed("", "carrier verification is not available");
        });
    }

    public void getVerifyToken(int timeout) {
        main.post(() -> {
            UMTokenResultListener l = authListener;
            if (l == null) return;
            try {
                l.onTokenFailed(new JSONObject().put("code", "600008").put("msg", "carrier verification is not available").toString());
            } catch (JSONException e) {
                l.onTokenFailed("{}");
            }
        });
    }
}
