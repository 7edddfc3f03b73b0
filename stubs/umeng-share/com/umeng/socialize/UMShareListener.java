// Stand-in for the Umeng Share SDK (com.umeng.socialize), not the real SDK: nothing is shared; a share
// reports an error when the platform app is not installed, else cancelled.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
