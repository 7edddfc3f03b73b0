/*
 * Saves blood-sugar readings locally, uploads the pending ones and then writes them back with a
 * new type. getUnuploadedBS loads the type 0 rows for a uid and mac and sets each one to type 1 in
 * memory. It then hands them to uploadBS, which sends them as one batch and reports the outcome
 * through bsStatus. updateLocalData later passes the same retained rows back to insertBS, so it
 * only acts after a fetch has found rows.
 */
package com.qualavo.health.ui.quick.bs.check

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.HealthBSRepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.ui.health.bean.CommonHealthData
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.TimeUtils
import java.util.Date
import javax.inject.Inject

class BSCheckingViewModel @Inject constructor(
    private val healthBSRepository: HealthBSRepository,
    private val commonGetRepository: CommonGetRepository,
    private val healthRepository: HealthRepository
) : BaseViewModel() {
    private val _bsStatus = MutableLiveData<NetworkRequestUIState<String>>()
    val bsStatus: LiveData<NetworkRequestUIState<String>> = _bsStatus
    /**
     * Rows from the last getUnuploadedBS call, already set to type 1, which updateLocalData reads.
     */
    private var list: List<HealthBSEntity>? = null
    var updateSuc: MutableLiveData<Boolean> = MutableLiveData()
    var insetSuc: MutableLiveData<Boolean> = MutableLiveData()

    //插入数据到本地
    fun insertBS(uid: String?, mac: String?, bs: Float, type: Int) {
        launchOnUI {
            // A null or empty uid or mac returns without saving, so insetSuc is never set.
            if (uid.isNullOrEmpty()) return@launchOnUI
            if (mac.isNullOrEmpty()) return@launchOnUI
            healthBSRepository.insertBS(
                HealthBSEntity(
                    null, null, uid, mac, bs, null, type, TimeUtils.generateTime(
                        Date().time
                    )
                )
            )
            insetSuc.value = true
        }
    }

    //获取未上传的数据
    fun getUnuploadedBS(uid: String?, mac: String?) {
        launchOnUI {
            if (uid.isNullOrEmpty()) return@launchOnUI
            if (mac.isNullOrEmpty()) return@launchOnUI
            list = healthBSRepository.selectBSByType(uid, mac, 0)
            // The type changes before upload, so the batch sent and the rows later saved both
            // carry type 1.
            list?.forEach { it.type = 1 }
            if (!list.isNullOrEmpty()) {
                uploadBS(list as ArrayList<HealthBSEntity>, mac)
            }
        }
    }

    //上传数据
    fun uploadBS(list: ArrayList<HealthBSEntity>, mac: String) {
        launchOnUI {
            val commonList = arrayListOf<CommonHealthData>()
            list.forEach {
                // Each row keeps its own checkTime rather than the upload time.
                commonList.add(CommonHealthData(5, it, mac, it.checkTime))
            }
            when (val result = healthRepository.healthSaveBatch(commonList)) {
                is ResponseResult.Error -> {
                    _bsStatus.value = NetworkRequestUIState(error = result.errorMsg)
                }

                is ResponseResult.Success -> {
                    _bsStatus.value = NetworkRequestUIState(success = "上传成功")
                }
            }
        }
    }

    //更新本地数据
    fun updateLocalData() {
        launchOnUI {
            // Nothing is saved and updateSuc stays unset if no fetch ran or none was pending.
            if (list.isNullOrEmpty()) return@launchOnUI
            list!!.forEach {
                healthBSRepository.insertBS(it)
            }
            updateSuc.value = true
        }
    }

    //更新配置
    fun updateMemberSet(s: String) {
        launchOnUI {
            val mset_id = SPUtil.get(App.CONTEXT, "mset_id", -1) as Int
            // -1 is the default when no "mset_id" is stored, and then nothing is sent.
            if (mset_id == -1) return@launchOnUI
            commonGetRepository.updateMemberSetContent(mset_id, s)
        }
    }
}
