// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.components;

/** The chart's legend (the stand-in only keeps whether it shows). */
public class Legend extends ComponentBase {
}
