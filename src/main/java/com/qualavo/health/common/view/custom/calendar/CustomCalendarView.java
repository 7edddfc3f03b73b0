/*
 * mMonth holds the first day of the month shown. buildCells turns it into 42 CalendarBean cells,
 * and onDraw places cell i at column i % 7 and row i / 7 below the weekday row. cellAt maps a
 * touch back to the same index. mSelected is a separate Calendar compared by year and day of year.
 * A selection therefore survives paging, and it is circled wherever that date appears, including
 * as a greyed day of a neighbouring month.
 */
package com.qualavo.health.common.view.custom.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month grid: a row of weekday names (Sunday first) and six weeks of day cells, with the days of
 * the neighbouring months greyed. The selected day is circled. Tapping a day selects it and reports
 * it; goLastMonth / goNextMonth page through months and report the new month with its title
 * ("yyyy-MM").
 */
public class CustomCalendarView extends View {

    /**
     * Six weeks always fit a month: a 31-day month starting on Saturday uses 6 + 31 = 37 cells,
     * more than five weeks hold.
     */
    private static final int WEEKS = 6;
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat mTitleFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    /** First day of the month shown. */
    private final Calendar mMonth = Calendar.getInstance();
    /**
     * Set by setDate and by taps; isSelected still treats null as nothing selected.
     */
    private Calendar mSelected;
    private final List<CalendarBean> mCells = new ArrayList<>();

    private OnDateClickListener mDateClickListener;
    private OnMonthChangerListener mMonthChangerListener;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mSelectPaint.setColor(Color.parseColor("#1BC79E"));
        // Until setDate is called again, the grid shows the current month with today selected.
        setDate(new Date());
    }

    /** Shows the month of this date with the date selected. */
    public void setDate(Date date) {
        mSelected = Calendar.getInstance();
        mSelected.setTime(date);
        mMonth.setTime(date);
        // Keeping the day at 1 means the add(MONTH) calls in goLastMonth and goNextMonth always
        // land on the first day of the adjacent month.
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        buildCells();
    }

    public void goLastMonth() {
        mMonth.add(Calendar.MONTH, -1);
        // Paging changes only the month shown; the selected date is kept.
        onMonthChanged();
    }

    public void goNextMonth() {
        mMonth.add(Calendar.MONTH, 1);
        onMonthChanged();
    }

    /** Title of the month shown, e.g. "2024-03". */
    public String getTitle() {
        return mTitleFormat.format(mMonth.getTime());
    }

    /** The 42 cells of the month shown, Sunday of the first week first. */
    List<CalendarBean> getCells() {
        // The same list is cleared and refilled by each buildCells, so a held reference follows
        // month changes.
        return mCells;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mDateClickListener = listener;
    }

    public void setOnMonthChangerListener(OnMonthChangerListener listener) {
        mMonthChangerListener = listener;
    }

    private void onMonthChanged() {
        buildCells();
        if (mMonthChangerListener != null) {
            mMonthChangerListener.onMonthChanged(mMonth.getTime(), getTitle());
        }
    }

    private void buildCells() {
        mCells.clear();
        Calendar day = (Calendar) mMonth.clone();
        // Steps back to the Sunday on or before the 1st. If the 1st is a Wednesday (DAY_OF_WEEK 4,
        // SUNDAY is 1), it steps back 3 days; if it is a Sunday, it does not move.
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        int month = mMonth.get(Calendar.MONTH);
        for (int i = 0; i < WEEKS * 7; i++) {
            mCells.add(new CalendarBean(day.getTime(), day.get(Calendar.DAY_OF_MONTH),
                    day.get(Calendar.MONTH) == month));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
        invalidate();
    }

    private boolean isSelected(CalendarBean bean) {
        if (mSelected == null) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(bean.date);
        // Year and day of year are compared, so the time of day of either date does not matter.
        return c.get(Calendar.YEAR) == mSelected.get(Calendar.YEAR)
                && c.get(Calendar.DAY_OF_YEAR) == mSelected.get(Calendar.DAY_OF_YEAR);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float cellHeight() {
        // One row more than WEEKS, because the weekday names take the top row.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) (WEEKS + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320,
                getResources().getDisplayMetrics()), widthMeasureSpec);
        // Cells are square by default: a 700 px width with no padding gives 100 px cells and a
        // height of 700 px for the seven rows.
        int cell = (width - getPaddingLeft() - getPaddingRight()) / 7;
        int height = resolveSize(cell * (WEEKS + 1) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = cellWidth();
        float h = cellHeight();
        // ascent is negative, so this offset is usually negative; subtracting it lowers the
        // baseline so the glyphs are centred vertically on the y given.
        float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        mTextPaint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], getPaddingLeft() + w * (i + 0.5f), getPaddingTop() + h / 2f - textOffset, mTextPaint);
        }
        for (int i = 0; i < mCells.size(); i++) {
            CalendarBean bean = mCells.get(i);
            float cx = getPaddingLeft() + w * (i % 7 + 0.5f);
            // The extra row skips the weekday row: cell 8 sits in column 1 with its centre at top
            // + 2.5 cell heights.
            float cy = getPaddingTop() + h * (i / 7 + 1.5f);
            if (isSelected(bean)) {
                // A radius of 40% of the smaller cell side keeps the circle inside its cell.
                canvas.drawCircle(cx, cy, Math.min(w, h) * 0.4f, mSelectPaint);
                mTextPaint.setColor(Color.WHITE);
            } else {
                mTextPaint.setColor(bean.currentMonth ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
            }
            canvas.drawText(String.valueOf(bean.day), cx, cy - textOffset, mTextPaint);
        }
    }

    /** The cell under (x, y), or null on the weekday row or outside. */
    CalendarBean cellAt(float x, float y) {
        float w = cellWidth();
        float h = cellHeight();
        // Before layout the size is zero, and touches then select nothing.
        if (w <= 0 || h <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / w);
        // Subtracting one maps the weekday row to -1, which the check below rejects.
        int row = (int) ((y - getPaddingTop()) / h) - 1;
        if (column < 0 || column >= 7 || row < 0 || row >= WEEKS) {
            return null;
        }
        return mCells.get(row * 7 + column);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Taking ACTION_DOWN is needed for the view to receive the later ACTION_UP.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CalendarBean bean = cellAt(event.getX(), event.getY());
            if (bean != null) {
                // A greyed day of a neighbouring month can be selected this way; the month shown
                // does not change.
                mSelected = Calendar.getInstance();
                mSelected.setTime(bean.date);
                invalidate();
                if (mDateClickListener != null) {
                    mDateClickListener.onDateClick(bean, bean.date);
                }
            }
            return true;
        }
        // Other actions, such as move and cancel, get the default View handling.
        return super.onTouchEvent(event);
    }

    public interface OnDateClickListener {
        void onDateClick(CalendarBean day, Date date);
    }

    public interface OnMonthChangerListener {
        /**
         * @param date  the first day of the month now shown
         * @param title the month as "yyyy-MM"
         */
        void onMonthChanged(Date date, String title);
    }
}
