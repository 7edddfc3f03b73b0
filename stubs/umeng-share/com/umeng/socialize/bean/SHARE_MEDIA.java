// Stand-in for the Umeng Share SDK (com.umeng.socialize), not the real SDK: nothing is shared; a share
// reports an error when the platform app is not installed, else cancelled.
package com.umeng.socialize.bean;

/** Share targets, each with the package of the app that receives the share. */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
