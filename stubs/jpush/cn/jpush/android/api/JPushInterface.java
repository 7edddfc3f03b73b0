// Stand-in for the JPush SDK (cn.jpush.android), not the real SDK: nothing is registered for push;
// alias calls are only logged and have no effect.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private static final String TAG = "JPushInterface";

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias(" + sequence + ", " + alias + "): push is not available, nothing registered");
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias(" + sequence + "): push is not available, nothing registered");
    }
}
