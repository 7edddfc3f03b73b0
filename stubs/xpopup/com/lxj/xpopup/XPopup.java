// Stand-in for com.lxj.xpopup (XPopup library): XPopup.Builder, written from the app's callers (not the real library).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** Entry point: a Builder collects options and asCustom hands them to a popup view. */
public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo mInfo = new PopupInfo();
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /** The anchor an attached popup is shown next to. */
        public Builder atView(View view) {
            mInfo.atView = view;
            return this;
        }

        /** Whether the screen behind is dimmed. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            mInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Whether the popup's window is released when it is dismissed (otherwise kept for showing again). */
        public Builder isDestroyOnDismiss(boolean destroy) {
            mInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        /** Whether touches outside the popup reach the screen behind (and dismiss the popup). */
        public Builder isClickThrough(boolean clickThrough) {
            mInfo.isClickThrough = clickThrough;
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            mInfo.isViewMode = viewMode;
            return this;
        }

        /** Centres an attached popup horizontally on its anchor. */
        public Builder isCenterHorizontal(boolean center) {
            mInfo.isCenterHorizontal = center;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            mInfo.popupAnimation = animation;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            mInfo.popupPosition = position;
            return this;
        }

        /** Width in pixels; 0 wraps the content. */
        public Builder popupWidth(int width) {
            mInfo.popupWidth = width;
            return this;
        }

        public Builder offsetY(int offsetY) {
            mInfo.offsetY = offsetY;
            return this;
        }

        public Builder animationDuration(int duration) {
            mInfo.animationDuration = duration;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            mInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            mInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            mInfo.xPopupCallback = callback;
            return this;
        }

        /** Gives the options to the popup, which is then shown with show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = mInfo;
            return popupView;
        }
    }
}
