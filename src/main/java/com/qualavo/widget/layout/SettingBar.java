/*
 * Builds a settings row in code: a horizontal LinearLayout holding a label and a value TextView,
 * plus a divider view pinned to the bottom of the FrameLayout. The four-argument constructor reads
 * every bar_* attribute once and applies it. The drawable sizes and tints it stores are later used
 * by prepare() whenever a drawable is set. If the bar has no background of its own, the theme's
 * selectable background is added so clicks show feedback.
 */
package com.qualavo.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qualavo.widget.R;

/**
 * A settings row: a label on the left, a value (with an optional drawable, e.g. an arrow or a
 * "new" badge) on the right and a divider line at the bottom. Everything can be set from the
 * layout through the bar_* attributes and most of it from code.
 */
public class SettingBar extends FrameLayout {

    /**
     * Sentinel for "no tint". Because it equals fully transparent black (0), a tint attribute of
     * exactly #00000000 is treated as no tint.
     */
    private static final int NO_COLOR = Color.TRANSPARENT;

    private final LinearLayout mMainLayout;
    private final TextView mLeftView;
    private final TextView mRightView;
    private final View mLineView;

    /**
     * Pixel sizes and tints read from XML and kept for prepare(). A size of 0 means the drawable's
     * intrinsic size is used. setRightDrawable also uses these values when called from code.
     */
    private int mLeftDrawableSize;
    private int mRightDrawableSize;
    private int mLeftDrawableTint = NO_COLOR;
    private int mRightDrawableTint = NO_COLOR;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor delegates here, so the views are always built before the attributes
     * are applied.
     */
    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        mMainLayout = new LinearLayout(context);
        mMainLayout.setOrientation(LinearLayout.HORIZONTAL);
        mMainLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Padding in whole pixels; at density 2, dp(15) gives 30 and dp(12) gives 24.
        int horizontal = dp(15);
        int vertical = dp(12);
        mMainLayout.setPadding(horizontal, vertical, horizontal, vertical);

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mLeftView.setSingleLine(true);
        mLeftView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        // The label wraps its content, while the value below has width 0 and weight 1. The value
        // therefore fills whatever width the label leaves, and a long value is ellipsized at its
        // end.
        mLeftView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRightView.setSingleLine(true);
        mRightView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        // Keeps at least 15dp between the label and the value.
        rightParams.setMarginStart(dp(15));
        mRightView.setLayoutParams(rightParams);

        mMainLayout.addView(mLeftView);
        mMainLayout.addView(mRightView);
        addView(mMainLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        mLineView = new View(context);
        // Starts 1px tall; the height is replaced below by bar_lineSize.
        addView(mLineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // Passing defStyleAttr and defStyleRes lets theme and style defaults supply any attribute
        // that the layout leaves out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar, defStyleAttr, defStyleRes);

        mLeftView.setText(array.getText(R.styleable.SettingBar_bar_leftText));
        mLeftView.setHint(array.getText(R.styleable.SettingBar_bar_leftTextHint));
        mRightView.setText(array.getText(R.styleable.SettingBar_bar_rightText));
        mRightView.setHint(array.getText(R.styleable.SettingBar_bar_rightTextHint));

        // Defaults are #333333 for the label and #999999 for the value. getDimension returns
        // pixels, which is why the size is set in COMPLEX_UNIT_PX. The sp() defaults follow the
        // user's font scale.
        mLeftView.setTextColor(array.getColor(R.styleable.SettingBar_bar_leftTextColor, Color.parseColor("#333333")));
        mRightView.setTextColor(array.getColor(R.styleable.SettingBar_bar_rightTextColor, Color.parseColor("#999999")));
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(R.styleable.SettingBar_bar_leftTextSize, sp(15)));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(R.styleable.SettingBar_bar_rightTextSize, sp(14)));
        // Only the label takes a text style, and defaultFromStyle applies it to the default
        // typeface.
        int leftStyle = array.getInt(R.styleable.SettingBar_bar_leftTextStyle, Typeface.NORMAL);
        mLeftView.setTypeface(Typeface.defaultFromStyle(leftStyle));
        // A stroke width of 0 or less leaves the paint as it is. A positive width switches to
        // FILL_AND_STROKE, which thickens the glyphs.
        setStroke(mLeftView, array.getDimension(R.styleable.SettingBar_bar_left_stroke_width, 0f));
        setStroke(mRightView, array.getDimension(R.styleable.SettingBar_bar_right_stroke_width, 0f));

