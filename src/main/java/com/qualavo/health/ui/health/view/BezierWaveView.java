/*
 * Draws a stroked quadratic Bezier wave along the view's vertical center and scrolls it sideways.
 * startAnimator runs the shared offset dx from 0 up to waveLength in a repeating linear loop, and
 * each update asks for a redraw. onDraw rebuilds the whole path from dx on every frame.
 * stopAnimator cancels the loop and sets isStopped, so onDraw draws a flat center line instead of
 * the wave.
 */
package com.qualavo.health.ui.health.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.qualavo.health.R;

public class BezierWaveView extends View {
    private Path mPath;
    private Paint mPaint;
    private int waveLength=200;//波长
    private int dx;//水平移动
    private int dy;
    private ValueAnimator valueAnimator;
    /**
     * Set by stopAnimator and cleared by startAnimator; while true, onDraw skips the wave and
     * returns early.
     */
    private boolean isStopped;

    public BezierWaveView(Context context) {
        super(context);
        init(context);
    }

    public BezierWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BezierWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context){
        mPath=new Path();
        mPaint=new Paint();
        mPaint.setColor(context.getColor(R.color.c_ffb426));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 重置
        mPath.reset();
        int h = getHeight();//画布高度
        if (isStopped) {
            //线位于正中间
            mPath.moveTo(0,h/2);
            mPath.lineTo(getWidth(), h/2);
            canvas.drawPath(mPath,mPaint);
            return;
        }
        int halfWaveLen=waveLength/2;
        // Starting one wavelength left of the edge and shifting by dx keeps the left edge covered:
        // dx 0 starts at x -200, dx 200 starts at x 0, which is the same phase.
        mPath.moveTo(-waveLength+dx,h/2);
        // Each pass draws one crest and one trough. With width 600 the loop runs for i = -200, 0,
        // 200, 400, 600, which is five passes ending at x 800 + dx, past the right edge.
        for (int i = -waveLength; i <getWidth()+ waveLength; i+=waveLength) {
            // The control point sits a quarter of the height up, so the crest peaks h/8 above
            // center, because a quadratic curve reaches half its control offset.
            mPath.rQuadTo(halfWaveLen/ 2, -getHeight()/4, halfWaveLen, 0);
            mPath.rQuadTo(halfWaveLen / 2, getHeight()/4, halfWaveLen, 0);
        }
        mPath.lineTo(getWidth(),getHeight());
        canvas.drawPath(mPath,mPaint);
    }
    public void startAnimator(){
        //加入移动动画
        isStopped = false;
        // dx wraps after one full wavelength, and a wave shifted by that much looks the same, so
        // the repeat shows no jump.
        valueAnimator = ValueAnimator.ofInt(0, waveLength);
        valueAnimator.setDuration(5000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            dx= (int) animation.getAnimatedValue();//这里需要使用这个整数，不要使用动画进度
            postInvalidate();//刷新视图
        });
        valueAnimator.start();
    }
    public void stopAnimator(Canvas canvas){
        if(valueAnimator!=null){
            valueAnimator.cancel();
        }
        isStopped = true;
        postInvalidate();
    }
}
