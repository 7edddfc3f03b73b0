/*
 * Holds two LiveData results for the comment screen: the OSS data from ossRepository, requested as
 * soon as the model is built, and the outcome of submitting a comment. Both requests run in
 * launchOnUI coroutines. Each one posts a Success result as isSuccess and an Error result as
 * errMsg, and any other result kind posts nothing.
 */
package com.qualavo.health.ui.shop.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.OSSRepository
import com.qualavo.health.ui.mine.bean.OSSBean
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.CommentDetail
import com.qualavo.health.ui.shop.bean.CommitTransfer
import javax.inject.Inject

class CommitViewModel @Inject constructor(
    private val ossRepository: OSSRepository,
    val shopRepository: ShopRepository
): BaseViewModel() {


    /**
     * Mutable backing field, exposed read-only through oss.
     */
    private var _oss = MutableLiveData<NetworkRequestUIState<OSSBean>>()
    val oss: LiveData<NetworkRequestUIState<OSSBean>>
        get() = _oss

    fun getOSSKey() {
        launchOnUI {

            val ossRes = ossRepository.aliOss()
            if (ossRes is ResponseResult.Success) {
                _oss.value = NetworkRequestUIState(isSuccess = ossRes.data)
            } else if (ossRes is ResponseResult.Error) {
                _oss.value = NetworkRequestUIState(errMsg = ossRes.errorMsg)
            }
        }
    }

    var _addCommit = MutableLiveData<NetworkRequestUIState<String>>()
    val addCommit: LiveData<NetworkRequestUIState<String>>
        get() = _addCommit

    fun addCommitData(pdetailId: Int?, commitTransfer: CommitTransfer, commentDetail: CommentDetail, orderNo: String?, pdetail: Int?) {
        launchOnUI {

            // If any of the three ids is null, the coroutine ends before any request, and
            // addCommit gets no new value.
            pdetailId ?: return@launchOnUI
            orderNo ?: return@launchOnUI
            pdetail ?: return@launchOnUI

            val res = shopRepository.addCommentData(pdetailId, commitTransfer, commentDetail, orderNo, pdetail)
            if (res is ResponseResult.Success) {
                // On success the screen receives the response message, not a data payload.
                _addCommit.value = NetworkRequestUIState(isSuccess = res.msg)
            } else if (res is ResponseResult.Error) {
                _addCommit.value = NetworkRequestUIState(errMsg = res.errorMsg)
            }
        }
    }

    /**
     * Starts the OSS request at construction, before any observer attaches; LiveData hands the
     * latest value to observers that attach later.
     */
    init {
        getOSSKey()
    }
}
