/*
 * Loads a page of collected goods and deletes collected entries through ShopRepository, publishing
 * each outcome as a NetworkRequestUIState on LiveData. Both requests run inside launchOnUI and
 * assign .value directly, so observers of collect and delete get one new state per finished call.
 * Success data and error messages go into separate argument slots, and an empty page gets its own
 * flag.
 */
package com.qualavo.health.ui.shop.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.CollectBean
import com.qualavo.health.ui.shop.bean.CollectData

import javax.inject.Inject

class MyCollectViewModel @Inject constructor(
    private val shopRepository: ShopRepository
) : BaseViewModel() {

    /**
     * Backing field written only in getCollectGoods; the public collect property exposes it
     * read-only.
     */
    private val _collect = MutableLiveData<NetworkRequestUIState<ArrayList<CollectData>>>()
    val collect: LiveData<NetworkRequestUIState<ArrayList<CollectData>>> get() = _collect
    private val _delete = MutableLiveData<NetworkRequestUIState<String>>()
    val delete: LiveData<NetworkRequestUIState<String>> get() = _delete


    fun getCollectGoods(currentPageNumber: Int) {
        launchOnUI {
            val result = shopRepository.getCollectData(currentPageNumber, 2)
            when (result) {
                is ResponseResult.Success -> {
                    val data = result.data as CollectBean?
                    if (data?.list.isNullOrEmpty()) {
                        _collect.value = NetworkRequestUIState(false, null, null, true)
                    } else {
                        _collect.value = NetworkRequestUIState(
                            false,
                            data?.list, null, false
                        )
                    }
                }
                is ResponseResult.Error -> {
                    _collect.value =
                        NetworkRequestUIState(false, null, result.errorMsg, false)
                }
            }
        }
    }

    fun deleteCollect(module: String) {
        launchOnUI {
            val result = shopRepository.deleteCollectData(module)
            when (result) {
                is ResponseResult.Success -> {
                    // On success the payload is the server's message string, not a list.
                    _delete.value = NetworkRequestUIState(false, result.msg, null, false)
                }
                is ResponseResult.Error -> {
                    _delete.value =
                        NetworkRequestUIState(false, null, result.errorMsg, false)
                }
            }
        }
    }
}
