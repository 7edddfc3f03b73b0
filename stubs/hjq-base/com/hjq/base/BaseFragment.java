// Stand-in for com.hjq.base.BaseFragment (AndroidProject base module), written from the app's callers (not the real library).
package com.hjq.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment base bound to a BaseActivity: the root view comes from initRootView (by default the
 * layout of getLayoutResId()); isLoading() turns true once the fragment has been resumed the first
 * time. Subclasses call initView()/initData() when their view is ready.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment {

    /** The activity this fragment is attached to. */
    private A mActivity;

    /** Whether the fragment has been shown (resumed) once since its view was made. */
    private boolean mLoading;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLoading = false;
        return initRootView(inflater, container);
    }

    /** Makes the fragment's root view; null when getLayoutResId() names no layout. */
    protected View initRootView(LayoutInflater inflater, ViewGroup container) {
        if (getLayoutResId() > 0) {
            return inflater.inflate(getLayoutResId(), container, false);
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mLoading = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoading = false;
        removeCallbacks();
    }

    public boolean isLoading() {
        return mLoading;
    }

    public A getAttachActivity() {
        return mActivity;
    }

    /** A view of this fragment's layout, or null (also before the view exists). */
    @SuppressWarnings("unchecked")
    /** Closes the activity this fragment is attached to. */
    public void finish() {
        A activity = getAttachActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public <V extends View> V findViewById(int id) {
        View view = getView();
        return view == null ? null : (V) view.findViewById(id);
    }

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected abstract void initData();

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return BaseActivity.HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMillis);
    }

    /** Removes every runnable this fragment posted. */
    public void removeCallbacks() {
        BaseActivity.HANDLER.removeCallbacksAndMessages(this);
    }

    /** Starts an activity through the attached activity, handing its result to the callback. */
    public void startActivityForResult(Intent intent, BaseActivity.OnActivityCallback callback) {
        mActivity.startActivityForResult(intent, null, callback);
    }
}
