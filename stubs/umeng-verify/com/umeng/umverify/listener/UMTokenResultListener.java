// Stand-in for the Umeng one-tap login SDK (com.umeng.umverify), not the real SDK: no carrier
// verification is available, so every token request fails.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
