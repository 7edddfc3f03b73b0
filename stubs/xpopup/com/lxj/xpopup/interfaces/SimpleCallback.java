// Stand-in for com.lxj.xpopup (XPopup library): a popup's callback, told when the popup is dismissed (not the real library).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
