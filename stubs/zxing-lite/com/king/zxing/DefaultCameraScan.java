// Stand-in for com.king.zxing (ZXingLite library): DefaultCameraScan (not the real library).
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.analyze.MultiFormatAnalyzer;

/** Decodes the frames handed to onFrame while the camera is started, on the caller's thread. */
public class DefaultCameraScan extends CameraScan {

    private final Activity mActivity;
    private boolean mVibrate;
    private Analyzer mAnalyzer = new MultiFormatAnalyzer(new DecodeConfig());
    private OnScanResultCallback mCallback;
    private boolean mStarted;
    private boolean mAnalyze = true;

    public DefaultCameraScan(Activity activity) {
        mActivity = activity;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        mVibrate = vibrate;
        return this;
    }

    @Override
    public CameraScan setAnalyzer(Analyzer analyzer) {
        mAnalyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Unlike the library, where starting binds the device camera and its preview, this stub opens
     * no camera: starting and stopping only toggle the flag that onFrame checks before decoding a
     * frame handed to it.
     */
    @Override
    public void startCamera() {
        mStarted = true;
    }

    @Override
    public void stopCamera() {
        mStarted = false;
    }

    @Override
    public void release() {
        mStarted = false;
        mAnalyze = false;
    }

    @Override
    public Result onFrame(Bitmap frame) {
        if (!mStarted || !mAnalyze || mAnalyzer == null) {
            return null;
        }
        Result result = mAnalyzer.analyze(frame);
        if (result == null) {
            return null;
        }
        if (mVibrate) {
            Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
        if (mCallback == null || !mCallback.onScanResultCallback(result)) {
            mAnalyze = false;
            Intent intent = new Intent();
            intent.putExtra(SCAN_RESULT, result.getText());
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        }
        return result;
    }
}
