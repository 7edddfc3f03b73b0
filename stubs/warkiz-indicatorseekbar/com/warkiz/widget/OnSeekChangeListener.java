// Stand-in for com.warkiz.widget.OnSeekChangeListener (IndicatorSeekBar library), written from the app's callers (not the real library).
package com.warkiz.widget;

/** Told of progress changes and of the start and end of a drag. */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
