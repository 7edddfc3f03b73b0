/*
 * Loads BO and HR records from their repositories, either all records for a uid and mac or only
 * those on one day. Each loader runs in launchOnUI, reverses the returned list in place and writes
 * it to _bo or _hr. The activity observes only the read-only bo and hr views, so a full load and a
 * day load share one stream and the last write wins.
 */
package com.qualavo.health.ui.health.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.HealthBORepository
import com.qualavo.health.repository.HealthHRRepository
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.utils.CommonUtils
import java.util.Date
import javax.inject.Inject

class HistoryRecordViewModel @Inject constructor(
    private val boRepository: HealthBORepository,
    private val hrRepository: HealthHRRepository
): BaseViewModel() {

    /**
     * Nullable element lists let the observer treat null and empty alike; only the owning methods
     * below write them.
     */
    private var _bo = MutableLiveData<ArrayList<HealthBOEntity>?>()
    private var _hr = MutableLiveData<ArrayList<HealthHREntity>?>()
    val bo:LiveData<ArrayList<HealthBOEntity>?> get() = _bo
    val hr:LiveData<ArrayList<HealthHREntity>?> get() = _hr
    fun getAllHRHistoryData(uid:String?,mac:String?)
    {
         launchOnUI {
             // A null uid or mac throws at the !! before the repository is called, so no value is
             // posted.
             val data = hrRepository.selectHRByMacAndUid(mac!!,uid!!) as ArrayList<HealthHREntity>
             // Reversing in place flips the order the repository returned, so the adapter shows
             // its last row first.
             data?.reverse()
             _hr.value = data
         }
    }

    fun getHRHistoryData(uid: String?,mac: String?,date: Date)
    {
        launchOnUI {
            // Only the calendar day is kept, as a yyyy-MM-dd string, so any time of day on the
            // picked date selects the same records.
            val str = CommonUtils.date2String(date,"yyyy-MM-dd")
            val data = hrRepository.selectHRByDate(mac!!,uid!!,str) as ArrayList<HealthHREntity>
            data?.reverse()
            _hr.value = data
        }
    }

    fun getAllBOHistoryData(uid:String?,mac: String?)
    {
        launchOnUI {
            val data = boRepository.selectBOByMacAndUid(mac!!,uid!!) as ArrayList<HealthBOEntity>
            data?.reverse()
            _bo.value = data
        }
    }
    fun getBOHistoryData(uid: String?, mac: String?, date: Date)
    {
        launchOnUI {
            val str = CommonUtils.date2String(date,"yyyy-MM-dd")
            // The BO date query takes uid before mac, whereas the HR date query takes mac first.
            val data = boRepository.selectBOByDate(uid!!,mac!!,str) as ArrayList<HealthBOEntity>
            data?.reverse()
            _bo.value = data
        }
    }

}
