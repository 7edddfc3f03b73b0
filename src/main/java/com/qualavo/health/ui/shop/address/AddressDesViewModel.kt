/*
 * Runs add, update and delete requests for one shop address through ShopRepository and reports
 * each outcome to the UI. Each action starts a coroutine with launchOnUI, waits for the repository
 * result, and sets a NetworkRequestUIState on that action's own LiveData. The state carries either
 * the success message or the error text. A result that is neither Success nor Error sets nothing.
 */
package com.qualavo.health.ui.shop.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.AddressInfo
import javax.inject.Inject

class AddressDesViewModel @Inject constructor(
    private val shopRepository: ShopRepository,
) : BaseViewModel() {

    private val _saveAddress =
        MutableLiveData<NetworkRequestUIState<String>>()

    private val _deleteAddress =
        MutableLiveData<NetworkRequestUIState<String>>()

    private val _editAddress = MutableLiveData<NetworkRequestUIState<String>>()

    /**
     * Read-only getters over the private holders, so observers cannot write results back.
     */
    val saveAddress: LiveData<NetworkRequestUIState<String>> get() = _saveAddress
    val deleteAddress: LiveData<NetworkRequestUIState<String>> get() = _deleteAddress
    val editAddress: LiveData<NetworkRequestUIState<String>> get() = _editAddress


    fun addAddress(address: AddressInfo) {
        launchOnUI {
            shopRepository.addAddress(address).also {
                if (it is ResponseResult.Success) {
                    // Setting value directly, rather than postValue, needs this block to run on
                    // the main thread.
                    _saveAddress.value = NetworkRequestUIState(msg = it.msg)
                } else if (it is ResponseResult.Error) {
                    _saveAddress.value = NetworkRequestUIState(error = it.errorMsg)
                }
            }
        }
    }


    fun editAddress(id: Int?,address: AddressInfo) {
        launchOnUI {
            // A null id ends the coroutine before any request, so editAddress emits no state and
            // observers get no signal.
            id?:return@launchOnUI
            shopRepository.updateAddress(id,address).also {
                if (it is ResponseResult.Success) {
                    _editAddress.value = NetworkRequestUIState(msg = it.msg)
                } else if (it is ResponseResult.Error) {
                    _editAddress.value = NetworkRequestUIState(error = it.errorMsg)
                }
            }
        }
    }


    fun deleteAddress(id: Int) {
        launchOnUI {
            shopRepository.deleteAddress(id).also {
                if (it is ResponseResult.Success) {
                    _deleteAddress.value = NetworkRequestUIState(msg = it.msg)
                } else if (it is ResponseResult.Error) {
                    _deleteAddress.value = NetworkRequestUIState(error = it.errorMsg)
                }
            }
        }
    }

}
