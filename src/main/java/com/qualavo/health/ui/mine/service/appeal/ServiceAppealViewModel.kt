/*
 * Submits a service appeal through the repository inside launchOnUI and publishes the outcome on
 * applyAppeal, with the server message on success or the error message on failure.
 */
package com.qualavo.health.ui.mine.service.appeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import javax.inject.Inject

class ServiceAppealViewModel @Inject constructor(private val serviceRepository: PeopleServiceRepository) :
    BaseViewModel() {

    private val _applyAppeal = MutableLiveData<NetworkRequestUIState<String>>()
    val applyAppeal: LiveData<NetworkRequestUIState<String>> = _applyAppeal


    fun applyAppeal(stype: Int?, sordno: String?, content: String, imgs: ArrayList<String>) {
        launchOnUI {
            // A null type or a null or empty order number returns before the repository call, so
            // applyAppeal emits nothing.
            if (stype == null) return@launchOnUI
            if (sordno.isNullOrEmpty()) return@launchOnUI
            when (val result = serviceRepository.applyAppeal(stype, sordno, content, imgs)) {
                is ResponseResult.Success -> {
                    // Both branches pass false first; success fills the second field and error the
                    // third.
                    _applyAppeal.value = NetworkRequestUIState(false, result.msg, null)
                }
                is ResponseResult.Error -> {
                    _applyAppeal.value = NetworkRequestUIState(false, null, result.errorMsg)
                }
            }
        }
    }
}
