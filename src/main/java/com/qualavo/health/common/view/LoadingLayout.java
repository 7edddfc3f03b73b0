package com.qualavo.health.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualavo.health.R;

/**
 * Wraps a screen's content and swaps it for an empty or an error state. The children given in the
 * layout are the content; the empty and error views are inflated on first use. A tap on the error
 * view's retry button calls the retry listener.
 */
public class LoadingLayout extends FrameLayout {

    private View mEmptyView;
    private View mErrorView;
    private TextView mEmptyTextView;
    private TextView mErrorTextView;

    private CharSequence mEmptyText;
    private CharSequence mErrorText;

    private OnRetryListener mRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the content and hides the empty and error views. */
    public void showContent() {
        setContentVisibility(VISIBLE);
        hide(mEmptyView);
        hide(mErrorView);
    }

    /** Hides the content and shows the empty view with the empty text. */
    public void showEmpty() {
        setContentVisibility(GONE);
        hide(mErrorView);
        getEmptyView().setVisibility(VISIBLE);
    }

    /** Hides the content and shows the error view with the error text and a retry button. */
    public void showError() {
        setContentVisibility(GONE);
        hide(mEmptyView);
        getErrorView().setVisibility(VISIBLE);
    }

    public void setEmptyText(CharSequence text) {
        mEmptyText = text;
        if (mEmptyTextView != null) {
            mEmptyTextView.setText(text);
        }
    }

    public CharSequence getEmptyText() {
        return mEmptyText;
    }

    public void setErrorText(CharSequence text) {
        mErrorText = text;
        if (mErrorTextView != null) {
            mErrorTextView.setText(text);
        }
    }

    public CharSequence getErrorText() {
        return mErrorText;
    }

    public void setRetryListener(OnRetryListener listener) {
        mRetryListener = listener;
    }

    /** The state shown: the empty view, the error view, or else the content. */
    public boolean isEmptyShowing() {
        return mEmptyView != null && mEmptyView.getVisibility() == VISIBLE;
    }

    public boolean isErrorShowing() {
        return mErrorView != null && mErrorView.getVisibility() == VISIBLE;
    }

    private View getEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout._loading_layout_empty, this, false);
            mEmptyTextView = mEmptyView.findViewById(R.id.empty_text);
            if (mEmptyText != null && mEmptyTextView != null) {
                mEmptyTextView.setText(mEmptyText);
            }
            // Touches on the empty state must not reach the hidden content.
            mEmptyView.setClickable(true);
            addView(mEmptyView);
        }
        return mEmptyView;
    }

    private View getErrorView() {
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(getContext()).inflate(R.layout._loading_layout_error, this, false);
            mErrorTextView = mErrorView.findViewById(R.id.tv_loading_error);
            if (mErrorText != null) {
                mErrorTextView.setText(mErrorText);
            }
            mErrorView.setClickable(true);
            mErrorView.findViewById(R.id.bt_loading_retry).setOnClickListener(v -> {
                if (mRetryListener != null) {
                    mRetryListener.onRetry(this);
                }
            });
            addView(mErrorView);
        }
        return mErrorView;
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mEmptyView && child != mErrorView) {
                child.setVisibility(visibility);
            }
        }
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    public interface OnRetryListener {
        void onRetry(LoadingLayout layout);
    }
}
