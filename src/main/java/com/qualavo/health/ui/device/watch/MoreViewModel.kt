/*
 * Asks the repository for weather at a latitude and longitude inside launchOnUI. It turns the
 * ResponseResult into a NetworkRequestUIState on a private MutableLiveData, which callers see only
 * through the read-only weatherInfo. Each call replaces the previous state.
 */
package com.qualavo.health.ui.device.watch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import javax.inject.Inject

class MoreViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository
) : BaseViewModel() {
    private val _weatherInfo = MutableLiveData<NetworkRequestUIState<JsonObject>>()

    val weatherInfo: LiveData<NetworkRequestUIState<JsonObject>>
        get() = _weatherInfo

    fun getWeather(lat: String, lon: String) {
        launchOnUI {
            val result = commonGetRepository.getWeather(lat,lon)
            Logger.d("hanlin getWeather result = $result")
            // A Success fills only isSuccess with the JSON body, and an Error fills only isError
            // with its message.
            when(result){
                is ResponseResult.Success -> {
                    _weatherInfo.value = NetworkRequestUIState(isSuccess = result.data)
                }
                is ResponseResult.Error -> {
                    _weatherInfo.value = NetworkRequestUIState(isError = result.errorMsg)
                }
            }
        }
    }


}
