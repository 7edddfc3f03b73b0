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
        viewModelScope.launch(Dispatchers.IO) {
            block()
        }
    }

    open class NetworkRequestUIState<T>(
        val isLoading: Boolean = false,
        val isSuccess: T? = null,
        val isError: String? = null,
        val isEmpty: Boolean = false
    )
}
