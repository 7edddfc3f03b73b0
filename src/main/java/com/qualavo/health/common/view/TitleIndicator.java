/*
 * Extends a clipping pager title so it can draw a red dot in its top right corner when isShowPoint
 * has set the flag that onDraw checks.
 */
package com.qualavo.health.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class TitleIndicator extends ClipPagerTitleView {
    private boolean isShow = false;

    private Paint mPaint;

    public TitleIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dot has a 10 px radius and is centered 20 px from the right edge and 10 px from the
        // top.
        if (isShow) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);//抗锯齿

            mPaint.setColor(getResources().getColor(android.R.color.holo_red_light));//设置圆点的颜色为红色

            //绘制圆点，前面两个参数是原点的坐标
            canvas.drawCircle(getWidth() - 20, 10, 10, mPaint);
        }
    }

    /**
     * hide || show red point
     */
    public void isShowPoint(boolean show) {
        this.isShow = show;
    }


}
