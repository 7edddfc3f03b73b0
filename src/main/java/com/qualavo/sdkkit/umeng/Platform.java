/*
 * Maps the app's share targets to Umeng's SHARE_MEDIA values, and maps them back for share
 * callbacks. WECHAT is the only constant.
 */
package com.qualavo.sdkkit.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享平台，对应友盟的 SHARE_MEDIA
 */
public enum Platform {
    WECHAT(SHARE_MEDIA.WEIXIN);

    private final SHARE_MEDIA thirdParty;

    Platform(SHARE_MEDIA thirdParty) {
        this.thirdParty = thirdParty;
    }

    public SHARE_MEDIA getThirdParty() {
        return thirdParty;
    }

    /**
     * Linear search by identity; any media without a matching constant gives null.
     */
    static Platform of(SHARE_MEDIA media) {
        for (Platform platform : values()) {
            if (platform.thirdParty == media) {
                return platform;
            }
        }
        return null;
    }
}
