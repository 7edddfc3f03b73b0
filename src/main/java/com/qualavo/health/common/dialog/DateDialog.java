package com.qualavo.health.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.qualavo.health.R;

import java.util.Calendar;

/**
 * Picks a date with three wheels (year, month, day) in a bottom sheet. The years run from
 * startYear to endYear (by default the last hundred years up to this one); the day wheel always
 * has the days of the chosen month, so 31 March becomes 30 April when the month is changed.
 * Confirm reports year, month (1 to 12) and day.
 */
public final class DateDialog {

    private DateDialog() {
    }

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements BaseDialog.OnCancelListener, NumberPicker.OnValueChangeListener {

        private final NumberPicker mYearView;
        private final NumberPicker mMonthView;
        private final NumberPicker mDayView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        private OnListener mListener;

        public Builder(Context context) {
            this(context, Calendar.getInstance().get(Calendar.YEAR) - 100);
        }

        public Builder(Context context, int startYear) {
            this(context, startYear, Calendar.getInstance().get(Calendar.YEAR));
        }

        public Builder(Context context, int startYear, int endYear) {
            super(context);
            setContentView(R.layout.date_dialog);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            mYearView = findViewById(R.id.np_date_year);
            mMonthView = findViewById(R.id.np_date_month);
            mDayView = findViewById(R.id.np_date_day);
            mCancelView = findViewById(R.id.tv_date_cancel);
            mConfirmView = findViewById(R.id.tv_date_confirm);

            mYearView.setMinValue(startYear);
            mYearView.setMaxValue(Math.max(startYear, endYear));
            mMonthView.setMinValue(1);
            mMonthView.setMaxValue(12);
            mDayView.setMinValue(1);
            mYearView.setWrapSelectorWheel(false);
            mYearView.setOnValueChangedListener(this);
            mMonthView.setOnValueChangedListener(this);

            setOnClickListener(mCancelView, mConfirmView);
            addOnCancelListener(this);

            Calendar today = Calendar.getInstance();
            setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        }

        /** Shows the date of this time (milliseconds since 1970). */
        public Builder setDate(long time) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            return setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
        }

        private Builder setDate(int year, int month, int day) {
            // NumberPicker clamps the year into its range.
            mYearView.setValue(year);
            mMonthView.setValue(month);
            updateDays();
            mDayView.setValue(Math.min(day, mDayView.getMaxValue()));
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            updateDays();
        }

        /** Gives the day wheel the days of the chosen month, keeping the day where it fits. */
        private void updateDays() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(mYearView.getValue(), mMonthView.getValue() - 1, 1);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            int day = Math.min(mDayView.getValue(), days);
            mDayView.setMaxValue(days);
            mDayView.setValue(Math.max(1, day));
        }

        @Override
        public void onClick(View view) {
            if (view == mConfirmView) {
                dismiss();
                if (mListener != null) {
                    mListener.onSelected(getDialog(), mYearView.getValue(), mMonthView.getValue(), mDayView.getValue());
                }
            } else if (view == mCancelView) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        /** Back key or a tap outside. */
        @Override
        public void onCancel(BaseDialog dialog) {
            if (mListener != null) {
                mListener.onCancel(dialog);
            }
        }
    }

    public interface OnListener {

        /** The chosen date; month is 1 to 12. */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
