// Stand-in for the Umeng one-tap login SDK (com.umeng.umverify), not the real SDK: no carrier
// verification is available, so every token request fails.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String message);
}
