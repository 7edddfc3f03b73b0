/*
 * Loads the three kinds of data the authentication and binding screen shows: the user's personal
 * authentication, the company authentication and a store fetched by id. Each load runs in
 * launchOnUI and posts either the data or the error message to its own LiveData, so results may
 * arrive in any order. The store load is not started here; AuthBindingActivity starts it once the
 * personal record gives a non-zero bistore.
 */
package com.qualavo.health.ui.mine.service.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.CompanyAuthBean
import com.qualavo.health.ui.mine.service.bean.CompanyAuthData
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import javax.inject.Inject

class AuthBindingViewModel @Inject constructor(
    private val serviceRepository: PeopleServiceRepository,
) : BaseViewModel() {

    // 个人认证信息
    private val _personalAuth = MutableLiveData<NetworkRequestUIState<PersonalAuthData>>()
    val personalAuth: LiveData<NetworkRequestUIState<PersonalAuthData>> = _personalAuth

    // 公司认证信息
    private val _companyAuth = MutableLiveData<NetworkRequestUIState<CompanyAuthData>>()
    val companyAuth: LiveData<NetworkRequestUIState<CompanyAuthData>> = _companyAuth

    // 绑定门店信息
    private val _bindStore = MutableLiveData<NetworkRequestUIState<CompanyAuthBean>>()
    /**
     * Holds a CompanyAuthBean. AuthBindingActivity reads only the first entry of its list and
     * treats an empty list as no bound store.
     */
    val bindStore: LiveData<NetworkRequestUIState<CompanyAuthBean>> = _bindStore

    /**
     * 获取个人自己认证信息
     */
    fun getPersonalAuthInfo() = launchOnUI {
        // Handles only the two ResponseResult cases. Each posts a new state object, so every call
        // reaches observers again even when the data is unchanged.
        when (val result = serviceRepository.personalAuth()) {
            is ResponseResult.Error -> {
                _personalAuth.value = NetworkRequestUIState(
                    error = result.errorMsg
                )
            }

            is ResponseResult.Success -> {
                _personalAuth.value = NetworkRequestUIState(
                    data = result.data
                )
            }

        }
    }

    fun getCompanyAuthInfo() = launchOnUI {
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

    /**
     * 根据门店id获取门店信息
     */
    fun getCompanyById(id:Int) = launchOnUI {
        // The id is the bistore value from the personal record; AuthBindingActivity never calls
        // this with 0.
        when(val result = serviceRepository.getCompanyInfo(id)){
            is ResponseResult.Success->{
                _bindStore.value = NetworkRequestUIState(data = result.data)
            }
            is ResponseResult.Error->{
                _bindStore.value = NetworkRequestUIState(error = result.errorMsg)
            }
        }
    }
}
