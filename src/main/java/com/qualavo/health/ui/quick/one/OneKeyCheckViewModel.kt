/*
 * Saves heart-rate, blood-pressure, blood-oxygen and blood-sugar readings through four local
 * repositories and uploads the stored records whose type is 0. getUnuploaded loads those records
 * into the four cached list fields, sets their type to 1 in memory and passes them to
 * uploadHealthData. uploadHealthData wraps them in CommonHealthData, sends one batch and reports
 * the outcome through allHealthData. updateLocalData then writes the cached, re-typed records
 * back, so it only has records to write after getUnuploaded has filled the lists. Outcomes reach
 * the UI through LiveData.
 */
package com.qualavo.health.ui.quick.one

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.HealthBORepository
import com.qualavo.health.repository.HealthBPRepository
import com.qualavo.health.repository.HealthBSRepository
import com.qualavo.health.repository.HealthHRRepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.ui.health.bean.CommonHealthData
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.TimeUtils

import java.util.Date

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class OneKeyCheckViewModel @Inject constructor(
  private val healthRepository: HealthRepository,
  private val healthBORepository: HealthBORepository,
  private val healthBPRepository: HealthBPRepository,
  private val healthHRRepository: HealthHRRepository,
  private val healthBSRepository: HealthBSRepository,
  private val commonGetRepository: CommonGetRepository
) : BaseViewModel() {
  /**
   * Filled by getUnuploaded and read again by updateLocalData; each stays null until getUnuploaded
   * gets past its uid and mac checks.
   */
  private var hrlist: List<HealthHREntity>? = null
  private var bplist: List<HealthBPEntity>? = null
  private var bolist: List<HealthBOEntity>? = null
  private var bslist: List<HealthBSEntity>? = null

  private val _allHealthData =
    MutableLiveData<NetworkRequestUIState<String>>()
  /**
   * Every state posted here has false as its first argument; it carries "上传成功" on success or the
   * server's error message on failure.
   */
  val allHealthData: LiveData<NetworkRequestUIState<String>> get() = _allHealthData

  var updateSuc= MutableLiveData<Boolean>()
  /**
   * Set to true once the insert calls have returned; nothing in this class sets it back to false.
   */
  var insetSuc= MutableLiveData<Boolean>()

    /**
     * 保存手表测试的数据
     */
    fun insertHealthDataByWatch(
        uid: String,
        mac: String,
        hr: Int,
        sbp: Int,
        dbp: Int,
        bo: Int,
        bs: Float,
        type: Int
    ) {
        // The four inserts run one after another in a single coroutine, and insetSuc is only set
        // after the blood-sugar insert returns; each record takes its own timestamp from a fresh
        // Date.
        launchOnUI {
            healthHRRepository.insertHR(
                HealthHREntity(
                    null,
                    null,
                    uid,
                    mac,
                    hr,
                    type,
                    TimeUtils.generateTime(Date().time)
                )
            )
            healthBPRepository.insertBP(
                HealthBPEntity(
                    null,
                    null,
                    uid,
                    mac,
                    sbp,
                    dbp,
                    type,
                    TimeUtils.generateTime(Date().time)
                )
            )
            healthBORepository.insertBO(
                HealthBOEntity(
                    null,
                    null,
                    uid,
                    mac,
                    bo,
                    type,
                    TimeUtils.generateTime(Date().time)
                )
            )
            healthBSRepository.insertBS(
                HealthBSEntity(
                    null,
                    null,
                    uid,
                    mac,
                    bs,
                    null,
                    type,
                    TimeUtils.generateTime(Date().time)
                )
            )
            insetSuc.value=true
        }
    }

  /**
   * Only elements 1 and 3 of bp are stored, as systolic and diastolic, so bp needs at least four
   * elements; for example, bp = [0, 120, 0, 80] stores 120 and 80; no blood-sugar record is
   * written.
   */
  fun insertHealthData(uid: String?, mac: String?,bp: IntArray,hr: Int,bo: Int,type:Int) {
    launchOnUI {
        // A null or empty uid or mac ends the coroutine silently, without setting insetSuc.
        if(uid.isNullOrEmpty()) return@launchOnUI
        if(mac.isNullOrEmpty()) return@launchOnUI
        healthHRRepository.insertHR(
            HealthHREntity(
                null,
                null,
                uid,
                mac,
                hr,
                type,
                TimeUtils.generateTime(Date().time)
            )
        )
        healthBPRepository.insertBP(
            HealthBPEntity(
                null,
                null,
                uid,
                mac,
                bp[1],
                bp[3],
              type,
                TimeUtils.generateTime(Date().time)
            )
        )
        healthBORepository.insertBO(
            HealthBOEntity(
                null,
                null,
                uid,
                mac,
                bo,
                type,
                TimeUtils.generateTime(Date().time)
            )
        )
        insetSuc.value=true
    }
  }

  fun getUnuploaded(uid: String?, mac: String?) {
    launchOnUI {
        if(uid.isNullOrEmpty()) return@launchOnUI
        if(mac.isNullOrEmpty()) return@launchOnUI
        // Each repository is queried with type 0 for this uid and mac, and the results replace the
        // cached lists.
        bolist=healthBORepository.selectBOByType(uid,mac,0)
        bplist=healthBPRepository.selectBPByType(uid,mac,0)
        hrlist=healthHRRepository.selectHRByType(uid,mac,0)
        bslist=healthBSRepository.selectBSByType(uid,mac,0)
        // The type change is made only on the loaded objects; it reaches storage only when
        // updateLocalData writes them back.
        bolist?.forEach {
            it.type=1
        }
        bplist?.forEach {
            it.type=1
        }
        hrlist?.forEach {
            it.type=1
        }
        bslist?.forEach {
            it.type=1
        }

        // Sends the freshly loaded lists; mac is non-null here because of the isNullOrEmpty check
        // above.
        uploadHealthData(bolist, bplist, hrlist,bslist, mac)
    }
  }


  /**
   * 上传本地未上传的数据 bolist,bplist,hrlist,bslist
   */
    fun uploadHealthData(
        bolist: List<HealthBOEntity>?,
        bplist: List<HealthBPEntity>?,
        hrlist: List<HealthHREntity>?,
        bslist: List<HealthBSEntity>?,
        mac: String
    ) {
        launchOnUI {
            // Records are batched in the order HR, BP, BO, BS with codes 1, 3, 4 and 5; for
            // example, two heart-rate and one blood-sugar record give three entries coded 1, 1, 5.
            // The batch is sent even when it is empty.
            var list: ArrayList<CommonHealthData> = ArrayList()
            if (!hrlist.isNullOrEmpty()) {
                hrlist.iterator().forEach {
                    list.add(CommonHealthData(1, it, mac, it.checkTime))
                }
            }
            if (!bplist.isNullOrEmpty()) {
                bplist.iterator().forEach {
                    list.add(CommonHealthData(3, it, mac, it.checkTime))
                }
            }
            if (!bolist.isNullOrEmpty()) {
                bolist.iterator().forEach {
                    list.add(CommonHealthData(4, it, mac, it.checkTime))
                }
            }
            if (!bslist.isNullOrEmpty()) {
                bslist.iterator().forEach {
                    list.add(CommonHealthData(5, it, mac, it.checkTime))
                }
            }

            val result = healthRepository.healthSaveBatch(list)
            // Any result that is neither Success nor Error leaves allHealthData unchanged.
            if (result is ResponseResult.Success) {
                _allHealthData.value =
                    NetworkRequestUIState(
                        false,
                        "上传成功",
                        null,
                    )
            } else if (result is ResponseResult.Error) {
                _allHealthData.value =
                    NetworkRequestUIState(
                        false,
                        null,
                        result.errorMsg
                    )
            }
        }


    }
    /**
     * Writes the cached records, now carrying type 1, back through the insert methods; if
     * getUnuploaded never loaded them, no record is written, but updateSuc is still set to true.
     */
    fun updateLocalData() {
        launchOnUI {
           hrlist?.forEach {
               healthHRRepository.insertHR(it)
           }
            bplist?.forEach {
                healthBPRepository.insertBP(it)
            }

            bolist?.forEach {
                healthBORepository.insertBO(it)
            }

            bslist?.forEach {
                healthBSRepository.insertBS(it)
            }
            updateSuc.value=true
        }
    }

    fun updateMemberSet(memberCodeStr: String) {
       launchOnUI {
           // mset_id comes from SPUtil with a default of -1, and a value of -1 means nothing is
           // sent to updateMemberSetContent.
           val mset_id= SPUtil.get(App.CONTEXT,"mset_id",-1) as Int
           if (mset_id==-1)return@launchOnUI
           commonGetRepository.updateMemberSetContent(mset_id,memberCodeStr)
       }
    }
}
