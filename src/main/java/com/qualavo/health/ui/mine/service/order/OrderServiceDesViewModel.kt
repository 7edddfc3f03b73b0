/*
 * Backs the order detail screen with three requests through PeopleServiceRepository: accepting an
 * order, fetching the issuer's service record by member id, and reading the current user's
 * personal authentication. Results go to separate LiveData streams as NetworkRequestUIState
 * values. A missing argument ends the request without posting anything, so observers see no update
 * at all.
 */
package com.qualavo.health.ui.mine.service.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.orhanobut.logger.Logger

import javax.inject.Inject

class OrderServiceDesViewModel @Inject constructor(
    private val serviceRepository: PeopleServiceRepository
) : BaseViewModel() {


    private val _acceptOrder = MutableLiveData<NetworkRequestUIState<String>>()
    val acceptOrder: LiveData<NetworkRequestUIState<String>>
        get() = _acceptOrder

    private val _authInfo = MutableLiveData<NetworkRequestUIState<PersonalAuthData>>()
    val authInfo: LiveData<NetworkRequestUIState<PersonalAuthData>>
        get() = _authInfo

    private val _personalAuth = MutableLiveData<NetworkRequestUIState<PersonalAuthData>>()
    val personalAuth: LiveData<NetworkRequestUIState<PersonalAuthData>>
        get() = _personalAuth

    fun acceptOrder(ordno: String?) {
        launchOnUI {
            // A null or empty order number returns before any request is made, which leaves
            // acceptOrder unchanged.
            if (ordno.isNullOrEmpty()) return@launchOnUI
            when (val result = serviceRepository.addReceivingOrder(ordno)) {
                is ResponseResult.Error -> {
                    _acceptOrder.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                is ResponseResult.Success -> {
                    _acceptOrder.value = NetworkRequestUIState(data = result.msg)
                }
            }
        }
    }


    fun getIssuerInfo(id:Int?){
        launchOnUI {
            if (id==null) {
                Logger.d("条件不足")
                return@launchOnUI
            }
            when (val result = serviceRepository.searchServerByMember( id)) {
                is ResponseResult.Error -> {
                    _authInfo.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                is ResponseResult.Success -> {
                    // Unlike the order lists, isNullOrEmpty treats a null data or a null list as
                    // empty, and that is what makes the non-null assertion in the else branch
                    // hold.
                    if (result.data?.list.isNullOrEmpty()){
                        _authInfo.value = NetworkRequestUIState(isEmpty = true)

                    }else{
                        // Only the first matching record is kept: with three records, list[0] is
                        // posted and the other two are dropped.
                        _authInfo.value = NetworkRequestUIState(data = result.data!!.list[0])
                    }
                }
            }
        }

    }


    /**
     * Delegates directly to getPersonalAuthInfo, so both calls post to personalAuth.
     */
    fun getAuthInfo_2() = getPersonalAuthInfo()

    fun getPersonalAuthInfo(){
        launchOnUI {
            when (val result = serviceRepository.personalAuth()){
                is ResponseResult.Error -> {
                    _personalAuth.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                is ResponseResult.Success -> {
                        // There is no empty check here, so whatever data the success result holds,
                        // including null, is posted.
                        _personalAuth.value = NetworkRequestUIState(data = result.data)
                }
            }

        }
    }

}
