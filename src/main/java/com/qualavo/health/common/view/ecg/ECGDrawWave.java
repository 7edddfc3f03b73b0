package com.qualavo.health.common.view.ecg;

import android.graphics.Path;

import java.util.List;

/**
 * Turns ECG samples into a polyline on ECG paper: consecutive samples are xStep pixels apart, and
 * a sample's distance from the baseline value is scaled by pixelsPerUnit (up is positive).
 */
public class ECGDrawWave {

    private final Path mPath = new Path();

    /**
     * Builds the wave of samples[from..] starting at x = left, centred on baseY (where the
     * baseline value sits).
     */
    public Path build(List<Integer> samples, int from, float left, float xStep, float baseY,
                      float baseline, float pixelsPerUnit) {
        mPath.reset();
        for (int i = from; i < samples.size(); i++) {
            float x = left + (i - from) * xStep;
            float y = yOf(samples.get(i), baseY, baseline, pixelsPerUnit);
            if (i == from) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        return mPath;
    }

    /** Screen y of a sample value. */
    public static float yOf(int value, float baseY, float baseline, float pixelsPerUnit) {
        return baseY - (value - baseline) * pixelsPerUnit;
    }
}
