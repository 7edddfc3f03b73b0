/*
 * Draws a row of thin vertical bars sized to the screen width and recolors a growing prefix of
 * them as a timer runs. The constructor builds the bars once, and setTotalTime supplies the full
 * duration. changeLineView is then called with each new time value to color bars. resetView
 * returns every bar to the grey background and clears the colored count.
 */
package com.qualavo.health.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.qualavo.health.R;
import com.qualavo.health.utils.DensyUtils;
import com.hjq.shape.view.ShapeView;

import java.util.ArrayList;
import java.util.List;

public class CheckHrLineView extends LinearLayout {
    private List<ShapeView> list = new ArrayList<>();
    /**
     * How many leading bars the next changeLineView call paints; it is set by the previous call.
     */
    int count;
    private int totalCount;
    private int totalTime;
    private Context mContext;
    private int bgColor = getResources().getColor(R.color.c_d8d8d8);
    private int startColor = getResources().getColor(R.color.c_2CCB62);
    private int endColor = getResources().getColor(R.color.c_239DA0);

    public CheckHrLineView(Context context) {
        this(context, null);
    }

    public CheckHrLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckHrLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        list.clear();
        // Each bar takes 2 dp of width plus a 10 dp left margin, 12 dp in all, so this is how many
        // bars fit across the screen; if the width is 1080 px and 12 dp is 36 px, 30 bars are
        // built.
        totalCount = DensyUtils.getPhoneWidthPixels(context) / DensyUtils.dp2px(context, 12f);

        // Heights follow the index: even indexes get 80 dp, odd multiples of three get 70 dp, and
        // other odd indexes get 90 dp, so indexes 0 to 5 give 80, 90, 80, 70, 80, 90.
        for (int i = 0; i < totalCount; i++) {
            if (i % 2 == 0) {
                list.add(drawRectangle(context, 80));
            } else if (i % 3 == 0) {
                list.add(drawRectangle(context, 70));
            } else if (i % 4 == 0) {
                list.add(drawRectangle(context, 60));
            } else {
                list.add(drawRectangle(context, 90));
            }
        }
    }

    private ShapeView drawRectangle(Context context, int height) {
        ShapeView shapeView = new ShapeView(context);
        // The view is added first so that it has LinearLayout params to cast and edit below.
        addView(shapeView);
        LayoutParams params = (LayoutParams) shapeView.getLayoutParams();
        params.width = DensyUtils.dp2px(context, 2);
        params.leftMargin = DensyUtils.dp2px(context, 10);
        params.height = DensyUtils.dp2px(context, height);
        shapeView.getShapeDrawableBuilder().setRadius(DensyUtils.dp2px(context, 1));
        shapeView.getShapeDrawableBuilder().setSolidColor(bgColor).intoBackground();
        return shapeView;
    }


    public void setTotalTime(int time) {
        totalTime = time;
    }

    public void resetView() {
        count = 0;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getShapeDrawableBuilder().setSolidColor(bgColor).intoBackground();
        }
    }

    public void changeLineView(int curTime) {
        // Paints using the count from the previous call, so the colors lag one call behind the new
        // time value.
        for (int i = 0; i < count; i++) {
            list.get(i).getShapeDrawableBuilder().setSolidColor(startColor).intoBackground();
        }
        // Requires a nonzero totalTime; with totalCount 30, totalTime 60 and curTime 45, percent
        // is 0.75 and count becomes (int)(30 * 0.25) = 7, so as curTime falls the colored prefix
        // grows.
        double percent = curTime / (float) totalTime;
        count = (int) (totalCount * (1 - percent));

    }
}
