// Stand-in for com.lxj.xpopup (XPopup library): AttachPopupView, written from the app's callers (not the real library).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup next to its anchor (XPopup.Builder.atView): below it, or above it when asked for
 * PopupPosition.Top or when there is no room below.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window, WindowManager.LayoutParams params) {
        super.placeWindow(window, params);
        View anchor = popupInfo.atView;
        params.gravity = Gravity.TOP | Gravity.START;
        if (anchor == null) {
            params.gravity = Gravity.CENTER;
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        measure(View.MeasureSpec.makeMeasureSpec(params.width > 0 ? params.width : getResources().getDisplayMetrics().widthPixels,
                        params.width > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = params.width > 0 ? params.width : getMeasuredWidth();
        int height = getMeasuredHeight();
        int below = location[1] + anchor.getHeight();
        boolean top = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && below + height > screenHeight && location[1] - height >= 0);
        params.x = popupInfo.isCenterHorizontal ? location[0] + (anchor.getWidth() - width) / 2 : location[0];
        params.x += popupInfo.offsetX;
        params.y = (top ? location[1] - height : below) + popupInfo.offsetY;
    }
}
