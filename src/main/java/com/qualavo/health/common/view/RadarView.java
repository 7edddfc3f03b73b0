/*
 * Runs the ripple drawing from one repeating ValueAnimator. Each frame stores its 0..1 value in
 * mProgress and invalidates, and onDraw derives all the rings from that one value. Rings are drawn
 * only while isRippleAnimationRunning is true; stopRippleAnimation drops the animator and resets
 * mProgress, leaving only the centre dot. Detaching from the window stops the animation, so an
 * endless animator does not keep running for a removed view.
 */
package com.qualavo.health.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The searching animation: rings ripple out from the centre and fade as they grow, over a solid
 * centre dot. startRippleAnimation starts them, stopRippleAnimation stops them and leaves the dot.
 */
public class RadarView extends View {

    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 3000;

    private final Paint mRipplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mColor = Color.parseColor("#5B74FF");

    private ValueAnimator mAnimator;
    /** Animation progress 0..1 of the first ring; the others follow at equal distances. */
    private float mProgress;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRipplePaint.setStyle(Paint.Style.FILL);
        mRipplePaint.setColor(mColor);
        mCenterPaint.setStyle(Paint.Style.FILL);
        mCenterPaint.setColor(mColor);
    }

    public void startRippleAnimation() {
        // A second start while one is running is ignored, so two animators never both write
        // mProgress.
        if (isRippleAnimationRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        // Each cycle lasts DURATION ms and repeats without end; only stopRippleAnimation, directly
        // or on detach, ends it.
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopRippleAnimation() {
        if (mAnimator != null) {
            // Cancelling before the reference is dropped stops the endless animator from calling
            // its update listener again.
            mAnimator.cancel();
            mAnimator = null;
        }
        mProgress = 0f;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return mAnimator != null && mAnimator.isStarted();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240,
                getResources().getDisplayMetrics());
        // Width and height resolve separately here; onDraw takes the smaller half as the outer
        // radius.
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        // The centre dot takes a fifth of the outer radius, and the rings grow from its edge out
        // to the outer radius.
        float centerRadius = maxRadius / 5f;
        if (isRippleAnimationRunning()) {
            for (int i = 0; i < RIPPLE_COUNT; i++) {
                // Rings lie a third of a cycle apart and wrap with % 1; at progress 0.5 the
                // fractions are 0.5, 0.83 and 0.17, since 0.5 + 0.67 wraps to 0.17.
                float fraction = (mProgress + (float) i / RIPPLE_COUNT) % 1f;
                float radius = centerRadius + (maxRadius - centerRadius) * fraction;
                // Alpha falls from 120 to 0 as a ring grows, so it fades out at the edge; at
                // fraction 0.5 it is 60.
                mRipplePaint.setAlpha((int) (120 * (1f - fraction)));
                canvas.drawCircle(cx, cy, radius, mRipplePaint);
            }
        }
        // The dot is drawn last, over the inner part of the filled rings, and also when the
        // animation is stopped.
        canvas.drawCircle(cx, cy, centerRadius, mCenterPaint);
    }
}
