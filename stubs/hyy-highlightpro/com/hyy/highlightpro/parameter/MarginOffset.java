// Stand-in for com.hyy.highlightpro (HighlightPro library): MarginOffset, written from the app's callers (not the real library).
package com.hyy.highlightpro.parameter;

/** Gap, in pixels, between the highlight and the tips view. */
public class MarginOffset {

    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public MarginOffset(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The same gap on every side. */
    public MarginOffset(int margin) {
        this(margin, margin, margin, margin);
    }
}
