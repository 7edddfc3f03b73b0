// Stand-in for com.contrarywind (Android-PickerView WheelView): WheelView, written from the app's callers (not the real library).
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of items from a WheelAdapter: dragged or flung, it settles on one item, shown
 * between two divider lines, and reports it to the OnItemSelectedListener.
 */
public class WheelView extends View {

    /** How the divider lines are drawn. */
    public enum DividerType {
        /**
         * This stub draws CIRCLE as the same two full-width lines as FILL, unlike the library,
         * which draws a circle around the selected item.
         */
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mVisibleCount = 7;
    private boolean mAlphaGradient;
    private boolean mCyclic;
    private boolean mCenterLabel = true;
    private int mDividerColor = 0xFFd5d5d5;
    private DividerType mDividerType = DividerType.FILL;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorOut = 0xFFa8a8a8;
    private int mTextColorCenter = 0xFF2a2a2a;
    private float mTextSize;

    /** Scroll position in pixels: item i is centred at i * itemHeight. */
    private float mOffset;
    private int mSelected;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private VelocityTracker mVelocity;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float itemHeight() {
        return mTextSize * mLineSpacingMultiplier;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        setCurrentItem(Math.min(mSelected, Math.max(0, count() - 1)));
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int index) {
        stopAnimation();
        mSelected = index;
        mOffset = index * itemHeight();
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An odd number, so one item sits in the middle.
        mVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            mOffset = mSelected * itemHeight();
            requestLayout();
        }
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        mDividerType = type;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            mLineSpacingMultiplier = multiplier;
            mOffset = mSelected * itemHeight();
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    /**
     * The flag is stored but never read. This stub draws no label, centred or not.
     */
    public void isCenterLabel(boolean centerLabel) {
        mCenterLabel = centerLabel;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private int indexAt(int i) {
        int n = count();
        if (mCyclic && n > 0) {
            return ((i % n) + n) % n;
        }
        return i;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int n = count();
        mPaint.setTextSize(mTextSize);
        int first = (int) Math.floor(mOffset / itemHeight) - mVisibleCount / 2 - 1;
        int last = first + mVisibleCount + 2;
        for (int i = first; i <= last; i++) {
            int index = indexAt(i);
            if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + i * itemHeight - mOffset;
            float distance = Math.abs(y - centerY) / (itemHeight * (mVisibleCount / 2f + 0.5f));
            if (distance > 1) {
                continue;
            }
            mPaint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? mTextColorCenter : mTextColorOut);
            if (mAlphaGradient) {
                mPaint.setAlpha((int) (255 * (1 - distance * 0.8f)));
            }
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Items are drawn as flat text, tinted and optionally faded by their distance from the
            // middle. The library draws them on a curved wheel, so the look differs.
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
        mPaint.setAlpha(255);
        mPaint.setColor(mDividerColor);
        float left = 0;
        float right = getWidth();
        if (mDividerType == DividerType.WRAP) {
            left = getWidth() * 0.2f;
            right = getWidth() * 0.8f;
        }
        canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, mPaint);
        canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, mPaint);
    }

    private float clamp(float offset) {
        if (mCyclic) {
            return offset;
        }
        return Math.max(0, Math.min(offset, Math.max(0, count() - 1) * itemHeight()));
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
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = clamp(mOffset + mLastY - event.getY());
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocity.computeCurrentVelocity(1000);
                float velocity = mVelocity.getYVelocity();
                mVelocity.recycle();
                mVelocity = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getY() - mLastY) < 1
                        && Math.abs(velocity) < 50) {
                    // A tap on an item above or below the middle moves to it.
                    mOffset = clamp(mOffset + (event.getY() - getHeight() / 2f));
                }
                float target = mOffset - velocity * 0.3f;
                settle(clamp(Math.round(clamp(target) / itemHeight()) * itemHeight()));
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
                onSettled();
            }
        });
        mAnimator.start();
    }

    private void onSettled() {
        int n = count();
        if (n == 0) {
            return;
        }
        int index = indexAt(Math.round(mOffset / itemHeight()));
        mOffset = mCyclic ? Math.round(mOffset / itemHeight()) * itemHeight() : index * itemHeight();
        mSelected = index;
        invalidate();
        if (mListener != null) {
            mListener.onItemSelected(index);
        }
    }
}
