/*
 * Loads the auth profile shown on the publisher page through `PeopleServiceRepository` and exposes
 * the results as two read-only `LiveData` streams. `getAuthInfo` looks a member up by id, and
 * `getPersonalAuthInfo` fetches the signed-in user's own record. Each wraps the outcome in a
 * `NetworkRequestUIState` with either the data or an error message set. Observers check both
 * fields.
 */
package com.qualavo.health.ui.mine.service.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PublisherHomeViewModel @Inject constructor(private val serviceRepository: PeopleServiceRepository) :
    BaseViewModel(){

    /**
     * Filled only by `getAuthInfo`.
     */
    private val _authInfo = MutableLiveData<NetworkRequestUIState<PersonalAuthData>>()
    val authInfo: LiveData<NetworkRequestUIState<PersonalAuthData>> get() = this._authInfo

    /**
     * Filled only by `getPersonalAuthInfo`.
     */
    private val _personalAuth = MutableLiveData<NetworkRequestUIState<PersonalAuthData>>()
    val personalAuth: LiveData<NetworkRequestUIState<PersonalAuthData>> get() = this._personalAuth

    fun getAuthInfo(id : Int){
        launchOnUI {
            // Id 0 comes from a missing intent extra; the call is skipped and no state is posted.
            if (id == 0) return@launchOnUI
            val result = serviceRepository.searchServerByMember(id)
            when(result){
                is ResponseResult.Success -> {
                    // A null or empty list posts nothing, so the observer never fires and the
                    // header keeps its layout defaults.
                    result.data?.list?.let {
                        if (it.isNotEmpty()){
                            // Only the first matching entry is used.
                            this@PublisherHomeViewModel._authInfo.value = NetworkRequestUIState(isSuccess = it[0])
                        }
                    }
                }
                is ResponseResult.Error -> {
                    this@PublisherHomeViewModel._authInfo.value = NetworkRequestUIState(isError = result.errorMsg)
                }
            }
        }
    }

        fun getPersonalAuthInfo(){
            launchOnUI {
                val result = serviceRepository.personalAuth()
                when(result){
                    is ResponseResult.Error -> {
                        this@PublisherHomeViewModel._personalAuth.value = NetworkRequestUIState(isError = result.errorMsg)
                    }
                    is ResponseResult.Success -> {
                        // `data` is posted as is; if it is null, the observer's success branch
                        // does nothing.
                        this@PublisherHomeViewModel._personalAuth.value = NetworkRequestUIState(isSuccess = result.data)
                    }
                }
            }
        }
}
