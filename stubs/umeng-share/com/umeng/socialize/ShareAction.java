// Stand-in for the Umeng Share SDK (com.umeng.socialize), not the real SDK: nothing is shared; a share
// reports an error when the platform app is not installed, else cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Reports on the main thread: onStart, then onError (app not installed) or onCancel. */
    public void share() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onStart(platform);
            if (platform == null || media == null) {
                callback.onError(platform, new IllegalArgumentException("no platform or media to share"));
            } else if (!isInstalled(platform.getPackageName())) {
                callback.onError(platform, new PackageManager.NameNotFoundException(platform.getPackageName() + " is not installed"));
            } else {
                // The platform app would take over here; this stand-in hands nothing to it.
                callback.onCancel(platform);
            }
        });
    }

    private boolean isInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