        // Sizes and tints must be read before the drawables below, because setLeftDrawable and
        // setRightDrawable pass these fields to prepare().
        mLeftDrawableSize = array.getDimensionPixelSize(R.styleable.SettingBar_bar_leftDrawableSize, 0);
        mRightDrawableSize = array.getDimensionPixelSize(R.styleable.SettingBar_bar_rightDrawableSize, 0);
        mLeftDrawableTint = array.getColor(R.styleable.SettingBar_bar_leftDrawableTint, NO_COLOR);
        mRightDrawableTint = array.getColor(R.styleable.SettingBar_bar_rightDrawableTint, NO_COLOR);
        // Gap between text and drawable; it defaults to 10dp.
        mLeftView.setCompoundDrawablePadding(
                array.getDimensionPixelSize(R.styleable.SettingBar_bar_leftDrawablePadding, dp(10)));
        mRightView.setCompoundDrawablePadding(
                array.getDimensionPixelSize(R.styleable.SettingBar_bar_rightDrawablePadding, dp(10)));
        // hasValue keeps a missing attribute from clearing a drawable that is already set.
        if (array.hasValue(R.styleable.SettingBar_bar_leftDrawable)) {
            setLeftDrawable(array.getDrawable(R.styleable.SettingBar_bar_leftDrawable));
        }
        if (array.hasValue(R.styleable.SettingBar_bar_rightDrawable)) {
            setRightDrawable(array.getDrawable(R.styleable.SettingBar_bar_rightDrawable));
        }

        // Without bar_lineDrawable the divider is a #ECECEC color. It is visible by default.
        Drawable line = array.getDrawable(R.styleable.SettingBar_bar_lineDrawable);
        mLineView.setBackground(line != null ? line : new ColorDrawable(Color.parseColor("#ECECEC")));
        mLineView.setVisibility(array.getBoolean(R.styleable.SettingBar_bar_lineVisible, true) ? VISIBLE : GONE);
        // The default line size is 1 pixel, not 1dp. One margin value insets both the start and
        // the end.
        int lineSize = array.getDimensionPixelSize(R.styleable.SettingBar_bar_lineSize, 1);
        int lineMargin = array.getDimensionPixelSize(R.styleable.SettingBar_bar_lineMargin, 0);
        // The cast holds because mLineView was added with FrameLayout.LayoutParams.
        LayoutParams lineParams = (LayoutParams) mLineView.getLayoutParams();
        lineParams.height = lineSize;
        lineParams.setMarginStart(lineMargin);
        lineParams.setMarginEnd(lineMargin);
        mLineView.setLayoutParams(lineParams);

        // Recycled after the last read; the array must not be used after this point.
        array.recycle();

        // A bar without its own background still shows the pressed state when it is clickable.
        if (getBackground() == null) {
            TypedValue value = new TypedValue();
            // The background is checked after super() has applied android:background, so an
            // explicit background wins. A theme attribute that resolves without a resource id
            // (value.resourceId is 0) adds no background.
            if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                    && value.resourceId != 0) {
                setBackground(ContextCompat.getDrawable(context, value.resourceId));
            }
        }
    }

    public void setLeftText(CharSequence text) {
        mLeftView.setText(text);
    }

    public CharSequence getLeftText() {
        return mLeftView.getText();
    }

    public void setRightText(CharSequence text) {
        mRightView.setText(text);
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    public void setRightTextColor(int color) {
        mRightView.setTextColor(color);
    }

    /** Shows the drawable with this id at the right end (after the value); 0 removes it. */
    public void setRightDrawable(int id) {
        // An id of 0 passes null, which removes the right drawable.
        setRightDrawable(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    /**
     * setCompoundDrawablesRelative draws the drawable at its current bounds, so prepare() must set
     * those bounds first.
     */
    public void setRightDrawable(Drawable drawable) {
        prepare(drawable, mRightDrawableSize, mRightDrawableTint);
        mRightView.setCompoundDrawablesRelative(null, null, drawable, null);
    }

    /**
     * Set only from the constructor; there is no public way to change the left drawable later.
     */
    private void setLeftDrawable(Drawable drawable) {
        prepare(drawable, mLeftDrawableSize, mLeftDrawableTint);
        mLeftView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    /**
     * A null drawable is skipped, so setting null simply clears the slot. A positive size forces a
     * square: a 24x12 drawable with size 48 is drawn at 48x48.
     */
    private static void prepare(Drawable drawable, int size, int tint) {
        if (drawable == null) {
            return;
        }
        if (size > 0) {
            drawable.setBounds(0, 0, size, size);
        } else {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // mutate() gives this drawable its own state before tinting, so other users of the same
        // resource keep their color.
        if (tint != NO_COLOR) {
            drawable.mutate().setTint(tint);
        }
    }

    private static void setStroke(TextView view, float width) {
        if (width <= 0) {
            return;
        }
        TextPaint paint = view.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(width);
    }

    /**
     * Truncates toward zero; at density 1.5, dp(15) gives 22.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Returns an untruncated float, because it is used only for text sizes.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
