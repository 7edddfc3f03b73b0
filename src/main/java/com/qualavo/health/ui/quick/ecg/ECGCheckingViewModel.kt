/*
 * Saves ECG readings for a user and device to the local store, then collects the ones still stored
 * with type 0, marks them type 1 in memory and sends them to the server in one batch. The upload
 * outcome goes to ecgStatus, and updateLocalData writes the marked list back, so it depends on the
 * list kept by the last getUnuploadedECG call. Every method works inside launchOnUI and signals
 * completion through LiveData.
 */
package com.qualavo.health.ui.quick.ecg

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.HealthECGRepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.ui.health.bean.CommonHealthData
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.TimeUtils
import java.util.Date
import javax.inject.Inject

class ECGCheckingViewModel @Inject constructor(private val healthECGRepository: HealthECGRepository, private val commonGetRepository: CommonGetRepository, private val healthRepository: HealthRepository) : BaseViewModel() {
    var healthECGEntity : HealthECGEntity? = null // 存储到本地数据库
    /**
     * Set by getUnuploadedECG and read by updateLocalData; when null or empty, updateLocalData
     * returns without writing or posting updateSuc.
     */
    private var list: List<HealthECGEntity>? = null
    private val _ecgStatus = MutableLiveData<NetworkRequestUIState<String>>()
    val ecgStatus: LiveData<NetworkRequestUIState<String>> get() = _ecgStatus
    var updateSuc = MutableLiveData<Boolean>()
    
    var insetSuc = MutableLiveData<Boolean>()
    
    
    fun insertECG(uid: String?, mac: String?, allEcg: ArrayList<Int>, type: Int, checkTime: Int) {
        launchOnUI { 
            if (uid.isNullOrEmpty()) {
                return@launchOnUI;
            }
            if (mac.isNullOrEmpty()) {
                return@launchOnUI;
            }
            // The creation time comes from the current clock, while checkTime is kept as passed
            // in.
            healthECGEntity = HealthECGEntity(null, null, uid, mac, allEcg, type, TimeUtils.generateTime(Date().time), checkTime)
            healthECGRepository.insertECG(healthECGEntity!!)
            insetSuc.value = true
        }
    }

    fun getUnuploadedECG(uid: String?, mac: String?) {
        launchOnUI {
            if (uid.isNullOrEmpty()) {
                return@launchOnUI;
            }
            if (mac.isNullOrEmpty()) {
                return@launchOnUI;
            }
            // 获取全部未上传的心电信息
            list = healthECGRepository.selectECGByType(uid, mac, 0)
            // The change to type 1 stays in memory only until updateLocalData stores these same
            // entities again.
            list?.forEach { 
                it.type = 1
            }
            
            if (!list.isNullOrEmpty()) {
                uploadECG(list as ArrayList<HealthECGEntity>, mac)
            }
        }
    }
    
    fun uploadECG(list: List<HealthECGEntity>, mac: String) {
        launchOnUI {
            val mList = ArrayList<CommonHealthData>()
            list.forEach {
                // Each reading becomes its own batch item with code 2 and its own checkTime, so
                // three unsent readings make one request of three items.
                mList.add(CommonHealthData(2, it, mac, it.checkTime))
            }
            val result = healthRepository.healthSaveBatch(mList)
            // A result that is neither Error nor Success leaves ecgStatus unchanged.
            if (result is ResponseResult.Error) { // 网络请求数据失败
                _ecgStatus.value = NetworkRequestUIState(error = result.errorMsg)
            } else if (result is ResponseResult.Success) { // 请求数据成功
                _ecgStatus.value= NetworkRequestUIState(data = "\u4e0a\u4f20\u6210\u529f")
            }
        }
    }
    
    fun updateLocalData() {
        launchOnUI { 
            // The upload outcome is not checked here; only the presence of the kept list matters.
            if (list.isNullOrEmpty()) {
                return@launchOnUI
            }
            list!!.forEach { 
                healthECGRepository.insertECG(it)
            }
            updateSuc.value = true
        }
        
    }

    @SuppressLint("CheckResult")
    fun updateMemberSet(s: String) {
        launchOnUI {
            val rspId = SPUtil.get(App.CONTEXT, "mset_id", -1) as Int
            // With no saved id under "mset_id", nothing is sent.
            if (rspId == -1) {
                return@launchOnUI
            }
            commonGetRepository.updateMemberSetContent(rspId, s)
        }
        
    }
    
    
}
