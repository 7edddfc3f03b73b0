// Stand-in for com.hjq.base.BaseActivity (AndroidProject base module), written from the app's callers (not the real library).
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity base: onCreate runs initActivity(), which sets the layout (initLayout) and then calls
 * initView() and initData(). Also posts runnables tied to this activity and starts activities with
 * a result callback.
 */
public abstract class BaseActivity extends AppCompatActivity {

    static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Callbacks waiting for a result, by request code. */
    private SparseArray<OnActivityCallback> mActivityCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    protected void initActivity() {
        initLayout();
        initView();
        initData();
    }

    /** Layout resource of this screen; 0 or less sets none. */
    protected abstract int getLayoutResId();

    protected void initLayout() {
        if (getLayoutResId() > 0) {
            setContentView(getLayoutResId());
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    /** The view group the content view was added to. */
    public ViewGroup getContentView() {
        return findViewById(Window.ID_ANDROID_CONTENT);
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /** A string extra of the intent that started this activity, or null. */
    public String getString(String name) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? null : extras.getString(name);
    }

    /** A string list extra of the intent that started this activity, or null. */
    public ArrayList<String> getStringArrayList(String name) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? null : extras.getStringArrayList(name);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMillis);
    }

    /** Removes every runnable this activity posted. */
    public void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }

    /** Starts the activity and hands its result to the callback instead of onActivityResult. */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Intent intent, Bundle options, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // Request codes use the lower 16 bits only.
        int requestCode = new Random().nextInt(1 << 16);
        while (mActivityCallbacks.get(requestCode) != null) {
            requestCode = new Random().nextInt(1 << 16);
        }
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnActivityCallback callback;
        if (mActivityCallbacks != null && (callback = mActivityCallbacks.get(requestCode)) != null) {
            callback.onActivityResult(resultCode, data);
            mActivityCallbacks.remove(requestCode);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeCallbacks();
    }

    /** Result of an activity started with startActivityForResult(Intent, OnActivityCallback). */
    public interface OnActivityCallback {
        void onActivityResult(int resultCode, Intent data);
    }
}
