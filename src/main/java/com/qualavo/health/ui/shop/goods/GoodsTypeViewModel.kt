/*
 * Loads product brands and filtered product lists from ShopRepository and publishes each result as
 * a NetworkRequestUIState through read-only LiveData. The brand request starts once at
 * construction, and a successful result is also kept in brands for direct reads. getGoodsData does
 * nothing without a type; otherwise it publishes one of three states: an empty flag, a filled
 * list, or an error message. Observers should branch on which field of the state is set.
 */
package com.qualavo.health.ui.shop.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.ProductBrandData
import com.qualavo.health.ui.shop.bean.ProductInfo
import javax.inject.Inject

class GoodsTypeViewModel @Inject constructor(
    private val shopRepository: ShopRepository
) : BaseViewModel() {


    private val _goods =
        MutableLiveData<NetworkRequestUIState<ArrayList<ProductInfo>>>()
    val goods: LiveData<NetworkRequestUIState<ArrayList<ProductInfo>>>
        get() = _goods

    private val _brand =
        MutableLiveData<NetworkRequestUIState<ArrayList<ProductBrandData>>>()
    val brand: LiveData<NetworkRequestUIState<ArrayList<ProductBrandData>>>
        get() = _brand
    /**
     * Stays null until a brand request succeeds; an error leaves any earlier list in place.
     */
    var brands :ArrayList<ProductBrandData>?=null

    /**
     * Because LiveData keeps the latest value, observers that subscribe after construction still
     * receive this result.
     */
    init {
        getGoodsBrand()
    }

    fun getGoodsBrand() = launchOnUI {
        when (val response = shopRepository.getProductBrand()) {
            is ResponseResult.Success -> {
                _brand.value = NetworkRequestUIState(
                    list = response.data?.list
                )
                brands =response.data?.list
            }
            is ResponseResult.Error -> {
                _brand.value =
                    NetworkRequestUIState(
                        errorMsg = response.errorMsg
                    )
            }
        }

    }

    /**
     * The filters go to the repository unchanged, with prices passed as strings.
     */
    fun getGoodsData(
        dtype: Int?,
        txt: String?,
        brand: Int?,
        nprice: String,
        mprice: String,
        num: Int
    ) = launchOnUI {
        // Without a type there is nothing to request
        if (dtype == null) return@launchOnUI
        when (val response =
            shopRepository.getProductData(dtype, txt, brand, nprice, mprice, num)) {
            is ResponseResult.Success -> {
                response.data.let {
                    // This check is true both when data is null and when its list is null or
                    // empty, so all three cases publish listEmpty.
                    if (it?.list.isNullOrEmpty()) {
                        _goods.value = NetworkRequestUIState(listEmpty = true)
                    } else {
                        // Every item gets the same itemType value, 789, before the list is
                        // published.
                        it?.list!!.forEach { info ->
                            info.itemType = 789
                        }
                        _goods.value =
                            NetworkRequestUIState(list = it?.list)
                    }
                }
            }
            is ResponseResult.Error -> {
                _goods.value =
                    NetworkRequestUIState(errorMsg = response.errorMsg)
            }
        }
    }
}
