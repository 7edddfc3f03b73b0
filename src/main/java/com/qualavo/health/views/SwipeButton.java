package com.qualavo.health.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button of a row's swipe menu: white text on a coloured background. A tap reports the row
 * position the button is bound to (setPosition) to its listener.
 */
@SuppressLint("ViewConstructor")
public class SwipeButton extends AppCompatTextView {

    private final SwipeButtonClickListener mListener;
    private int mPosition = -1;

    public SwipeButton(Context context, String text, int backgroundColor, SwipeButtonClickListener listener) {
        super(context);
        mListener = listener;
        setText(text);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setGravity(Gravity.CENTER);
        setBackgroundColor(backgroundColor);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(mPosition);
            }
        });
    }

    /** The row this button acts on. */
    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }
}
