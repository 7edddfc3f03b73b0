/*
 * Fetches weather for a latitude and longitude through the injected repository and publishes the
 * outcome as a UI state. The private mutable LiveData is written only here, while observers read
 * it through the read-only weatherInfo view.
 */
package com.qualavo.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import javax.inject.Inject

class MainViewModel @Inject constructor(private val commonGetRepository: CommonGetRepository) :
    BaseViewModel() {

    private var _weatherInfo = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val weatherInfo: LiveData<NetworkRequestUIState<JsonObject>>
        get() = _weatherInfo

    fun getWeather(lat: String, lon: String) {
        // The LiveData value is assigned directly, and LiveData allows that only on the main
        // thread, so this depends on launchOnUI running its block there.
        launchOnUI {
            val result = commonGetRepository.getWeather(lat,lon)
            Logger.d("zhangsan getWeather result = $result")
            when (result) {
                is ResponseResult.Success -> {
                    // Only data is passed, so the other state fields keep their defaults; each
                    // result replaces the previous state rather than merging with it.
                    _weatherInfo.value = NetworkRequestUIState(data = result.data)
                }
                is ResponseResult.Error -> {
                    _weatherInfo.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }

        }
    }
}
