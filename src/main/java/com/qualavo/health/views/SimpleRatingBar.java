/*
 * Draws gradeCount stars side by side, each mGradeWidth by mGradeHeight with mGradeSpace between,
 * and picks each star's drawable from the current grade. The constructor reads XML attributes with
 * defaults, and onMeasure sizes the view to the row plus padding. A touch is turned into a grade
 * by gradeAt and reported with touch=true, while setGrade reports with touch=false. Every path
 * that stores a grade clamps it to 0..gradeCount, and listeners hear only actual changes.
 */
package com.qualavo.health.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.qualavo.widget.R;

/**
 * A row of stars showing a grade from 0 to gradeCount. Each star is drawn empty, half or full;
 * while enabled, a touch sets the grade to the star under the finger, rounded up to the grade
 * step (whole or half stars).
 */
public class SimpleRatingBar extends View {

    /** How finely a touch sets the grade. */
    public enum GradleStep {
        /** Half stars. */
        HALF,
        /** Whole stars. */
        ONE
    }

    /**
     * The constructor falls back to the built-in star drawables for any attribute left unset.
     */
    private Drawable mNormalDrawable;
    private Drawable mHalfDrawable;
    private Drawable mFillDrawable;

    private int mGradeCount;
    /**
     * Can be fractional; drawableFor shows any fraction of a star as a half star, not only .5.
     */
    private float mGrade;
    private GradleStep mGradeStep;
    private int mGradeWidth;
    private int mGradeHeight;
    private int mGradeSpace;

