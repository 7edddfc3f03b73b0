/*
 * Exposes the shopping cart's network actions to the UI. Each public method starts a coroutine
 * through launchOnUI, calls the matching ShopRepository request, and writes the outcome to its own
 * private MutableLiveData. Observers read that outcome through a read-only LiveData. Every value
 * posted is a NetworkRequestUIState holding data, an error message or, for the cart list only, a
 * no-data flag. The four streams share no state, and the methods need no particular call order.
 */
package com.qualavo.health.ui.shop.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.CartGoods
import com.qualavo.health.ui.shop.bean.ProductInfo
import javax.inject.Inject

class ShoppingCartViewModel @Inject constructor(
    private val shopRepository: ShopRepository
): BaseViewModel() {

    // 购物车数据请求结果
    private val _cart = MutableLiveData<NetworkRequestUIState<ArrayList<CartGoods>>>()
    // 更新购物车数据请求结果
    private val _updateCart = MutableLiveData<NetworkRequestUIState<String>>()
    // 删除购物车数据请求结果
    private val _deleteCart = MutableLiveData<NetworkRequestUIState<String>>()
    // 商品收藏请求结果
    private val _collectGood = MutableLiveData<NetworkRequestUIState<String>>()

    /**
     * Getter-only views, so observers cannot post values; only this class writes through the
     * underscored fields.
     */
    val cart: LiveData<NetworkRequestUIState<ArrayList<CartGoods>>> get() = _cart
    val updateCart: LiveData<NetworkRequestUIState<String>> get() = _updateCart
    val deleteCart: LiveData<NetworkRequestUIState<String>> get() = _deleteCart
    val collectGood: LiveData<NetworkRequestUIState<String>> get() = _collectGood

    /**
     * 请求用户购物车列表数据
     * [currentPageNumber] 页码
     */
    fun getCartData(currentPageNumber : Int) {
        launchOnUI {
            when(val result = shopRepository.getCartData(currentPageNumber)){
                is ResponseResult.Success -> {
                    // isNullOrEmpty treats a null data body, a null list and an empty list alike,
                    // so all three publish isNoData rather than an empty list.
                    if (result.data?.list.isNullOrEmpty()) {
                        _cart.value = NetworkRequestUIState(isNoData = true)
                    } else {
                        val cartList: ArrayList<CartGoods> = arrayListOf()
                        // The non-null assertion relies on the check above having excluded null.
                        // Each element is one group of entries, and the group's first entry
                        // supplies the business name. For example, a page with two groups yields
                        // two CartGoods in server order.
                        result.data?.list!!.forEach { item ->
                            val cartGoods = CartGoods(businessName = item[0].detail.productInfo.sname, list = item)
                            cartList.add(cartGoods)
                        }
                        _cart.value = NetworkRequestUIState(data = cartList)
                    }
                }
                is ResponseResult.Error -> {
                    _cart.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }

    /**
     * 更新购物车数据
     * [id] 商品ID
     * [num] 商品数量
     */
    fun updateCart(id: Int, num: Int) {
        launchOnUI {
            when(val result = shopRepository.updateCartData(id, num)){
                is ResponseResult.Success -> {
                    // Success publishes the server's message text, not an updated cart list.
                    _updateCart.value = NetworkRequestUIState(data = result.msg)
                }
                is ResponseResult.Error -> {
                    _updateCart.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }

    /**
     * 删除购物车数据
     */
    fun deleteCart(id: Int) {
        // Same success and error pattern as updateCart, reporting into its own stream.
        launchOnUI {
            when(val result = shopRepository.deleteCartData(id)){
                is ResponseResult.Success -> {
                    _deleteCart.value = NetworkRequestUIState(data = result.msg)
                }
                is ResponseResult.Error -> {
                    _deleteCart.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }

    /**
     * 收藏商品
     * [data] 商品数据
     */
    fun collect(data: ProductInfo) {
        launchOnUI {
            // Sends the whole ProductInfo, not just an id as the update and delete calls do.
            when(val result = shopRepository.addCollectData(data)){
                is ResponseResult.Success -> {
                    _collectGood.value = NetworkRequestUIState(data = result.msg)
                }
                is ResponseResult.Error -> {
                    _collectGood.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }
}
