// Stand-in for com.hjq.toast (Toast library): the look of the app's toasts (not the real library).
package com.hjq.toast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * How toasts look and where they sit. Every method has a default; createView must return a
 * TextView or a view holding one with the id android.R.id.message.
 */
public interface IToastStyle {

    default View createView(Context context) {
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xEEFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        float dp = context.getResources().getDisplayMetrics().density;
        view.setPadding((int) (24 * dp), (int) (12 * dp), (int) (24 * dp), (int) (12 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB3000000);
        background.setCornerRadius(10 * dp);
        view.setBackground(background);
        return view;
    }

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
