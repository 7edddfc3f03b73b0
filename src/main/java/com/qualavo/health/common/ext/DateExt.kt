/*
 * Extensions that format Date values and find month bounds. The month-bound functions copy the
 * date into a Calendar, move it to the first or last millisecond of its month, and format the
 * result through toStringByFormat.
 */
package com.qualavo.health.common.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**扩展函数-按格式把[Date]对象转换成字符串**/
fun Date?.toStringByFormat(format: String?): String {
    // A null date becomes an empty string instead of being formatted.
    if (this == null) return ""
    // A new formatter is made on each call, using the default locale.
    return SimpleDateFormat(format).format(this)
}


/**日期对象转换成[Calendar]对象**/
fun Date?.toCalendar(): Calendar {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}


/**取一个月的第一天**/
fun Date?.getBeginDayOfMonth(format: String?): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = this
    // Resets to 00:00:00.000 on day 1 of the same month.
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar.time.toStringByFormat(format)
}

/**取一个月的最后一天**/
fun Date?.getEndDayOfMonth(format: String?): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = this

    // getActualMaximum gives the real month length, e.g. 29 for February of a leap year.
    calendar.set(
        Calendar.DAY_OF_MONTH,
        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    )
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.MILLISECOND, 999)

    return calendar.time.toStringByFormat(format)
}
