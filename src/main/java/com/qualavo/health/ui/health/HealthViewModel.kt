/*
 * Connects the health screens to device, health and settings repositories, and publishes results
 * through LiveData fields. Bound devices and their settings become local device rows, and server
 * health history and blood-pressure adjustment records are passed to helper tasks that store them.
 * It also sets the function menus for chair and watch and writes or uploads buffered readings.
 * Each public action runs its work inside launchOnUI. The four buffered reading lists are public
 * mutable fields, so whatever fills them must do so before updateLocalData or uploadHealthData
 * runs.
 */
package com.qualavo.health.ui.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.blekit.bean.HealthRecord
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.BleDeviceRepository
import com.qualavo.health.repository.HealthBORepository
import com.qualavo.health.repository.HealthBPRepository
import com.qualavo.health.repository.HealthBSRepository
import com.qualavo.health.repository.HealthECGRepository
import com.qualavo.health.repository.HealthHRRepository
import com.qualavo.health.repository.HealthRepository
import com.qualavo.health.repository.HealthTPRepository
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.room.entity.HealthTPEntity
import com.qualavo.health.ui.device.bean.Attribute
import com.qualavo.health.ui.device.bean.DeviceInfoDes
import com.qualavo.health.ui.device.bean.DeviceSetBean
import com.qualavo.health.ui.health.bean.FunctionBean
import com.qualavo.health.ui.health.bean.HealthAdjustBeanDes
import com.qualavo.health.ui.health.bean.HealthBeanDes
import com.qualavo.health.ui.health.bean.TipsBean
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.ui.health.getBindDevice as getBindDeviceTask
import com.qualavo.health.ui.health.getLastLocalData as getLastLocalDataTask
import com.qualavo.health.ui.health.getLocalHealthData as getLocalHealthDataTask
import com.qualavo.health.ui.health.getUnuploadedData as getUnuploadedDataTask
import com.qualavo.health.ui.health.insertBpAdjust as insertBpAdjustTask
import com.orhanobut.logger.Logger
import javax.inject.Inject

/**
 * Some repository types are injected twice under different names, such as hrRepository and
 * healthHRRepository. updateLocalData uses only the health-prefixed HR, BO, BS and TP instances.
 * Internal visibility lets code elsewhere in this module reach every repository.
 */
