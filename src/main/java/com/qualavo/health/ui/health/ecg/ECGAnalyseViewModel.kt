/*
 * Requests an analysis of one ECG record from the repository inside launchOnUI and publishes the
 * outcome as a UI state that holds either the success data or the error message. The activity
 * calls analysisHealth and observes analysis, and only the private mutable field is ever written.
 */
package com.qualavo.health.ui.health.ecg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.ui.bean.HealthAnalysisBean
import javax.inject.Inject

class ECGAnalyseViewModel @Inject constructor(
     private val commonGetRepository: CommonGetRepository
) :BaseViewModel(){
    private var _analysis = MutableLiveData<NetworkRequestUIState<HealthAnalysisBean>>()
    val analysis : LiveData<NetworkRequestUIState<HealthAnalysisBean>>
        get() = _analysis
    /**
     * Each call sets a new state; a result that is neither Success nor Error leaves the last value
     * unchanged.
     */
    fun analysisHealth(healthECGEntity: HealthECGEntity){
        launchOnUI {
            val analysisHealth = commonGetRepository.analysisHealth(healthECGEntity)

            if (analysisHealth is ResponseResult.Success) {
                _analysis.value = NetworkRequestUIState(isSuccess = analysisHealth.data)
            }else if(analysisHealth is ResponseResult.Error){
                _analysis.value = NetworkRequestUIState(isError = analysisHealth.errorMsg)
            }
        }
    }

}
