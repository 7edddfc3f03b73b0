/*
 * Fetches OSS credentials once, when the view model is created. init calls getOSSKey, which runs
 * aliOss inside launchOnUI and posts success data or an error message to oss. getOSSKey is
 * private, so this class gives no way to fetch again.
 */
package com.qualavo.health.repository.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.OSSRepository
import com.qualavo.health.ui.mine.bean.OSSBean
import javax.inject.Inject

class OSSViewModel @Inject constructor(private val ossRepository: OSSRepository) : BaseViewModel() {

    private var _oss =
        MutableLiveData<NetworkRequestUIState<OSSBean>>()

    val oss: LiveData<NetworkRequestUIState<OSSBean>>
        get() = _oss

    private fun getOSSKey() {
        launchOnUI {
            when (val result = ossRepository.aliOss()) {
                is ResponseResult.Success -> {
                    _oss.value =
                        NetworkRequestUIState(isSuccess = result.data)
                }
                is ResponseResult.Error -> {
                    _oss.value = NetworkRequestUIState(isError = result.errorMsg)
                }
            }
        }
    }

    /**
     * Property initializers and init blocks run in textual order, so this must stay below _oss for
     * the field to exist when results are posted.
     */
    init {
        getOSSKey()
    }
}
