/*
 * Loads a delivery address and submits an order for an order confirmation screen, exposing each
 * result through read-only LiveData backed by a private mutable holder. Each public method starts
 * a coroutine via launchOnUI, calls ShopRepository and maps the ResponseResult to a
 * NetworkRequestUIState: data on success, isEmpty for an empty or null list, errorMsg on error.
 * addOrderData flattens the cart into StoreDataInfo lines before sending.
 */
package com.qualavo.health.ui.shop.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.AddressData
import com.qualavo.health.ui.shop.bean.CartGoods
import com.qualavo.health.ui.shop.bean.StoreDataInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import javax.inject.Inject

class ConfirmOrderViewModel @Inject constructor(
    private val shopRepository: ShopRepository
) : BaseViewModel() {

    /**
     * Each request overwrites its holder's previous value, so observers see only the latest
     * outcome of that request.
     */
    private val _defaultAddress = MutableLiveData<NetworkRequestUIState<AddressData>>()
    private val _addressInfo = MutableLiveData<NetworkRequestUIState<AddressData>>()
    private val _addOrder = MutableLiveData<NetworkRequestUIState<JsonObject>>()

    val defaultAddress: LiveData<NetworkRequestUIState<AddressData>>
        get() = _defaultAddress

    val addressInfo: LiveData<NetworkRequestUIState<AddressData>>
        get() = _addressInfo

    val addOrder: LiveData<NetworkRequestUIState<JsonObject>>
        get() = _addOrder


    fun getAddressInfo(id: Int) {
        launchOnUI {
            // Only the first address in the returned list is published; any others are dropped.
            when (val result = shopRepository.getAddressData(id)) {
                is ResponseResult.Success -> {
                    // isNullOrEmpty covers a null body, a null list and an empty list, so all
                    // three report isEmpty.
                    if (result.data?.list.isNullOrEmpty()) {
                        _addressInfo.value = NetworkRequestUIState(isEmpty = true)
                    } else {
                        _addressInfo.value = NetworkRequestUIState(
                            data = result.data?.list?.get(0)
                        )
                    }
                }
                is ResponseResult.Error -> _addressInfo.value =
                    NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }

    fun getDefaultAddress_2() {
        launchOnUI {
            // Same mapping as getAddressInfo, but getAddressData is called without an id and the
            // result goes to _defaultAddress.
            when (val result = shopRepository.getAddressData()) {
                is ResponseResult.Success -> {
                    if (result.data?.list.isNullOrEmpty()) {
                        _defaultAddress.value = NetworkRequestUIState(isEmpty = true)
                    } else {
                        _defaultAddress.value = NetworkRequestUIState(
                            data = result.data?.list?.get(0)
                        )
                    }
                }
                is ResponseResult.Error -> _defaultAddress.value =
                    NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }

    fun addOrderData(
        addressId: Int,
        price: Float,
        dataList: ArrayList<CartGoods>?
    ) {
        launchOnUI {
            // A null or empty cart returns without a request or LiveData update, so addOrder
            // observers get nothing.
            if (dataList.isNullOrEmpty()) return@launchOnUI
            val dataInfoList: ArrayList<StoreDataInfo> = ArrayList()
            // Each CartGoods holds a list of items and every item becomes one StoreDataInfo with
            // its unit price from detail.productDesInfo.price; groups of 2 and 3 items give 5
            // entries.
            dataList.forEach { d ->
                d.list.forEach { info ->
                    dataInfoList.add(
                        StoreDataInfo(
                            info.store,
                            info.id,
                            info.product,
                            info.num,
                            info.detail.productDesInfo.price,
                            info.remark
                        )
                    )
                }
            }
            Logger.d("jsmith addOrderData dataList = " + Gson().toJson(dataInfoList))

            // type and shippingType are fixed at 1, and price is sent as the caller passed it, not
            // recomputed from the items.
            val result = shopRepository.addOrder(
                type = 1,
                shippingType = 1,
                addressId = addressId,
                price = price,
                data = dataInfoList
            )
            when(result) {
                is ResponseResult.Success -> {
                    // The JsonObject body is published unparsed.
                    _addOrder.value = NetworkRequestUIState(data = result.data)
                }
                is ResponseResult.Error -> {
                    _addOrder.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }
}
