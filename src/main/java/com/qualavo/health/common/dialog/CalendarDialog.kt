/*
 * Wraps a month-calendar view in a dialog that opens on the given date. Arrow buttons page between
 * months, and a header label follows whichever month is shown. Tapping a day sends its Date to the
 * listener, and the dialog stays open.
 */
package com.qualavo.health.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.qualavo.health.R
import com.qualavo.health.common.view.custom.calendar.CalendarBean
import com.qualavo.health.common.view.custom.calendar.CustomCalendarView
import com.qualavo.health.utils.CommonUtils
import com.orhanobut.logger.Logger
import java.util.Date

class CalendarDialog {
    class Builder(context: Context, date: Date) : CommonDialog.Builder<Builder>(context) {

        private val tvDate: TextView? by lazy { findViewById<TextView>(R.id.tv_date) }
        private val lastMonth: ImageView? by lazy { findViewById<ImageView>(R.id.iv_last_month) }
        private val nextMonth: ImageView? by lazy { findViewById<ImageView>(R.id.iv_next_month) }
        private val calendarView: CustomCalendarView? by lazy { findViewById<CustomCalendarView>(R.id.calendarView) }

        private var listener: OnListener? = null

        init {
            setContentView(R.layout.calendar_dialog)

            Logger.d("mingyu date = $date")
            // The header first shows the start date as a year and a month, using the "yyyy-MM"
            // pattern. After that, the view's month-change callback keeps it up to date.
            tvDate?.text = CommonUtils.date2String(date, "yyyy-MM")

            calendarView?.setDate(date)

            // The arrows only tell the view to move. The header text changes through the callback
            // below, not here.
            lastMonth?.setOnClickListener { calendarView?.goLastMonth() }
            nextMonth?.setOnClickListener { calendarView?.goNextMonth() }
            // The header takes the title the view supplies, not the "yyyy-MM" formatting used for
            // the opening month, so the two may be formatted differently.
            calendarView?.setOnMonthChangerListener{ date, title ->
                tvDate?.text = title
            }
            // The day object is cast to CalendarBean, and any other type would throw here. The
            // listener is read at tap time, and the dialog is not dismissed after a selection.
            calendarView?.setOnDateClickListener { day, date ->
                listener?.onSelected((day as CalendarBean).date)
            }
        }

        /**
         * Returns the builder so calls can be chained. A later call replaces the earlier listener.
         */
        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }
    }
    interface OnListener {
        fun onSelected(data: Date)
    }
}
