// Stand-in for com.hjq.bar.TitleBar (TitleBar library), written from the app's callers (not the real library).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A bar with a left view (back icon and optional text), a centred title and a right text, plus a
 * bottom line; clicks on the three parts go to the OnTitleBarListener. Built in code; layouts may
 * set title, leftTitle, rightTitle, leftIcon, rightIcon, titleColor, leftTitleColor,
 * rightTitleColor, titleSize and lineVisible (attrs the app declares).
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static ITitleBarStyle sDefaultStyle = new ITitleBarStyle() {};

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;

    private OnTitleBarListener mListener;

    /** Sets the style every title bar made afterwards takes. */
    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ITitleBarStyle style = sDefaultStyle;

        mLeftView = new TextView(context);
        mTitleView = new TextView(context);
        mRightView = new TextView(context);
        mLineView = new View(context);

        int padding = style.getChildHorizontalPadding(context);
        for (TextView view : new TextView[]{mLeftView, mTitleView, mRightView}) {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setPadding(padding, 0, padding, 0);
            view.setOnClickListener(this);
        }
        mLeftView.setCompoundDrawablePadding((int) ITitleBarStyle.dp(context, 4));
        mLeftView.setTextColor(style.getLeftTitleColor(context));
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getLeftTitleSize(context));
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(style.getTitleColor(context));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize(context));
        mRightView.setTextColor(style.getRightTitleColor(context));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getRightTitleSize(context));

        setLeftIcon(style.getBackButtonDrawable(context));
        mLineView.setBackground(style.getLineDrawable(context));
        mLineView.setVisibility(style.isLineVisible(context) ? VISIBLE : INVISIBLE);

        Attrs a = new Attrs(context, attrs, "title", "leftTitle", "rightTitle", "leftIcon", "rightIcon",
                "titleColor", "leftTitleColor", "rightTitleColor", "titleSize", "lineVisible");
        if (a.has("title")) {
            setTitle(a.array.getText(a.index("title")));
        }
        if (a.has("leftTitle")) {
            setLeftTitle(a.array.getText(a.index("leftTitle")));
        }
        if (a.has("rightTitle")) {
            setRightTitle(a.array.getText(a.index("rightTitle")));
        }
        if (a.hasOrEmpty("leftIcon")) {
            setLeftIcon(a.array.getDrawable(a.index("leftIcon")));
        }
        if (a.hasOrEmpty("rightIcon")) {
            setRightIcon(a.array.getDrawable(a.index("rightIcon")));
        }
        if (a.has("titleColor")) {
            mTitleView.setTextColor(a.array.getColorStateList(a.index("titleColor")));
        }
        if (a.has("leftTitleColor")) {
            mLeftView.setTextColor(a.array.getColorStateList(a.index("leftTitleColor")));
        }
        if (a.has("rightTitleColor")) {
            mRightView.setTextColor(a.array.getColorStateList(a.index("rightTitleColor")));
        }
        if (a.has("titleSize")) {
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.array.getDimension(a.index("titleSize"), 0));
        }
        if (a.has("lineVisible")) {
            setLineVisible(a.array.getBoolean(a.index("lineVisible"), true));
        }
        a.recycle();

        if (getBackground() == null) {
            setBackground(style.getTitleBarBackground(context));
        }
        setMinimumHeight(style.getTitleBarHeight(context));

        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, style.getLineSize(context), Gravity.BOTTOM));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keep the title centred and clear of the left and right views.
        int side = Math.max(mLeftView.getMeasuredWidth(), mRightView.getMeasuredWidth());
        int max = getMeasuredWidth() - 2 * side;
        if (max > 0 && mTitleView.getMeasuredWidth() > max) {
            mTitleView.measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mTitleView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else if (view == mRightView) {
            mListener.onRightClick(view);
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(int id) {
        setTitle(getResources().getString(id));
    }

    public void setTitle(CharSequence text) {
        mTitleView.setText(text);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
    }

    public CharSequence getLeftTitle() {
        return mLeftView.getText();
    }

    public void setRightTitle(CharSequence text) {
        mRightView.setText(text);
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    /** Icon left of the left text; null removes it. */
    public void setLeftIcon(Drawable drawable) {
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    /** Layout attributes looked up by name among the app's attr resources. */
    private static final class Attrs {
        final TypedArray array;
        private final Map<String, Integer> mIndex = new HashMap<>();

        /**
         * The attributes are looked up by name among the app's own attr resources, so any that the
         * app does not declare are skipped. The TitleBar library declares these attributes itself.
         */
        Attrs(Context context, AttributeSet attrs, String... names) {
            int[] ids = new int[names.length];
            int n = 0;
            Map<Integer, String> byId = new HashMap<>();
            for (String name : names) {
                int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
                if (id != 0 && !byId.containsKey(id)) {
                    byId.put(id, name);
                    ids[n++] = id;
                }
            }
            ids = Arrays.copyOf(ids, n);
            Arrays.sort(ids);
            for (int i = 0; i < ids.length; i++) {
                mIndex.put(byId.get(ids[i]), i);
            }
            array = attrs == null || n == 0 ? null : context.obtainStyledAttributes(attrs, ids);
        }

        int index(String name) {
            return mIndex.get(name);
        }

        boolean has(String name) {
            return array != null && mIndex.containsKey(name) && array.hasValue(mIndex.get(name));
        }

        boolean hasOrEmpty(String name) {
            return array != null && mIndex.containsKey(name) && array.hasValueOrEmpty(mIndex.get(name));
        }

        void recycle() {
            if (array != null) {
                array.recycle();
            }
        }
    }
}
