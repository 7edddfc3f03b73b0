/*
 * Backs an order-detail screen by turning ShopRepository calls into NetworkRequestUIState values
 * posted on per-request LiveData. Most request methods start a coroutine with launchOnUI, await
 * the repository, and post the server message or first list item on Success, the error message on
 * Error, or an empty-data flag. Result types with no matching branch post nothing. Two chains run
 * in sequence: re-buying resolves a product detail, then its product, then appends a
 * quantity-keyed entry to customGoodsArr and sets buyAgain to true. Adding to the cart resolves
 * the same pair, stores customGoods and only then calls addCartData.
 */
package com.qualavo.health.ui.shop.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.AddressData
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.GoodsDataInfo
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.OrderDesData
import com.qualavo.health.ui.shop.bean.ProductDesInfo
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.google.gson.JsonObject

import javax.inject.Inject

class OrderDesViewModel @Inject constructor(
    private val shopRepository: ShopRepository
) : BaseViewModel() {

    /**
     * No request in this class reads or writes addressInfo; it is only held here for callers
     * through the getter and setter.
     */
    private var addressInfo: AddressInfo? = null
    fun getAddressInfo(): AddressInfo? {
        return addressInfo
    }
    fun setAddressInfo(addressInfo: AddressInfo?) {
        this.addressInfo = addressInfo
    }

    private val _getAddress = MutableLiveData<NetworkRequestUIState<AddressData>>()
    val getAddress: LiveData<NetworkRequestUIState<AddressData>> get() = _getAddress

    private val _invoiceInfo = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val invoiceInfo: LiveData<NetworkRequestUIState<JsonObject>> get() = _invoiceInfo

    private val _productInfo = MutableLiveData<NetworkRequestUIState<ProductInfo>>()
    val productInfo: LiveData<NetworkRequestUIState<ProductInfo>> get() = _productInfo

    private val _deleteOrder = MutableLiveData<NetworkRequestUIState<String>>()
    val deleteOrder: LiveData<NetworkRequestUIState<String>> get() = _deleteOrder

    private val _updateOrder = MutableLiveData<NetworkRequestUIState<String>>()
    val updateOrder: LiveData<NetworkRequestUIState<String>> get() = _updateOrder

    private val _addCart = MutableLiveData<NetworkRequestUIState<String>>()
    val addCart: LiveData<NetworkRequestUIState<String>> get() = _addCart

    private var customGoods: GoodsDataInfo? = null
    fun getCustomGoods(): GoodsDataInfo? {
        return customGoods
    }
    fun setCustomGoods(customGoods: GoodsDataInfo?) {
        this.customGoods = customGoods
    }

    /**
     * Each element is a one-key map from the requested quantity to its goods. getProductInfoBuy
     * appends one element per successful lookup and nothing here clears the list, so repeated
     * re-buys accumulate. setCustomGoodsArr replaces the reference, so a list taken earlier from
     * the getter stops receiving appends.
     */
    private var customGoodsArr: ArrayList<HashMap<Int, GoodsDataInfo>> = arrayListOf()
    fun getCustomGoodsArr(): ArrayList<HashMap<Int, GoodsDataInfo>> {
        return customGoodsArr
    }
    fun setCustomGoodsArr(arr: ArrayList<HashMap<Int, GoodsDataInfo>>) {
        customGoodsArr = arr
    }

    private val _remind = MutableLiveData<NetworkRequestUIState<String>>()
    val remind: LiveData<NetworkRequestUIState<String>> get() = _remind

    fun getGoodsInfo() {
        launchOnUI {
        }
    }

    fun updateOrderStatus(orderId: Int?, status: Int) {
        launchOnUI {
            // A null orderId ends the coroutine before any request, so updateOrder emits nothing
            // for that call; on success the server message, not data, is posted.
            orderId ?: return@launchOnUI
            when(val res = shopRepository.updateOrder(orderId, status)) {
                is ResponseResult.Success -> {
                    _updateOrder.value = NetworkRequestUIState(successData = res.msg)
                }
                is ResponseResult.Error -> {
                    _updateOrder.value = NetworkRequestUIState(errorMsg = res.errorMsg)
                }

                else -> {}
            }
        }
    }

    fun deleteOrder(orderId: Int?) {
        launchOnUI {
            // As with updates, a null id sends no request and leaves deleteOrder unchanged.
            orderId ?: return@launchOnUI
            when(val res = shopRepository.deleteOrder(orderId)) {
                is ResponseResult.Success -> {
                    _deleteOrder.value = NetworkRequestUIState(successData = res.msg)
                }
                is ResponseResult.Error -> {
                    _deleteOrder.value = NetworkRequestUIState(errorMsg = res.errorMsg)
                }

                else -> {}
            }
        }
    }

    /**
     * Exposed as MutableLiveData and replaceable. After setBuyAgain, observers still attached to
     * the old instance never see the true set by getProductInfoBuy.
     */
    private var buyAgain = MutableLiveData<Boolean>()
    fun getBuyAgain(): MutableLiveData<Boolean> {
        return buyAgain
    }
    fun setBuyAgain(value: MutableLiveData<Boolean>) {
        buyAgain = value
    }

    /**
     * First step of re-buying: an empty or missing detail list, or any non-Success result, ends
     * the chain without posting anything.
     */
    fun getProductDesInfoBuy(id: Int, productNum: Int) {
        launchOnUI {
            when(val res = shopRepository.getProductDesById(id)) {
                is ResponseResult.Success -> {
                    if (res.data?.list.isNullOrEmpty()) {

                    } else {
                        // Only the first detail is used, and getProductInfoBuy starts its own
                        // coroutine, so this one finishes without waiting for the product lookup.
                        res.data?.list?.get(0)?.let { getProductInfoBuy(it, productNum) }
                    }
                }
                else -> {}
            }
        }
    }

    fun getProductInfoBuy(productDes: ProductDesInfo, productNum: Int) {
        launchOnUI {
            when(val res = shopRepository.getProductDataById(productDes.product)) {
                is ResponseResult.Success -> {
                    if (res.data?.list.isNullOrEmpty()) {

                    } else {
                        val temp = hashMapOf<Int, GoodsDataInfo>()
                        // The quantity becomes the map key; buying 3 of an item adds {3: goods}.
                        // The non-empty check above is what keeps the !! from throwing.
                        temp[productNum] = GoodsDataInfo(res.data?.list?.get(0)!!, productDes)
                        customGoodsArr.add(temp)
                        // Set after the append, so an observer reacting to true already finds the
                        // new entry in customGoodsArr.
                        buyAgain.value = true
                    }
                }
                else -> {}
            }
        }
    }

    fun addCart(data: OrderDesData) {
        launchOnUI {
            // The order's pdetail is passed as the product-detail id; the whole order detail is
            // carried through to the cart request.
            getProductDesInfo(data.pdetail, data)
        }
    }

    fun getProductDesInfo(id: Int, data: OrderDesData) {
        launchOnUI {
            when(val res = shopRepository.getProductDesById(id)) {
                is ResponseResult.Success -> {
                    if (res.data?.list.isNullOrEmpty()) {

                    } else {
                        // Only the first detail entry is forwarded, and the cart request runs in a
                        // further nested coroutine.
                        res.data?.list?.get(0)?.let { getProductInfo(it, data) }
                    }

                }
                else -> {}
            }
        }
    }

    fun getProductInfo(productDes: ProductDesInfo, data: OrderDesData) {
        launchOnUI {
            when(val res = shopRepository.getProductDataById(productDes.product)) {
                is ResponseResult.Success -> {
                    if (res.data?.list.isNullOrEmpty()) {

                    } else {
                        // customGoods is overwritten before the cart call, so it keeps the latest
                        // resolved goods even when addCartData fails.
                        customGoods = GoodsDataInfo(res.data?.list?.get(0)!!, productDes)
                        when(val cartRes = shopRepository.addCartData(data, customGoods!!)) {
                            is ResponseResult.Success -> {
                                _addCart.value =  NetworkRequestUIState(successData = cartRes.msg)
                            }
                            is ResponseResult.Error -> {
                                _addCart.value =  NetworkRequestUIState(errorMsg = cartRes.errorMsg)
                            }
                            else -> {}
                        }
                    }

                }
                else -> {}
            }
        }
    }


    /**
     * This overload fetches a product by id for display and posts to productInfo; it does not
     * touch customGoods or the cart.
     */
    fun getProductInfo(id: Int?) {
        launchOnUI {
            id ?: return@launchOnUI
            when(val res = shopRepository.getProductDataById(id)) {
                is ResponseResult.Success -> {
                    // only an existing but empty list counts as empty data
                    if (res.data?.list?.isEmpty() == true) {
                        _productInfo.value =  NetworkRequestUIState(isEmptyData = true)
                    } else {
                        // When data or its list is null, the safe calls yield null, so this posts
                        // successData = null rather than the empty flag.
                        _productInfo.value =  NetworkRequestUIState(successData = res.data?.list?.get(0))
                    }
                }
                is ResponseResult.Error -> {
                    _productInfo.value =  NetworkRequestUIState(errorMsg = res.errorMsg)
                }
                else -> {}
            }
        }
    }

    private val _orderData = MutableLiveData<NetworkRequestUIState<OrderData>>()
    val orderData: LiveData<NetworkRequestUIState<OrderData>> get() = _orderData

    fun getOrderData(id: Int?) {
        launchOnUI {
            id ?: return@launchOnUI
            when(val res = shopRepository.getOrderDataById(id)) {
                is ResponseResult.Success -> {
                    // Unlike the product lookup, a null list here counts as empty data just like
                    // an empty one.
                    if (res.data?.list.isNullOrEmpty()) {
                        _orderData.value =  NetworkRequestUIState(isEmptyData = true)
                    } else {
                        _orderData.value =  NetworkRequestUIState(
                            successData = res.data?.list?.get(0)
                        )
                    }
                }
                is ResponseResult.Error -> {
                    _orderData.value =  NetworkRequestUIState(errorMsg = res.errorMsg)
                }
                else -> {}
            }
        }
    }

    fun getAddressData(address: Int) {
        launchOnUI {
            when(val res = shopRepository.getAddressData(address)) {
                is ResponseResult.Success -> {
                    if (res.data?.list.isNullOrEmpty()) {
                        _getAddress.value =  NetworkRequestUIState(isEmptyData = true)
                    } else {
                        // Only the first address in the list is posted.
                        _getAddress.value =  NetworkRequestUIState(successData = res.data?.list?.get(0)
                        )
                    }
                }
                is ResponseResult.Error -> {
                    _getAddress.value =  NetworkRequestUIState(errorMsg = res.errorMsg)
                }
                else -> {}
            }
        }
    }

    /**
     * The invoice payload is posted as the raw JsonObject with no empty check, so null data
     * reaches observers as successData = null.
     */
    fun getInvoiceInfo(id: Int, orderno: String) {
        launchOnUI {
            when(val res = shopRepository.getInvoiceInfo(id, orderno)) {
                is ResponseResult.Success -> {
                    _invoiceInfo.value =  NetworkRequestUIState(successData = res.data
                    )
                }
                is ResponseResult.Error -> {
                    _invoiceInfo.value =  NetworkRequestUIState(errorMsg = res.errorMsg)
                }
                else -> {}
            }
        }
    }

    fun orderRemind(id: Int) {
        launchOnUI {
            when(val res = shopRepository.orderRemind(id)) {
                is ResponseResult.Success -> {
                    // On success the server message is posted, not any data.
                    _remind.value =  NetworkRequestUIState(successData = res.msg)
                }
                is ResponseResult.Error -> {
                    _remind.value =  NetworkRequestUIState(errorMsg = res.errorMsg)
                }
                else -> {}
            }
        }
    }
}
