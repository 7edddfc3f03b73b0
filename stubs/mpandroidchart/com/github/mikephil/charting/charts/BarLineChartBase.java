// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps the data, axes,
// markers and settings the app gives a chart and draws plain lines, bars and dots.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart with an x axis and left/right y axes. Values map linearly into the content area; a zoom
 * on x shows part of the x range, which a drag scrolls; a tap selects the nearest value.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mContent = new RectF();

    private final YAxis axisLeft = new YAxis(true);
    private final YAxis axisRight = new YAxis(false);
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private int maxVisibleCount = 100;
    private float zoomX = 1f;
    private float zoomY = 1f;
    private float lowestVisibleX;
    private float downX;
    private float downY;
    private float lastX;
    private boolean moved;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleXEnabled || scaleYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    /**
     * Stored only, because no gesture here zooms, unlike the library's pinch and double-tap zoom;
     * the scale-enabled flags above are likewise read only by their getters.
     */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    /**
     * Stored only, because nothing here draws value labels; the library draws them while the
     * visible values stay under this count.
     */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleCount = count;
    }

    /** Zooms by the given factors on top of the current zoom (never below 1); the view's left edge stays. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The x and y pivot is ignored here, while the library zooms around that pixel point.
        zoomX = Math.max(1f, zoomX * scaleX);
        zoomY = Math.max(1f, zoomY * scaleY);
        clampViewport();
        invalidate();
    }

    public float getLowestVisibleX() {
        return lowestVisibleX;
    }

    public float getHighestVisibleX() {
        return lowestVisibleX + getVisibleXRange();
    }

    public float getVisibleXRange() {
        return getXAxis().getAxisMaximum() - getXAxis().getAxisMinimum() == 0 ? 0
                : (getXAxis().getAxisMaximum() - getXAxis().getAxisMinimum()) / zoomX;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        float[] x = xRange();
        getXAxis().calculate(x[0], x[1]);
        // Both axes take the y range of every set here, unlike the library, which scales each axis
        // only from the sets that depend on it.
        axisLeft.calculate(mData.getYMin(), mData.getYMax());
        axisRight.calculate(mData.getYMin(), mData.getYMax());
        clampViewport();
    }

    /** The x extent of the data; bar charts widen it. */
    protected float[] xRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    private void clampViewport() {
        float min = getXAxis().getAxisMinimum();
        float max = getXAxis().getAxisMaximum();
        float visible = (max - min) / zoomX;
        lowestVisibleX = Math.max(min, Math.min(lowestVisibleX, max - visible));
    }

    /** The y axis values are drawn against: the left one if shown, else the right one. */
    protected YAxis valueAxis() {
        // Every data set is drawn, tapped and highlighted against this one axis, whichever axis it
        // names as its dependency, while in the library each set uses its own axis.
        return axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
    }

    protected float toPixelX(float x) {
        float range = getVisibleXRange();
        if (range == 0) return mContent.centerX();
        return mContent.left + (x - lowestVisibleX) / range * mContent.width();
    }

    protected float toPixelY(float y) {
        YAxis axis = valueAxis();
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (range == 0) return mContent.centerY();
        return mContent.bottom - (y - axis.getAxisMinimum()) / range * mContent.height();
    }

    private void computeContent() {
        float pad = dp(8f);
        float left = pad;
        float right = pad;
        if (axisLeft.isEnabled()) left += labelWidth(axisLeft);
        if (axisRight.isEnabled()) right += labelWidth(axisRight);
        float xLabels = getXAxis().isEnabled() ? dp(getXAxis().getTextSize()) + dp(6f) : 0f;
        boolean bottom = getXAxis().getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = pad + (bottom ? 0f : xLabels);
        float bot = pad + (bottom ? xLabels : 0f) + dp(getExtraBottomOffset());
        mContent.set(left, top, Math.max(left, getWidth() - right), Math.max(top, getHeight() - bot));
    }

    private float labelWidth(YAxis axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float w = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) w = Math.max(w, mTextPaint.measureText(axis.getFormattedLabel(i)));
        return w + dp(4f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeContent();
        if (drawGridBackground) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mRenderPaint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft);
        drawYAxis(canvas, axisRight);
        canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restore();
        if (drawBorders) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(1f));
            mRenderPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mRenderPaint);
        }
        drawHighlights(canvas);
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    private void drawXAxis(Canvas canvas) {
        XAxis axis = getXAxis();
        if (!axis.isEnabled()) return;
        boolean bottom = axis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? mContent.bottom : mContent.top;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dp(1f));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < axis.mEntryCount; i++) {
            float v = axis.mEntries[i];
            if (v < lowestVisibleX - 1e-4f || v > getHighestVisibleX() + 1e-4f) continue;
            float px = toPixelX(v);
            if (axis.isDrawGridLinesEnabled()) {
                mRenderPaint.setColor(axis.getGridColor());
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mRenderPaint);
            }
            float textY = bottom ? lineY + dp(axis.getTextSize()) + dp(2f) : lineY - dp(4f);
            canvas.drawText(axis.getFormattedLabel(i), px, textY, mTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mRenderPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mRenderPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        float lineX = axis.isLeft() ? mContent.left : mContent.right;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dp(1f));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTextAlign(axis.isLeft() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < axis.mEntryCount; i++) {
            float v = axis.mEntries[i];
            float py = range == 0 ? mContent.centerY() : mContent.bottom - (v - axis.getAxisMinimum()) / range * mContent.height();
            if (axis.isDrawGridLinesEnabled()) {
                mRenderPaint.setColor(axis.getGridColor());
                canvas.drawLine(mContent.left, py, mContent.right, py, mRenderPaint);
            }
            float textX = axis.isLeft() ? lineX - dp(4f) : lineX + dp(4f);
            canvas.drawText(axis.getFormattedLabel(i), textX, py + dp(axis.getTextSize()) / 3f, mTextPaint);
        }
        // The zero line is always grey and 1dp wide here, while the library uses the axis's own
        // zero-line colour and width.
        if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() < 0 && axis.getAxisMaximum() > 0) {
            float py = mContent.bottom - (0 - axis.getAxisMinimum()) / range * mContent.height();
            mRenderPaint.setColor(Color.GRAY);
            canvas.drawLine(mContent.left, py, mContent.right, py, mRenderPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mRenderPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(lineX, mContent.top, lineX, mContent.bottom, mRenderPaint);
        }
    }

    private void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            if (e == null) continue;
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY());
            if (px < mContent.left || px > mContent.right) continue;
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(1f));
            mRenderPaint.setColor(set.getHighLightColor());
            // Every highlight is drawn as a vertical line, whatever the chart, while the library's
            // bar chart repaints the highlighted bar in the highlight colour and alpha.
            canvas.drawLine(px, mContent.top, px, mContent.bottom, mRenderPaint);
            if (getMarker() != null && isDrawMarkersEnabled()) {
                getMarker().refreshContent(e, h);
                getMarker().draw(canvas, px, py);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) moved = true;
                if (moved && dragEnabled && zoomX > 1f && mContent.width() > 0) {
                    lowestVisibleX -= (event.getX() - lastX) / mContent.width() * getVisibleXRange();
                    clampViewport();
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                    Highlight h = nearest(event.getX(), event.getY());
                    if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) highlightValue(null);
                    else highlightValue(h);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The value drawn nearest to a tap, if within the highlight distance. */
    private Highlight nearest(float tapX, float tapY) {
        computeContent();
        Highlight best = null;
        double bestDistance = dp(getMaxHighlightDistance());
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // The nearest value is picked by straight pixel distance over all entries of every
                // visible set, while the library's highlighter first finds the closest x value.
                double d = Math.hypot(toPixelX(e.getX()) - tapX, toPixelY(e.getY()) - tapY);
                if (d <= bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
