/*
 * Loads BO readings for one user and device from the repository and publishes them as chart data
 * for a day, week, month or year. The day loader posts the raw entities. The other three loop over
 * days or months and run one repository query per slot. Each non-empty result is reduced to an
 * integer average, maximum and minimum, tagged with that slot's date string. Slots without
 * readings are skipped, so lists keep loop order but may have gaps. Each loader runs inside
 * launchOnUI and ends by assigning one LiveData.
 */
package com.qualavo.health.ui.health.bo

import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.HealthBORepository
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.ui.health.bean.StatisticsBeanValue
import com.qualavo.health.utils.CommonUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CommonBOViewModel @Inject constructor(
    private val boRepository: HealthBORepository
) : BaseViewModel() {

    /**
     * Each spot LiveData starts at its Interval key and is never changed by this class.
     */
    var daySpot: MutableLiveData<String> = MutableLiveData(Interval.DAY.key)
    var weekSpot: MutableLiveData<String> = MutableLiveData(Interval.WEEK.key)
    var monthSpot: MutableLiveData<String> = MutableLiveData(Interval.MONTH.key)
    var yearSpot: MutableLiveData<String> = MutableLiveData(Interval.YEAR.key)

    /**
     * Holds the unaggregated entities for one day, unlike the three statistics lists below.
     */
    var boChartDayDatas: MutableLiveData<ArrayList<HealthBOEntity>> =
        MutableLiveData()

    var boChartWeekDatas: MutableLiveData<ArrayList<StatisticsBeanValue>> =
        MutableLiveData()
    var boChartMonthDatas: MutableLiveData<ArrayList<StatisticsBeanValue>> =
        MutableLiveData()
    var boChartYearDatas: MutableLiveData<ArrayList<StatisticsBeanValue>> =
        MutableLiveData()

    fun getBOHistoryDayData(date: String, uid: String?, mac: String?) {
        launchOnUI {
            // The !! operators make a null uid or mac throw before any query runs.
            val resultData = boRepository.selectBOByDate(uid!!, mac!!, date)
            // The nullable cast lets a null result reach observers unchanged.
            boChartDayDatas.value = resultData as ArrayList<HealthBOEntity>?
        }
    }

    fun getBOHistoryWeekData(date: Date, uid: String?, mac: String?) {
        launchOnUI {
            val datas = ArrayList<StatisticsBeanValue>()
            // One query runs per date returned here, formatted as yyyy-MM-dd, so a seven-date week
            // costs seven sequential queries.
            val weekDates = CommonUtils.dateToCurrentWeek(date)
            for (i in weekDates.indices) {
                val indate =CommonUtils.date2String(weekDates[i], "yyyy-MM-dd")

                Logger.d("luxiang getBOHistoryWeekData indate = $indate")
                val resultData = boRepository.selectBOByDate(uid!!, mac!!, indate)
                if (!resultData.isNullOrEmpty()) {
                    // These seeds let any first reading between 1 and 999 replace both bounds.
                    var max = 0
                    var min = 1000
                    var avgCount = 0
                    var avgSum = 0
                    for (boEntity in resultData) {
                        val bo = boEntity.bo
                        avgCount++
                        avgSum += bo
                        if (bo > max) {
                            max = bo
                        }
                        if (bo < min) {
                            min = bo
                        }
                    }
                    // Integer division truncates the average: readings 95 and 98 sum to 193 over a
                    // count of 2, giving 96, with max 98 and min 95. The count is never zero here
                    // because the list was checked as non-empty.
                    datas.add(
                        StatisticsBeanValue(
                            avgSum / avgCount, max, min,
                            indate
                        )
                    )
                }
            }
            Logger.d("luxiang getBOHistoryWeekData list = " + Gson().toJson(datas))
            // Assigning value replaces the whole list, so observers always receive a complete week
            // rather than partial updates.
            boChartWeekDatas.value = datas
        }
    }

    fun getBOHistoryMonthData(date: Date, uid: String?, mac: String?) {
        launchOnUI {
            var max: Int
            var min: Int
            var avgCount: Int
            var avgSum: Int
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The actual maximum follows the month of the given date, so February yields 28 or 29
            // iterations and January 31.
            val currentMonthMaxDay =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val datas = ArrayList<StatisticsBeanValue>()
            var i = 1
            while (i <= currentMonthMaxDay) {
                // Only the day field changes on the shared calendar, so the month and year taken
                // from the given date stay fixed across iterations.
                calendar[Calendar.DAY_OF_MONTH] = i
                val indate =CommonUtils.date2String(calendar.time, "yyyy-MM-dd")
                val resultData = boRepository.selectBOByDate(uid!!, mac!!, indate)
                if (!resultData.isNullOrEmpty()) {
                    // The accumulators are reset for every day with data so that totals do not
                    // carry over between days.
                    max = 0
                    min = 1000
                    avgCount = 0
                    avgSum = 0
                    for (boEntity in resultData) {
                        val bo = boEntity.bo
                        avgCount++
                        avgSum += bo
                        //获取大的值
                        if (bo > max) {
                            max = bo
                        }
                        //获取小的值
                        if (bo < min) {
                            min = bo
                        }
                    }
                    datas.add(
                        StatisticsBeanValue(avgSum / avgCount, max, min, indate)
                    )
                }
                i++
            }
            Logger.d("luxiang getBOHistoryMonthData list = " + Gson().toJson(datas))
            boChartMonthDatas.value = datas
        }
    }

    fun getBOHistoryYearData(date: Date, uid: String?, mac: String?) {
        launchOnUI {
            var max: Int
            var min: Int
            var avgCount: Int
            var avgSum: Int
            val year =CommonUtils.date2String(date, "yyyy")
            val datas = ArrayList<StatisticsBeanValue>()
            var i = 1
            while (i < 13) {
                // Months are zero-padded to two digits, so i = 3 produces "<year>-03" and i = 11
                // produces "<year>-11". The same query method used for full dates receives this
                // shorter string.
                val inDate = if (i < 10) "$year-0$i" else "$year-$i"
                val resultData = boRepository.selectBOByDate(uid!!, mac!!, inDate)
                if (!resultData.isNullOrEmpty()) {
                    max = 0
                    min = 1000
                    avgCount = 0
                    avgSum = 0
                    for (boEntity in resultData) {
                        val bo = boEntity.bo
                        avgCount++
                        avgSum += bo
                        //获取大的值
                        if (bo > max) {
                            max = bo
                        }
                        //获取小的值
                        if (bo < min) {
                            min = bo
                        }
                    }
                    // Each entry summarises all readings the query returned for that month string,
                    // keyed by the year-month rather than a day.
                    datas.add(
                        StatisticsBeanValue(avgSum / avgCount, max, min, inDate)
                    )
                }
                i++
            }
            Logger.d("luxiang getBOHistoryYearData list = " + Gson().toJson(datas))
            boChartYearDatas.value = datas
        }
    }
}
