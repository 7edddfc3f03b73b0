package com.qualavo.health.common.view.custom.calendar;

import java.util.Date;

/**
 * One cell of the month grid: its date, its day of the month and whether it belongs to the month
 * shown (leading and trailing days of the neighbouring months are drawn greyed).
 */
public class CalendarBean {

    public final Date date;
    public final int day;
    public final boolean currentMonth;

    public CalendarBean(Date date, int day, boolean currentMonth) {
        this.date = date;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    public Date getDate() {
        return date;
    }
}
