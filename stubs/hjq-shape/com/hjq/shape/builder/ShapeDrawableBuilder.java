// Stand-in for com.hjq.shape.builder.ShapeDrawableBuilder (ShapeView library), written from the app's callers (not the real library).
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds a view's background shape (type, fill or gradient, stroke, corner radius, state colours)
 * and sets it with intoBackground().
 */
public final class ShapeDrawableBuilder {

    private final View mView;

    private int mShape = GradientDrawable.RECTANGLE;
    private int mSolidColor;
    private Integer mSolidPressedColor;
    private Integer mSolidSelectedColor;
    private Integer mSolidDisabledColor;
    private int[] mGradientColors;
    private GradientDrawable.Orientation mGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private int mStrokeColor;
    private Integer mStrokeSelectedColor;
    private int mStrokeWidth;
    private float mDashWidth;
    private float mDashGap;
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        mView = view;
        // Only these shape_* attributes are read in this stub, so others set in a layout, such as
        // shadow attributes, draw nothing here, unlike the ShapeView library, which also draws
        // shadows.
        ShapeAttributes a = ShapeAttributes.read(view.getContext(), attrs,
                "shape_type", "shape_solidColor", "shape_solidPressedColor", "shape_solidSelectedColor",
                "shape_solidDisabledColor", "shape_startColor", "shape_centerColor", "shape_endColor",
                "shape_angle", "shape_strokeColor", "shape_strokeSelectedColor", "shape_strokeWidth",
                "shape_dashWidth", "shape_dashGap", "shape_radius", "shape_topLeftRadius",
                "shape_topRightRadius", "shape_bottomLeftRadius", "shape_bottomRightRadius");
        mShape = a.getInt("shape_type", GradientDrawable.RECTANGLE);
        mSolidColor = a.getColor("shape_solidColor", 0);
        if (a.has("shape_solidPressedColor")) {
            mSolidPressedColor = a.getColor("shape_solidPressedColor", 0);
        }
        if (a.has("shape_solidSelectedColor")) {
            mSolidSelectedColor = a.getColor("shape_solidSelectedColor", 0);
        }
        if (a.has("shape_solidDisabledColor")) {
            mSolidDisabledColor = a.getColor("shape_solidDisabledColor", 0);
        }
        if (a.has("shape_startColor") && a.has("shape_endColor")) {
            mGradientColors = a.has("shape_centerColor")
                    ? new int[]{a.getColor("shape_startColor", 0), a.getColor("shape_centerColor", 0), a.getColor("shape_endColor", 0)}
                    : new int[]{a.getColor("shape_startColor", 0), a.getColor("shape_endColor", 0)};
        }
        mGradientOrientation = orientation(a.getInt("shape_angle", 0));
        mStrokeColor = a.getColor("shape_strokeColor", 0);
        if (a.has("shape_strokeSelectedColor")) {
            mStrokeSelectedColor = a.getColor("shape_strokeSelectedColor", 0);
        }
        mStrokeWidth = a.getDimensionPixelSize("shape_strokeWidth", 0);
        mDashWidth = a.getDimension("shape_dashWidth", 0);
        mDashGap = a.getDimension("shape_dashGap", 0);
        float radius = a.getDimension("shape_radius", 0);
        mTopLeftRadius = a.getDimension("shape_topLeftRadius", radius);
        mTopRightRadius = a.getDimension("shape_topRightRadius", radius);
        mBottomLeftRadius = a.getDimension("shape_bottomLeftRadius", radius);
        mBottomRightRadius = a.getDimension("shape_bottomRightRadius", radius);
        a.recycle();
    }

    /** Gradient direction from an angle in degrees (multiples of 45). */
    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    /** Whether any attribute or call asked for a shape; views without one keep their background. */
    public boolean hasShape() {
        return mSolidColor != 0 || mGradientColors != null || mStrokeWidth > 0 || mSolidPressedColor != null
                || mSolidSelectedColor != null || mSolidDisabledColor != null;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        mGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        mStrokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        mTopLeftRadius = radius;
        mTopRightRadius = radius;
        mBottomLeftRadius = radius;
        mBottomRightRadius = radius;
        return this;
    }

    private GradientDrawable shape(int solidColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShape);
        if (mGradientColors != null) {
            drawable.setOrientation(mGradientOrientation);
            drawable.setColors(mGradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, strokeColor, mDashWidth, mDashGap);
        }
        if (mShape == GradientDrawable.RECTANGLE) {
            drawable.setCornerRadii(new float[]{mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                    mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        }
        return drawable;
    }

    /** The background drawable: one shape, or one per state when state colours are set. */
    public Drawable buildBackgroundDrawable() {
        if (mSolidPressedColor == null && mSolidSelectedColor == null && mSolidDisabledColor == null
                && mStrokeSelectedColor == null) {
            return shape(mSolidColor, mStrokeColor);
        }
        StateListDrawable states = new StateListDrawable();
        if (mSolidDisabledColor != null) {
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(mSolidDisabledColor, mStrokeColor));
        }
        if (mSolidPressedColor != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, shape(mSolidPressedColor, mStrokeColor));
        }
        if (mSolidSelectedColor != null || mStrokeSelectedColor != null) {
            states.addState(new int[]{android.R.attr.state_selected},
                    shape(mSolidSelectedColor != null ? mSolidSelectedColor : mSolidColor,
                            mStrokeSelectedColor != null ? mStrokeSelectedColor : mStrokeColor));
        }
        states.addState(new int[]{}, shape(mSolidColor, mStrokeColor));
        return states;
    }

    /** Sets the built shape as the view's background. */
    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}
