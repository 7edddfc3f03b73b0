/*
 * Turns epoch milliseconds and stored check-time strings into display labels for health charts,
 * picking hour, weekday, day or month form by the interval key.
 */
package com.qualavo.health.utils

import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.ui.health.bean.StatisticsBeanValue
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

object TimeUtils {
    @JvmField
    var pattern1 = "yyyy-MM-dd HH:mm:ss"
    var pattern2 = "yyyy-MM-dd"
    var pattern3 = "yyyy-MM"
    var pattern = "yyyy-MM-dd HH:mm"

    @JvmStatic
    fun time2date(miltime: String?, formatStr: String?): String {
        val ca = Calendar.getInstance()
        // A null or non-numeric string makes Long.valueOf throw NumberFormatException; the format
        // uses the default locale and time zone.
        ca.timeInMillis = java.lang.Long.valueOf(miltime)
        val format = SimpleDateFormat(formatStr)
        return format.format(ca.time)
    }


    @JvmStatic
    fun time2week(miltime: Long): String {
        // Weekday names follow the app language: Chinese when CommonUtils reports it, US English
        // otherwise.
        return if (CommonUtils.isChineseLanguage()) com.blankj.utilcode.util.TimeUtils.getChineseWeek(miltime) else com.blankj.utilcode.util.TimeUtils.getUSWeek(
            miltime
        )
    }

    //格式化展示时间
    fun formatTime(range: ArrayList<*>, mSlot: String): Array<String?> {
        // Items are HealthBOEntity for the day interval, parsed with pattern1, and
        // StatisticsBeanValue otherwise, parsed with pattern2; the output array matches range
        // index for index.
        var result: String
        val time = arrayOfNulls<String>(range.size)

        for (c in 0 until  range.size) {
            //就是时间
            val mills = if (mSlot == Interval.DAY.key) CommonUtils.string2Date(
                (range[c] as HealthBOEntity).checkTime,
                pattern1
            ).time else CommonUtils.string2Date(
                (range[c] as StatisticsBeanValue).checkTime,
                pattern2
            ).time
            Logger.d("luxiang formatTime mills = $mills")
            Logger.d("luxiang formatTime mSlot = $mSlot")
            // Day gives HH:mm like 20:00, week a weekday name, month the two-digit day plus 日 like
            // 05日, year the two-digit month plus 月; unknown keys give an empty string.
            result = if (mSlot == Interval.DAY.key) time2date(
                "" + mills,
                "HH:mm"
            )  //今天，就是20:00
            else if (mSlot == Interval.WEEK.key) time2week(mills) //星期
            else if (mSlot == Interval.MONTH.key) time2date("" + mills, "dd") + "日" //一月，日
            else if (mSlot == Interval.YEAR.key) time2date("" + mills, "MM") + "月" //一年，月
            else ""
            Logger.d("luxiang formatTime s = $result")
            time[c] = result
        }
        return time
    }

    fun generateTime(time: Long): Long {
        // Truncates milliseconds to whole seconds, so 1999 gives 1.
        return (time / 1000).toInt().toLong()
    }

    //根据时间戳生成具体时间
    @JvmStatic
    fun getDateToString(milSecond: Long, pattern: String?): String {
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }
}
