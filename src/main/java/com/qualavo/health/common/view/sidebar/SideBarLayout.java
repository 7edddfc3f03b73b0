package com.qualavo.health.common.view.sidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The letter index beside an alphabetical list: A to Z and "#" from top to bottom. Touching or
 * sliding over a letter highlights it and reports it to the listener; the list can highlight the
 * letter of the item at its top with OnItemScrollUpdateText.
 */
public class SideBarLayout extends LinearLayout {

    static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#1BC79E");

    private final TextView[] mLetterViews = new TextView[LETTERS.length];
    private int mSelected = -1;
    private OnSideBarLayoutListener mListener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < LETTERS.length; i++) {
            TextView view = new TextView(context);
            view.setText(LETTERS[i]);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            view.setTextColor(NORMAL_COLOR);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            mLetterViews[i] = view;
        }
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        mListener = listener;
    }

    /** Highlights the index letter of this text (the name of the item now at the top of the list). */
    @SuppressWarnings("MethodName")
    public void OnItemScrollUpdateText(String text) {
        select(indexOf(PinYinStringHelper.getAlpha(text)));
    }

    /** The highlighted letter, or null. */
    String getSelectedLetter() {
        return mSelected < 0 ? null : LETTERS[mSelected];
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = letterAt(event.getY());
                if (index != mSelected || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    select(index);
                    if (mListener != null) {
                        mListener.onSideBarScrollUpdateItem(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Index of the letter at height y, clamped to the first and last letter. */
    int letterAt(float y) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return 0;
        }
        int index = (int) ((y - getPaddingTop()) * LETTERS.length / height);
        return Math.max(0, Math.min(LETTERS.length - 1, index));
    }

    private void select(int index) {
        if (index < 0) {
            return;
        }
        if (mSelected >= 0) {
            mLetterViews[mSelected].setTextColor(NORMAL_COLOR);
        }
        mSelected = index;
        mLetterViews[index].setTextColor(SELECTED_COLOR);
    }

    private static int indexOf(String letter) {
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String letter);
    }
}
