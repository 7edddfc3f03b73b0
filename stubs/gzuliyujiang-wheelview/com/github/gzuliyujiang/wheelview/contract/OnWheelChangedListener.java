// Stand-in for com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener (AndroidPicker WheelView), written from the app's callers (not the real library).
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Told how a WheelView scrolls and which item it settles on. */
public interface OnWheelChangedListener {

    void onWheelScrolled(WheelView view, int offset);

    void onWheelSelected(WheelView view, int position);

    void onWheelScrollStateChanged(WheelView view, int state);

    void onWheelLoopFinished(WheelView view);
}
