// Stand-in for com.xuexiang.xui.widget.button.switchbutton.SwitchButton (XUI library), written from the app's callers (not the real library).
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/** A switch drawn as a rounded track with a round thumb; a click toggles it. */
public class SwitchButton extends CompoundButton {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mCheckedColor;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setBackground(null);
        setClickable(true);
        // Only the theme's colorAccent is read here, and any swb_ XML attributes are ignored,
        // unlike the XUI switch, which takes its tint and thumb look from them.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mCheckedColor = a.getColor(0, 0xFF33D16D);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = mRect.height() / 2;
        mPaint.setColor(isChecked() ? mCheckedColor : 0xFFE0E0E0);
        if (!isEnabled()) {
            mPaint.setAlpha(120);
        }
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float inset = radius * 0.15f;
        // In this stub the thumb jumps straight to its end, with no sliding or dragging, unlike
        // the XUI switch, which animates the thumb and lets it be dragged.
        float cx = isChecked() ? mRect.right - radius : mRect.left + radius;
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, mRect.centerY(), radius - inset, mPaint);
    }
}
