/*
 * Defines the share listener the app implements and the adapter that turns Umeng's UMShareListener
 * calls into it. ShareListenerWrapper forwards each of Umeng's four events to the matching
 * OnShareListener method, mapping the SHARE_MEDIA through Platform.of.
 */
package com.qualavo.sdkkit.umeng;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @文件说明：友盟分享回调
 */
public final class UmengShare {

    private UmengShare() {
    }

    /**
     * Only onSucceed and onError must be implemented; onStart and onCancel do nothing by default.
     */
    public interface OnShareListener {

        /**
         * 分享开始
         */
        default void onStart(Platform platform) {
        }

        /**
         * 分享成功
         */
        void onSucceed(Platform platform);

        /**
         * 分享失败（如未安装对应客户端）
         */
        void onError(Platform platform, Throwable t);

        /**
         * 分享取消
         */
        default void onCancel(Platform platform) {
        }
    }

    /**
     * 把友盟的 SHARE_MEDIA 回调转成 Platform 回调
     */
    static final class ShareListenerWrapper implements UMShareListener {

        /**
         * May be null; each forwarding method checks it and then drops the event.
         */
        private final OnShareListener listener;

        ShareListenerWrapper(OnShareListener listener) {
            this.listener = listener;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
            if (listener != null) {
                // Platform.of returns null for any media without a Platform constant, so listeners
                // can receive a null platform.
                listener.onStart(Platform.of(media));
            }
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            if (listener != null) {
                listener.onSucceed(Platform.of(media));
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            if (listener != null) {
                listener.onError(Platform.of(media), t);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            if (listener != null) {
                listener.onCancel(Platform.of(media));
            }
        }
    }
}
