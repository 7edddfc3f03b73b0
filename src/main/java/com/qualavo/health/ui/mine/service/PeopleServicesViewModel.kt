/*
 * Loads service-related data for this module's screens. Each public method starts a coroutine
 * through launchOnUI, awaits one suspend call on PeopleServiceRepository, and turns its
 * ResponseResult into a NetworkRequestUIState. A Success fills the state's data (or, for login,
 * its message), and an Error fills errorMsg. The state is written to a private MutableLiveData
 * that observers see only through a read-only LiveData twin. No method reads another stream's
 * state, so calls may come in any order, and each call replaces the last value of its own stream.
 */
package com.qualavo.health.ui.mine.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.bean.CompanyAuthBean
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.qualavo.health.ui.mine.service.bean.ServiceOrderBean
import com.qualavo.health.ui.mine.service.bean.ServiceTypeBean
import com.qualavo.health.utils.CommonUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import javax.inject.Inject

/**
 * 新增人员相关服务信息
 */
class PeopleServicesViewModel @Inject constructor(
    private val serviceRepository: PeopleServiceRepository
) : BaseViewModel() {

    //订单
    private val _order = MutableLiveData<NetworkRequestUIState<ServiceOrderBean>>()
    /**
     * Exposed as LiveData so only this class can post order states; views observe it but cannot
     * write back.
     */
    val order: LiveData<NetworkRequestUIState<ServiceOrderBean>>
        get() = _order

    // 个人认证
    private val _personalAuth = MutableLiveData<NetworkRequestUIState<PersonalAuthData>>()
    val personalAuth: LiveData<NetworkRequestUIState<PersonalAuthData>>
        get() = _personalAuth

    /**
     * 获取企业信息
     */
    private val _bindStore = MutableLiveData<NetworkRequestUIState<CompanyAuthBean>>()
    val bindStore: LiveData<NetworkRequestUIState<CompanyAuthBean>>
        get() = _bindStore

    /**
     * 默认变化通知
     */
    private val _defaultConfig = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val defaultConfig: LiveData<NetworkRequestUIState<JsonObject>>
        get() = _defaultConfig

    /**
     * 服务登录
     */
    private val _serviceLogin = MutableLiveData<NetworkRequestUIState<String>>()
    val serviceLogin: LiveData<NetworkRequestUIState<String>>
        get() = _serviceLogin

    /**
     * 服务类型
     */
    private val _serviceType = MutableLiveData<NetworkRequestUIState<ServiceTypeBean>>()
    val serviceType: LiveData<NetworkRequestUIState<ServiceTypeBean>>
        get() = _serviceType

    /**
     * Plain alias for loadServiceType; both send the same request and update the same serviceType
     * stream.
     */
    fun getServiceType_2() = loadServiceType()

    //加载服务类型
    fun loadServiceType() {
        // Results are assigned through value, which LiveData accepts only on the main thread, so
        // the block given to launchOnUI has to run there.
        launchOnUI {
            when (val result = serviceRepository.serviceType()) {
                is ResponseResult.Success -> {
                    _serviceType.value = NetworkRequestUIState(
                        data = result.data
                    )
                }
                is ResponseResult.Error -> {
                    _serviceType.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }

    //调用服务登录
    fun serviceLogin(ip: String) {
        launchOnUI {
            when (val result = serviceRepository.serviceLogin(ip)) {
                is ResponseResult.Success -> {
                    // Login publishes the response message rather than a payload, so observers
                    // read a String from data.
                    _serviceLogin.value = NetworkRequestUIState(
                        data = result.msg
                    )
                }
                is ResponseResult.Error -> {
                    _serviceLogin.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }


    //获取个人信息
    fun getPersonalAuthInfo() {
        launchOnUI {
            when (val result = serviceRepository.personalAuth()) {
                is ResponseResult.Error -> {
                    _personalAuth.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                is ResponseResult.Success -> {
                    _personalAuth.value = NetworkRequestUIState(data = result.data)
                }
            }
        }
    }

    /**
     * 获取企业绑定信息
     */
    fun getBindingStore(bistore: Int) {
        launchOnUI {
            // The Int argument goes to getCompanyInfo unchanged, and the outcome, success or
            // error, replaces the previous bindStore state.
            when (val result = serviceRepository.getCompanyInfo(bistore)) {
                is ResponseResult.Success -> {
                    _bindStore.value = NetworkRequestUIState(data = result.data)
                }
                is ResponseResult.Error -> {
                    _bindStore.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }

    /**
     * Alias for loadDefaultConfig, sharing its request and its defaultConfig stream.
     */
    fun getDefaultConfig_2() = loadDefaultConfig()

    /**
     * 调用服务 参数默认配置通知接口
     */
    fun loadDefaultConfig() {
        launchOnUI {
            when (val result = serviceRepository.getDefaultConfig()) {
                is ResponseResult.Success -> {
                    _defaultConfig.value = NetworkRequestUIState(data = result.data)
                }
                is ResponseResult.Error -> {
                    _defaultConfig.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
            }
        }
    }

    /**
     * 获取寻单订单数据
     */
    fun getServiceOrder(
        page: Int,
        ll: LatLng?,
        index: Int?,
        price: Boolean?,
        time: Boolean?,
        rangeId: Int?
    ) {
        launchOnUI {
            // With no location the whole block is skipped: no request is sent and order keeps its
            // previous value, so observers receive neither data nor an error.
            ll?.let { it ->
                Logger.d("haoran getServiceOrder index " + index)
                Logger.d("haoran getServiceOrder price " + price)
                Logger.d("haoran getServiceOrder time " + time)

                // The distance filter is derived from index through CommonUtils.transFormDis
                // rather than passed in directly; price, time and rangeId reach the repository as
                // given, nulls included.
                val distanceServe = CommonUtils.transFormDis(index)
                val lon = it.longitude
                val lat = it.latitude
                when (val result =
                    serviceRepository.searchServiceByCondition(
                       page, distanceServe, lon, lat, price, time, rangeId
                    )
                ) {
                    is ResponseResult.Error -> {
                        _order.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                    }
                    is ResponseResult.Success -> {
                        // Only a present list with zero items counts as empty. Data holding list =
                        // [] sets isEmpty, while null data or a null list falls to the else branch
                        // and is published as data, possibly null.
                        val isEmpty = null != result.data && result.data?.list != null && result.data?.list!!.isEmpty()
                        if (isEmpty) {
                            // This state carries neither data nor errorMsg, so the view can show
                            // an empty result separately from a failure.
                            _order.value = NetworkRequestUIState(isEmpty = true)
                        } else {
                            _order.value = NetworkRequestUIState(data = result.data)
                        }
                    }
                }
            }
        }
    }
}
