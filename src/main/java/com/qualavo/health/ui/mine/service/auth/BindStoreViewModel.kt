/*
 * Fetches the company list and submits a store binding through PeopleServiceRepository, exposing
 * each outcome as a NetworkRequestUIState on read-only LiveData. The full list and search results
 * share companyInfo, so whichever request writes last is what the screen shows. personalAuth
 * carries only the binding result.
 */
package com.qualavo.health.ui.mine.service.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.CompanyAuthBean
import javax.inject.Inject

class BindStoreViewModel 
@Inject 
constructor(private val serviceRepository: PeopleServiceRepository): BaseViewModel() {
    private val _companyInfo = MutableLiveData<NetworkRequestUIState<CompanyAuthBean>>()
    val companyInfo: LiveData<NetworkRequestUIState<CompanyAuthBean>>
        get() = _companyInfo

    private val _personalAuth = MutableLiveData<NetworkRequestUIState<String>>()
    val personalAuth: LiveData<NetworkRequestUIState<String>>
        get() = _personalAuth

   init {
       // Loads the unfiltered list as soon as the view model is created, so the screen shows
       // stores before anything is typed.
       getCompanyInfo_2()
   }

     // A result that is neither Success nor Error leaves companyInfo unchanged.
     fun getCompanyInfo_2() = launchOnUI{
         val authBean = serviceRepository.getCompanyInfo()
         if (authBean is ResponseResult.Success) {
             _companyInfo.value = NetworkRequestUIState(
                 isSuccess = authBean.data,
             )
         } else if (authBean is ResponseResult.Error) {
             _companyInfo.value = NetworkRequestUIState(
                 isError = authBean.errorMsg,
             )
         }
    }

    // Handled the same way as getCompanyInfo_2, but passes the search text to the repository.
    fun getCompanyInfo(txt:String) = launchOnUI{
        val authBean = serviceRepository.getCompanyInfo(txt)
        if (authBean is ResponseResult.Success) {
            _companyInfo.value = NetworkRequestUIState(
                isSuccess = authBean.data,
            )
        } else if (authBean is ResponseResult.Error) {
            _companyInfo.value = NetworkRequestUIState(
                isError = authBean.errorMsg,
            )
        }
    }

    // On success the response message, not its data, becomes isSuccess; the activity only needs it
    // to be non-null before finishing.
    fun upDatePersonalAuth(id:Int) = launchOnUI {
        val auth = serviceRepository.addPersonalAuth(id)
        if (auth is ResponseResult.Success) {
            _personalAuth.value = NetworkRequestUIState(
                isSuccess = auth.msg,
            )
        } else if (auth is ResponseResult.Error) {
            _personalAuth.value = NetworkRequestUIState(
                isError = auth.errorMsg,
            )
        }
    }
}
