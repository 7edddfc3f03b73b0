/*
 * Loads blood-sugar records for one device and user from HealthBSRepository and publishes them
 * through LiveData for day, week, month and year charts. Each getter runs its queries inside
 * launchOnUI, formats each period as a date string, and asks the repository for that period's
 * records. The day getter publishes the raw entities. The other getters reduce each period that
 * has records to its average, maximum and minimum, and publish that list. Periods with no records
 * are left out rather than filled with zeros, and each call replaces the previous value of its own
 * LiveData field.
 */
package com.qualavo.health.ui.health.bs

import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.HealthBSRepository
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.ui.health.bean.BSStatisticsBeanValue
import com.qualavo.health.utils.CommonUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CommonBSViewModel
@Inject
constructor(
    private val bsRepository: HealthBSRepository
) : BaseViewModel() {

    var daySpot: MutableLiveData<String> = MutableLiveData()
    var weekSpot: MutableLiveData<String> = MutableLiveData()
    var monthSpot: MutableLiveData<String> = MutableLiveData()
    var yearSpot: MutableLiveData<String> = MutableLiveData()
    // Raw records for a single day, set only by getBSHistoryDayData.
    var bsChartDayDatas: MutableLiveData<ArrayList<HealthBSEntity>> = MutableLiveData()

    // One aggregate per period that had records, in query order; periods without data are absent.
    var bsChartWeekDatas: MutableLiveData<ArrayList<BSStatisticsBeanValue>> = MutableLiveData()
    var bsChartMonthDatas: MutableLiveData<ArrayList<BSStatisticsBeanValue>> = MutableLiveData()
    var bsChartYearDatas: MutableLiveData<ArrayList<BSStatisticsBeanValue>> = MutableLiveData()


    // Looks up one calendar day formatted as yyyy-MM-dd; uid and mac must be non-null, or the !!
    // operators throw inside the coroutine.
    fun getBSHistoryDayData(
        date: Date,
        uid: String?,
        mac: String?,
    ) {
        launchOnUI {
            val dateStr =
                CommonUtils.date2String(
                    date,
                    "yyyy-MM-dd"
                )
            val bsList = bsRepository.selectBSByDate(
                mac!!,
                uid!!,
                dateStr
            )
            bsChartDayDatas.value = bsList as ArrayList<HealthBSEntity>?
        }
    }


    fun getBSHistoryWeekData(
        date: Date,
        uid: String?,
        mac: String?
    ) {
        launchOnUI {
            // Each date returned by CommonUtils.dateToCurrentWeek is queried separately, one
            // repository call per date.
            val currentWeek =
                CommonUtils.dateToCurrentWeek(date)
            val bsStatisticsFloats = ArrayList<BSStatisticsBeanValue>()
            currentWeek.forEach {
                val dateStr =
                    CommonUtils.date2String(
                        it,
                        "yyyy-MM-dd"
                    )
                val bsLists =
                    bsRepository.selectBSByDate(
                        mac!!,
                        uid!!,
                        dateStr
                    )
                // Days without records add nothing to the list, and skipping them keeps bgIndex
                // above zero so the average never divides by zero.
                if (!bsLists.isNullOrEmpty()) {
                    var bgTotal = 0f
                    var bgIndex = 0f
                    var bgMax = 0f
                    // The starting values assume readings between 0 and 1000; for example,
                    // readings 5.2, 7.8 and 6.0 give total 19.0, count 3, average about 6.33, max
                    // 7.8 and min 5.2.
                    var bgMin = 1000f
                    bsLists.forEach { item ->
                        bgIndex++
                        bgTotal += item.bg
                        if (item.bg > bgMax) {
                            bgMax = item.bg
                        }
                        if (item.bg < bgMin) {
                            bgMin = item.bg
                        }
                    }
                    // Arguments are in the order average, maximum, minimum, then the day's date
                    // label.
                    val bsValue = BSStatisticsBeanValue(
                        bgTotal / bgIndex,
                        bgMax,
                        bgMin,
                        dateStr
                    )
                    bsStatisticsFloats.add(bsValue)
                }
            }
            // Publishing the whole list in one assignment replaces the previous week's result in a
            // single update.
            bsChartWeekDatas.value = bsStatisticsFloats
        }
    }

    fun getBSHistoryMonthData(
        date: Date,
        uid: String?,
        mac: String?
    ) {
        launchOnUI {
            val calendar = Calendar.getInstance()
            // 将Calendar的时间设置为给定的日期
            calendar.time = date

// 获取该月的最大天数
            var numDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val bsStatisticsFloats = ArrayList<BSStatisticsBeanValue>()
            // The same Calendar is moved through the month day by day; for a date in February
            // 2024, getActualMaximum gives 29, so 2024-02-01 through 2024-02-29 are queried.
            for (i in 1..numDaysInMonth) {
                calendar[Calendar.DAY_OF_MONTH] = i
                val dateStr =
                    CommonUtils.date2String(
                        calendar.time,
                        "yyyy-MM-dd"
                    )
                val bsLists =
                    bsRepository.selectBSByDate(
                        mac!!,
                        uid!!,
                        dateStr
                    )
                // Uses the same per-day aggregation as the week view, so empty days are skipped
                // here too.
                if (!bsLists.isNullOrEmpty()) {
                    var bgTotal = 0f
                    var bgIndex = 0f
                    var bgMax = 0f
                    var bgMin = 1000f
                    bsLists.forEach { item ->
                        bgIndex++
                        bgTotal += item.bg
                        if (item.bg > bgMax) {
                            bgMax = item.bg
                        }
                        if (item.bg < bgMin) {
                            bgMin = item.bg
                        }
                    }
                    val bsValue = BSStatisticsBeanValue(
                        bgTotal / bgIndex,
                        bgMax,
                        bgMin,
                        dateStr
                    )
                    bsStatisticsFloats.add(bsValue)
                }
            }
            bsChartMonthDatas.value = bsStatisticsFloats

        }
    }

    // Queries twelve year-month strings built from the year of the given date.
    fun getBSHistoryYearData(
        date: Date,
        uid: String?,
        mac: String?
    ) {
        launchOnUI {
            val dateStr =
                CommonUtils.date2String(
                    date,
                    "yyyy"
                )
            val bsStatisticsFloats = ArrayList<BSStatisticsBeanValue>()
            for (i in 1..12) {
                val dateYearStr =
                    if (i < 10) "-0${i}" else "-$i"
                val bsLists =
                    bsRepository.selectBSByDate(
                        mac!!,
                        uid!!,
                        "$dateStr$dateYearStr"
                    )
                if (!bsLists.isNullOrEmpty()) {
                    var bgTotal = 0f
                    var bgIndex = 0f
                    var bgMax = 0f
                    var bgMin = 1000f
                    bsLists.forEach { item ->
                        bgIndex++
                        bgTotal += item.bg
                        if (item.bg > bgMax) {
                            bgMax = item.bg
                        }
                        if (item.bg < bgMin) {
                            bgMin = item.bg
                        }
                    }
                    // The label is the year-month key that was queried rather than a full date.
                    val bsValue = BSStatisticsBeanValue(
                        bgTotal / bgIndex,
                        bgMax,
                        bgMin,
                        "$dateStr$dateYearStr"
                    )
                    bsStatisticsFloats.add(bsValue)
                }
            }
            // Holds at most twelve entries, one for each month that returned records.
            bsChartYearDatas.value = bsStatisticsFloats
        }
    }

}
