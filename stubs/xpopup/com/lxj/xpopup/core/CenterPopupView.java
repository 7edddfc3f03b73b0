// Stand-in for com.lxj.xpopup (XPopup library): CenterPopupView, written from the app's callers (not the real library).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/** A popup in the middle of the screen. */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window, WindowManager.LayoutParams params) {
        super.placeWindow(window, params);
        params.gravity = Gravity.CENTER;
    }
}
