/*
 * ViewModel for an ECG screen that loads one day's ECG records from the local repository or from
 * the network, caches network records locally, and deletes a chosen record. The selected day lives
 * in `date`, set through `setDateTime`, which also updates the display string `dateStr`;
 * `getECGRecord` reads `date`, while the network fetch takes its own date string. `deleteData`
 * picks a record from `ecgData` by position, stores it in `ecgInfo`, and routes it to server
 * deletion when it has a `record_id`, otherwise to local deletion. Results reach observers through
 * `ecg`, `delete`, `deleteSuc` and `ecgData`.
 */
package com.qualavo.health.ui.health.ecg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.HealthECGRepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.ui.health.bean.HealthBean
import com.qualavo.health.utils.CommonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import java.util.Date
import javax.inject.Inject

class ECGCheckViewModel @Inject constructor(
    private val healthRepository: HealthRepository,
    private val ecgRepository: HealthECGRepository,
) : BaseViewModel() {

    private val _ecg = MutableLiveData<NetworkRequestUIState<HealthBean>>()
    val ecg: LiveData<NetworkRequestUIState<HealthBean>>
        get() = _ecg

    private val _delete = MutableLiveData<NetworkRequestUIState<String>>()
    val delete: LiveData<NetworkRequestUIState<String>>
        get() = _delete

    /**
     * Set to true only by local deletion; server deletion reports its outcome through `delete`
     * instead.
     */
    var deleteSuc = MutableLiveData<Boolean>(false)
    var ecgData = MutableLiveData<ArrayList<HealthECGEntity>>()

    /**
     * Record chosen by `deleteData`; `deleteLocalData` reads it with `!!`, so it must be set
     * before that call.
     */
    var ecgInfo: HealthECGEntity? = null

    /**
     * Queries by the `date` field formatted as yyyy-MM-dd, not by `dateStr`; `uid` and `mac` must
     * be non-null or `!!` throws.
     */
    fun getECGRecord(uid: String?, mac: String?) {
        launchOnUI {
            val list = ecgRepository.selectECGByDate(
                uid!!, mac!!, CommonUtils.date2String(date, "yyyy-MM-dd")
            ) as ArrayList<HealthECGEntity>
            // Reverses the repository's order in place before posting, so the list index used by
            // `deleteData` refers to this reversed order.
            list.reverse()
            Logger.d("devuser getECGRecord list = ${Gson().toJson(list)}")
            ecgData.value = list
        }
    }

    fun getECGRecordFormNetWork(date: String?) {
        launchOnUI {
            // A null or empty date returns without posting anything to `ecg`.
            if (date.isNullOrEmpty()) return@launchOnUI
            when (val result = healthRepository.getECGHealthDayData(date)) {
                is ResponseResult.Success -> {
                    val data = result.data
                    val list = data?.list
                    if (!list.isNullOrEmpty()) {
                        for (item in list) {
                            // Each item's `hdata` is parsed into an entity and inserted one at a
                            // time; setting `record_id` from the server id means `deleteData` will
                            // later send these records to server deletion.
                            val entity = Gson().fromJson<HealthECGEntity>(item.hdata.toString(),
                                object : TypeToken<HealthECGEntity>() {}.type)
                            entity.type = 1
                            entity.record_id = item.id
                            entity.analyDesc = item.analyDesc.toString()
                            ecgRepository.insertECG(entity)
                        }
                    }
                    // Posted even when the list is null or empty.
                    _ecg.value = NetworkRequestUIState(false, result.data)
                }
                is ResponseResult.Error -> {
                    _ecg.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                else -> {

                }
            }
        }
    }

    var dateStr: MutableLiveData<String> = MutableLiveData()
    /**
     * Defaults to now; `dateStr` holds the same day as yyyy/MM/dd for display.
     */
    var date = Date()

    init {
        dateStr.value = CommonUtils.date2String(Date(), "yyyy/MM/dd")
    }

    /**
     * Updates both fields so the displayed day and the queried day stay the same.
     */
    fun setDateTime(data: Date) {
        date = data
        dateStr.value = CommonUtils.date2String(data, "yyyy/MM/dd")
    }

    fun deleteData(position: Int) {
        launchOnUI {
            // `get` throws for a position outside the list; a null `ecgData` value leaves
            // `ecgInfo` null and nothing is deleted.
            ecgInfo = ecgData.value?.get(position)
            if (ecgInfo != null) {
                // For example, a record with `record_id` 42 calls `deleteEcgData(42)`, while one
                // saved only on the device goes to `deleteLocalData`.
                if (ecgInfo?.record_id != null) deleteEcgData(ecgInfo?.record_id) else deleteLocalData()
            }
        }
    }

    fun deleteLocalData() {
        launchOnUI {
            ecgRepository.delete(ecgInfo!!)
            deleteSuc.value = true
        }
    }

    fun deleteEcgData(id: Int?) {
        launchOnUI {
            // A null id does nothing and posts no result.
            id?.let {
                when (healthRepository.deleteData(id)) {
                    is ResponseResult.Success -> {
                        _delete.value =
                            NetworkRequestUIState(false, App.CONTEXT.getString(R.string.str_delete_suc))
                    }

                    is ResponseResult.Error -> {
                        _delete.value =
                            NetworkRequestUIState(errorMsg = App.CONTEXT.getString(R.string.str_delete_fail))
                    }
                }

            }
        }
    }
}
