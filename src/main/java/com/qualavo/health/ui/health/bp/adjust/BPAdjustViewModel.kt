/*
 * Backs a blood-pressure calibration form whose string LiveData fields (sex, birth date, height,
 * weight and the two pressures) are filled from one of three sources. getLocalAdjustBp prefers the
 * latest calibration stored for a uid and publishes it through userEntity; the screen can then
 * pass it to setBpAdjust. Only when no stored calibration exists does it fill the form from the
 * user profile. getBpAdjust publishes a device's calibration records through bpDataList, and
 * setWatchBpAdjust parses one chosen record into the pressure fields.
 */
package com.qualavo.health.ui.health.bp.adjust

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.HealthBPRepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.repository.UserRepository
import com.qualavo.health.room.entity.HealthBPAdjustEntity
import com.qualavo.health.room.entity.UserEntity
import com.qualavo.health.ui.health.bean.HealthAdjustBeanDes
import com.qualavo.health.utils.CommonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Date

import javax.inject.Inject

class BPAdjustViewModel @Inject constructor(
    private val bpRepository: HealthBPRepository,
    private val healthRepository: HealthRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * 选择的出生日期
     */
    var date: Date = Date()
    var sex = MutableLiveData<String>()
    var birth = MutableLiveData<String>()
    var high = MutableLiveData<String>()
    var weight = MutableLiveData<String>()
    var hp = MutableLiveData<String>()
    var lp = MutableLiveData<String>()
    var bp = MutableLiveData<String>()

    /**
     * Emits only on an error or a non-empty list; a success with a null or empty list leaves the
     * previous value in place.
     */
    val bpDataList: LiveData<NetworkRequestUIState<ArrayList<HealthAdjustBeanDes>>>
        get() = _bpDataList
    private val _bpDataList =
        MutableLiveData<NetworkRequestUIState<ArrayList<HealthAdjustBeanDes>>>()

    val userEntity: LiveData<HealthBPAdjustEntity>
        get() = _userEntity
    private val _userEntity = MutableLiveData<HealthBPAdjustEntity>()

    fun setSex(data: String) {
        sex.value = data
    }

    /**
     * Keeps the raw Date alongside its display text, e.g. 5 March 1990 is shown as "1990-03-05".
     */
    fun setBirth(date: Date) {
        birth.value = CommonUtils.date2String(date, "yyyy-MM-dd")
        this.date = date
    }

    fun getBpAdjust(mac: String?) {
        launchOnUI {
            // A null or empty mac returns without emitting anything, so observers receive no state
            // at all.
            if (mac.isNullOrEmpty()) return@launchOnUI
            when (val result = healthRepository.getBPAdjustData(mac)) {
                is ResponseResult.Success -> {
                    if (!result.data?.list.isNullOrEmpty()){
                        _bpDataList.value = NetworkRequestUIState(
                            data = result.data?.list
                        )
                    }
                }

                is ResponseResult.Error -> {
                    _bpDataList.value = NetworkRequestUIState(
                        error = result.errorMsg
                    )
                }
            }
        }
    }

    fun getLocalAdjustBp(uid: String?) {
        launchOnUI {
            // The uid must be non-null, since the !! throws before any query runs.
            val result = bpRepository.selectBPAdjustByUid(uid!!)
            if (!result.isNullOrEmpty()) {
                // The last element of the query result is taken as the current calibration.
                _userEntity.value = result[result.size - 1]
            } else {
                val userEntity = userRepository.selectByUserId(uid)
                userEntity?.let { setUserData(it) }
            }
        }
    }

    fun setUserData(userInfo: UserEntity) {
        // Any value other than "1", including null, selects the female label.
        if (userInfo.sex == "1") {
            sex.value = App.CONTEXT.getString(R.string.str_male)
        } else {
            sex.value = App.CONTEXT.getString(R.string.str_female)
        }
        birth.value = userInfo.birthday
        high.value = userInfo.height
        weight.value = userInfo.weight
        // The profile carries no pressures, so earlier values are cleared rather than left over
        // from another source.
        hp.value = ""
        lp.value = ""
    }

    fun setBpAdjust(data: HealthBPAdjustEntity) {
        // Gender 1 maps to male and every other number to female, as in setUserData.
        if (data.gender.toInt() == 1) {
            sex.value = App.CONTEXT.getString(R.string.str_male)
        } else {
            sex.value = App.CONTEXT.getString(R.string.str_female)
        }

        birth.value = data.birth
        high.value = data.height
        weight.value = data.weight
        hp.value = data.sbp.toString()
        lp.value = data.dbp.toString()
    }

    fun setWatchBpAdjust(healthAdjustBeanDes: HealthAdjustBeanDes) {
        val bean = object : TypeToken<HealthBPAdjustEntity>() {}.type
        // The content is the calibration as it was stored (HealthBPAdjustEntity): sbp, dbp and heart.
        val bp: HealthBPAdjustEntity = Gson().fromJson(healthAdjustBeanDes.content.toString(), bean)
        hp.value = bp.sbp.toString()
        lp.value = bp.dbp.toString()
        // The parsed heart value goes into bp, alongside the two pressures.
        this.bp.value = bp.heart.toString()
    }
}
