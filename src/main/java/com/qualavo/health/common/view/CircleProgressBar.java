/*
 * Draws a square progress ring. onMeasure makes the view square, and onDraw paints a full track
 * circle, then a round-capped arc over it whose sweep comes from mPercent. setPercent and
 * setStrokeWidth only store the value and invalidate, so the ring redraws on the next frame. The
 * stroke width is applied to both paints at each draw, so a new width reaches the track and the
 * arc alike.
 */
package com.qualavo.health.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring that fills clockwise from the top: percent (0 to 100) of the ring is drawn in the
 * progress colour over a light track. Used as the countdown ring of the measuring screens.
 */
public class CircleProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    private float mPercent;
    private int mStrokeWidth;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default thickness is 10 dp in pixels, truncated; at density 2.75 that is 27.5,
        // stored as 27.
        mStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setColor(Color.parseColor("#E8E8E8"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#1BC79E"));
    }

    /** Sets the filled share of the ring, clamped to 0..100. */
    public void setPercent(float percent) {
        // Clamping keeps the sweep within 0..360 degrees; for example, 150 becomes 100 and -5
        // becomes 0.
        mPercent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    public float getPercent() {
        return mPercent;
    }

    /** Ring thickness in pixels. */
    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
        invalidate();
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    /** The sweep of the progress arc in degrees. */
    float getSweepAngle() {
        // For example, 25 percent gives 90 degrees.
        return 360f * mPercent / 100f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each side defaults to 200 dp, resolved against its own spec; the smaller side then sets
        // both, so an exact request of 300 by 200 px becomes 200 by 200 px.
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                getResources().getDisplayMetrics());
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mStrokeWidth / 2f;
        // The ring fits the shorter side of the padded area and is centred along the longer one.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // The oval is inset by half the stroke so the stroke's outer edge meets the square and is
        // not clipped; a 200 px square with a 20 px stroke gives an oval from 10 to 190.
        mOval.set(left + half, top + half, left + size - half, top + size - half);
        mTrackPaint.setStrokeWidth(mStrokeWidth);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        // Angle 0 points to the right, so the track starts there, while the progress arc starts at
        // -90, the top, and sweeps clockwise.
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        if (mPercent > 0) {
            canvas.drawArc(mOval, -90, getSweepAngle(), false, mProgressPaint);
        }
    }
}