    private OnRatingChangeListener mListener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar);
        mNormalDrawable = array.getDrawable(R.styleable.SimpleRatingBar_normalDrawable);
        mHalfDrawable = array.getDrawable(R.styleable.SimpleRatingBar_halfDrawable);
        mFillDrawable = array.getDrawable(R.styleable.SimpleRatingBar_fillDrawable);
        if (mNormalDrawable == null) {
            mNormalDrawable = ContextCompat.getDrawable(context, R.drawable.rating_star_off_ic);
        }
        if (mHalfDrawable == null) {
            mHalfDrawable = ContextCompat.getDrawable(context, R.drawable.rating_star_half_ic);
        }
        if (mFillDrawable == null) {
            mFillDrawable = ContextCompat.getDrawable(context, R.drawable.rating_star_fill_ic);
        }
        // A count of 0 or less in XML becomes 1, so the row always has at least one star.
        mGradeCount = Math.max(1, array.getInt(R.styleable.SimpleRatingBar_gradeCount, 5));
        // An attribute value of 1 selects whole stars; any other value, or none, selects half
        // stars.
        mGradeStep = array.getInt(R.styleable.SimpleRatingBar_gradeStep, 0) == 1 ? GradleStep.ONE : GradleStep.HALF;
        int defaultSize = dp(20);
        mGradeWidth = array.getDimensionPixelSize(R.styleable.SimpleRatingBar_gradeWidth, defaultSize);
        mGradeHeight = array.getDimensionPixelSize(R.styleable.SimpleRatingBar_gradeHeight, defaultSize);
        mGradeSpace = array.getDimensionPixelSize(R.styleable.SimpleRatingBar_gradeSpace, dp(5));
        // clamp reads mGradeCount, so the grade must be read after the count is set.
        mGrade = clamp(array.getFloat(R.styleable.SimpleRatingBar_grade, 0f));
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. 5 stars 20px wide with 5px gaps and no padding: 5*20 + 4*5 = 120px.
        int width = mGradeCount * mGradeWidth + (mGradeCount - 1) * mGradeSpace + getPaddingLeft() + getPaddingRight();
        int height = mGradeHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps this size unless the parent's spec is exact or caps it smaller.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mGradeCount; i++) {
            Drawable drawable = drawableFor(i);
            // A null drawable leaves that cell blank and the other stars keep their places.
            if (drawable == null) {
                continue;
            }
            // E.g. with 20px stars and 5px gaps, star index 2 starts at paddingLeft + 50.
            int left = getPaddingLeft() + i * (mGradeWidth + mGradeSpace);
            int top = getPaddingTop();
            drawable.setBounds(left, top, left + mGradeWidth, top + mGradeHeight);
            drawable.draw(canvas);
        }
    }

    /** The drawable of star index i (0-based) for the current grade. */
    Drawable drawableFor(int i) {
        // E.g. grade 2.5: stars 0 and 1 are full, star 2 is half (2.5 > 2), and stars 3 and 4 are
        // empty; 2.3 would also show star 2 as half.
        if (mGrade >= i + 1) {
            return mFillDrawable;
        }
        if (mGrade > i) {
            return mHalfDrawable;
        }
        return mNormalDrawable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Down, move and up all recompute the grade, so a drag follows the finger.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float grade = gradeAt(event.getX());
                // Only an actual change redraws and notifies the listener, so a drag within one
                // step fires once.
                if (grade != mGrade) {
                    mGrade = grade;
                    invalidate();
                    if (mListener != null) {
                        mListener.onRatingChanged(this, mGrade, true);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Stops a scrolling parent from taking over the gesture, so the drag keeps
                    // setting the grade.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            // Any other action, such as cancel, goes to View's own handling and changes nothing.
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The grade a touch at x selects: the touched star, rounded up to the step, at least one step. */
    float gradeAt(float x) {
        // E.g. 20px stars, 5px gaps, no padding, x=60: cell 25, index 2, 10px into the star gives
        // 0.5, so stars=2.5; HALF gives 2.5 and ONE gives 3.
        float cell = mGradeWidth + mGradeSpace;
        float pos = x - getPaddingLeft();
        float index = (float) Math.floor(pos / cell);
        // A touch in the gap after a star counts as that whole star, since the fraction is capped
        // at 1.
        float stars = index + Math.min(1f, (pos - index * cell) / mGradeWidth);
        float grade;
        if (mGradeStep == GradleStep.ONE) {
            grade = (float) Math.ceil(stars);
            // A touch left of the first star still gives one step, so a touch can never set the
            // grade to 0.
            grade = Math.max(grade, 1f);
        } else {
            grade = (float) Math.ceil(stars * 2) / 2f;
            grade = Math.max(grade, 0.5f);
        }
        // A touch past the last star gives gradeCount.
        return clamp(grade);
    }

    private float clamp(float grade) {
        return Math.max(0f, Math.min(grade, mGradeCount));
    }

    public float getGrade() {
        return mGrade;
    }

    public void setGrade(float grade) {
        grade = clamp(grade);
        // Setting the current value again neither redraws nor notifies.
        if (grade == mGrade) {
            return;
        }
        mGrade = grade;
        invalidate();
        if (mListener != null) {
            mListener.onRatingChanged(this, mGrade, false);
        }
    }

    public GradleStep getGradeStep() {
        return mGradeStep;
    }

    public void setGradeStep(GradleStep step) {
        // Only affects later touches; the current grade is not re-rounded.
        mGradeStep = step;
    }

    /** Size of one star in pixels. */
    public void setGradeWH(int width, int height) {
        // The measured size depends on the star size, so a new layout pass is needed as well as a
        // redraw.
        mGradeWidth = width;
        mGradeHeight = height;
        requestLayout();
        invalidate();
    }

    /** The star drawables: empty, half and full. */
    public void setRatingDrawable(int normalId, int halfId, int fillId) {
        mNormalDrawable = ContextCompat.getDrawable(getContext(), normalId);
        mHalfDrawable = ContextCompat.getDrawable(getContext(), halfId);
        mFillDrawable = ContextCompat.getDrawable(getContext(), fillId);
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    private int dp(float value) {
        // The result is truncated toward zero by the int cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnRatingChangeListener {
        /**
         * @param touch true when the user changed the grade, false when code set it
         */
        void onRatingChanged(SimpleRatingBar ratingBar, float grade, boolean touch);
    }
}
