/*
 * Holds the selected date and the blood-sugar calibration records for BSCheckActivity. setDateTime
 * stores the Date and publishes it as "yyyy/MM/dd" text in dateStr, and getAllBSAdjustRecord
 * queries HealthBSRepository by mac and uid and posts the list to bsAdjust.
 */
package com.qualavo.health.ui.health.bs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.HealthBSRepository
import com.qualavo.health.room.entity.HealthBSAdjustEntity
import com.qualavo.health.utils.CommonUtils
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BSCheckViewModel @Inject constructor(
    private val bsRepository: HealthBSRepository
) : BaseViewModel() {

    var dateStr = MutableLiveData<String>()
    /**
     * Starts at the moment the view model is created until setDateTime replaces it.
     */
    var date: Date = Date()
    private val _bsAdjust = MutableLiveData<ArrayList<HealthBSAdjustEntity>>()
    val bsAdjust: LiveData<ArrayList<HealthBSAdjustEntity>>
        get() = _bsAdjust

    fun setDateTime(data: Date) {
        // date is assigned before dateStr changes, so observers that read date see the new value.
        this.date = data
        val dateStr = CommonUtils.date2String(data, "yyyy/MM/dd")
        this.dateStr.value = dateStr
    }

    fun getAllBSAdjustRecord(mac: String, uid: String){
        launchOnUI {
            _bsAdjust.value = bsRepository.selectBSAdjustByAll(mac,uid) as ArrayList<HealthBSAdjustEntity>
        }
    }
}
