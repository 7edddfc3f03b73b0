/*
 * Fetches a weekly health report through CommonGetRepository and publishes it on healthReport as a
 * NetworkRequestUIState that carries either the data or the error message. The own and friend
 * requests share that LiveData, so an observer cannot tell which request a state came from.
 */
package com.qualavo.health.ui.mine.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.mine.bean.HealthReportBean

import javax.inject.Inject

class HealthRecordViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository
) :
        BaseViewModel() {

    /**
     * Only this class writes to it. Observers get the read-only healthReport.
     */
    private val _healthReport = MutableLiveData<NetworkRequestUIState<HealthReportBean>>()
    val healthReport: LiveData<NetworkRequestUIState<HealthReportBean>>
        get() = _healthReport

    //获取周健康报告
    fun getWeekHealthData(time: String) {
        launchOnUI {
            val result = commonGetRepository.getWeekHealthData(time)
            if (result is ResponseResult.Success) {
                // Assigning value calls setValue, which LiveData accepts only on the main thread.
                // A result that is neither Success nor Error posts nothing.
                _healthReport.value = NetworkRequestUIState(isSuccess = result.data)
            } else if (result is ResponseResult.Error) {
                _healthReport.value = NetworkRequestUIState(isError = result.errorMsg)
            }
        }
    }

    //获取周健康报告
    fun getFriendWeekHealthData(time: String, fid: String?) {
        launchOnUI {
            // A null or empty fid posts nothing. A non-numeric fid makes toInt throw
            // NumberFormatException.
            if (!fid.isNullOrEmpty()) {
                val result = commonGetRepository.getWeekHealthData(time, fid.toInt())
                if (result is ResponseResult.Success) {
                    _healthReport.value = NetworkRequestUIState(isSuccess = result.data)
                } else if (result is ResponseResult.Error) {
                    _healthReport.value = NetworkRequestUIState(isError = result.errorMsg)
                }
            }

        }
    }


}
