/*
 * Fetches product comments page by page through ShopRepository and publishes each result on the
 * all LiveData as a NetworkRequestUIState.
 */
package com.qualavo.health.ui.shop.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.CommentBean

import javax.inject.Inject

class CommentDesViewModel @Inject constructor(
    private val shopRepository: ShopRepository
):BaseViewModel() {
    private val _all = MutableLiveData<NetworkRequestUIState<CommentBean?>>()

    val all: LiveData<NetworkRequestUIState<CommentBean?>> get() = _all

    var allTotal: Int? = null
    var imageTotal: Int? = null

    private val _image = MutableLiveData<NetworkRequestUIState<CommentBean?>>()

    val image: LiveData<NetworkRequestUIState<CommentBean?>> get() = _image


    /**
     * scond and sorder may be null and are passed to the repository unchanged, together with
     * pageNum and id.
     */
    fun getCommentData(pageNum: Int, id: Int, scond: Int?, sorder: Int?) {
        launchOnUI {
            val result = shopRepository.getCommentDataByParams(pageNum,id,scond,sorder)
            when (result) {
                is ResponseResult.Success -> {
                    val data = result.data as CommentBean?
                    if (data?.list.isNullOrEmpty()) {
                        _all.value = NetworkRequestUIState(false, null, null, true)
                    } else {
                        _all.value = NetworkRequestUIState(false,
                            result.data, null, false
                        )
                    }
                }
                is ResponseResult.Error -> {
                    // Errors carry only the message, with null data and the last flag false.
                    _all.value =
                        NetworkRequestUIState(false, null, result.errorMsg, false)
                }
            }
        }

    }
}
