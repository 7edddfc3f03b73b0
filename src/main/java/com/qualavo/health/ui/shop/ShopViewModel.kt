/*
 * Fetches shop data through ShopRepository and publishes each outcome on its own LiveData stream
 * as a NetworkRequestUIState holding data, an error message or an empty flag. Each fetch runs
 * inside launchOnUI, branches on ResponseResult Success or Error, and writes the matching private
 * MutableLiveData, which the UI observes through a read-only LiveData view. Product types and
 * banners are requested when the view model is created; product info and descriptions wait for the
 * caller to pass an id.
 */
package com.qualavo.health.ui.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.bean.BannerData
import com.qualavo.health.ui.shop.bean.ProductDesBean
import com.qualavo.health.ui.shop.bean.ProductDesInfo
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.ui.shop.bean.ProductTypeData
import javax.inject.Inject

class ShopViewModel @Inject constructor(
    private val shopRepository: ShopRepository
) : BaseViewModel() {

    /**
     * Each private holder is written only by its fetch method below; the public LiveData of the
     * same name exposes it read-only.
     */
    private val _productInfo = MutableLiveData<NetworkRequestUIState<ProductInfo?>>()
    private val _goodsDes = MutableLiveData<NetworkRequestUIState<ProductDesBean?>>()
    private val _productDes = MutableLiveData<NetworkRequestUIState<ProductDesInfo?>>()
    private val _banner = MutableLiveData<NetworkRequestUIState<ArrayList<BannerData>?>>()
    private val _goodsType = MutableLiveData<NetworkRequestUIState<ArrayList<ProductTypeData>?>>()

    val productInfo: LiveData<NetworkRequestUIState<ProductInfo?>> = _productInfo
    val goodsDes: LiveData<NetworkRequestUIState<ProductDesBean?>> = _goodsDes
    val productDes: LiveData<NetworkRequestUIState<ProductDesInfo?>> = _productDes
    val banner: LiveData<NetworkRequestUIState<ArrayList<BannerData>?>> = _banner
    val goodsType: LiveData<NetworkRequestUIState<ArrayList<ProductTypeData>?>> = _goodsType

    /**
     * Creating the view model starts both requests, so observers get types and banners without
     * calling anything.
     */
    init {
        getGoodsType_2()
        getShopBanner()
    }

    fun getShopBanner() = launchOnUI {
        when (val result = shopRepository.getShopBanner()) {
            is ResponseResult.Success -> {
                // A null payload or list publishes data as null rather than an error.
                _banner.value = NetworkRequestUIState(data = result.data?.list)
            }
            is ResponseResult.Error -> {
                _banner.value = NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }

    fun getGoodsType_2() = launchOnUI {
        when (val result = shopRepository.getProductType()) {
            is ResponseResult.Success -> {
                // Only publish when there are types to show
                if (!result.data?.list.isNullOrEmpty()) {
                    _goodsType.value = NetworkRequestUIState(data = result.data?.list)
                }
            }
            is ResponseResult.Error -> {
                // A successful but null or empty type list publishes nothing, so observers keep
                // the previous state; an error is always published.
                _goodsType.value = NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }

    fun getProductInfo(id: Int) = launchOnUI {
        when (val result = shopRepository.getProductDataById(id)) {
            is ResponseResult.Success -> {
                val list = result.data?.list
                // A non-null empty list sets isEmpty; a null list publishes null data without the
                // flag; otherwise only the first element is kept, so a list of 3 products
                // publishes element 0.
                if (list != null && list.isEmpty()) {
                    _productInfo.value = NetworkRequestUIState(isEmpty = true)
                } else {
                    _productInfo.value = NetworkRequestUIState(
                        data = list?.get(0)
                    )
                }
            }
            is ResponseResult.Error -> {
                _productInfo.value = NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }

    fun getGoodsDes(id: Int?) = launchOnUI {
        // A null id skips the request and leaves goodsDes unchanged.
        id?.let { mId ->
            when (val result = shopRepository.getProductDesByProduct(mId)) {
                is ResponseResult.Success -> {
                    _goodsDes.value = NetworkRequestUIState(data = result.data)
                }
                is ResponseResult.Error -> {
                    _goodsDes.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }

    fun getProductDes(id: Int?) = launchOnUI {
        id?.let { mId ->
            when (val result = shopRepository.getProductDesById(mId)) {
                is ResponseResult.Success -> {
                    // Unlike getProductInfo, an empty or missing list is not flagged as empty;
                    // firstOrNull yields null, published as data.
                    val list = result.data?.list?.firstOrNull()
                    _productDes.value = NetworkRequestUIState(data = list)
                }
                is ResponseResult.Error -> {
                    _productDes.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }
}
