// Stand-in for com.lxj.xpopup (XPopup library): the options a popup is shown with (not the real library).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** Options set through XPopup.Builder. */
public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isClickThrough = false;
    public boolean isViewMode = false;
    public boolean isCenterHorizontal = false;
    public boolean isDarkTheme = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int popupWidth;
    public int offsetX;
    public int offsetY;
    public int animationDuration = 300;
    public SimpleCallback xPopupCallback;
}
