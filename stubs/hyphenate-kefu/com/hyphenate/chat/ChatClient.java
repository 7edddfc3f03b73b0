// Stand-in for the Easemob customer-service (kefu) SDK (com.hyphenate), not the real SDK: there is no
// IM server, so register and login fail.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final int ERROR_SERVER_NOT_REACHABLE = 300;
    private static ChatClient instance;

    private ChatClient() {
    }

    public static synchronized ChatClient getInstance() {
        if (instance == null) instance = new ChatClient();
        return instance;
    }

    public void register(String username, String password, Callback callback) {
        fail(callback, "register: IM server not available");
    }

    public void login(String username, String password, Callback callback) {
        fail(callback, "login: IM server not available");
    }

    private static void fail(Callback callback, String message) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERROR_SERVER_NOT_REACHABLE, message));
    }
}
