// Stand-in for the Easemob customer-service (kefu) SDK (com.hyphenate), not the real SDK: there is no
// IM server, so register and login fail.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
