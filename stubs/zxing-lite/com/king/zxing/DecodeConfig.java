// Stand-in for com.king.zxing (ZXingLite library): DecodeConfig, written from the app's callers (not the real library).
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/** How frames are decoded: hints, scan area (whole frame or a centred square) and luminance inversion. */
public class DecodeConfig {

    private Map<DecodeHintType, Object> mHints;
    private boolean mFullAreaScan = true;
    private boolean mSupportLuminanceInvert;
    private float mAreaRectRatio = 0.8f;
    private int mAreaRectVerticalOffset;
    private int mAreaRectHorizontalOffset;

    public Map<DecodeHintType, Object> getHints() {
        return mHints;
    }

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        mHints = hints;
        return this;
    }

    public boolean isFullAreaScan() {
        return mFullAreaScan;
    }

    /** Whether the whole frame is searched, rather than the centred square of setAreaRectRatio. */
    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        mFullAreaScan = fullAreaScan;
        return this;
    }

    public boolean isSupportLuminanceInvert() {
        return mSupportLuminanceInvert;
    }

    /** Whether light-on-dark codes are tried too. */
    public DecodeConfig setSupportLuminanceInvert(boolean supportLuminanceInvert) {
        mSupportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    public float getAreaRectRatio() {
        return mAreaRectRatio;
    }

    /** Side of the scan square as a share of the frame's shorter side. */
    public DecodeConfig setAreaRectRatio(float areaRectRatio) {
        mAreaRectRatio = areaRectRatio;
        return this;
    }

    public int getAreaRectVerticalOffset() {
        return mAreaRectVerticalOffset;
    }

    public DecodeConfig setAreaRectVerticalOffset(int offset) {
        mAreaRectVerticalOffset = offset;
        return this;
    }

    public int getAreaRectHorizontalOffset() {
        return mAreaRectHorizontalOffset;
    }

    public DecodeConfig setAreaRectHorizontalOffset(int offset) {
        mAreaRectHorizontalOffset = offset;
        return this;
    }
}
