/*
 * Shows the current software versions of a connected wheelchair controller or of a watch, and lets
 * the user start an OTA update from each of two rows. For non-watch devices the versions are read
 * over BleKit in a chain: the top control first, then the drive, then the view model asks the
 * server for update files. For the watch, a FastBle scan looks for a device whose name contains
 * Bootloader_OTA and connects to it, while the server is queried with fixed versions. The observer
 * in startObserve turns the server's file list into download URLs and the topUpdate and
 * driveUpdate flags, which the row click handlers check before opening UpdateFNOTADialog. After a
 * successful non-watch update the activity wakes the device and restarts the version chain so the
 * rows refresh.
 */
package com.qualavo.health.ui.device.about

import android.bluetooth.BluetoothGatt
import androidx.activity.viewModels
import com.qualavo.blekit.bean.SLBleFengniaoWheelchairA4_16QueryInfoType
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.health.R
import com.qualavo.health.common.dialog.UpdateFNOTADialog
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.utils.SPUtil
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_ota_update.*

/**

 ** des: OTA更新
 *
 */
@AndroidEntryPoint
class OtaUpdateActivity : Hilt_OtaUpdateActivity(), DeviceListener.OnCreateA4InfoListener,
    DeviceListener.OnCreateA4WakeUpListener {

    // Set true only in the FastBle connect callback and never reset in this class; updateWatch
    // refuses to open the dialog while it is false.
    private var connect: Boolean=false//蓝牙连接状态

    // The scanned Bootloader_OTA device; its BluetoothDevice is handed to the type-2 dialog, and
    // it is disconnected in onDestroy on the watch path.
    private var mDevice: BleDevice? = null//ota升级

    // topVer and driveVer hold the versions read from the device; top, drive, ui and firmware hold
    // the download URLs taken from the server's file list.
    private var topVer:String?=null
    private var top:String?=null
    private var drive:String?=null
    private var driveVer:String?=null
    private var ui:String?=null
    private var firmware:String?=null

    // Server file key for the chassis, set only by onDrive from the letter in the drive version
    // (driveA, driveB or driveC).
    private var ddrive:String=""

    // These flags gate the two row clicks: a click does nothing unless the matching flag is true.
    private var topUpdate:Boolean=false
    private var driveUpdate:Boolean=false

    private val otaUpdateViewModel: OtaUpdateViewModel by viewModels()

    override fun initVM(): OtaUpdateViewModel = otaUpdateViewModel

    override fun getLayoutResId(): Int = R.layout.activity_ota_update

    override fun initData() {

    }

    // Each emission either toasts the error or walks the file list. Every matched entry ends with
    // continue, so an entry is handled by at most one branch, tested in the order top_control,
    // chassis key, firmware, UI.
    override fun startObserve() {
        otaUpdateViewModel.otaVersion.observe(this){
            it.isError?.let {
                toast(it)
            }
            it.isSuccess?.let {

                Logger.d("devlog otaVersion it.isSuccess = $it")
                if (!it.fileUrls.isNullOrEmpty()) {
                    for (bean in it.fileUrls){

                        if (bean.key == "top_control"){
                            //更新顶部系统
                            Logger.d("devlog otaVersion top_control = $bean")
                            top=bean.value
                            // An update is offered when the URL does not contain the current
                            // version string. With topVer 1.0.3, a URL ending top_1.0.3.bin clears
                            // the badge and one ending top_1.0.4.bin sets it. While topVer is null
                            // the URL is stored, but the flag and badge are left as they were.
                            topVer?.let {ver->
                                if (!bean.value.contains(ver)){
                                    topUpdate=true
                                    sb_top_control.setRightDrawable(R.mipmap.ic_new_version)
                                }
                                else{
                                    topUpdate=false
                                    sb_top_control.setRightDrawable(0)
                                }
                            }
                            continue
                        }
                        // Matches only the chassis key chosen in onDrive, so a list with driveA,
                        // driveB and driveC entries yields just the one for the connected drive.
                        if (bean.key == ddrive){
                            //更新底盘
                            Logger.d("devlog otaVersion drive = $bean")
                            drive=bean.value
                            driveVer?.let {ver->
                                if (!bean.value.contains(ver)){
                                    driveUpdate=true
                                    sb_down_control.setRightDrawable(R.mipmap.ic_new_version)
                                }
                                else{
                                    driveUpdate=false
                                    sb_down_control.setRightDrawable(0)
                                }
                            }
                            continue
                        }
                        // Watch entries set the flag on any non-empty URL with no version
                        // comparison, and these branches never set a flag back to false.
                        if (bean.key == "firmware"){
                            //更新手表
                            Logger.d("devlog otaVersion firmware = $bean")
                            if (bean.value.isNotEmpty()){
                                firmware=bean.value
                                topUpdate=true
                                sb_top_control.setRightDrawable(R.mipmap.ic_new_version)
                            }
                            continue
                        }
                        // The UI file is offered through the lower row, the same row the chassis
                        // uses on other devices.
                        if (bean.key == "UI"){
                            //更新UI
                            Logger.d("devlog otaVersion UI = $bean")
                            if (bean.value.isNotEmpty()){
                                ui=bean.value
                                driveUpdate=true
                                sb_down_control.setRightDrawable(R.mipmap.ic_new_version)
                            }
                            continue
                        }
                    }
                }
                else{
                    Logger.d("条件不足")
                }
            }
        }
    }

    // The row labels and the startup path both depend on dtype; anything other than the watch
    // code, including null, takes the BleKit path.
    override fun initView() {
        mac = SPUtil.getString(this, "mac")
        dtype = SPUtil.get(this, "dType", 0) as Int
        if (dtype==null || dtype != DeviceEnum.WATCH.code){
            sb_top_control.setLeftText(getString(R.string.str_top_control))
            sb_down_control.setLeftText(getString(R.string.str_down_control))
        }
        else{
            sb_top_control.setLeftText(getString(R.string.str_system_update))
            sb_down_control.setLeftText(getString(R.string.str_ui_source))
        }
        if (dtype == null || dtype != DeviceEnum.WATCH.code) {
            if (!BleKit.getInstance().isConnect(mac)){
                toast(R.string.app_device_not_connected)
            }
            else{
                // Starts the version chain; the answer arrives in onTopControl.
                BleKit.getInstance().queryVersion(SLBleFengniaoWheelchairA4_16QueryInfoType.TopControlSoftware,this)
            }
        }
        else{
            // The scan started below runs for at most 10000 ms, and openFastBle is called from
            // nowhere else in this class.
            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setScanTimeOut(10000)
                .build()
            BleManager.getInstance().initScanRule(scanRuleConfig)

            openFastBle()

            // The watch is queried with fixed version arguments, and topVer stays null on this
            // path, so only the firmware and UI entries can raise the flags.
            otaUpdateViewModel.getOtaVersionByWatch(mac,"1","1","watch")
        }
        sb_top_control.setOnClickListener {
            // Returns silently when no update is known, including before the server answer has
            // arrived.
            if (!topUpdate) return@setOnClickListener
            if (dtype == null || dtype != DeviceEnum.WATCH.code) {
                if (!BleKit.getInstance().isConnect(mac)){
                    toast(R.string.app_device_not_connected)
                }
                else{
                    UpdateFNOTADialog.Builder(this)
                        .setDownloadUrl(top)
                        .setUpDateType(0)
                        .setOnListener(object : UpdateFNOTADialog.OnListener {
                            override fun onDismiss() {
                                BleKit.getInstance().setAppMode()
                            }

                            // Runs only while BleUtil still reports the mac as connected. FastBle
                            // is torn down, notify is cleared, and 5000 ms later the device is
                            // woken; onWakeUp then re-reads the versions so the rows show the new
                            // state.
                            override fun onSuccess() {
                                if (BleUtil.getInstance().isConnect(mac)) {
                                    BleManager.getInstance().destroy()
                                    BleUtil.getInstance().notify = false
                                    postDelayed({
                                        BleKit.getInstance().wakeUp(this@OtaUpdateActivity)
                                    }, 5000)
                                }
                            }
                        }).create().show()
                }
            }
            else{
                updateWatch(firmware)
            }

        }
        sb_down_control.setOnClickListener {
            if (!driveUpdate) return@setOnClickListener
            if (dtype == null || dtype != DeviceEnum.WATCH.code) {
                if (!BleKit.getInstance().isConnect(mac)) {
                    toast(R.string.app_device_not_connected)
                } else {
                    // Same flow as the upper row, but with update type 1 and the drive URL chosen
                    // through the ddrive key.
                    UpdateFNOTADialog.Builder(this)
                        .setDownloadUrl(drive)
                        .setUpDateType(1)
                        .setOnListener(object:UpdateFNOTADialog.OnListener{
                            override fun onDismiss() {
                                BleKit.getInstance().setAppMode()
                            }

                            override fun onSuccess() {
                                if (BleUtil.getInstance().isConnect(mac)){
                                    BleManager.getInstance().destroy()
                                    BleUtil.getInstance().notify=false
                                    postDelayed({
                                        BleKit.getInstance().wakeUp(this@OtaUpdateActivity)
                                    },5000)
                                }
                            }
                        })
                        .create().show()
                }
            }
            else{
                updateWatch(ui)
            }
        }
    }

    /** Starts a watch update (the firmware or the UI file at [url]). */
    private fun updateWatch(url: String?) {
        if (!connect) {
            toast(getString(R.string.app_device_not_connected))
            return
        }

        // Type 2 is the watch path, for its firmware and its UI file alike. Unlike types 0 and 1,
        // it needs the scanned Bootloader_OTA device.
        UpdateFNOTADialog.Builder(this)
            .setDownloadUrl(url)
            .setUpDateType(2)
            .setDevice(mDevice?.device)
            .setOnListener(object :UpdateFNOTADialog.OnListener{
                override fun onDismiss() {}

                override fun onSuccess() {}
            }).create().show()
    }

    private fun openFastBle() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                // Shows the loading dialog for the scan's duration; onScanFinished hides it.
                showDialog(null)
            }

            override fun onScanning(bleDevice: BleDevice) {
                Logger.d("devlog bleDevice ${Gson().toJson(bleDevice)}")
                Logger.d("devlog bleDevice getName ${bleDevice.name}")
                Logger.d("devlog bleDevice mac ${bleDevice.mac}")
            }

            // Runs once the scan ends. Every result whose name contains Bootloader_OTA is stored
            // and connected, so with several matches mDevice ends up as the last one. A null or
            // empty list shows neither a connection nor the not-found toast.
            override fun onScanFinished(scanResultList: List<BleDevice>?) {
                hideDialog()
                if (!scanResultList.isNullOrEmpty()) {
                    Logger.d("devlog bleDevice scanResultList: " + Gson().toJson(scanResultList))
                    for (device in scanResultList) {
                        if (device.name?.contains("Bootloader_OTA") == true) {
                            Logger.d("devlog bleDevice : " + Gson().toJson(device))
                            mDevice = device
                            BleManager.getInstance().connect(device.mac, object : BleGattCallback() {
                                override fun onStartConnect() {
                                    Logger.d("devlog onStartConnect")
                                    toast(getString(R.string.app_device_connecting))
                                }

                                // A failed connection is only logged; connect stays false, so the
                                // watch rows keep answering with the not-connected toast.
                                override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                                    Logger.d("devlog onConnectFail")
                                    Logger.d("devlog exception1 ${exception?.code}")
                                    Logger.d("devlog exception2 ${exception?.description}")
                                }

                                override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                                    // This flag gates the watch rows' updates.
                                    connect = true
                                    toast(getString(R.string.str_toast_sacn_success))
                                }

                                override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int) {
                                    Logger.d("devlog onDisConnected")
                                }
                            })
                        }
                    }
                    if (mDevice == null) {
                        toast("未找到Bootloader_OTA设备")
                    }
                }
            }
        })
    }

    // Only the watch path starts FastBle scanning and the Bootloader_OTA connection, so only that
    // path cancels and disconnects here, before super runs.
    override fun onDestroy() {
        if (dtype == DeviceEnum.WATCH.code) {
            BleManager.getInstance().cancelScan()
            mDevice?.let { BleManager.getInstance().disconnect(it) }
        }
        super.onDestroy()
    }

    // First link of the chain: a null version shows as a dash. The drive query is sent only after
    // topVer is stored, so topVer is already set when onDrive asks the server.
    override fun onTopControl(versionStr: String?) {

        Logger.d("devlog onTopControl versionStr = $versionStr")

        sb_top_control.setRightText(versionStr?:"-")
        topVer=versionStr
        //读底盘版本
        BleKit.getInstance().queryVersion(SLBleFengniaoWheelchairA4_16QueryInfoType.DriveSoftware,this)
    }

    override fun onDrive(versionStr: String?) {
        Logger.d("devlog onDrive versionStr = $versionStr")

        sb_down_control.setRightText(versionStr?:"-")

        driveVer=versionStr


        // Letters are tested in the order A, B, C, so a version containing more than one takes the
        // first: V2.1B gives driveB, while AB1 gives driveA. With none of them, ddrive keeps its
        // previous value.
        if (versionStr!=null && versionStr.contains("A")){
            ddrive="driveA"
        }
        else if (versionStr!=null && versionStr.contains("B")){
            ddrive="driveB"
        }
        else if (versionStr!=null && versionStr.contains("C")){
            ddrive="driveC"
        }

        // Last link: both versions go to the server under the fengniao type, and the answer
        // reaches the observer in startObserve.
        otaUpdateViewModel.getOtaVersion(mac,topVer,driveVer,"fengniao")
    }

    // Called after wakeUp from a successful update, which was itself sent 5000 ms after success.
    // The top version query runs another 5000 ms later and restarts the chain through onTopControl
    // and onDrive.
    override fun onWakeUp() {
        //读顶部版本
        postDelayed({
            BleKit.getInstance().queryVersion(SLBleFengniaoWheelchairA4_16QueryInfoType.TopControlSoftware,this)
        },5000)
    }
}
