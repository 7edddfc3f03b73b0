/*
 * Gives view models helpers that launch coroutines in viewModelScope on the main or IO dispatcher,
 * plus a state holder for network requests. NetworkRequestUIState accepts many alternative
 * parameter names and folds each group into one property: the booleans are ORed together and each
 * value takes the first non-null argument in parameter order.
 */
package com.qualavo.health.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel :ViewModel(){


    //清除时取消所有协程
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    //主线程执行
    fun launchOnUI(block : suspend CoroutineScope.() -> Unit){
        viewModelScope.launch {
            block()
        }
    }

    //IO线程执行
    fun <T> launchOnIO(block : suspend CoroutineScope.() -> T){
        // The block's return value is discarded; only its side effects count.
        viewModelScope.launch(Dispatchers.IO) {
            block()
        }
    }

    /**
     * Example: NetworkRequestUIState(data = x, errMsg = "e") gives isSuccess x, isError "e", and
     * isLoading and isEmpty both false.
     */
    open class NetworkRequestUIState<out T>(
        isLoading: Boolean = false,
        isSuccess: T? = null,
        isError: String? = null,
        isEmpty: Boolean = false,
        // The same four values under the other names callers give them.
        isRequesting: Boolean = false,
        data: T? = null, success: T? = null, successData: T? = null, responseSuccess: T? = null,
        resultData: T? = null, showSuccess: T? = null, list: T? = null, msg: T? = null,
        resultMsg: T? = null, successMsg: T? = null,
        errorMsg: String? = null, error: String? = null, errMsg: String? = null,
        errorMessage: String? = null, errorFailMsg: String? = null, showError: String? = null,
        empty: Boolean = false, isNoData: Boolean = false, isEmptyData: Boolean = false,
        isNullData: Boolean = false, listEmpty: Boolean = false, showEmpty: Boolean = false,
        hasMore: Boolean = false, isNoMore: Boolean = false, isNoMoreData: Boolean = false,
        searchMore: Boolean = false
    ) {
        val isLoading: Boolean = isLoading || isRequesting
        /**
         * The first non-null argument wins, so with isSuccess null, data null and list L the
         * result is L, and an explicit isSuccess beats every alias.
         */
        val isSuccess: T? = isSuccess ?: data ?: success ?: successData ?: responseSuccess
            ?: resultData ?: showSuccess ?: list ?: msg ?: resultMsg ?: successMsg
        val isError: String? = isError ?: errorMsg ?: error ?: errMsg ?: errorMessage
            ?: errorFailMsg ?: showError
        /**
         * A single true flag in this group makes isEmpty true.
         */
        val isEmpty: Boolean = isEmpty || empty || isNoData || isEmptyData || isNullData
                || listEmpty || showEmpty || hasMore || isNoMore || isNoMoreData || searchMore

        /**
         * Each accessor needs its own JVM name, or it would clash with the getter generated for
         * the property of the same name.
         */
        @JvmName("loading") fun isLoading(): Boolean = isLoading
        /** The success value typed as T, so callers that checked it for null may use it directly. */
        @Suppress("UNCHECKED_CAST")
        @JvmName("success") fun isSuccess(): T = isSuccess as T
        @JvmName("error") fun isError(): String? = isError
        @JvmName("empty") fun isEmpty(): Boolean = isEmpty
    }
}
