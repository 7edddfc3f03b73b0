// Stand-in for com.hjq.base (AndroidProject base module): dialog animation styles (not the real library).
package com.hjq.base.action;

/** Window animation styles a dialog builder can take with setAnimStyle. */
public interface AnimAction {

    /** Chosen from the dialog's gravity when the dialog is created. */
    int ANIM_DEFAULT = -1;

    /** Zoom in and out, like an iOS alert. */
    int ANIM_IOS = android.R.style.Animation_Dialog;

    /** Slide up from the bottom edge and back down. */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
}
