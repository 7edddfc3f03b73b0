/*
 * Loads app update info from CommonGetRepository once, when the ViewModel is created. It publishes
 * the result as a UI state that holds either an error message or an OTABean.
 */
package com.qualavo.health.ui.mine.setting.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.device.about.bean.OTABean
import javax.inject.Inject

class AboutViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository
) : BaseViewModel() {

    private val _appVersion =
        MutableLiveData<NetworkRequestUIState<OTABean>>()
    val appVersion: LiveData<NetworkRequestUIState<OTABean>>
        get() = _appVersion

    /**
     * Starting the request in init means a screen rotation reuses the state already held instead
     * of fetching again.
     */
    init {
        loadAppVersion()
    }

    private fun loadAppVersion() {
        launchOnUI {
            // Each result becomes a new state with only the matching field set, so observers check
            // isError and isSuccess separately.
            when (val result = commonGetRepository.getAppUpdate()) {
                is ResponseResult.Error -> {
                    _appVersion.value = NetworkRequestUIState(
                        isError = result.errorMsg
                    )
                }

                is ResponseResult.Success -> {
                    _appVersion.value = NetworkRequestUIState(
                        isSuccess = result.data
                    )
                }
            }
        }
    }
}
