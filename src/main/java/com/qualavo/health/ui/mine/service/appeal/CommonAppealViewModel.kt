/*
 * Fetches appeal pages from PeopleServiceRepository and publishes each result into one of three
 * LiveData streams, one per tab. Each getter runs the same steps inside launchOnUI: it rejects a
 * blank stype, maps it to a numeric type, requests the page, and then posts a
 * NetworkRequestUIState holding data, an empty flag or an error message. The three methods differ
 * only in which stream they write, and getAllAppeal also accepts a null status.
 */
package com.qualavo.health.ui.mine.service.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.ServiceAppealBean
import javax.inject.Inject

class CommonAppealViewModel @Inject constructor(
    private val serviceRepository: PeopleServiceRepository
) : BaseViewModel() {

    /**
     * Only this class writes the mutable backing fields; observers read the read-only views
     * exposed beside them.
     */
    private val _allAppeal = MutableLiveData<NetworkRequestUIState<ServiceAppealBean>>()
    val allAppeal: LiveData<NetworkRequestUIState<ServiceAppealBean>>
        get() = _allAppeal

    private val _processingAppeal = MutableLiveData<NetworkRequestUIState<ServiceAppealBean>>()
    val processingAppeal: LiveData<NetworkRequestUIState<ServiceAppealBean>>
        get() = _processingAppeal

    private val _processedAppeal = MutableLiveData<NetworkRequestUIState<ServiceAppealBean>>()
    val processedAppeal: LiveData<NetworkRequestUIState<ServiceAppealBean>>
        get() = _processedAppeal

    /**
     * status may be null here and is forwarded to the repository unchanged.
     */
    fun getAllAppeal(stype: String?, status: Int?, pageNum: Int) {
        launchOnUI {
            // A null or empty stype ends the block without posting anything, so observers get no
            // state at all for that call.
            if (stype.isNullOrEmpty()) {
                return@launchOnUI
            }
            // Only the exact string "publish" gives 2; any other non-empty value, including
            // "Publish", gives 1.
            val type = if (stype == "publish") 2 else 1
            val result = serviceRepository.getAppealInfo(type, status, pageNum)
            when (result) {
                is ResponseResult.Success -> {
                    val it = result.data?.list
                    // A success whose list is null or empty becomes empty = true and drops
                    // result.data; only a non-empty list carries the data through.
                    if (!it.isNullOrEmpty())
                        _allAppeal.value = NetworkRequestUIState(data = result.data)
                    else
                        _allAppeal.value = NetworkRequestUIState(empty = true)
                }
                is ResponseResult.Error -> _allAppeal.value = NetworkRequestUIState(errMsg = result.errorMsg)
            }
        }
    }

    /**
     * Follows the same flow as getAllAppeal but writes _processingAppeal and takes a non-null
     * status.
     */
    fun getProcessingAppeal(stype: String?, status: Int, pageNum: Int) {
        launchOnUI {
            if (stype.isNullOrEmpty()) {
                return@launchOnUI
            }
            val type = if (stype == "publish") 2 else 1
            val result = serviceRepository.getAppealInfo(type, status, pageNum)
            when (result) {
                is ResponseResult.Success -> {
                    val it = result.data?.list
                    if (!it.isNullOrEmpty())
                        _processingAppeal.value = NetworkRequestUIState(data = result.data)
                    else
                        _processingAppeal.value = NetworkRequestUIState(empty = true)
                }
                is ResponseResult.Error -> _processingAppeal.value = NetworkRequestUIState(errMsg = result.errorMsg)
            }
        }
    }

    /**
     * Follows the same flow again, writing _processedAppeal.
     */
    fun getProcessedAppeal(stype: String?, status: Int, pageNum: Int) {
        launchOnUI {
            if (stype.isNullOrEmpty()) {
                return@launchOnUI
            }
            val type = if (stype == "publish") 2 else 1
            val result = serviceRepository.getAppealInfo(type, status, pageNum)
            when (result) {
                is ResponseResult.Success -> {
                    val it = result.data?.list
                    if (!it.isNullOrEmpty())
                        _processedAppeal.value = NetworkRequestUIState(data = result.data)
                    else
                        _processedAppeal.value = NetworkRequestUIState(empty = true)
                }
                is ResponseResult.Error -> _processedAppeal.value = NetworkRequestUIState(errMsg = result.errorMsg)
            }
        }
    }
}
