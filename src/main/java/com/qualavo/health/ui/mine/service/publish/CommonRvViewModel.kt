/*
 * Backs list screens for collected services, published services, income records and withdrawal
 * records, and also cancels a collected service. Each public method starts a coroutine through
 * launchOnUI and calls one repository method. It maps the ResponseResult into a
 * NetworkRequestUIState and posts it on the matching private MutableLiveData, which screens
 * observe through the read-only getters. The page number passes straight through: the view model
 * keeps no page counter and no accumulated list, so each post replaces the previous one.
 */
package com.qualavo.health.ui.mine.service.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.bean.IncomeData
import com.qualavo.health.ui.mine.bean.WithdrawalData
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.CollectionMemberData
import com.qualavo.health.ui.mine.service.bean.ServiceOrderData
import javax.inject.Inject

/**
 * The repository is supplied by injection and is the only data source; the view model does no
 * caching of its own.
 */
class CommonRvViewModel @Inject constructor(private val serviceRepository: PeopleServiceRepository) :
    BaseViewModel() {

    /**
     * Each field holds only the latest state for its screen. Loading page 2 overwrites the page 1
     * state, so any appending of pages must happen in the observer.
     */
    private val _collection = MutableLiveData<NetworkRequestUIState<ArrayList<CollectionMemberData>>>()
    private val _publish = MutableLiveData<NetworkRequestUIState<ArrayList<ServiceOrderData>>>()
    private val _income = MutableLiveData<NetworkRequestUIState<ArrayList<IncomeData>>>()
    private val _withdrawal = MutableLiveData<NetworkRequestUIState<ArrayList<WithdrawalData>>>()
    private val _updateCollect = MutableLiveData<NetworkRequestUIState<String>>()

    /**
     * Observers get these read-only views, so only this class can post new states.
     */
    val collection: LiveData<NetworkRequestUIState<ArrayList<CollectionMemberData>>> get() = _collection
    val publish: LiveData<NetworkRequestUIState<ArrayList<ServiceOrderData>>> get() = _publish
    val income: LiveData<NetworkRequestUIState<ArrayList<IncomeData>>> get() = _income
    val withdrawal: LiveData<NetworkRequestUIState<ArrayList<WithdrawalData>>> get() = _withdrawal
    val updateCollect: LiveData<NetworkRequestUIState<String>> get() = _updateCollect

    /**
     * 收藏服务请求
     *
     * @param member 会员id
     * @param pageNum 页码
     */
    fun getCollectServer(member: Int?, pageNum: Int) {
        launchOnUI {
            // A null member ends the coroutine without posting, so observers see no change and no
            // error for that call.
            if (member == null) return@launchOnUI
            val result = serviceRepository.collectRecords(member, pageNum)
            if (result is ResponseResult.Success) {
                // The `== true` check is needed because data or list may be null. An empty list []
                // posts isNoData, but a null list falls to the else branch and posts
                // responseSuccess = null instead.
                if (result.data?.list?.isEmpty() == true) {
                    _collection.value = NetworkRequestUIState(isNoData = true)
                } else {
                    _collection.value =
                        NetworkRequestUIState(responseSuccess = result.data?.list)
                }
            } else if (result is ResponseResult.Error) {
                _collection.value = NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }

    /**
     * 发布服务请求
     */
    fun getPublishInfo(member: Int?, pageNum: Int) {
        launchOnUI {
            if (member == null) return@launchOnUI
            val result = serviceRepository.searchService(member, pageNum)
            if (result is ResponseResult.Success) {
                if (result.data?.list?.isEmpty() == true) {
                    _publish.value = NetworkRequestUIState(isNoData = true)
                } else {
                    _publish.value =
                        NetworkRequestUIState(responseSuccess = result.data?.list)
                }
            } else if (result is ResponseResult.Error) {
                _publish.value = NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }

    /**
     * 收入记录
     */
    fun getIncomeInfo(page: Int) {
        launchOnUI {
            // No id guard is needed here, because the request takes only the page.
            val result = serviceRepository.incomeRecords(page)
            if (result is ResponseResult.Success) {
                if (result.data?.list?.isEmpty() == true) {
                    _income.value = NetworkRequestUIState(isNoData = true)
                } else {
                    _income.value =
                        NetworkRequestUIState(responseSuccess = result.data?.list)
                }
            } else if (result is ResponseResult.Error) {
                _income.value = NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }

    /**
     * 提现记录
     */
    fun getWithdrawalInfo(page: Int) {
        launchOnUI {
            val result = serviceRepository.withdrawalRecords(page)
            if (result is ResponseResult.Success) {
                if (result.data?.list?.isEmpty() == true) {
                    _withdrawal.value = NetworkRequestUIState(isNoData = true)
                } else {
                    _withdrawal.value =
                        NetworkRequestUIState(responseSuccess = result.data?.list)
                }
            } else if (result is ResponseResult.Error) {
                _withdrawal.value = NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }


    /**
     * 取消服务收藏
     */
    fun updateServerInfo(id: Int?) {
        launchOnUI {
            // A null id posts nothing, so the screen gets no success or error for that tap.
            if (id == null) return@launchOnUI
            val result = serviceRepository.cancelCollection(id)
            if (result is ResponseResult.Success) {
                // On success this posts the response's msg text, not a data payload, so observers
                // show or check that message.
                _updateCollect.value = NetworkRequestUIState(responseSuccess = result.msg)
            } else if (result is ResponseResult.Error) {
                _updateCollect.value = NetworkRequestUIState(errorMsg = result.errorMsg)
            }
        }
    }
}
