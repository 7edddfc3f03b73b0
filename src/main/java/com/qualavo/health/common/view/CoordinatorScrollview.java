package com.qualavo.health.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that scrolls no further than maxScrollY, so whatever lies below that offset
 * (the shop page's tabs and pager) stays in sight once the header above has scrolled away.
 */
public class CoordinatorScrollview extends NestedScrollView {

    private int maxScrollY = Integer.MAX_VALUE;

    public CoordinatorScrollview(Context context) {
        super(context);
    }

    public CoordinatorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = maxScrollY;
        if (getScrollY() > maxScrollY) {
            scrollTo(getScrollX(), maxScrollY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.min(y, maxScrollY));
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, Math.min(scrollY, maxScrollY), clampedX, clampedY);
    }
}
