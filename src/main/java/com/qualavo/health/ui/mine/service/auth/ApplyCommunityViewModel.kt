/*
 * Handles a community application. It sends a Doctoris application through
 * PeopleServiceRepository, and it also loads the company authentication record on its own. Each
 * result is published as a NetworkRequestUIState built with either data or an error message, never
 * both.
 */
package com.qualavo.health.ui.mine.service.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.CompanyAuthData
import com.qualavo.health.ui.mine.service.bean.Doctoris
import javax.inject.Inject

class ApplyCommunityViewModel @Inject constructor(
    private val serviceRepository: PeopleServiceRepository,
) : BaseViewModel() {
    /**
     * Holds the result of submitApplication. On success it carries the server's message text
     * rather than a data object.
     */
    private val _apply: MutableLiveData<NetworkRequestUIState<String>> = MutableLiveData()
    val apply : LiveData<NetworkRequestUIState<String>> = _apply

    private val _companyAuth = MutableLiveData<NetworkRequestUIState<CompanyAuthData>>()
    val companyAuth : LiveData<NetworkRequestUIState<CompanyAuthData>> = _companyAuth

    fun submitApplication(data: Doctoris?) = launchOnUI {
        // A null application posts nothing, so observers of apply get no update at all.
        if (data == null) {
            return@launchOnUI
        }
        when (val result = serviceRepository.addAssociation(data)) {
            is ResponseResult.Success -> {
                // Only result.msg is kept from a successful response; result.data is not read
                // here.
                _apply.value = NetworkRequestUIState(
                    data = result.msg
                )
            }

            is ResponseResult.Error -> {
                _apply.value = NetworkRequestUIState(
                    error = result.errorMsg
                )
            }

        }
    }

    /**
     * 获取公司认证信息
     */
    fun getCompanyAuthInfo() = launchOnUI {
        // Uses the same request and mapping as AuthBindingViewModel.getCompanyAuthInfo. It posts
        // the company record on success, or the error message on failure, to companyAuth.
        when (val result = serviceRepository.companyAuth()) {
            is ResponseResult.Error -> {
                _companyAuth.value = NetworkRequestUIState(
                    error = result.errorMsg
                )
            }

            is ResponseResult.Success -> {
                _companyAuth.value = NetworkRequestUIState(
                    data = result.data
                )
            }

        }
    }
}