class HealthViewModel @Inject constructor(
    internal val bleDeviceRepository: BleDeviceRepository,
    internal val healthRepository: HealthRepository,
    internal var bsRepository: HealthBSRepository,
    internal val bpRepository: HealthBPRepository,
    internal val boRepository: HealthBORepository,
    internal val hrRepository: HealthHRRepository,
    internal val ecgRepository: HealthECGRepository,
    internal val healthHRRepository: HealthHRRepository,
    internal val healthBORepository: HealthBORepository,
    internal val healthTPRepository: HealthTPRepository,
    internal val healthBSRepository: HealthBSRepository
) : BaseViewModel() {
    /**
     * These four nullable buffers hold heart-rate, blood-oxygen, blood-sugar and temperature rows;
     * updateLocalData skips any that is null or empty.
     */
    var hrlist: List<HealthHREntity>? = null
    var bolist: List<HealthBOEntity>? = null
    var bslist: List<HealthBSEntity>? = null
    var tplist: List<HealthTPEntity>? = null
    val devicesInfo: LiveData<NetworkRequestUIState<ArrayList<DeviceInfoDes>>> get() = _devicesInfo
    /**
     * Internal so code in the same module can post to it, while outside observers see only the
     * read-only devicesInfo.
     */
    internal val _devicesInfo = MutableLiveData<NetworkRequestUIState<ArrayList<DeviceInfoDes>>>()
    /**
     * This counter starts at 0, goes up by one for each device row that getDeviceSetting stores,
     * and goes back to 0 through updateInsertNum. For example, three successful settings calls
     * take it from 0 to 3.
     */
    var insertNum: MutableLiveData<Int> = MutableLiveData(0)

    internal val _functionChairData: MutableLiveData<ArrayList<FunctionBean.Data>> =
        MutableLiveData()
    val functionChairData: LiveData<ArrayList<FunctionBean.Data>> get() = _functionChairData
    internal val _functionWatchData: MutableLiveData<ArrayList<FunctionBean.Data>> =
        MutableLiveData()
    val functionWatchData: LiveData<ArrayList<FunctionBean.Data>> get() = _functionWatchData


    internal val deviceMacs = arrayListOf<String>()

    //智能健康数据拉取
    private val _homeBean = MutableLiveData<NetworkRequestUIState<ArrayList<TipsBean>>>()
    val homeBean: LiveData<NetworkRequestUIState<ArrayList<TipsBean>>> get() = _homeBean

    var insetSuc: MutableLiveData<Boolean> = MutableLiveData()


    fun updateInsertNum() {
        insertNum.value = 0
    }

    fun getBindDevice(uid: String?) {
        launchOnUI { getBindDeviceTask(uid) }
    }

    fun getDeviceSetting(data: DeviceInfoDes, uid: String) {
        launchOnUI {
            // Settings are looked up by the device's dmac. If the result is not Success, no row is
            // inserted and insertNum stays the same.
            val settingRes = bleDeviceRepository.getDeviceSetting(data.dmac)
            if (settingRes is ResponseResult.Success) {
                // The cast permits null, so a Success with no data still reaches the empty-list
                // branch and uses the device-info name.
                val setBean = settingRes.data as DeviceSetBean?
                val list = setBean?.list

                //设备设置列表为空时，直接使用设备信息里的名字
                if (list.isNullOrEmpty()) {
                    // Both the fallback and the settings branch store a dmodel of 0 when it is
                    // null and a remark of "" when it is null.
                    Logger.d("jdoe data = ${data!!}")
                    bleDeviceRepository.insertBleDevice(
                        BleDeviceEntity(
                            uid,
                            data!!.name,
                            data.dmac,
                            data.dcode,
                            data.dmodel ?: 0,
                            data.remark ?: ""
                        )
                    )
                } else {
                    // Only the first settings entry supplies the name. If that entry has no
                    // "name", the name from the device info is used instead.
                    bleDeviceRepository.insertBleDevice(
                        BleDeviceEntity(
                            uid,
                            list[0]?.get("name")?.asString ?: data.name,
                            data!!.dmac,
                            data.dcode,
                            data.dmodel ?: 0,
                            data.remark ?: ""
                        )

                    )
                }
                // This runs after the insert call in the same coroutine. If the value were ever
                // null, plus is skipped and the counter stays null; otherwise 2 becomes 3.
                insertNum.value = insertNum.value?.plus(1)
            }
        }

    }


    internal val _allHealthData = MutableLiveData<NetworkRequestUIState<String>>()
    val allHealthData: LiveData<NetworkRequestUIState<String>> get() = _allHealthData


    /*** 血压调整记录列表  */
    internal fun getBPAdjustRecord(uid: String) {
        launchOnUI {
            // An Error is ignored, and nothing is stored when the data or its list is null.
            when (val result = healthRepository.getBPAdjustData(uid)) {
                is ResponseResult.Success -> {
                    result.data?.let { data ->
                        data.list?.let { insertBpAdjust(it) }
                    }
                }

                is ResponseResult.Error -> {}
            }
        }
    }

    /*** 插入服务端数据 到本地  */
    private fun insertBpAdjust(list: ArrayList<HealthAdjustBeanDes>) {
        // Starts its own launchOnUI block, so the store runs as a separate coroutine from the
        // fetch that called it.
        launchOnUI { insertBpAdjustTask(list) }
    }


    /**
     * 获取历史健康数据
     */
    internal fun getHealthData(uid: String) {
        launchOnUI {
            // Same pattern as getBPAdjustRecord: only a Success with a non-null list reaches
            // insertData, and errors are dropped silently.
            when (val result = healthRepository.getHealthData(uid)) {
                is ResponseResult.Success -> {
                    result.data?.let { data ->
                        data.list?.let { insertData(it) }
                    }
                }

                is ResponseResult.Error -> {

                }
            }
        }
    }

    private fun insertData(list: ArrayList<HealthBeanDes>) {
        // saveDecodedData receives the server records unchanged.
        launchOnUI { saveDecodedData(list) }
    }

    /**
     * 智能健康数据拉取
     */
    fun getHomeData() {
        launchOnUI {
            when (val result = healthRepository.getHomeData()) {
                is ResponseResult.Success -> {
                    // let runs even when data is null, so observers then get a state whose data is
                    // null rather than no update.
                    result.data.let {
                        _homeBean.value =
                            NetworkRequestUIState(data = it?.tips)
                    }
                }

                is ResponseResult.Error -> {
                    // On failure only the error message is published, so observers can tell the
                    // two outcomes apart by which field is set.
                    _homeBean.value =
                        NetworkRequestUIState(error = result.errorMsg)
                }
            }
        }
    }

    fun setChairFunData(uid: String?, mac: String?) {


        // When either id is null, the function menu and the local data are both left as they were.
        if (uid != null && mac != null) {
            // The repository result is cast to a nullable ArrayList before it is published.
            _functionChairData.value =
                healthRepository.getFunctionDataForChair() as ArrayList<FunctionBean.Data>?
            getLocalHealthData(uid, mac)
        }
    }

    fun setWatchFunData(uid: String?, mac: String?) {


        if (uid != null && mac != null) {
            // The watch path loads data with getLastLocalData, while the chair path uses
            // getLocalHealthData.
            _functionWatchData.value =
                healthRepository.getFunctionDataForWatch() as ArrayList<FunctionBean.Data>?
            getLastLocalData(uid, mac)
        }
    }


    /**
     * 初始化获取本地数据
     */
    fun getLastLocalData(uid: String?, mac: String?) {
        launchOnUI { getLastLocalDataTask(uid, mac) }
    }

    /**
     * 获取本地健康数据
     */
    fun getLocalHealthData(uid: String?, mac: String?) {
        launchOnUI { getLocalHealthDataTask(uid, mac) }
    }


    /**
     * 更新设备状态
     */
    fun updateDeviceStatus(mac: String?, vo: Int, mile: String, gear: Int) {

        // A null or empty mac returns before any coroutine starts, so no update is attempted.
        if (mac.isNullOrEmpty()) {
            return
        }
        launchOnUI {
            // The attribute has a null first field, the current time, then vo, mile and gear as
            // strings; vo 80 and gear 3 become "80" and "3".
            val attribute = Attribute(
                null,
                CommonUtils.getCurrentTime(),
                vo.toString(),
                mile,
                gear.toString()
            )
            // The status value 2 is passed unchanged together with the attribute built above.
            bleDeviceRepository.updateDeviceByStatus(
                mac,
                2,
                attribute
            )
        }
    }

    /**
     * 将数据插入本地数据库
     */
    fun insertHealth(uid: String?, mac: String?, data: ArrayList<HealthRecord>?) {
        // Null uid, mac or record list values are passed through unchecked to insertHealthRecords.
        launchOnUI { insertHealthRecords(uid, mac, data) }
    }

    /**
     * 获取为上传的数据
     */
    fun getUnuploadedData(uid: String?,mac:String?) {
        launchOnUI { getUnuploadedDataTask(uid,mac) }
    }

    /**
     * 上传未上传的数据
     */
    internal fun uploadHealthData(
        hrlist: List<HealthHREntity>,
        bolist: List<HealthBOEntity>,
        bslist: List<HealthBSEntity>,
        tplist: List<HealthTPEntity>,
        mac: String
    ) {
        // The helper takes mac second, between the heart-rate list and the other lists, unlike the
        // order of this function's parameters.
        launchOnUI { uploadHealthRecords(hrlist,mac,bolist,bslist,tplist) }
    }


    /**
     * 将各列表数据重新写入本地数据库
     */
    fun updateLocalData() {
        launchOnUI {
            // The lists are written in the order HR, BO, BS, TP, one row per insert call, all
            // inside a single coroutine, so each list waits for the one before it to finish.
            hrlist?.takeUnless { it.isNullOrEmpty() }?.let {
                it.forEach {
                    healthHRRepository.insertHR(it)
                }
            }
            bolist?.takeUnless { it.isNullOrEmpty() }?.let {
                it.forEach {
                    healthBORepository.insertBO(it)
                }

            }
            bslist?.takeUnless { it.isNullOrEmpty() }?.let {
                it.forEach {
                    healthBSRepository.insertBS(it)
                }
            }
            tplist?.takeUnless { it.isNullOrEmpty() }?.let {
                it.forEach {
                    healthTPRepository.insertTP(it)
                }

            }
        }
    }
}
