// Stand-in for com.lxj.xpopup (XPopup library): show animations, written from the app's callers (not the real library).
package com.lxj.xpopup.enums;

/** How a popup appears. */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScrollAlphaFromTop,
    ScrollAlphaFromBottom,
    TranslateFromBottom,
    NoAnimation
}
