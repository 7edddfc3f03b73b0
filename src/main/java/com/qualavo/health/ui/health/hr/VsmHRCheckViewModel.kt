/*
 * Loads a device's vital-sign report and turns its heart-rate samples into lists exposed through
 * LiveData. The screen sets the displayed date with setDateTime or setShowDate, then calls
 * getReportData with a device address. The repository result goes to _report, and when the report
 * list is non-empty its first report is passed to handleReportData. That method fills _vsmHrData
 * with every raw value and vsmHrData with labelled, thinned points.
 */
package com.qualavo.health.ui.health.hr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.health.bean.VsmBean
import com.qualavo.health.ui.health.bean.VsmDayReportData
import com.qualavo.health.utils.CommonUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

class VsmHRCheckViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository
) : BaseViewModel() {

    private var dateStr: MutableLiveData<String> = MutableLiveData()
    private var date: MutableLiveData<Date> = MutableLiveData()

    fun getDateStr(): MutableLiveData<String> = dateStr
    /**
     * Replaces the whole LiveData instance, so observers attached to the old instance no longer
     * see new values.
     */
    fun setDateStr(dateStr: MutableLiveData<String>) {
        this.dateStr = dateStr
    }

    fun getDate(): MutableLiveData<Date> = date
    fun setDate(date: MutableLiveData<Date>) {
        this.date = date
    }

    internal val _report: MutableLiveData<NetworkRequestUIState<ArrayList<VsmDayReportData>>> =
        androidx.lifecycle.MutableLiveData()
    fun getReport(): LiveData<NetworkRequestUIState<ArrayList<VsmDayReportData>>> = _report
    var _vsmHrData: androidx.lifecycle.MutableLiveData<ArrayList<Int>> = MutableLiveData()

    private var vsmHrData: androidx.lifecycle.MutableLiveData<ArrayList<VsmBean>> = MutableLiveData()
    fun getVsmHrData(): MutableLiveData<ArrayList<VsmBean>> = vsmHrData
    fun setVsmHrData(vsmHrData: MutableLiveData<ArrayList<VsmBean>>) {
        this.vsmHrData = vsmHrData
    }

    /**
     * Keeps the Date and its "yyyy/MM/dd" text in step, the same text format setShowDate produces.
     */
    fun setDateTime(data: Date) {
        this@VsmHRCheckViewModel.date.value = data
        dateStr.value = CommonUtils.date2String(data, "yyyy/MM/dd")
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into "yyyy/MM/dd" by swapping dashes and keeping the
     * first 10 characters; a string shorter than 10 characters makes substring throw.
     */
    fun setShowDate(time: String) {
        val d = time.replace("-", "/").substring(0, 10)
        dateStr.value = d
    }

    /**
     * A null or empty mac returns before any request, so every LiveData keeps its previous value.
     */
    fun getReportData(mac: String?, date: String) {
        launchOnUI {
            if (mac.isNullOrEmpty()) {
                return@launchOnUI
            }
            when (val result = commonGetRepository.getVsmReportInfo(mac, date)) {
                is ResponseResult.Error -> {
                    _report.value = NetworkRequestUIState(false, null, result.errorMsg)
                }
                is ResponseResult.Success -> {
                    // An empty or missing list sets the fourth NetworkRequestUIState argument to
                    // true and clears vsmHrData, but leaves _vsmHrData holding the last values.
                    if (result.data?.list.isNullOrEmpty()) {
                        _report.value = NetworkRequestUIState(false, null, null, true)
                        vsmHrData.value = arrayListOf()
                    } else {
                        Logger.d("hrcheck result = ${Gson().toJson(result)}")
                        _report.value = NetworkRequestUIState(false, result.data?.list, null, false)
                        // Only the first report in the list is turned into chart data; any later
                        // entries reach observers only through _report.
                        result.data?.list?.get(0)?.let {
                            handleReportData(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as the dated overload, but the request carries only the device address.
     */
    fun getReportData(mac: String?) {
        launchOnUI {
            if (mac.isNullOrEmpty()) {
                return@launchOnUI
            }
            when (val result = commonGetRepository.getVsmReportInfo(mac?:"")) {
                is ResponseResult.Error -> {
                    _report.value = NetworkRequestUIState(false, null, result.errorMsg)
                }
                is ResponseResult.Success -> {
                    if (result.data?.list.isNullOrEmpty()) {
                        _report.value = NetworkRequestUIState(false, null, null, true)
                        vsmHrData.value = arrayListOf()
                    } else {
                        Logger.d("hrcheck result = ${Gson().toJson(result)}")
                        _report.value = NetworkRequestUIState(false, result.data?.list, null, false)
                        result.data?.list?.get(0)?.let {
                            handleReportData(it)
                        }
                    }
                }
            }
        }
    }

    // First and last samples of each segment are labelled with its start/end time;
    // other samples are kept only the first time their value appears.
    internal fun handleReportData(data: VsmDayReportData) {
        val list = arrayListOf<VsmBean>()
        val _list = arrayListOf<Int>()
        data.rdata.forEach { element->
            val obj = element.asJsonObject
            // The start and end fields are read as seconds and multiplied by 1000 to get
            // milliseconds for formatting.
            val starttime = CommonUtils.getDateToString(obj.get("start").asLong * 1000,"yyyy-MM-dd HH:mm:ss")
            val endtime = CommonUtils.getDateToString(obj.get("end").asLong * 1000,"yyyy-MM-dd HH:mm:ss")
            val arr = obj.get("heart_rate").asJsonArray
            Logger.d("hrcheck arr = $arr")
            // The set is recreated for each segment, so a value seen in an earlier segment still
            // counts as new in the next one.
            val hashSet = hashSetOf<Int>()
            // Example: samples 70, 72, 70, 75 give points (70, start), (72, ""), (75, end),
            // because the second 70 is already in the set; _list still receives all four. A
            // one-sample segment gets only the start label.
            for (i in 0 until arr.size()) {
                if (i == 0) {
                    list.add(VsmBean(arr[i].asInt, starttime))
                } else if (i == arr.size() - 1) {
                    list.add(VsmBean(arr[i].asInt, endtime))
                } else if (!hashSet.contains(arr[i].asInt)) {
                    list.add(VsmBean(arr[i].asInt, ""))
                } else {
                    hashSet.add(arr[i].asInt)
                }
                hashSet.add(arr[i].asInt)
                // Every sample from every segment is appended in order, with no thinning.
                _list.add(arr[i].asInt)
            }
        }
        Logger.d("hrcheck list = ${Gson().toJson(list)}")
        Logger.d("hrcheck _list = ${Gson().toJson(_list)}")
        _vsmHrData.value = _list
        vsmHrData.value = list
    }
}
