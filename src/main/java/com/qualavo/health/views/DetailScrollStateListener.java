/*
 * Two-method callback that queries a child touch flag and updates it.
 */
package com.qualavo.health.views;

public interface DetailScrollStateListener {
    boolean isChildTouchEvent();
    void updateTouchEvent(boolean isTouch);
}
