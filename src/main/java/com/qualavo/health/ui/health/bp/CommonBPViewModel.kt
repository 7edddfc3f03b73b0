/*
 * Loads blood-pressure readings for one device (mac) and user (uid) from the repository and
 * publishes them as LiveData for day, week, month and year charts. The day view publishes the raw
 * readings. The week, month and year views query one date key at a time and reduce each non-empty
 * result to one statistics value through getBPStatisticsBeanValue. Each loader runs inside
 * launchOnUI and sets its LiveData once, after its loop ends. uid and mac must be non-null, or the
 * !! throws.
 */
package com.qualavo.health.ui.health.bp

import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.HealthBPRepository
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.ui.health.bean.BPStatisticsBeanValue
import com.qualavo.health.ui.health.bean.Interval
import com.qualavo.health.utils.CommonUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CommonBPViewModel @Inject constructor(
        private val bpRepository: HealthBPRepository
        ) : BaseViewModel() {

    var daySpot:MutableLiveData<String> = MutableLiveData(Interval.DAY.key)
    var weekSpot:MutableLiveData<String> = MutableLiveData(Interval.WEEK.key)
    var monthSpot:MutableLiveData<String> = MutableLiveData(Interval.MONTH.key)
    var yearSpot:MutableLiveData<String> = MutableLiveData(Interval.YEAR.key)
    var mtype:MutableLiveData<String> = MutableLiveData()
    fun setType(type:String?){
        mtype.value = type
    }

    var bpChartDayDatas: MutableLiveData<ArrayList<HealthBPEntity>> = MutableLiveData()
    var bpChartWeekDatas: MutableLiveData<ArrayList<BPStatisticsBeanValue>> = MutableLiveData()
    var bpChartMonthDatas: MutableLiveData<ArrayList<BPStatisticsBeanValue>> = MutableLiveData()
    var bpChartYearDatas: MutableLiveData<ArrayList<BPStatisticsBeanValue>> = MutableLiveData()

    fun getBPHistoryDayData(date: String, uid: String?, mac:String?) {
        launchOnUI {
            bpRepository.selectBPByDate(mac!!, uid!!, date).apply {
                // The day view publishes the repository's list as it is, without aggregation.
                bpChartDayDatas.value = this as ArrayList<HealthBPEntity>?
            }
        }
    }
    fun getBPHistoryWeekData(date: Date, uid: String?, mac:String?) {
        launchOnUI {
            val listbean = CommonUtils.dateToCurrentWeek(date)
            val list = ArrayList<BPStatisticsBeanValue>()
            // Each date from dateToCurrentWeek is queried as a yyyy-MM-dd key, and days without
            // readings are dropped, so the list can hold fewer entries than the week has days.
            for (v in listbean) {
                val indate = CommonUtils.date2String(v, "yyyy-MM-dd")
                val datalist = bpRepository.selectBPByDate(mac!!, uid!!, indate)
                if (!datalist.isNullOrEmpty()) {
                    list.add(getBPStatisticsBeanValue(datalist, indate))
                }
            }
            Logger.d("jdoe getBPHistoryWeekData list = ${Gson().toJson(list)}")
            bpChartWeekDatas.value = list
        }
    }

    fun getBPHistoryMonthData(date: Date, uid: String?, mac:String?) {
        launchOnUI {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // getActualMaximum gives the length of the month that contains date, so setting DATE
            // from 1 up to it walks that month without moving into the next one.
            val maxDay = calendar.getActualMaximum(Calendar.DATE)
            val list = ArrayList<BPStatisticsBeanValue>()
            for (i in 1..maxDay) {
                calendar.set(Calendar.DATE, i)
                val indate = CommonUtils.date2String(calendar.time, "yyyy-MM-dd")
                val datalist = bpRepository.selectBPByDate(mac!!, uid!!, indate)
                if (!datalist.isNullOrEmpty()) {
                    list.add(getBPStatisticsBeanValue(datalist, indate))
                }
            }
            Logger.d("jdoe getBPHistoryMonthData list = ${Gson().toJson(list)}")
            bpChartMonthDatas.value = list
        }
    }

    fun  getBPHistoryYearData(date: Date, uid: String?, mac:String?) {
        launchOnUI {
            val year = CommonUtils.date2String(date, "yyyy")
            val list = ArrayList<BPStatisticsBeanValue>()

            for (month in 1..12) {
                // The month is zero-padded to fit a yyyy-MM key, so month 3 gives "<year>-03".
                // Here the same repository call receives a month key instead of a day key.
                val indate = if (month < 10) "$year-0$month" else "$year-$month"
                val datalist = bpRepository.selectBPByDate(mac!!, uid!!, indate)
                if (!datalist.isNullOrEmpty()) {
                    list.add(getBPStatisticsBeanValue(datalist, indate))
                }
            }
            Logger.d("jdoe getBPHistoryYearData list = ${Gson().toJson(list)}")
            bpChartYearDatas.value = list
        }
    }

    /**
     * Reduces one period's readings to the average systolic and diastolic values, the highest and
     * lowest systolic values, and the diastolic value paired with each. count is the divisor, so
     * datalist must be non-empty, and every caller checks this first.
     */
    private fun getBPStatisticsBeanValue(datalist: List<HealthBPEntity>, indate: String): BPStatisticsBeanValue {
        // The minimum starts high so that the first reading replaces it.
        var minsbp = 1000
        var maxsbp = 0

        var sbptotal = 0
        var dbptotal = 0
        var maxsbp_dbp = 0
        var minsbp_dbp = 1000
        var count = 0
        for (v in datalist) {
            val sbp = v.sbp
            val dbp = v.dbp
            count++
            sbptotal += sbp
            dbptotal += dbp
            // Strict comparisons keep the first reading on ties: for 140/90 followed by 140/95,
            // the maximum stays paired with 90.
            if (sbp > maxsbp) {
                maxsbp_dbp = dbp
                maxsbp = sbp
            }
            if (sbp < minsbp) {
                minsbp_dbp = dbp
                minsbp = sbp
            }
        }
        // Integer division truncates, so systolic values 121 and 124 average to 245 / 2 = 122.
        val sbp_avg = sbptotal / count
        val dbp_avg = dbptotal / count
        return BPStatisticsBeanValue(
                sbp_avg,
                dbp_avg,
                maxsbp,
                minsbp,
                maxsbp_dbp,
                minsbp_dbp,
                indate
        )
    }
}
