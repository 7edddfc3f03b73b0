/*
 * Builds a row of six bordered boxes and lays a transparent, cursorless EditText of the same
 * height over them, so the EditText holds the real text and the boxes only display it. Each edit
 * reaches onCodeChanged through afterTextChanged. onCodeChanged copies character i into box i,
 * blanks the rest and passes the code and its completeness to the listener, if one is set.
 */
package com.qualavo.health.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry for a six-digit verification code: one box per digit, filled as the user types into an
 * invisible field laid over the boxes. Every change reports the code so far and whether all six
 * digits are in.
 */
public class VerificationView extends FrameLayout {

    public static final int CODE_LENGTH = 6;

    /**
     * Filled in the constructor in left-to-right order, so box i always displays character i of
     * the input.
     */
    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private final EditText mInput;
    private OnCodeListener mListener;

    public VerificationView(Context context) {
        this(context, null);
    }

    public VerificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        // dp() needs the view's resources, so these pixel sizes can only be computed after super
        // has run.
        int size = dp(44);
        int gap = dp(8);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(4));
            border.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            box.setBackground(border);
            // Zero width with weight 1 splits the row's width equally among the boxes, after the 8
            // dp margins before every box but the first are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1f);
            if (i > 0) {
                params.setMarginStart(gap);
            }
            boxes.addView(box, params);
            mBoxes[i] = box;
        }
        // FrameLayout stacks children in the order they are added, so the EditText added below
        // sits on top of the boxes and gets the touches and focus.
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mInput = new EditText(context);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter stops the text at CODE_LENGTH characters, so onCodeChanged never sees
        // more than six and finish is true only at exactly six.
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mInput.setCursorVisible(false);
        mInput.setBackground(null);
        // Transparent text, no background and no cursor hide the field while it still takes focus
        // and keys.
        mInput.setTextColor(Color.TRANSPARENT);
        mInput.setLongClickable(false);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after deletions as well as insertions, so erasing a digit also blanks its
                // box.
                onCodeChanged(s.toString());
            }
        });
        addView(mInput, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // For code "123", boxes 0 to 2 show 1, 2 and 3, and boxes 3 to 5 are cleared.
            mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (mListener != null) {
            mListener.onCode(code, code.length() == CODE_LENGTH);
        }
    }

    public void setListener(OnCodeListener listener) {
        mListener = listener;
    }

    private int dp(float value) {
        // The cast truncates: 44 dp at density 1.5 gives 66 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnCodeListener {
        /**
         * @param code   the digits entered so far
         * @param finish true once all six digits are in
         */
        void onCode(String code, boolean finish);
    }
}
