// Stand-in for com.king.zxing (ZXingLite library): what decodes a camera frame (not the real library).
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.Result;

/** Decodes one frame; null when it holds no code. */
public interface Analyzer {
    Result analyze(Bitmap frame);
}
