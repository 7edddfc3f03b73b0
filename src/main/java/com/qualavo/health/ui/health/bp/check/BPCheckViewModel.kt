/*
 * Keeps the chosen day and the blood-pressure adjustment records for a check screen, and exposes
 * both as LiveData for the view to observe. setDateTime stores the Date and publishes it as
 * slash-separated text. getAllBPAdjustRecord runs inside launchOnUI, queries the repository by mac
 * and uid, and posts the result to bpAdjust.
 */
package com.qualavo.health.ui.health.bp.check

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.HealthBPRepository
import com.qualavo.health.room.entity.HealthBPAdjustEntity
import com.qualavo.health.utils.CommonUtils
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BPCheckViewModel @Inject constructor(
    private val bpRepository: HealthBPRepository
) : BaseViewModel() {

    //日期显示
    var dateStr = MutableLiveData<String>()

    fun setDateTime(data: Date) {
        // The raw Date is stored before the text is published, so observers of dateStr can read a
        // date that matches it.
        date = data
        dateStr.value = CommonUtils.date2String(data, "yyyy/MM/dd")
    }

    var date = Date()

    //调校记录
    private val _bpAdjust = MutableLiveData<ArrayList<HealthBPAdjustEntity>>()
    val bpAdjust: LiveData<ArrayList<HealthBPAdjustEntity>> get() = _bpAdjust

    /**
     * 获取血压调校数据
     */
    fun getAllBPAdjustRecord(mac: String, uid: String) {
        launchOnUI {
            // The cast needs the repository to return an ArrayList at runtime.
            _bpAdjust.value = bpRepository.selectBPAdjustByAll(mac, uid) as ArrayList<HealthBPAdjustEntity>
        }
    }
}
