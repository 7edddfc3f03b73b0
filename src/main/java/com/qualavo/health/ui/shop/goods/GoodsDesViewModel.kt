/*
 * Detail-screen state holder that loads product variants, comments and the first saved address,
 * and sends collect, uncollect and add-to-cart requests through ShopRepository. Each public method
 * starts its request inside launchOnUI and maps the ResponseResult onto its own LiveData as a
 * NetworkRequestUIState. Success becomes data or an isEmpty flag, Error becomes the error message,
 * and any other result leaves the LiveData untouched. The public var fields are filled in from
 * outside, and addCart reads customGoods and goodsNum from them.
 */
package com.qualavo.health.ui.shop.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.AddressData
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.CommentData
import com.qualavo.health.ui.shop.bean.GoodsDataInfo
import com.qualavo.health.ui.shop.bean.ProductDesInfo
import com.qualavo.health.ui.shop.bean.ProductInfo

import javax.inject.Inject

class GoodsDesViewModel @Inject constructor(private val shopRepository: ShopRepository) : BaseViewModel() {

    /**
     * Each private MutableLiveData is paired with a read-only LiveData getter, so only this class
     * posts values and observers just read them.
     */
    private val _goodsDes = MutableLiveData<NetworkRequestUIState<ProductDesInfo>>()
    val goodsDes: LiveData<NetworkRequestUIState<ProductDesInfo>> get() = _goodsDes

    private val _isCollected = MutableLiveData<NetworkRequestUIState<String>>()
    val isCollected: LiveData<NetworkRequestUIState<String>> get() = _isCollected

    private val _cancelCollected = MutableLiveData<NetworkRequestUIState<String>>()
    val cancelCollected: LiveData<NetworkRequestUIState<String>> get() = _cancelCollected

    private val _defaultAddress = MutableLiveData<NetworkRequestUIState<AddressData>>()
    val defaultAddress: LiveData<NetworkRequestUIState<AddressData>> get() = _defaultAddress

    private val _comment = MutableLiveData<NetworkRequestUIState<ArrayList<CommentData>>>()
    val comment: LiveData<NetworkRequestUIState<ArrayList<CommentData>>> get() = _comment

    private val _addCart = MutableLiveData<NetworkRequestUIState<String>>()
    val addCart: LiveData<NetworkRequestUIState<String>> get() = _addCart


    var addressData: AddressInfo? = null
    /**
     * addCart needs both goodsNum and customGoods to be non-null; if either is missing, no request
     * is sent and addCart publishes nothing.
     */
    var goodsNum: Int? = null
    var customGoods: GoodsDataInfo? = null
    var selectGoods: ProductDesInfo? = null
    /**
     * getGoodsDes replaces this whole list when the server returns a non-empty list, while
     * goodsDes only carries element 0 of it.
     */
    var goodsDesList: ArrayList<ProductDesInfo> = arrayListOf()

    fun getCommentData(id: Int?) {
        launchOnUI {
            // A null id skips the request entirely, so comment gets no new value.
            id?.let {
                // Result kinds other than Success and Error fall into the empty else branch and
                // post nothing.
                when (val result = shopRepository.getCommentData(it)) {
                    is ResponseResult.Success -> {
                        // A null data, a null list and an empty list all count as empty here, so
                        // each posts isEmpty = true rather than an empty data list.
                        if (result.data?.list.isNullOrEmpty()) {
                            _comment.value =
                                NetworkRequestUIState(isEmpty = true)
                        } else {
                            _comment.value = NetworkRequestUIState(
                                data = result.data?.list
                            )
                        }
                    }
                    is ResponseResult.Error -> {
                        _comment.value = NetworkRequestUIState(error = result.errorMsg)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only the first address is published; a list of three addresses posts element 0 and drops the
     * other two.
     */
    fun getDefaultAddress_2() {
        launchOnUI {
            when (val result = shopRepository.getAddressData()) {
                is ResponseResult.Success -> {
                    if (result.data?.list.isNullOrEmpty()) {
                        _defaultAddress.value =
                            NetworkRequestUIState(isEmpty = true)
                    } else {
                        _defaultAddress.value = NetworkRequestUIState(
                            data = result.data?.list?.get(0)
                        )
                    }
                }
                is ResponseResult.Error -> {
                    _defaultAddress.value = NetworkRequestUIState(error = result.errorMsg)
                }
                else -> {}
            }
        }
    }


    fun getGoodsDes(id: Int?) {
        launchOnUI {
            id?.let {
                when (val result = shopRepository.getProductDesByProduct(it)) {
                    is ResponseResult.Success -> {
                        // Unlike the comment and address loaders, an empty or null list posts
                        // nothing here, so goodsDes keeps its previous state.
                        if (!result.data?.list.isNullOrEmpty()) {
                            // The not-null assertion relies on the emptiness check just above.
                            goodsDesList = result.data?.list!!
                            _goodsDes.value = NetworkRequestUIState(
                                data = result.data?.list?.get(0)
                            )
                        }
                    }
                    is ResponseResult.Error -> {
                        _goodsDes.value = NetworkRequestUIState(error = result.errorMsg)
                    }
                    else -> {}
                }
            }
        }
    }

    fun addCollectData(data: ProductInfo) {
        launchOnUI {
            when (val result = shopRepository.addCollectData(data)) {
                is ResponseResult.Success -> {
                    // On success the server's message string is posted as data, not the product
                    // that was collected.
                    _isCollected.value = NetworkRequestUIState(data = result.msg)
                }
                is ResponseResult.Error -> {
                    _isCollected.value = NetworkRequestUIState(error = result.errorMsg)
                }
                else -> {}
            }
        }

    }

    fun cancelCollectData(data: ProductInfo) {
        launchOnUI {
            when (val result = shopRepository.deleteCollectData(data)) {
                is ResponseResult.Success -> {
                    // This mirrors addCollectData but posts to cancelCollected, so a screen can
                    // tell collect results from uncollect results.
                    _cancelCollected.value = NetworkRequestUIState(data = result.msg)
                }
                is ResponseResult.Error -> {
                    _cancelCollected.value = NetworkRequestUIState(error = result.errorMsg)
                }
                else -> {}
            }
        }
    }

    fun addCart() {
        launchOnUI {
            // These checks run inside the launched block, so a missing goods or count only ends
            // the coroutine and no state is posted.
            val goods = customGoods ?: return@launchOnUI
            val num = goodsNum ?: return@launchOnUI
            when (val result = shopRepository.addCartData(num, goods)) {
                is ResponseResult.Success -> {
                    _addCart.value = NetworkRequestUIState(data = result.msg)
                }
                is ResponseResult.Error -> {
                    _addCart.value = NetworkRequestUIState(error = result.errorMsg)
                }
                else -> {}
            }
        }
    }
}
