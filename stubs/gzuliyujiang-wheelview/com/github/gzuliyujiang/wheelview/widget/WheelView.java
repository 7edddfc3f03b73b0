// Stand-in for com.github.gzuliyujiang.wheelview.widget.WheelView (AndroidPicker WheelView), written from the app's callers (not the real library).
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel over a list of items (shown by toString): dragged or flung, it settles on one
 * item in the middle and tells the OnWheelChangedListener.
 */
public class WheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private static final int VISIBLE_COUNT = 5;

    private List<?> mData = new ArrayList<>();
    /**
     * This stub never calls onWheelLoopFinished and has no cyclic mode, while the AndroidPicker
     * WheelView can scroll cyclically.
     */
    private OnWheelChangedListener mListener;
    private int mCurrentPosition;
    /** Scroll position in pixels: item i is centred at i * itemHeight. */
    private float mOffset;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private ValueAnimator mAnimator;
    private VelocityTracker mVelocity;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        mItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public List<?> getData() {
        return mData;
    }

    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        mCurrentPosition = Math.max(0, Math.min(mCurrentPosition, mData.size() - 1));
        mOffset = mCurrentPosition * mItemHeight;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    /** Moves to the item equal to the value (or with the same text); unknown values are ignored. */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < mData.size(); i++) {
            Object item = mData.get(i);
            if (item == null ? value == null : item.equals(value) || String.valueOf(item).equals(String.valueOf(value))) {
                setDefaultPosition(i);
                return;
            }
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setDefaultPosition(int position) {
        stopAnimation();
        mCurrentPosition = position;
        mOffset = position * mItemHeight;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mItemHeight * VISIBLE_COUNT), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        int first = (int) Math.floor(mOffset / mItemHeight) - VISIBLE_COUNT / 2 - 1;
        for (int i = Math.max(0, first); i <= first + VISIBLE_COUNT + 2 && i < mData.size(); i++) {
            float y = centerY + i * mItemHeight - mOffset;
            boolean center = Math.abs(y - centerY) < mItemHeight / 2;
            mPaint.setColor(center ? 0xFF333333 : 0xFF999999);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(String.valueOf(mData.get(i)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
        mPaint.setColor(0xFFE5E5E5);
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mPaint);
    }

    private float clamp(float offset) {
        return Math.max(0, Math.min(offset, Math.max(0, mData.size() - 1) * mItemHeight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocity == null) {
            mVelocity = VelocityTracker.obtain();
        }
        mVelocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float old = mOffset;
                mOffset = clamp(mOffset + mLastY - event.getY());
                mLastY = event.getY();
                if (mListener != null) {
                    mListener.onWheelScrolled(this, (int) (mOffset - old));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocity.computeCurrentVelocity(1000);
                float velocity = mVelocity.getYVelocity();
                mVelocity.recycle();
                mVelocity = null;
                float target = Math.round(clamp(mOffset - velocity * 0.3f) / mItemHeight) * mItemHeight;
                if (mListener != null) {
                    mListener.onWheelScrollStateChanged(this, SCROLL_STATE_SCROLLING);
                }
                settle(target);
                return true;
            default:
                return true;
        }
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /** Scrolls to the target offset, then reports the item there. */
    private void settle(float target) {
        stopAnimation();
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(animation -> {
            mOffset = (Float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (mData.isEmpty()) {
                    return;
                }
                mCurrentPosition = Math.max(0, Math.min(Math.round(mOffset / mItemHeight), mData.size() - 1));
                mOffset = mCurrentPosition * mItemHeight;
                invalidate();
                if (mListener != null) {
                    mListener.onWheelSelected(WheelView.this, mCurrentPosition);
                    mListener.onWheelScrollStateChanged(WheelView.this, SCROLL_STATE_IDLE);
                }
            }
        });
        mAnimator.start();
    }
}
