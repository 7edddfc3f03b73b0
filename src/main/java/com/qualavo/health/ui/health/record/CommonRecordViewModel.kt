/*
 * Fetches blood-pressure and blood-sugar records from two repositories and publishes each result
 * through one of four read-only LiveData streams. Every fetch method runs its query inside
 * launchOnUI, filters by mac and uid (and sometimes a date), reverses the returned list in place,
 * and replaces the matching stream's value. Date-filtered and all-records calls of the same kind
 * write to the same stream, so whichever finishes last is what observers see.
 */
package com.qualavo.health.ui.health.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.repository.HealthBPRepository
import com.qualavo.health.repository.HealthBSRepository
import com.qualavo.health.room.entity.HealthBPAdjustEntity
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthBSAdjustEntity
import com.qualavo.health.room.entity.HealthBSEntity

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommonRecordViewModel @Inject constructor(
    private val bpRepository: HealthBPRepository,
    private val bsRepository: HealthBSRepository,
) : BaseViewModel() {


    /**
     * Only this class writes these holders; observers get them through the read-only getters
     * below.
     */
    private var _bpAdjust = MutableLiveData<ArrayList<HealthBPAdjustEntity>>()
    private var _bsAdjust = MutableLiveData<ArrayList<HealthBSAdjustEntity>>()

    private var _bp = MutableLiveData<ArrayList<HealthBPEntity>>()
    private var _bs = MutableLiveData<ArrayList<HealthBSEntity>>()


    val bpAdjust: LiveData<ArrayList<HealthBPAdjustEntity>>
        get() = _bpAdjust

    val bsAdjust: LiveData<ArrayList<HealthBSAdjustEntity>>
        get() = _bsAdjust

    val bp: LiveData<ArrayList<HealthBPEntity>>
        get() = _bp

    val bs: LiveData<ArrayList<HealthBSEntity>>
        get() = _bs


    fun getBPAdjustRecord(
        mac: String?, uid: String?, date: String
    ) {
        launchOnUI {
            // Callers must pass non-null mac and uid, since the forced unwrap throws inside the
            // coroutine otherwise.
            val list = bpRepository.selectBPAdjustByDate(mac!!, uid!!, date) as ArrayList<HealthBPAdjustEntity>
            // Reversal happens before publishing, so observers see the list in the opposite of the
            // repository's order.
            list.reverse()
            // Setting value rather than posting it is only valid on the main thread, which this
            // block is expected to run on.
            _bpAdjust.value = list
        }
    }

    fun getAllBPAdjustRecord(
        mac: String?, uid: String?
    ) {
        launchOnUI {
            // Shares _bpAdjust with getBPAdjustRecord, so this replaces any date-filtered list
            // already shown.
            val list = bpRepository.selectBPAdjustByAll(mac!!, uid!!) as ArrayList<HealthBPAdjustEntity>
            list.reverse()
            _bpAdjust.value = list
        }
    }

    fun getAllBSAdjustRecord(
        mac: String?, uid: String?
    ) {
        launchOnUI {
            val list = bsRepository.selectBSAdjustByAll(mac!!, uid!!) as ArrayList<HealthBSAdjustEntity>
            list.reverse()
            _bsAdjust.value = list
        }
    }

    fun getBPCheckRecord(
        mac: String?, uid: String?, date: String
    ) {
        launchOnUI {
            val list = bpRepository.selectBPByDate(mac!!, uid!!, date) as ArrayList<HealthBPEntity>
            list.reverse()
            _bp.value = list
        }
    }


    fun getAllBPCheckRecord(
        mac: String?, uid: String?
    ) {
        launchOnUI {
            // Overwrites _bp, the same stream getBPCheckRecord fills.
            val list = bpRepository.selectBPByMacAndUid(mac!!, uid!!) as ArrayList<HealthBPEntity>
            list.reverse()
            _bp.value = list
        }
    }

    fun getAllBSCheckRecord(
        mac: String?,
        uid: String?
    ) {
        launchOnUI {
            val list = bsRepository.selectBSByMacAndUid(mac!!, uid!!) as ArrayList<HealthBSEntity>
            list.reverse()
            // An empty result still replaces the previous list, clearing what observers show.
            _bs.value = list
        }

    }

}
