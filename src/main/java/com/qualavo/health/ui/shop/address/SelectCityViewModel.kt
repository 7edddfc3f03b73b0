/*
 * Loads city data when created and exposes it as read-only LiveData. getCityInfo asks the
 * repository with argument 2 inside launchOnUI and wraps the returned JsonObject, or the error
 * message, in a NetworkRequestUIState.
 */
package com.qualavo.health.ui.shop.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.google.gson.JsonObject
import javax.inject.Inject

class SelectCityViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository,
) : BaseViewModel() {
    private var _cityInfo = MutableLiveData<NetworkRequestUIState<JsonObject>>()

    val cityInfo: LiveData<NetworkRequestUIState<JsonObject>>
        get() = _cityInfo


    /**
     * The request starts at construction, so the activity only needs to observe; each later
     * getCityInfo call replaces the value.
     */
    init {
        getCityInfo()
    }

    fun getCityInfo() {
        launchOnUI {
            when (val result = commonGetRepository.getCityInfo(2)) {
                is ResponseResult.Success -> _cityInfo.value =
                    NetworkRequestUIState(data = result.data)

                is ResponseResult.Error -> _cityInfo.value =
                    NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }
}
