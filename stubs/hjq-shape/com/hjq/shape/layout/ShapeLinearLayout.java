// Stand-in for com.hjq.shape.layout.ShapeLinearLayout (ShapeView library): a LinearLayout that draws its shape background (not the real library).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** A LinearLayout whose background is the shape built from its shape_* attributes or set in code. */
public class ShapeLinearLayout extends LinearLayout {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
        if (mShapeDrawableBuilder.hasShape()) {
            mShapeDrawableBuilder.intoBackground();
        }
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
        if (mShapeDrawableBuilder.hasShape()) {
            mShapeDrawableBuilder.intoBackground();
        }
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
