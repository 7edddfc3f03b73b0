/*
 * Loads stored heart-rate records for one device and user from the repository and publishes them
 * to observers through LiveData. Day queries publish the raw records. Week, month and year queries
 * fetch one period at a time and reduce each period that has records to its integer average,
 * maximum and minimum. They then publish the summaries in period order. Each call replaces only
 * its own LiveData value, so the four views can be loaded independently and in any order.
 */
package com.qualavo.health.ui.health.hr

import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.HealthHRRepository
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.ui.health.bean.StatisticsBeanValue
import com.qualavo.health.utils.CommonUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CommonHRViewModel
@Inject
constructor(internal val hrRepository: HealthHRRepository)
    : BaseViewModel() {
    var daySpot: MutableLiveData<String> = MutableLiveData()
    var weekSpot: MutableLiveData<String> = MutableLiveData()
    var monthSpot: MutableLiveData<String> = MutableLiveData()
    var yearSpot: MutableLiveData<String> = MutableLiveData()
    // Holds the raw records of a single day, while the three fields below hold one summary per
    // week day, month day or month.
    var hrChartDayDatas = MutableLiveData<ArrayList<HealthHREntity>>()
    var hrChartWeekDatas = MutableLiveData<ArrayList<StatisticsBeanValue>>()
    var hrChartMonthDatas = MutableLiveData<ArrayList<StatisticsBeanValue>>()
    var hrChartYearDatas = MutableLiveData<ArrayList<StatisticsBeanValue>>()

    // Callers must pass non-null uid and mac to every query method here, because they are
    // unwrapped with !! and a null throws NullPointerException inside the launched block.
    fun getHRHistoryDayData(date: Date, uid: String?, mac: String?) {
        launchOnUI {
            val day = CommonUtils.date2String(date, "yyyy-MM-dd")
            hrChartDayDatas.value =
                hrRepository.selectHRByDate(mac!!, uid!!, day) as ArrayList<HealthHREntity>
        }
    }

    // Days from CommonUtils.dateToCurrentWeek that have no records add no entry, so the published
    // list can hold fewer items than there are days.
    fun getHRHistoryWeekData(date: Date, uid: String?, mac: String?) {
        launchOnUI {
            val daysList = CommonUtils.dateToCurrentWeek(date)
            val statisticsBeanValuesList = ArrayList<StatisticsBeanValue>()
            for (i in daysList.indices) {
                val day = CommonUtils.date2String(daysList[i], "yyyy-MM-dd")
                val healthHREntityList = hrRepository.selectHRByDate(mac!!, uid!!, day)
                var count = 0
                if (!healthHREntityList.isNullOrEmpty()) {
                    var hrSum = 0
                    var maxHR = 0
                    // minHR starts at 1000 and maxHR at 0 so the first reading replaces both; for
                    // readings 70, 80 and 95 the loop ends with sum 245, count 3, max 95 and min
                    // 70.
                    var minHR = 1000
                    for (healthHR in healthHREntityList) {
                        val hr = healthHR.hr
                        if (hr > maxHR) {
                            maxHR = hr
                        }
                        if (hr < minHR) {
                            minHR = hr
                        }
                        count++
                        hrSum += hr
                    }
                    // Integer division truncates the average, so 245 / 3 gives 81; count is never
                    // zero here because empty days are skipped above.
                    statisticsBeanValuesList.add(StatisticsBeanValue(hrSum / count, maxHR, minHR, day))
                }
            }
            hrChartWeekDatas.value = statisticsBeanValuesList
        }
    }

    fun getHRHistoryMonthData(date: Date, uid: String?, mac: String?) {
        launchOnUI {
            val statisticsBeanValuesList = ArrayList<StatisticsBeanValue>()
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Number of days in the month containing date, such as 30; the same calendar is then
            // moved to each day from 1 up to that value.
            val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in 1..maxDay) {
                calendar[Calendar.DAY_OF_MONTH] = i
                val day = CommonUtils.date2String(calendar.time, "yyyy-MM-dd")
                val healthHREntityList = hrRepository.selectHRByDate(mac!!, uid!!, day)
                var count = 0
                // As in the week query, days without records are skipped, so the list may be
                // shorter than the month.
                if (!healthHREntityList.isNullOrEmpty()) {
                    var hrSum = 0
                    var maxHR = 0
                    var minHR = 1000
                    for (healthHR in healthHREntityList) {
                        val hr = healthHR.hr
                        if (hr > maxHR) {
                            maxHR = hr
                        }
                        if (hr < minHR) {
                            minHR = hr
                        }
                        count++
                        hrSum += hr
                    }
                    statisticsBeanValuesList.add(StatisticsBeanValue(hrSum / count, maxHR, minHR, day))
                }
            }
            hrChartMonthDatas.value = statisticsBeanValuesList
        }
    }

    // Summarizes per month instead of per day: all records returned for a year-month string are
    // pooled into one average, maximum and minimum.
    fun getHRHistoryYearData(date: Date, uid: String?, mac: String?) {
        launchOnUI {
            val statisticsBeanValuesList = ArrayList<StatisticsBeanValue>()
            val year = CommonUtils.date2String(date, "yyyy")
            for (i in 1 until 13) {
                // Zero-pads months below 10, so month 3 gives "yyyy-03" and month 11 gives
                // "yyyy-11", the same yyyy-MM form that begins the day strings used above.
                val monthStr = if (i < 10) {
                    "$year-0$i"
                } else {
                    "$year-$i"
                }
                // Passes a year-month string where the other queries pass a full yyyy-MM-dd day.
                val healthHREntityList = hrRepository.selectHRByDate(mac!!, uid!!, monthStr)
                var count = 0
                if (!healthHREntityList.isNullOrEmpty()) {
                    var hrSum = 0
                    var maxHR = 0
                    var minHR = 1000
                    for (healthHR in healthHREntityList) {
                        val hr = healthHR.hr
                        if (hr > maxHR) {
                            maxHR = hr
                        }
                        if (hr < minHR) {
                            minHR = hr
                        }
                        count++
                        hrSum += hr
                    }
                    statisticsBeanValuesList.add(StatisticsBeanValue(hrSum / count, maxHR, minHR, monthStr))
                }
            }
            // Months without records are absent, so the list can hold fewer than twelve entries.
            hrChartYearDatas.value = statisticsBeanValuesList
        }
    }

}
