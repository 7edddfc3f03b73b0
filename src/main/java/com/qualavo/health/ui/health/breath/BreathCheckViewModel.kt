/*
 * Loads a device's respiratory report through CommonGetRepository and turns it into LiveData for
 * the screen. Both getReportData overloads follow the same path: they return early on a blank mac,
 * publish an error, empty or data state into report, and for data pass the first day entry to
 * handleReportData. handleReportData fills two chart feeds from that entry, one with every sample
 * and one thinned and labelled. The date fields are set separately through setDateTime or
 * setShowDate.
 */
package com.qualavo.health.ui.health.breath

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
import java.util.Date
import javax.inject.Inject

class BreathCheckViewModel @Inject constructor(private val commonGetRepository: CommonGetRepository) : BaseViewModel() {

    /**
     * Backing field for report; only this class writes it, and observers see it read-only.
     */
    private val _report = MutableLiveData<NetworkRequestUIState<ArrayList<VsmDayReportData>?>>()

    var dateStr : MutableLiveData<String> = MutableLiveData()
    var date : MutableLiveData<Date> = MutableLiveData()
    var breathChartDatas : MutableLiveData<ArrayList<VsmBean>> = MutableLiveData()
    /**
     * Receives every respiratory value in order, while breathChartDatas receives the thinned,
     * labelled points built from the same samples.
     */
    var _breathChartDatas : MutableLiveData<ArrayList<Int>> = MutableLiveData()

    val report: LiveData<NetworkRequestUIState<ArrayList<VsmDayReportData>?>>
        get() = _report

    fun setDateTime(data : Date){
        date.value = data
        // dateStr always ends up in yyyy/MM/dd form, whether set here or by setShowDate.
        dateStr.value = CommonUtils.date2String(data, "yyyy/MM/dd")
    }

    fun setShowDate(time: String) {
        val replace = time.replace("-", "/")
        // Dashes become slashes and the first ten characters are kept, so a value starting
        // yyyy-MM-dd becomes yyyy/MM/dd; a string shorter than ten characters makes substring
        // throw.
        dateStr.value = replace.substring(0,10)
    }

    fun getReportData(mac: String?, date : String) {
        launchOnUI {
            // A blank mac publishes nothing, so observers keep whatever state they last received.
            if(mac.isNullOrEmpty()){
                return@launchOnUI
            }
            val result = commonGetRepository.getVsmReportInfo(mac,date)
            if (result is ResponseResult.Error) {
                _report.value =
                    NetworkRequestUIState(errorMsg = result.errorMsg)
            } else if (result is ResponseResult.Success) {
                // An empty or missing list publishes a state with hasMore set and clears
                // breathChartDatas; _breathChartDatas keeps its previous values.
                if(result.data?.list.isNullOrEmpty()){
                    _report.value = NetworkRequestUIState(hasMore = true)
                    breathChartDatas.value = arrayListOf()
                }else{
                    Logger.d("debug result = "+Gson().toJson(result))

                    val networkRequestUIState = NetworkRequestUIState<ArrayList<VsmDayReportData>?>(
                        data = result.data?.list
                    )
                    _report.value = networkRequestUIState

                    // Only the first day entry feeds the charts, even when the list holds several.
                    result.data?.list?.get(0)?.let {
                        handleReportData(it)
                    }
                }
            }
        }
    }

    /**
     * Same flow as the overload above, but the repository is called without a date.
     */
    fun getReportData(mac: String?) {
        launchOnUI {
            if(mac.isNullOrEmpty()){
                return@launchOnUI
            }
            val result = commonGetRepository.getVsmReportInfo(mac)
            if (result is ResponseResult.Error) {
                _report.value =
                    NetworkRequestUIState(errorMsg = result.errorMsg)
            } else if (result is ResponseResult.Success) {
                if(result.data?.list.isNullOrEmpty()){
                    _report.value = NetworkRequestUIState(hasMore = true)
                    breathChartDatas.value = arrayListOf()
                }else{
                    Logger.d("debug result = "+Gson().toJson(result))
                    val networkRequestUIState = NetworkRequestUIState<ArrayList<VsmDayReportData>?>(
                        data = result.data?.list
                    )
                    _report.value = networkRequestUIState

                    result.data?.list?.get(0)?.let {
                        handleReportData(it)
                    }
                }
            }
        }
    }

    // First and last samples of each segment carry their time labels; inner samples
    // get an empty label and are only added the first time their value appears.
    private fun handleReportData(it : VsmDayReportData) {
        val widgetPresentList = ArrayList<VsmBean>()
        val presentList = ArrayList<Int>()
        it.rdata.forEach{
            val asJsonObject = it.asJsonObject
            // start and end are seconds, so they are multiplied by 1000 to give the milliseconds
            // passed to getDateToString.
            val startDateStr = CommonUtils.getDateToString(asJsonObject["start"].asLong*1000,"yyyy-MM-dd HH:mm:ss")
            val endDateStr = CommonUtils.getDateToString(asJsonObject["end"].asLong*1000,"yyyy-MM-dd HH:mm:ss")

            val asJsonArray = asJsonObject["respiratory"].asJsonArray
            // Duplicate tracking restarts for each rdata segment, so a value seen in one segment
            // can appear again in the next.
            val numSet = HashSet<Int>()
            asJsonArray.forEachIndexed { index, jsonValue ->
                if (index == 0) {
                    widgetPresentList.add(
                        VsmBean(
                            jsonValue.asInt,
                            startDateStr
                        )
                    )
                } else if (index == asJsonArray.size()-1) {
                    widgetPresentList.add(
                        VsmBean(
                            jsonValue.asInt,
                            endDateStr
                        )

                    )
                } else {
                    // For respiratory [14,15,15,16,14], 14 is labelled with the start time, 15 is
                    // added unlabelled, the second 15 is skipped, 16 is added, and the last 14 is
                    // labelled with the end time: four points in total.
                    if (!numSet.contains(jsonValue.asInt)) {
                        widgetPresentList.add(
                            VsmBean(
                                jsonValue.asInt,
                                ""
                            )
                        )
                    } else {
                        numSet.add(jsonValue.asInt)
                    }

                }
                numSet.add(jsonValue.asInt)
                // Every sample reaches presentList, whatever the thinning above decided.
                presentList.add(jsonValue.asInt)
            }
        }

        Logger.d("debug list = "+Gson().toJson(widgetPresentList))


        // Both lists are replaced whole rather than appended to, so each call shows only the entry
        // passed in.
        _breathChartDatas.value = presentList

        breathChartDatas.value = widgetPresentList
    }
}
