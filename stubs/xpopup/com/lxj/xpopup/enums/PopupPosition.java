// Stand-in for com.lxj.xpopup (XPopup library): where an attached popup goes, written from the app's callers (not the real library).
package com.lxj.xpopup.enums;

/** Side of the anchor view an attached popup is shown on. */
public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
