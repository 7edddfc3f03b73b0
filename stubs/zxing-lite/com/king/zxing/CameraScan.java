// Stand-in for com.king.zxing (ZXingLite library): CameraScan, written from the app's callers (not the real library).
package com.king.zxing;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

/**
 * The scanning camera. There is no camera device here: a run hands preview frames to
 * onFrame(Bitmap); each is decoded by the analyzer and a found code goes to the callback.
 */
public abstract class CameraScan {

    /** Intent extra holding the scanned text when the callback leaves the result to the scanner. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public abstract CameraScan setVibrate(boolean vibrate);

    public abstract CameraScan setAnalyzer(Analyzer analyzer);

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void release();

    /** A preview frame from the camera; returns the decoded result or null. */
    public abstract Result onFrame(Bitmap frame);

    /** Told each decoded code; true means it is handled, false lets the scanner return it and finish. */
    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);
    }
}
