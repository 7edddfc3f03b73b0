/*
 * Loads the shop's activity list and product list through the injected repository and exposes each
 * as a LiveData of NetworkRequestUIState. Each loader runs its request inside launchOnUI and maps
 * the outcome to one state: a Success with a null or empty list becomes showEmpty, a non-empty
 * list becomes showSuccess, and an Error passes its errorMsg to showError. Any other result type
 * leaves the LiveData unchanged.
 */
package com.qualavo.health.ui.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.bean.ProductActivityBean
import com.qualavo.health.ui.shop.bean.ProductActivityData
import com.qualavo.health.ui.shop.bean.ProductBean
import com.qualavo.health.ui.shop.bean.ProductInfo
import javax.inject.Inject

class ShopCommonViewModel @Inject constructor(
    private val shopRepository: ShopRepository
) : BaseViewModel() {


    /**
     * Written only by getActivityGoods; observers get the read-only activity view below.
     */
    private val _activity = MutableLiveData<NetworkRequestUIState<ArrayList<ProductActivityData>>>()
    val activity: LiveData<NetworkRequestUIState<ArrayList<ProductActivityData>>> = _activity

    private val _goods = MutableLiveData<NetworkRequestUIState<ArrayList<ProductInfo>>>()
    val goods: LiveData<NetworkRequestUIState<ArrayList<ProductInfo>>> = _goods

    fun getActivityGoods() {
        launchOnUI {
            val result = shopRepository.getProductActivity()
            if (result is ResponseResult.Success) {
                // isNullOrEmpty on the safe call covers a null data object, a null list and an
                // empty list alike.
                if (result.data?.list.isNullOrEmpty()) {
                    _activity.value = NetworkRequestUIState(showEmpty = true)
                } else {
                    _activity.value = NetworkRequestUIState(showSuccess = result.data?.list)
                }
            } else if (result is ResponseResult.Error) {
                _activity.value = NetworkRequestUIState(showError = result.errorMsg)
            }
        }
    }

    fun getGoodsData() {
        launchOnUI {
            val result = shopRepository.getProductData()
            if (result is ResponseResult.Success) {
                if (result.data?.list.isNullOrEmpty()) {
                    _goods.value = NetworkRequestUIState(showEmpty = true)
                } else {
                    val datas=result.data?.list
                    // Tag every product with the goods list item type
                    if (datas!=null && datas.isNotEmpty()){
                        // The ProductInfo objects are changed in place before they are posted, so
                        // observers receive them already tagged.
                        for (item in datas){
                            item.itemType=789
                        }
                    }
                    _goods.value = NetworkRequestUIState(showSuccess = datas)
                }
            } else if (result is ResponseResult.Error) {
                _goods.value = NetworkRequestUIState(showError = result.errorMsg)
            }
        }
    }
}
