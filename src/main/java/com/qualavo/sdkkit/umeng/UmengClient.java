/*
 * Static entry point that configures a Umeng ShareAction for one Platform, attaches a wrapped
 * listener and starts the share.
 */
package com.qualavo.sdkkit.umeng;

import android.app.Activity;

import com.umeng.socialize.ShareAction;

/**
 * @文件说明：友盟分享入口
 */
public final class UmengClient {

    private UmengClient() {
    }

    /**
     * 分享到指定平台，结果回调给 listener（未安装客户端时回调 onError）
     */
    public static void share(Activity activity, Platform platform, ShareAction action, UmengShare.OnShareListener listener) {
        // The caller's ShareAction is changed in place. The listener, which may be null, is
        // wrapped so that Umeng's callbacks arrive as Platform values.
        action.setPlatform(platform.getThirdParty())
                .setCallback(new UmengShare.ShareListenerWrapper(listener))
                .share();
    }
}
