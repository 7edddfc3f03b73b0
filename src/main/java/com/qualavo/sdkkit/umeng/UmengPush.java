/*
 * Bridges Umeng push callbacks to one app-supplied OnPushListener. PushListenerWrapper passes
 * registration success or failure on with the device token or error details. UmengMessageListener
 * keeps the SDK's default handling of notification and custom messages while forwarding only the
 * custom payload. Both wrappers log each event and skip the listener when it is null.
 */
package com.qualavo.sdkkit.umeng;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

/**
 * @文件说明：友盟推送
 */
public class UmengPush {

    /**
     * Implemented by the app. One instance can be given to both wrappers so registration results
     * and messages reach the same place.
     */
    public interface OnPushListener {

        void onPushSuccess(String token);

        void onPushFail(String errorCode, String errorMsg);

        void onPushMessage(String message);
    }


    public static class PushListenerWrapper implements UPushRegisterCallback {
        OnPushListener listener;

        public PushListenerWrapper(OnPushListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(String deviceToken) {
            //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
            Log.d("UmengPush", "deviceToken：" + deviceToken);
            if (listener != null) {
                listener.onPushSuccess(deviceToken);
            }
        }

        @Override
        public void onFailure(String errCode, String errDesc) {
            Log.d("UmengPush", "errCode：" + errCode + "，errDesc：" + errDesc);
            if (listener != null) {
                listener.onPushFail(errCode, errDesc);
            }
        }
    }

    public static class UmengMessageListener extends UmengMessageHandler {

        OnPushListener listener;

        public UmengMessageListener(OnPushListener listener) {
            this.listener = listener;
        }

        /**
         * 通知消息到达的回调
         *
         * @param context 上下文
         * @param uMessage 推送數據
         */
        @Override
        public void dealWithNotificationMessage(Context context, UMessage uMessage) {
            // The default handling runs first; notification messages are only logged and never
            // reach the listener.
            super.dealWithNotificationMessage(context, uMessage);

            Log.d("UmengPush", "dealWithNotificationMessage：" + uMessage.toString());
        }

        /**
         * 通知的回调方法（通知送达时会回调）
         *
         * @param context 上下文
         * @param uMessage 推送數據
         * @return notification 可以创建一个notification返回, 这个notification会被友盟sdk显示, 应用无需自己显示
         */
        @Override
        public Notification getNotification(Context context, UMessage uMessage) {
            // No notification is built here, so the superclass default is what the SDK displays.
            return super.getNotification(context, uMessage);
        }

        /**
         * 自定义消息到达的回调
         *
         * @param context 上下文
         * @param uMessage 推送數據
         */
        @Override
        public void dealWithCustomMessage(Context context, UMessage uMessage) {
            super.dealWithCustomMessage(context, uMessage);
            Log.d("UmengPush", "dealWithCustomMessage：" + uMessage.toString());
            if (listener != null) {
                // Only the custom field of the message is forwarded, not the whole UMessage.
                listener.onPushMessage(uMessage.custom);
            }
        }
    }
}
