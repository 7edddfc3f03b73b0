// Stand-in for com.hjq.bar.OnTitleBarListener (TitleBar library), written from the app's callers (not the real library).
package com.hjq.bar;

import android.view.View;

/** Clicks on a TitleBar's left view, title and right view. */
public interface OnTitleBarListener {

    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
