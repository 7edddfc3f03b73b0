/*
 * Loads the shop's brand list as soon as the view model is created, and runs product searches on
 * demand. Both requests go through ShopRepository inside launchOnUI and publish their outcome to
 * LiveData as a NetworkRequestUIState carrying either data or errMsg. The brand list is also kept
 * in brands for direct reads. Results that are neither Success nor Error publish nothing.
 */
package com.qualavo.health.ui.shop.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.ProductBean
import com.qualavo.health.ui.shop.bean.ProductBrandBean
import com.qualavo.health.ui.shop.bean.ProductBrandData
import com.qualavo.health.ui.shop.bean.ProductInfo

import javax.inject.Inject

class SearchGoodsViewModel @Inject constructor(
    private val shopRepository: ShopRepository,
) : BaseViewModel() {

    /**
     * Search results. It is empty until getGoodsData has completed once, and each later search
     * replaces the previous value.
     */
    private val _goods = MutableLiveData<NetworkRequestUIState<ArrayList<ProductInfo>>>()
    val goods: LiveData<NetworkRequestUIState<ArrayList<ProductInfo>>> = _goods

    private val _brand = MutableLiveData<NetworkRequestUIState<ArrayList<ProductBrandData>>>()
    val brand: LiveData<NetworkRequestUIState<ArrayList<ProductBrandData>>> = _brand

    /**
     * Holds the same brand list that was last posted to brand, so code can read it without
     * observing. It stays null until a brand request succeeds, and also when that response carries
     * no list.
     */
    var brands:ArrayList<ProductBrandData>? = null

    /**
     * The brand request starts at construction. LiveData keeps the last value, so an observer that
     * attaches later still receives it.
     */
    init {
        getGoodsBrand()
    }

    fun getGoodsBrand() {
        launchOnUI {
            when (val responseResult = shopRepository.getProductBrand()) {
                is ResponseResult.Success -> {
                    _brand.value =
                        NetworkRequestUIState(data = (responseResult.data as ProductBrandBean?)?.list)
                    brands =
                        (responseResult.data as ProductBrandBean?)?.list
                }

                is ResponseResult.Error -> {
                    // On error, brands keeps whatever list an earlier successful call stored.
                    _brand.value = NetworkRequestUIState(errMsg = responseResult.errorMsg)
                }

                else -> {

                }
            }
        }
    }

    /**
     * The keyword, brand id and two price bounds go to the repository unchanged, and any of them
     * may be null.
     */
    fun getGoodsData(txt: String?, brand: Int?, nprice: String?, mprice: String?) {
        launchOnUI {
            when(val responseResult = shopRepository.getProductData(txt,brand,nprice,mprice)) {
                is ResponseResult.Success -> {
                    val list = (responseResult.data as ProductBean?)?.list
                    // A null or empty list skips the loop. For example, three returned products
                    // each get itemType 789 before the list is posted.
                    if (!list.isNullOrEmpty()) {
                        for (info in list){
                            info.itemType =  789
                        }
                    }
                    list.let { _goods.value = NetworkRequestUIState(data = it) }
                }
                is ResponseResult.Error -> _goods.value = NetworkRequestUIState(errMsg = responseResult.errorMsg)
                else -> {

                }
            }
        }
    }
}
