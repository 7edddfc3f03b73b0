package com.qualavo.health.common.view.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An ECG strip: red ECG paper (small grid squares of offset dp, a large square every five) with
 * the wave on top. dataNumbersPerGrid samples fill one large square across, and mvPerLargeGrid
 * sample units span one large square up and down; the wave is centred on the average of the
 * samples shown. New samples are appended with addData; once the strip is full it scrolls, always
 * showing the latest samples. The wave is drawn only while noDataComing is set (data is arriving
 * or has been loaded); otherwise only the paper shows.
 */
public class ECGRealTimeChart extends View {

    private static final int SMALL_PER_LARGE = 5;

    private final Paint mSmallGridPaint = new Paint();
    private final Paint mLargeGridPaint = new Paint();
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ECGDrawWave mDrawWave = new ECGDrawWave();
    private final List<Integer> mData = new ArrayList<>();

    private int mDataNumbersPerGrid = 50;
    private float mMvPerLargeGrid = 100f;
    private float mOffset = 10f;
    private boolean mNoDataComing;

    public ECGRealTimeChart(Context context) {
        this(context, null);
    }

    public ECGRealTimeChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ECGRealTimeChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSmallGridPaint.setColor(Color.parseColor("#FADADA"));
        mSmallGridPaint.setStrokeWidth(1f);
        mLargeGridPaint.setColor(Color.parseColor("#F2A0A0"));
        mLargeGridPaint.setStrokeWidth(2f);
        mWavePaint.setColor(Color.parseColor("#333333"));
        mWavePaint.setStyle(Paint.Style.STROKE);
        mWavePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.2f,
                getResources().getDisplayMetrics()));
    }

    /** Appends samples and redraws. */
    public void addData(List<Integer> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        mData.addAll(data);
        // Keep only what the widest strip could show.
        int keep = Math.max(visibleCount(), 1) * 2;
        if (getWidth() > 0 && mData.size() > keep) {
            mData.subList(0, mData.size() - keep).clear();
        }
        invalidate();
    }

    public void setDataNumbersPerGrid(int count) {
        mDataNumbersPerGrid = Math.max(1, count);
        invalidate();
    }

    public int getDataNumbersPerGrid() {
        return mDataNumbersPerGrid;
    }

    public void setMvPerLargeGrid(float value) {
        mMvPerLargeGrid = value;
        invalidate();
    }

    /** Size of one small grid square, in dp. */
    public void setOffset(float offset) {
        mOffset = offset;
        invalidate();
    }

    public float getOffset() {
        return mOffset;
    }

    public void setNoDataComing(boolean coming) {
        mNoDataComing = coming;
        invalidate();
    }

    public boolean isNoDataComing() {
        return mNoDataComing;
    }

    private float smallGridPx() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mOffset, getResources().getDisplayMetrics());
    }

    /** Horizontal distance between two samples in pixels. */
    float xStep() {
        return smallGridPx() * SMALL_PER_LARGE / mDataNumbersPerGrid;
    }

    /** How many samples fit across the strip. */
    int visibleCount() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width <= 0 ? 0 : (int) (width / xStep()) + 1;
    }

    /** Index of the first sample shown: the strip always ends at the latest sample. */
    int firstVisible() {
        return Math.max(0, mData.size() - visibleCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (smallGridPx() * SMALL_PER_LARGE * 4);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        if (!mNoDataComing || mData.isEmpty() || getWidth() == 0) {
            return;
        }
        int from = firstVisible();
        long sum = 0;
        for (int i = from; i < mData.size(); i++) {
            sum += mData.get(i);
        }
        float baseline = (float) sum / (mData.size() - from);
        float pixelsPerUnit = smallGridPx() * SMALL_PER_LARGE / mMvPerLargeGrid;
        float baseY = getHeight() / 2f;
        canvas.drawPath(mDrawWave.build(mData, from, getPaddingLeft(), xStep(), baseY, baseline, pixelsPerUnit),
                mWavePaint);
    }

    private void drawGrid(Canvas canvas) {
        float step = smallGridPx();
        if (step <= 0) {
            return;
        }
        int index = 0;
        for (float x = 0; x <= getWidth(); x += step, index++) {
            canvas.drawLine(x, 0, x, getHeight(), index % SMALL_PER_LARGE == 0 ? mLargeGridPaint : mSmallGridPaint);
        }
        index = 0;
        for (float y = 0; y <= getHeight(); y += step, index++) {
            canvas.drawLine(0, y, getWidth(), y, index % SMALL_PER_LARGE == 0 ? mLargeGridPaint : mSmallGridPaint);
        }
    }
}
