// Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar library), written from the app's callers (not the real library).
package com.warkiz.widget;

/** The state of an IndicatorSeekBar when it reports a change. */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** Index of the tick the thumb is on (when the bar has ticks). */
    public int thumbPosition;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
