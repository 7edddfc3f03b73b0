// Stand-in for com.king.zxing (ZXingLite library): CaptureActivity, written from the app's callers (not the real library).
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

/**
 * A scanning screen: sets getLayoutId() as content, then initUI() makes the camera scan
 * (initCameraScan) and starts it. Decoded codes go to onScanResultCallback.
 */
public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {

    private CameraScan mCameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initUI();
    }

    /** The screen's layout; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    public void initUI() {
        initCameraScan();
        mCameraScan.startCamera();
    }

    /** Makes the camera scan; subclasses configure it after calling through. */
    public void initCameraScan() {
        mCameraScan = new DefaultCameraScan(this);
        mCameraScan.setOnScanResultCallback(this);
    }

    public CameraScan getCameraScan() {
        return mCameraScan;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }
}
