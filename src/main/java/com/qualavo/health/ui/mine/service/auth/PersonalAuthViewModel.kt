/*
 * Fetches service types, company search results and existing personal or company enrollment
 * details, and submits personal and company enrollment applications, all through the injected
 * PeopleServiceRepository. Each public method starts a coroutine with launchOnUI, awaits one
 * repository call, and branches on ResponseResult. The result goes into a private MutableLiveData
 * as a NetworkRequestUIState that carries either the data or the error message. The view observes
 * the read-only LiveData twins. No method is tied to another, so they can be called in any order.
 */
package com.qualavo.health.ui.mine.service.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.CompanyAuthBean
import com.qualavo.health.ui.mine.service.bean.CompanyAuthData
import com.qualavo.health.ui.mine.service.bean.CompanyAuthInfo
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.qualavo.health.ui.mine.service.bean.PersonalAuthInfo
import com.qualavo.health.ui.mine.service.bean.ServiceTypeBean

import com.google.gson.Gson
import com.orhanobut.logger.Logger

import javax.inject.Inject

/**
 * @Description:个人入驻认证
 */
class PersonalAuthViewModel @Inject constructor(val serviceRepository: PeopleServiceRepository):
    BaseViewModel() {

    /**
     * Filled only by getServiceType_2; each call replaces the previous value.
     */
    private val _serviceType = MutableLiveData<NetworkRequestUIState<ServiceTypeBean>>()
    val serviceType: LiveData<NetworkRequestUIState<ServiceTypeBean>> =_serviceType

    /**
     * Shared by getCompanyInfo_2, getCompanyInfo and getCompanyById. Whichever response arrives
     * last overwrites the value, and observers cannot tell which query produced it.
     */
    private val _companyInfo = MutableLiveData<NetworkRequestUIState<CompanyAuthBean>>()
    val companyInfo: LiveData<NetworkRequestUIState<CompanyAuthBean>> = _companyInfo

    //获取个人入驻
    private val _personalAuth =MutableLiveData<NetworkRequestUIState<PersonalAuthData>>()
    /**
     * Holds the existing personal enrollment details from getPersonalAuthInfo. This is separate
     * from personalAuthApply, which reports the outcome of submitting an application.
     */
    val personalAuth: LiveData<NetworkRequestUIState<PersonalAuthData>> = _personalAuth

    /**
     * Holds existing company enrollment details, written only by getCompanyAuthInfo.
     */
    private val _companyAuth = MutableLiveData<NetworkRequestUIState<CompanyAuthData>>()
    val companyAuth: LiveData<NetworkRequestUIState<CompanyAuthData>> = _companyAuth

    /**
     * On success this carries the server message string rather than a payload, as does
     * companyAuthApply below.
     */
    private val _personalAuthApply = MutableLiveData<NetworkRequestUIState<String>>()
    val personalAuthApply: LiveData<NetworkRequestUIState<String>> =_personalAuthApply

    private val _companyAuthApply = MutableLiveData<NetworkRequestUIState<String>>()
    val companyAuthApply: LiveData<NetworkRequestUIState<String>> =_companyAuthApply

    /**
     * 搜索企业
     */
    fun getCompanyInfo_2(){
        launchOnUI {
            // Uses the repository overload with no argument, unlike the text and id variants
            // below.
            when (val result = serviceRepository.getCompanyInfo()){
                is ResponseResult.Success ->{
                    _companyInfo.value= NetworkRequestUIState(data = result.data)
                }
                is ResponseResult.Error ->{
                    _companyInfo.value= NetworkRequestUIState(error = result.errorMsg)
                }
            }
        }
    }

    /**
     * 搜索企业
     */
    fun getCompanyInfo(txt:String){
        launchOnUI {
            // The text goes to the repository unchanged, so an empty or blank string is not
            // filtered here.
            when (val result = serviceRepository.getCompanyInfo(txt)){
                is ResponseResult.Success ->{
                    _companyInfo.value= NetworkRequestUIState(data = result.data)
                }
                is ResponseResult.Error ->{
                    _companyInfo.value= NetworkRequestUIState(error = result.errorMsg)
                }
            }
        }
    }

    //根据ID获取公司相关信息
    fun getCompanyById(id:Int){
        launchOnUI {
            // Uses the Int overload of getCompanyInfo, so a lookup by id lands in the same
            // companyInfo state as a text search.
            when (val result = serviceRepository.getCompanyInfo(id)){
                is ResponseResult.Success ->{
                    _companyInfo.value= NetworkRequestUIState(data = result.data)
                }
                is ResponseResult.Error ->{
                    _companyInfo.value= NetworkRequestUIState(error = result.errorMsg)
                }
            }
        }
    }

    /**
     * 服务类型
     */
    fun getServiceType_2(){
        launchOnUI {
            // Only Success and Error are handled; any other ResponseResult subtype leaves
            // serviceType unchanged.
            when(val result=serviceRepository.serviceType()){
                is ResponseResult.Success ->{
                    _serviceType.value= NetworkRequestUIState(data = result.data)
                }
                is ResponseResult.Error ->{
                    _serviceType.value= NetworkRequestUIState(error = result.errorMsg)
                }
            }
        }
    }

    //申请入驻个人
    fun personalAuth(personalAuthInfo: PersonalAuthInfo){
      launchOnUI {
          // Serializes the whole request object to JSON for the debug log before the repository
          // call is made.
          Logger.d("devtag personalAuthInfo = "+Gson().toJson(personalAuthInfo))
          when(val result=serviceRepository.addPersonalAuth(personalAuthInfo)){
              is ResponseResult.Success->{
                  // Publishes result.msg, not result.data, so observers receive the server's
                  // message text as the data.
                  _personalAuthApply.value=NetworkRequestUIState(data=result.msg)
              }
              is ResponseResult.Error->{
                  _personalAuthApply.value=NetworkRequestUIState(error=result.errorMsg)
              }
          }
      }
    }

    //申请入驻企业
    fun companyAuth(companyAuthInfo: CompanyAuthInfo){
        launchOnUI {
            when(val result=serviceRepository.addCompanyAuth(companyAuthInfo)){
                is ResponseResult.Success->{
                    // Same pattern as personalAuth: the success message, not a payload, becomes
                    // the data.
                    _companyAuthApply.value=NetworkRequestUIState(data=result.msg)
                }
                is ResponseResult.Error->{
                    _companyAuthApply.value=NetworkRequestUIState(error=result.errorMsg)
                }
            }
        }
    }

    /**
     * 获取 个人入驻 详细信息
     */
    fun getPersonalAuthInfo(){
        launchOnUI {
            // The Error branch is listed first here, but the two branches are exclusive, so the
            // order does not change the outcome.
            when (val result=serviceRepository.personalAuth()){
                is ResponseResult.Error->{
                    _personalAuth.value=NetworkRequestUIState(error=result.errorMsg)
                }
                is ResponseResult.Success->{
                    _personalAuth.value=NetworkRequestUIState(data=result.data)
                }
            }
        }
    }

    /**
     * 获取 企业入驻 详细信息
     */
    fun getCompanyAuthInfo(){
        launchOnUI {
            // Mirrors getPersonalAuthInfo but calls companyAuth and writes only _companyAuth.
            when (val result=serviceRepository.companyAuth()){
                is ResponseResult.Error->{
                    _companyAuth.value=NetworkRequestUIState(error=result.errorMsg)
                }
                is ResponseResult.Success->{
                    _companyAuth.value=NetworkRequestUIState(data=result.data)
                }
            }
        }
    }
}
