/*
 * Loads paged orders and after-sales returns, changes single orders, and rebuilds goods for
 * buy-again and add-to-cart, using ShopRepository for every network call. Except clearData, each
 * public method starts a coroutine through launchOnUI and turns the ResponseResult into a
 * NetworkRequestUIState posted on its own LiveData: an empty or null list gives isNoMoreData, a
 * non-empty list gives successData, and an Error gives errorFailMsg. Buy-again and add-to-cart
 * each chain two lookups: a product detail by id, then the product named by that detail's product
 * field. Failures in those lookups publish nothing, so observers only hear about the final step.
 */
package com.qualavo.health.repository.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.GoodsDataInfo
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.OrderDesData
import com.qualavo.health.ui.shop.bean.OrderReturnData
import com.qualavo.health.ui.shop.bean.ProductDesInfo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderCommonViewModel @Inject constructor(private val shopRepository: ShopRepository) : BaseViewModel() {
    /**
     * Shared by getAllOrder and getOrderDataByStatus, so when both run, observers see whichever
     * result arrives last.
     */
    private val _order = MutableLiveData<NetworkRequestUIState<ArrayList<OrderData>?>>()
    val order: LiveData<NetworkRequestUIState<ArrayList<OrderData>?>> = _order
    private val list = ArrayList<OrderData>()

    fun getAllOrder(pageNum: Int) {
        launchOnUI {
            when (val result = shopRepository.getOrderData(pageNum)) {
                is ResponseResult.Success -> {
                    // An empty page sets only isNoMoreData, with no successData, which gives
                    // observers their end-of-paging signal.
                    if (result.data.list.isNullOrEmpty()) _order.value = NetworkRequestUIState(
                        isNoMoreData = true
                    )
                     else {
                         // Copies each order's status into itemType, so an order with status 3
                         // gets item type 3 and is shown by its state.
                         result.data.list.forEach {
                             it.itemType = it.status
                         }
                        _order.value = NetworkRequestUIState(
                            successData = result.data.list
                        )
                    }
                }
                is ResponseResult.Error -> _order.value = NetworkRequestUIState(
                    errorFailMsg = result.errorMsg
                )
            }
        }
    }

    /**
     * Empties only the private list; pages already published through order are untouched.
     */
    fun clearData() {
        list.clear()
    }

    /**
     * Same mapping as getAllOrder, but the repository is also given one status to filter the page
     * by.
     */
    fun getOrderDataByStatus(pageNum: Int, status: Int) {
        launchOnUI {
            when (val result = shopRepository.getOrderDataByStatus(pageNum, status)) {
                is ResponseResult.Success -> {
                    if (result.data.list.isNullOrEmpty()) _order.value =
                        NetworkRequestUIState(
                            isNoMoreData = true
                        )
                    else {
                        result.data.list.forEach {
                            it.itemType = it.status
                        }
                        _order.value = NetworkRequestUIState(
                            successData = result.data.list
                        )
                    }
                }
                is ResponseResult.Error -> _order.value = NetworkRequestUIState(
                    errorFailMsg = result.errorMsg
                )
            }
        }
    }

    private val _deleteOrder = MutableLiveData<NetworkRequestUIState<String?>>()
    val deleteOrder: LiveData<NetworkRequestUIState<String?>> = _deleteOrder

    /**
     * On success the server's message, not a list, becomes successData.
     */
    fun deleteOrder(orderId: Int) {
        launchOnUI {
            when (val result = shopRepository.deleteOrder(orderId)) {
                is ResponseResult.Success -> _deleteOrder.value = NetworkRequestUIState(
                    successData = result.msg
                )
                is ResponseResult.Error -> _deleteOrder.value = NetworkRequestUIState(
                    errorFailMsg = result.errorMsg
                )
            }
        }
    }

    private val _updateOrder = MutableLiveData<NetworkRequestUIState<String?>>()
    val updateOrder: LiveData<NetworkRequestUIState<String?>> = _updateOrder

    /**
     * Sends the new status for one order and publishes the server's reply message on updateOrder.
     */
    fun updateOrderStatus(orderId: Int, status: Int) {
        launchOnUI {
            when (val result = shopRepository.updateOrder(orderId, status)) {
                is ResponseResult.Success -> _updateOrder.value = NetworkRequestUIState(
                    successData = result.msg
                )
                is ResponseResult.Error -> _updateOrder.value = NetworkRequestUIState(
                    errorFailMsg = result.errorMsg
                )
            }
        }
    }

    private val _remind = MutableLiveData<NetworkRequestUIState<String?>>()
    val remind: LiveData<NetworkRequestUIState<String?>> = _remind

    /**
     * Publishes the reply to a reminder request for the given order id on remind.
     */
    fun orderRemind(id: Int){
        launchOnUI {
            when (val result = shopRepository.orderRemind(id)) {
                is ResponseResult.Success ->  _remind.value = NetworkRequestUIState(
                    successData = result.msg
                )
                is ResponseResult.Error -> _remind.value = NetworkRequestUIState(
                    errorFailMsg = result.errorMsg
                )
            }
        }
    }

    /**
     * First step of buy-again: fetches the product detail and uses only the first entry; an empty
     * list or an Error ends here without publishing anything.
     */
    fun getProductDesInfoBuy(id: Int,productNum:Int) {
        launchOnUI {
            when (val resultDes = shopRepository.getProductDesById(id)) {
                is ResponseResult.Success -> {
                    // return@launchOnUI leaves only this coroutine block.
                    if (resultDes.data.list.isNullOrEmpty()) return@launchOnUI
                    resultDes.data.list?.get(0)?.let {
                        getProductInfoBuy(it,productNum)
                    }
                }
                is ResponseResult.Error -> {
                }
            }
        }
    }

    /**
     * Second step of buy-again: wraps the product and its detail in a GoodsDataInfo keyed by
     * productNum, so buying 2 of a detail adds the map {2: goods} to customGoodsArr.
     */
    fun getProductInfoBuy(productDes: ProductDesInfo,productNum:Int) {
        launchOnUI {
            when (val resultProduct = shopRepository.getProductDataById(productDes.product)) {
                is ResponseResult.Success -> {
                    if (resultProduct.data.list.isNullOrEmpty()) return@launchOnUI
                    val mapGoods = HashMap<Int, GoodsDataInfo>()
                    // The empty check above ensures get(0) finds an element; the !! throws only if
                    // that element is null.
                    val goods = GoodsDataInfo(resultProduct.data.list?.get(0)!!, productDes)
                    mapGoods[productNum] = goods
                    customGoodsArr.add(mapGoods)
                    // Set after every item is appended, so a multi-item buy-again fires buyAgain
                    // once per item.
                    buyAgain.value = true
                }
                is ResponseResult.Error -> {
                }
            }
        }
    }

    /**
     * Grows by one map per successful getProductInfoBuy; no method here clears it, so entries from
     * earlier buy-again runs stay.
     */
    var customGoodsArr = ArrayList<HashMap<Int, GoodsDataInfo>>()
    /**
     * Replaced by each getProductInfo call, so it holds the goods from the most recent
     * add-to-cart.
     */
    var customGoods: GoodsDataInfo? = null
    private val _addCart = MutableLiveData<NetworkRequestUIState<String?>>()
    val addCart: LiveData<NetworkRequestUIState<String?>> = _addCart

    /**
     * The outer coroutine only calls getProductDesInfo, which starts its own coroutine for the
     * lookup.
     */
    fun addCart(data: OrderDesData) {
        launchOnUI {
            getProductDesInfo(data.pdetail,data)
        }
    }

    /**
     * Same first lookup as getProductDesInfoBuy, but it passes the order line on so the cart
     * request can be built from it.
     */
    fun getProductDesInfo(id: Int,data: OrderDesData) {
        launchOnUI {
            when (val resultDes = shopRepository.getProductDesById(id)) {
                is ResponseResult.Success -> {
                    if (resultDes.data.list.isNullOrEmpty()) return@launchOnUI
                    resultDes.data.list?.get(0)?.let {
                        getProductInfo(it,data)
                    }
                }
                is ResponseResult.Error -> {
                }
            }
        }
    }

    /**
     * The cart request runs only after both lookups succeed, so addCart reports only on
     * addCartData; a failed lookup leaves it silent.
     */
    fun getProductInfo(productDes: ProductDesInfo,data: OrderDesData) {
        launchOnUI {
            when (val resultProduct = shopRepository.getProductDataById(productDes.product)) {
                is ResponseResult.Success -> {
                    if (resultProduct.data.list.isNullOrEmpty()) return@launchOnUI
                    customGoods = GoodsDataInfo(resultProduct.data.list?.get(0)!!, productDes)
                    // customGoods was just assigned in this coroutine, so the !! reads the value
                    // set on the line above.
                    when (val cartResult = shopRepository.addCartData(data, customGoods!!)) {
                        is ResponseResult.Success ->
                            _addCart.value = NetworkRequestUIState(
                                successData = cartResult.msg
                            )
                        is ResponseResult.Error -> _addCart.value = NetworkRequestUIState(
                            errorFailMsg = cartResult.errorMsg
                        )
                    }
                }
                is ResponseResult.Error -> {
                }
            }
        }
    }


    /**
     * Fetches orders for the fixed status set 2 to 6 and posts them on orderReturn rather than
     * order, so the two lists never overwrite each other.
     */
    fun getAllOrderData(pageNum:Int){
        launchOnUI {
            // This local list hides the class field of the same name.
            val list = arrayListOf(2,3,4,5,6)
            when (val result = shopRepository.getOrderData(pageNum,list)) {
                is ResponseResult.Success -> {
                    if (result.data.list.isNullOrEmpty()) _orderReturn.value = NetworkRequestUIState(
                        isNoMoreData = true
                    )
                    else {
                        result.data.list.forEach {
                            it.itemType = it.status
                        }
                        _orderReturn.value = NetworkRequestUIState(
                            successData = result.data.list
                        )
                    }
                }
                is ResponseResult.Error -> _orderReturn.value = NetworkRequestUIState(
                    errorFailMsg = result.errorMsg
                )
            }
        }
    }


    /**
     * Property initializers run at construction, so this exists before getAllOrderData can be
     * called even though it is declared after it.
     */
    private val _orderReturn = MutableLiveData<NetworkRequestUIState<ArrayList<OrderData>>>()
    val orderReturn: LiveData<NetworkRequestUIState<ArrayList<OrderData>>> = _orderReturn

    private val _handleReturn =
        MutableLiveData<NetworkRequestUIState<ArrayList<OrderReturnData>?>>()
    val handleReturn: LiveData<NetworkRequestUIState<ArrayList<OrderReturnData>?>> =
        _handleReturn

    private val _allReturn =
        MutableLiveData<NetworkRequestUIState<ArrayList<OrderReturnData>?>>()
    val allReturn: LiveData<NetworkRequestUIState<ArrayList<OrderReturnData>?>> =
        _allReturn

    /**
     * Same mapping as getAllAfterSales, restricted to return states 1 to 6, and posted on
     * handleReturn.
     */
    fun getHandleAfterSales(pageNum:Int) {
        launchOnUI {
            val list = arrayListOf(1,2,3,4,5,6)
            when (val result = shopRepository.getOrderReturn(pageNum,list)) {
                is ResponseResult.Success -> {
                    if (result.data.list.isNullOrEmpty()) _handleReturn.value = NetworkRequestUIState(
                        isNoMoreData = true
                    )
                    else {
                        _handleReturn.value = NetworkRequestUIState(
                            successData = result.data.list
                        )
                    }
                }
                is ResponseResult.Error -> _handleReturn.value = NetworkRequestUIState(
                    errorFailMsg = result.errorMsg
                )
            }
        }
    }

    /**
     * Requests returns with no state filter and posts them on allReturn, separate from
     * handleReturn.
     */
    fun getAllAfterSales(pageNum:Int) {
        launchOnUI {
            when (val result = shopRepository.getOrderReturn(pageNum)) {
                is ResponseResult.Success -> {
                    if (result.data.list.isNullOrEmpty()) _allReturn.value = NetworkRequestUIState(
                        isNoMoreData = true
                    )
                    else {
                        _allReturn.value = NetworkRequestUIState(
                            successData = result.data.list
                        )
                    }
                }
                is ResponseResult.Error -> _allReturn.value = NetworkRequestUIState(
                    errorFailMsg = result.errorMsg
                )
            }
        }
    }

    /**
     * Public and mutable; only getProductInfoBuy sets it, always to true, and nothing here resets
     * it.
     */
    var buyAgain = MutableLiveData<Boolean>()
}
