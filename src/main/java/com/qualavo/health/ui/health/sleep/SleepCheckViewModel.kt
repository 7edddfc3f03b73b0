/*
 * Fetches a device's day reports through CommonGetRepository and converts the first report's sleep
 * records into chart segments. getReportData posts the request outcome to report as a
 * NetworkRequestUIState. On a non-empty result it passes the first list entry to handleReportData,
 * which publishes the segments on sleepShowData. dateStr and date hold the selected day for
 * display. All LiveData writes use value, which LiveData only permits on the main thread.
 */
package com.qualavo.health.ui.health.sleep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.health.bean.SleepData
import com.qualavo.health.ui.health.bean.SleepLineChartData
import com.qualavo.health.ui.health.bean.VsmDayReportData
import com.qualavo.health.utils.CommonUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.util.Date
import javax.inject.Inject
import kotlin.math.round

class SleepCheckViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository
) : BaseViewModel() {

    /**
     * Holds the selected day as text: "yyyy/MM/dd" when set from a Date, or the first ten
     * characters of a server time string with dashes turned into slashes.
     */
    var dateStr = MutableLiveData<String>()

    var date = MutableLiveData<Date>()

    val sleepShowData = MutableLiveData<List<SleepLineChartData>>()

    private val _report =
        MutableLiveData<NetworkRequestUIState<ArrayList<VsmDayReportData>>>()

    val report: LiveData<NetworkRequestUIState<ArrayList<VsmDayReportData>>>
        get() = _report

    fun setDateTime(data: Date) {
        date.value = data
        val dateString = CommonUtils.date2String(data, "yyyy/MM/dd")
        dateStr.value = dateString
    }

    /**
     * The input must have at least ten characters, or substring throws
     * StringIndexOutOfBoundsException.
     */
    fun setShowDate(time: String) {
        val dateStr1 = time.replace("-", "/").substring(0, 10)
        this.dateStr.value = dateStr1
    }

    fun getReportData(mac: String?) {
        launchOnUI {
            // A null or empty mac returns before any request, so report keeps its previous value.
            if (mac.isNullOrEmpty()) return@launchOnUI

            val result = commonGetRepository.getVsmReportInfo(mac);

            when (result) {
                is ResponseResult.Success -> {
                    // An empty or null list is reported as isEmpty rather than success, so
                    // observers can show an empty view.
                    if (result.data?.list.isNullOrEmpty()) {
                        _report.value = NetworkRequestUIState(
                            isEmpty = true
                        )
                    } else {
                        Logger.d("devuser result = " + Gson().toJson(result))
                        _report.value = NetworkRequestUIState(
                            success = result.data?.list
                        )
                        // Only the first report is charted; any later entries reach observers only
                        // through report.
                        result.data?.list?.get(0)?.let { handleReportData(it) };
                    }
                }

                is ResponseResult.Error -> {
                    _report.value = NetworkRequestUIState(
                        error = result.errorMsg
                    )
                }
            }
        }
    }

    /**
     * Works the same as the single-argument overload, except that the requested date is passed to
     * the repository.
     */
    fun getReportData(mac: String?, date: String) {
        launchOnUI {
            if (mac.isNullOrEmpty()) return@launchOnUI

            val result = commonGetRepository.getVsmReportInfo(mac, date);

            when (result) {
                is ResponseResult.Success -> {
                    if (result.data?.list.isNullOrEmpty()) {
                        _report.value = NetworkRequestUIState(
                            isEmpty = true
                        )
                    } else {
                        Logger.d("devuser result = " + Gson().toJson(result))
                        _report.value = NetworkRequestUIState(
                            success = result.data?.list
                        )
                        result.data?.list?.get(0)?.let { handleReportData(it) };
                    }
                }

                is ResponseResult.Error -> {
                    _report.value = NetworkRequestUIState(
                        error = result.errorMsg
                    )
                }
            }
        }
    }

    /**
     * Each rdata element must be a JSON object with go_bed and leave_bed in epoch seconds and an
     * int array sleep_periodization. Otherwise the Gson accessors throw.
     */
    private fun handleReportData(data: VsmDayReportData) {
        Logger.d("devuser data = " + Gson().toJson(data))
        val list = ArrayList<SleepLineChartData>()
        var oneList: ArrayList<SleepData>
        var goBedTime: String;
        var goWakeUpTime: String;
        // Starts at 0, so the first record is never treated as a repeat.
        var goWakeUpStamp: Long = 0L;
        data.rdata.forEach {
            val obj = it.asJsonObject

            // Skip a record whose leave_bed equals the previous one
            if (goWakeUpStamp == obj.get("leave_bed").asLong)
                // Only the record immediately before is compared, so a repeat that is not adjacent
                // is still charted.
                return@forEach

            oneList = arrayListOf<SleepData>();
            val sleepPeriodList = arrayListOf<Int>()
            val sleepPeriodInfos = obj.get("sleep_periodization").asJsonArray
            sleepPeriodInfos.forEach {
                sleepPeriodList.add(it.asInt);
            }
            // The seconds are multiplied by 1000 because getDateToString is given milliseconds
            // here.
            goBedTime = CommonUtils.getDateToString(obj.get("go_bed").asLong * 1000, "yyyy-MM-dd HH:mm:ss")
            goWakeUpTime = CommonUtils.getDateToString(obj.get("leave_bed").asLong * 1000, "yyyy-MM-dd HH:mm:ss")
            goWakeUpStamp = obj.get("leave_bed").asLong;

            // Entries come in pairs of (stage, start time); a stage of 0 adds an empty entry
            for (j in 0 until sleepPeriodList.size / 2) {
                var mins = 0
                if (sleepPeriodList[j * 2] != 0) {
                    // A stage that starts after leave_bed is left out entirely, not added as a
                    // zero entry.
                    if (sleepPeriodList[j * 2 + 1] > goWakeUpStamp)
                        continue;
                    // A segment ends at the next pair's start time. For the last pair, or when the
                    // next start is after leave_bed, it ends at leave_bed. Example: a start of
                    // 1000 and a next start of 1900 give 900 s, which is 15 minutes.
                    if (j * 2 + 3 >= sleepPeriodList.size || sleepPeriodList[j * 2 + 3] > goWakeUpStamp){
                        mins = round(Math.abs(goWakeUpStamp - sleepPeriodList[j * 2 + 1]) / 60f).toInt()
                    } else {
                        mins = round(Math.abs(sleepPeriodList[j * 2 + 3] - sleepPeriodList[j * 2 + 1]) / 60f).toInt()
                    }
                    oneList.add(
                        SleepData(
                            sleepPeriodList[j * 2],
                            mins
                        )
                    )
                } else {
                    oneList.add(
                        SleepData(
                            0, 0
                        )
                    )
                }
            }

            Logger.d("devuser list1 = " + Gson().toJson(oneList))
            // The last argument is go_bed parsed back to epoch milliseconds, which the sort below
            // uses.
            list.add(SleepLineChartData(oneList,
                CommonUtils.timeDifference(goBedTime, goWakeUpTime).toInt(), goBedTime, goWakeUpTime, CommonUtils.string2Date(goBedTime, "yyyy-MM-dd HH:mm:ss").time))
        }
        if (list.size > 1)
            // Records are sorted by sleepLatencyStamp, so the chart runs in time order whatever
            // order rdata arrived in.
            list.sortBy {
                it.sleepLatencyStamp
            };
        Logger.d("devuser list = " + Gson().toJson(list))
        sleepShowData.value = list;
    }

    /**
     * Adds stage-0 filler segments around the records. One runs from midnight to the first
     * record's start, and one runs from the last record's end to 23:59:59. Each record in between
     * gets a segment whose length is the time from the previous record's end to its own start.
     */
    private fun addNoOneData(list: ArrayList<SleepLineChartData>){
        if (list.size > 1) {
            // The indices range is computed once, so the appended fillers are not visited by this
            // loop.
            for (i in list.indices) {
                // The calendar day is taken from each record's own start string, before the first
                // space.
                val date = list[i].sleepLatency.split(" ")[0]
                if (i == 0) {
                    val time = CommonUtils.timeDifference(date+" 00:00:00", list[i].sleepLatency).toInt()
                    list.add(
                        SleepLineChartData(
                            listOf(SleepData(0, time)),
                            time, date+" 00:00:00", list[i].sleepLatency,
                            CommonUtils.string2Date(date+" 00:00:00", "yyyy-MM-dd HH:mm:ss").time))
                } else if (i == list.size -1){
                    val time = CommonUtils.timeDifference(list[i].sleepLatencyEnd, date+" 23:59:59").toInt()
                    list.add(
                        SleepLineChartData(
                            listOf(SleepData(0, time)),
                            time, list[i].sleepLatencyEnd, date+" 23:59:59",
                            CommonUtils.string2Date(list[i].sleepLatencyEnd, "yyyy-MM-dd HH:mm:ss").time))
                } else {
                    val time = CommonUtils.timeDifference(
                        list[i - 1].sleepLatencyEnd,
                        list[i].sleepLatency
                    ).toInt()
                    list.add(
                        SleepLineChartData(
                            listOf(SleepData(0, time)),
                            time, list[i].sleepLatencyEnd, list[i].sleepLatency,
                            CommonUtils.string2Date(list[i].sleepLatency, "yyyy-MM-dd HH:mm:ss").time))
                }
            }
        }
        // Sorting by sleepLatencyStamp puts the appended fillers among the original records.
        if (list.size > 1)
            list.sortBy {
                it.sleepLatencyStamp
            };
        Logger.d("devuser list = " + Gson().toJson(list))
        sleepShowData.value = list;
    }

}
