package com.qualavo.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualavo.widget.R;

/**
 * A TextView whose glyphs are thickened by stroking them as well as filling them, so any font gets
 * a medium or bold weight. The stroke width comes from the stroke_width attribute (in pixels, 0
 * draws the plain font).
 */
public class BoldTextView extends AppCompatTextView {

    private float mStrokeWidth;

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView);
        mStrokeWidth = array.getDimension(R.styleable.BoldTextView_stroke_width, 0f);
        array.recycle();
    }

    public void setStrokeWidth(float width) {
        mStrokeWidth = width;
        invalidate();
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        if (mStrokeWidth > 0) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(mStrokeWidth);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0f);
        }
        super.onDraw(canvas);
    }
}
