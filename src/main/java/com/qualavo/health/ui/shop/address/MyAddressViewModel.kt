/*
 * Loads the user's address list from ShopRepository and publishes each outcome through one
 * LiveData as a NetworkRequestUIState that carries the list, an empty flag or an error message.
 * Both overloads write to the same holder, so observers see only the latest result and cannot tell
 * which overload produced it. The overload that takes an AddressInfo marks the entry whose id
 * matches an earlier choice. With no earlier choice it falls back to the plain load, which
 * preselects an address only when exactly one exists.
 */
package com.qualavo.health.ui.shop.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.AddressData
import com.qualavo.health.ui.shop.bean.AddressInfo

import javax.inject.Inject

class MyAddressViewModel @Inject constructor(private val shopRepository: ShopRepository) :
    BaseViewModel() {

    /**
     * Backing holder for getAddress; each request from either overload replaces its value.
     */
    private val _getAddress =
        MutableLiveData<NetworkRequestUIState<ArrayList<AddressData>>>()
    val getAddress: LiveData<NetworkRequestUIState<ArrayList<AddressData>>> = _getAddress

    fun getAddressInfo(addressInfo: AddressInfo?) {
        launchOnUI {
            // With no earlier choice there is no id to match, so the plain load runs instead in
            // its own launch.
            if (addressInfo == null) {
                getAddressInfo()
                return@launchOnUI
            }
            when (val response = shopRepository.getAddressData()) {
                is ResponseResult.Success -> {
                    // A null response body, a null list and an empty list all report isEmpty.
                    if (response.data?.list.isNullOrEmpty()) {
                        _getAddress.value = NetworkRequestUIState(isEmpty = true)
                    } else {
                        response.data?.let { it.list }?.let {
                            for (address in it) {
                                // Every entry is assigned, so entries whose id equals
                                // addressInfo.id become selected and all others are cleared. For
                                // example, ids 3, 7, 9 and a chosen id of 7 give false, true,
                                // false; an unknown id leaves nothing selected.
                                address.isSelected = address.id == addressInfo.id
                            }

                        }
                        _getAddress.value =
                            NetworkRequestUIState(success = response.data?.list)
                    }
                }

                is ResponseResult.Error -> {
                    // The repository's error message is passed on unchanged.
                    _getAddress.value = NetworkRequestUIState(error = response.errorMsg)
                }
            }
        }
    }

    fun getAddressInfo() {
        launchOnUI {
            when (val response = shopRepository.getAddressData()) {
                is ResponseResult.Success -> {
                    if (response.data?.list.isNullOrEmpty()) {
                        _getAddress.value = NetworkRequestUIState(isEmpty = true)
                    } else {
                        // A lone address is selected automatically, while two or more are all left
                        // as the response delivered them.
                        if (response.data?.list?.size == 1) {
                            response.data?.list!![0].isSelected = true
                        }
                        _getAddress.value =
                            NetworkRequestUIState(success = response.data?.list)
                    }

                }

                is ResponseResult.Error -> {
                    _getAddress.value = NetworkRequestUIState(error = response.errorMsg)
                }
            }
        }
    }
}
