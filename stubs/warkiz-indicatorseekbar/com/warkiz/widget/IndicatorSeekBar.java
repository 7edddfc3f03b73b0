// Stand-in for com.warkiz.widget.IndicatorSeekBar (IndicatorSeekBar library), written from the app's callers (not the real library).
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A seek bar from min to max; with ticks (isb_ticks_count), the progress snaps to them. Every
 * progress change, by touch or setProgress, goes to onSeeking. Layouts may set isb_max, isb_min,
 * isb_progress, isb_ticks_count, isb_thumb_drawable, isb_thumb_color, isb_track_progress_color and
 * isb_track_background_color (attrs the app declares).
 */
public class IndicatorSeekBar extends View {

    private float mMin = 0;
    private float mMax = 100;
    private float mProgress;
    private int mTicksCount;
    private Drawable mThumbDrawable;
    private int mThumbColor;
    private int mProgressColor;
    private int mBackgroundColor = 0xFFD7D7D7;
    private OnSeekChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mThumbColor = theme.getColor(0, 0xFF33D16D);
        mProgressColor = mThumbColor;
        theme.recycle();
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Only these eight attributes are read; the library's IndicatorSeekBar accepts many more,
        // such as indicator and tick-text options, which have no effect in this stub.
        String[] names = {"isb_max", "isb_min", "isb_progress", "isb_ticks_count", "isb_thumb_drawable",
                "isb_thumb_color", "isb_track_progress_color", "isb_track_background_color"};
        Map<Integer, String> byId = new HashMap<>();
        for (String name : names) {
            int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (id != 0) {
                byId.put(id, name);
            }
        }
        if (byId.isEmpty()) {
            return;
        }
        int[] ids = byId.keySet().stream().mapToInt(Integer::intValue).toArray();
        Arrays.sort(ids);
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        for (int i = 0; i < ids.length; i++) {
            if (!a.hasValue(i)) {
                continue;
            }
            switch (byId.get(ids[i])) {
                case "isb_max": mMax = a.getFloat(i, mMax); break;
                case "isb_min": mMin = a.getFloat(i, mMin); break;
                case "isb_progress": mProgress = a.getFloat(i, mProgress); break;
                case "isb_ticks_count": mTicksCount = a.getInt(i, 0); break;
                case "isb_thumb_drawable": mThumbDrawable = a.getDrawable(i); break;
                case "isb_thumb_color": mThumbColor = a.getColor(i, mThumbColor); break;
                case "isb_track_progress_color": mProgressColor = a.getColor(i, mProgressColor); break;
                case "isb_track_background_color": mBackgroundColor = a.getColor(i, mBackgroundColor); break;
                default: break;
            }
        }
        a.recycle();
        mProgress = snap(clamp(mProgress));
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return mListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public float getMin() {
        return mMin;
    }

    public void setMin(float min) {
        mMin = min;
        mProgress = snap(clamp(mProgress));
        invalidate();
    }

    public int getProgress() {
        return Math.round(mProgress);
    }

    public void setProgress(float progress) {
        changeProgress(progress, false);
    }

    public void setThumbDrawable(Drawable drawable) {
        mThumbDrawable = drawable;
        requestLayout();
        invalidate();
    }

    private float clamp(float progress) {
        return Math.max(mMin, Math.min(mMax, progress));
    }

    private float tickStep() {
        return (mMax - mMin) / (mTicksCount - 1);
    }

    private float snap(float progress) {
        if (mTicksCount < 2) {
            return progress;
        }
        return mMin + Math.round((progress - mMin) / tickStep()) * tickStep();
    }

    private void changeProgress(float progress, boolean fromUser) {
        float value = snap(clamp(progress));
        if (value == mProgress && fromUser) {
            return;
        }
        mProgress = value;
        invalidate();
        if (mListener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = Math.round(value);
            params.progressFloat = value;
            params.fromUser = fromUser;
            params.thumbPosition = mTicksCount < 2 ? 0 : Math.round((value - mMin) / tickStep());
            mListener.onSeeking(params);
        }
    }

    private float thumbRadius() {
        if (mThumbDrawable != null) {
            return Math.max(mThumbDrawable.getIntrinsicWidth(), mThumbDrawable.getIntrinsicHeight()) / 2f;
        }
        return 10 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float xOf(float progress) {
        float ratio = mMax == mMin ? 0 : (progress - mMin) / (mMax - mMin);
        return trackLeft() + ratio * (trackRight() - trackLeft());
    }

    /**
     * Draws only the track, tick dots and thumb; the library's IndicatorSeekBar can also show an
     * indicator bubble with the progress above the thumb and texts under the ticks, which this
     * stub never draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = xOf(mProgress);
        mPaint.setStrokeWidth(2 * mDensity);
        mPaint.setColor(mBackgroundColor);
        canvas.drawLine(x, cy, trackRight(), cy, mPaint);
        mPaint.setColor(mProgressColor);
        canvas.drawLine(trackLeft(), cy, x, cy, mPaint);
        if (mTicksCount >= 2) {
            for (int i = 0; i < mTicksCount; i++) {
                float tx = xOf(mMin + i * tickStep());
                mPaint.setColor(tx <= x ? mProgressColor : mBackgroundColor);
                canvas.drawCircle(tx, cy, 3 * mDensity, mPaint);
            }
        }
        if (mThumbDrawable != null) {
            int hw = mThumbDrawable.getIntrinsicWidth() / 2;
            int hh = mThumbDrawable.getIntrinsicHeight() / 2;
            mThumbDrawable.setBounds((int) x - hw, (int) cy - hh, (int) x + hw, (int) cy + hh);
            mThumbDrawable.draw(canvas);
        } else {
            mPaint.setColor(mThumbColor);
            canvas.drawCircle(x, cy, thumbRadius(), mPaint);
        }
    }

    private float progressAt(float x) {
        float width = trackRight() - trackLeft();
        float ratio = width <= 0 ? 0 : (x - trackLeft()) / width;
        return mMin + ratio * (mMax - mMin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                changeProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return true;
        }
    }
}
