/*
 * Shows a three-step progress indicator by revealing overlay shapes from the inflated layout, one
 * per call to start. Calls reveal bcv_check2, then bcv_check3, then bcv_check4, and the fourth
 * call hides all three and resets count, so the cycle repeats every four calls.
 */
package com.qualavo.health.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;
import com.hjq.shape.view.ShapeView;

public class BOCheckView extends FrameLayout {
    private ShapeView bcvCheck4, bcvCheck3, bcvCheck2;
    /**
     * Number of start calls in the current cycle, kept between 0 and 4; it begins at 0, so the
     * first call reaches case 1.
     */
    private int count = 0;

    public BOCheckView(@NonNull Context context) {
        this(context, null);
    }

    public BOCheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BOCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_check_bo_bg, this);
        bcvCheck4 = findViewById(R.id.bcv_check4);
        bcvCheck3 = findViewById(R.id.bcv_check3);
        bcvCheck2 = findViewById(R.id.bcv_check2);
    }

    public void start() {
        // Incrementing before the switch maps successive calls to cases 1, 2, 3 and 4, then to 1
        // again after the reset.
        count++;
        switch (count) {
            case 0:
                bcvCheck2.setVisibility(View.GONE);
                bcvCheck3.setVisibility(View.GONE);
                bcvCheck4.setVisibility(View.GONE);
                break;
            case 1:
                bcvCheck2.setVisibility(View.VISIBLE);
                break;

            case 2:
                bcvCheck3.setVisibility(View.VISIBLE);
                break;
            case 3:
                bcvCheck4.setVisibility(View.VISIBLE);
                break;
            case 4:
                bcvCheck2.setVisibility(View.GONE);
                bcvCheck3.setVisibility(View.GONE);
                bcvCheck4.setVisibility(View.GONE);
                // Resetting here makes the next call show bcv_check2 again.
                count = 0;
                break;
            default:
                break;
        }
    }
}
