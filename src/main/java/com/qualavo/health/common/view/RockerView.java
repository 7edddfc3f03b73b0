package com.qualavo.health.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A joystick: a round area with a knob that follows the finger but stays inside the area (its
 * centre moves at most areaRadius - rockerRadius from the middle) and springs back on release.
 * The listener gets onStart with the centre, then angle (0 to 360 degrees, 0 pointing right,
 * growing clockwise on screen) with the knob position on every move, then onFinish.
 */
public class RockerView extends View {

    private final Paint mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRockerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Drawable mAreaBackground;
    private Drawable mRockerBackground;

    private int mAreaRadius;
    private int mRockerRadius;
    private int mCenterX;
    private int mCenterY;
    private int mRockerX;
    private int mRockerY;

    private OnAngleChangeListener mListener;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAreaPaint.setColor(Color.parseColor("#EEEEEE"));
        mRockerPaint.setColor(Color.parseColor("#5B74FF"));
    }

    public void setAreaBackground(Drawable drawable) {
        mAreaBackground = drawable;
        invalidate();
    }

    public Drawable getAreaBackground() {
        return mAreaBackground;
    }

    public void setRockerBackground(Drawable drawable) {
        mRockerBackground = drawable;
        invalidate();
    }

    public Drawable getRockerBackground() {
        return mRockerBackground;
    }

    public int getmAreaRadius() {
        return mAreaRadius;
    }

    public int getmRockerRadius() {
        return mRockerRadius;
    }

    public void setOnAngleChangeListener(OnAngleChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                getResources().getDisplayMetrics());
        int size = Math.min(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX = w / 2;
        mCenterY = h / 2;
        mAreaRadius = Math.min(w, h) / 2;
        mRockerRadius = mAreaRadius / 3;
        mRockerX = mCenterX;
        mRockerY = mCenterY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAreaBackground != null) {
            mAreaBackground.setBounds(mCenterX - mAreaRadius, mCenterY - mAreaRadius,
                    mCenterX + mAreaRadius, mCenterY + mAreaRadius);
            mAreaBackground.draw(canvas);
        } else {
            canvas.drawCircle(mCenterX, mCenterY, mAreaRadius, mAreaPaint);
        }
        if (mRockerBackground != null) {
            mRockerBackground.setBounds(mRockerX - mRockerRadius, mRockerY - mRockerRadius,
                    mRockerX + mRockerRadius, mRockerY + mRockerRadius);
            mRockerBackground.draw(canvas);
        } else {
            canvas.drawCircle(mRockerX, mRockerY, mRockerRadius, mRockerPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStart(mCenterX, mCenterY);
                }
                moveRocker(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveRocker(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mRockerX = mCenterX;
                mRockerY = mCenterY;
                invalidate();
                if (mListener != null) {
                    mListener.onFinish();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the knob towards (x, y), kept within the area, and reports the angle. */
    void moveRocker(float x, float y) {
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        double distance = Math.hypot(dx, dy);
        int travel = mAreaRadius - mRockerRadius;
        if (distance > travel && distance > 0) {
            dx = (float) (dx * travel / distance);
            dy = (float) (dy * travel / distance);
        }
        mRockerX = Math.round(mCenterX + dx);
        mRockerY = Math.round(mCenterY + dy);
        invalidate();
        if (mListener != null && distance > 0) {
            mListener.angle(angleOf(dx, dy), mRockerX, mRockerY);
        }
    }

    /** The angle of an offset in degrees, 0..360, 0 to the right, clockwise on screen. */
    static double angleOf(float dx, float dy) {
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        return angle < 0 ? angle + 360 : angle;
    }

    public interface OnAngleChangeListener {
        /** A touch begins; x, y is the knob's resting point (the centre). */
        void onStart(int x, int y);

        /** The knob moved to (x, y) in the given direction. */
        void angle(double angle, int x, int y);

        /** The touch ended and the knob is back in the centre. */
        void onFinish();
    }
}
