/*
 * Shows a paired BLE device's details screen and drives unbinding, language switching, firmware
 * version checks and OTA entry for two device kinds, chair and watch, chosen by the stored dType.
 * initData reads the stored mac and type, then, when CommonUtils.checkBle(mac) passes, starts a
 * callback chain. For a chair that chain goes power query, then language query, then four firmware
 * part versions read one after another, after which the joined version goes to the view model and
 * a server OTA lookup is made. Observers in startObserve react to the view model's results for OTA
 * info, device deletion and unbinding. The unbind flow pairs a progress dialog with a 5-second
 * timer that the unbind result cancels.
 */
package com.qualavo.health.ui.device.about

import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.qualavo.blekit.ble.BleKit
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.blekit.model.DeviceListener
import com.qualavo.blekit.model.UpgradeType
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.dialog.UpdateOTADialog
import com.qualavo.health.databinding.ActivityDeviceAboutBinding
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.device.problem.ProblemCheckActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.clj.fastble.BleManager
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_device_about.*
import org.greenrobot.eventbus.EventBus

/**
 * Implements the BleKit listener interfaces itself, so it passes this as the callback for each
 * query and the answers arrive in the overriding methods below.
 */
@AndroidEntryPoint
class DeviceAboutActivity :
    Hilt_DeviceAboutActivity(),
    DeviceListener.OnPowerListener, DeviceListener.OnLanguageListener, DeviceListener.OnOTAVersionListener,
    DeviceListener.OnExchangeModelListener, DeviceListener.OnWatchUnbindListener ,
    DeviceListener.OnWatchQueryLanguageListener,DeviceListener.OnWatchSettingLanguageListener {

    override fun getLayoutResId(): Int = R.layout.activity_device_about

    private val mDeviceAboutViewModel: DeviceAboutViewModel by viewModels()
    override fun initVM(): DeviceAboutViewModel = mDeviceAboutViewModel

    /**
     * Power state from the last onPower. It starts true, so the power checks in the click handlers
     * pass before any power reply, and always for a watch, since only the chair path queries
     * power.
     */
    private var open = true
    /**
     * Current device language, 0 for Chinese and 1 for English, matching the menu position in the
     * language picker.
     */
    var language = 0
    /**
     * Firmware part that the next OTA version reply belongs to; onOTAVersion advances it F1, F2,
     * F3, F4.
     */
    private var upgradeType = UpgradeType.F1
    /**
     * Comma-joined versions of all parts, e.g. F1 "1.0" then F2 "1.1" give "1.0,1.1". It is sent
     * to the server after F4 and compared with the OTA bean on an update click.
     */
    private var version: String? = null
    /**
     * Per-part versions, compared in order with the keys of the first four OTA file entries from
     * the server.
     */
    private var F1_version: String? = null
    private var F2_version: String? = null
    private var F3_version: String? = null
    private var F4_version: String? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * 设备名称
     *
     */
    private var pkey: String? = null
    /**
     * Unbind confirmation dialog, built once in initView and shown by the unbind click.
     */
    private var dialog: BaseDialog? = null

    override fun initData() {
        mac = SPUtil.getString(this, "mac")
        dtype = SPUtil.get(this, "dType", 0) as Int
        when (dtype) {
            DeviceEnum.CHAIR.code -> {
                pkey = "岛总轮椅"
                sb_ota_version.setRightText("SLv.1.0")
            }

            DeviceEnum.WATCH.code -> {
                pkey = "JBH_F800A"
                sll_problem_check.visibility=View.GONE
                sb_ota_version.setRightText("SLv.1.0")
                sb_factory_setting.visibility=View.GONE
            }
        }
        // The device is queried only when the BLE check on the stored mac passes; otherwise the
        // label falls back to the language saved by an earlier onLanguageResult, 0 meaning
        // Chinese.
        if (CommonUtils.checkBle(mac)) {
            setCommand()
        } else {
            if (SPUtil.get(this, "language", 0) == 0) {
                sb_change_language.setRightText(getString(R.string.app_chinese))
            } else {
                sb_change_language.setRightText(getString(R.string.app_english))
            }
        }
    }

    /**
     * Starts the query chain: the chair begins with power, whose reply leads to language and then
     * firmware versions; the watch only asks for its language.
     */
    private fun setCommand() {
        when (dtype) {
            DeviceEnum.CHAIR.code -> BleKit.getInstance().quirePower(this)
            DeviceEnum.WATCH.code -> BleKit.getInstance().quireLanguage(this)
        }
    }

    override fun startObserve() = mDeviceAboutViewModel.run {
        dupdate.observe(this@DeviceAboutActivity) {
            it.isError()?.let { it1 -> toast(it1) }
            it.isSuccess()
        }
        // Decides whether to badge the OTA row as having a new version.
        otaVersion.observe(this@DeviceAboutActivity) {
            it.isError()?.let { it1 -> toast(it1) }
            it.isSuccess()?.let { it1 ->
                Logger.d("luxiang it.isSuccess.version = " + it.isSuccess()!!.version)
                // With no file list there is nothing to compare, so the badge stays unset.
                if (it.isSuccess()!!.fileUrls == null || it.isSuccess()!!.fileUrls!!.isEmpty()) {
                    Logger.d("条件不足")
                    return@observe
                }
                // Pairs each of the first four file entries with the stored part version; zip
                // stops at the shorter list, so with two files only F1 and F2 are compared. When
                // every compared key equals its part version no badge is shown; one mismatch, e.g.
                // key "1.2" against F2 "1.1", sets the new-version icon.
                if (it.isSuccess()!!.fileUrls!!.take(4).zip(listOf(F1_version, F2_version, F3_version, F4_version))
                        .none { (file, partVersion) -> file.key != partVersion }
                ) {
                    return@observe
                }
                sb_ota_version.setRightDrawable(R.mipmap.ic_new_version)
            }
        }
        deleteSuccess.observe(this@DeviceAboutActivity){
            it.isError()?.let { it1 -> toast(it1) }
            // When still connected, the BLE stack is destroyed and notify turned off before
            // deleteDevice removes the device.
            it.isSuccess()?.let { it1 ->
                if (BleUtil.getInstance().isConnect(mac)) {
                    BleManager.getInstance().destroy()
                    BleUtil.getInstance().setNotify(false)
                }
                deleteDevice(mac)
            }
        }
        // Unbind result. The progress dialog and the 5-second timer are stopped first, so the
        // timer's failure toast does not follow. On true the stored mac and type are cleared, a
        // sticky event is posted, and the screen closes after 500 ms.
        outlineDevice.observe(this@DeviceAboutActivity) { aBoolean: Boolean ->
            hideDialog()
            countDownTimer?.cancel()
            Logger.d("luxiang outlineDevice = $aBoolean")
            if (aBoolean) {
                SPUtil.remove(this@DeviceAboutActivity, "mac")
                SPUtil.remove(this@DeviceAboutActivity, "dType")
                toast(getString(R.string.str_unbind_success))
                EventBus.getDefault().postSticky("eventbus_success_delete")
                postDelayed({ finish() }, 500)
            }
        }
    }

    override fun initView() {
        // Built once here and reused each time the unbind row is tapped.
        dialog = CommonTitleDialog.Builder(
            this,
            getString(R.string.str_is_unbind),
            getString(R.string.str_unbind_notice),
            null
        )
            .setListener(object : CommonTitleDialog.OnListener {
                override fun onConfirm() {
                    try {
                        showDialog(null)
                        // Started before any request, so if no result reaches outlineDevice within
                        // 5 s the dialog is hidden and failure is shown.
                        setTimer()
                        when (dtype) {
                            DeviceEnum.CHAIR.code -> mDeviceAboutViewModel.deviceUnbindReq(mac)
                            // A watch is unbound on the device first only when Bluetooth is on and
                            // the watch is connected; that reply comes to onUnbind, which then
                            // sends the server request. Otherwise the server request is sent
                            // directly.
                            DeviceEnum.WATCH.code -> {
                                if (!BleManager.getInstance().isBlueEnable) {
                                    mDeviceAboutViewModel.deviceUnbindReq(mac)
                                    return
                                }
                                if (BleKit.getInstance().isConnect(mac)) {
                                    BleKit.getInstance().onWatchUnBind2(this@DeviceAboutActivity)
                                } else {
                                    mDeviceAboutViewModel.deviceUnbindReq(mac)
                                }

                            }
                        }
                    }catch (e:Exception){
                        // Only logs; if the failure came after setTimer, the timer still hides the
                        // progress dialog after 5 s.
                        Log.e("UnbindDevice", "UnbindDevice: ${e.message}")
                    }
                }
            })
            .create()
        sb_ots_update.setOnClickListener {
            // Non-watch types run the in-place update through a BLE mode switch; a watch opens
            // OtaUpdateActivity instead.
            if (dtype != DeviceEnum.WATCH.code) {
                if (!BleKit.getInstance().isConnect(mac)) {
                    toast(getString(R.string.app_device_not_connected))
                    return@setOnClickListener
                }
                if (!open) {
                    toast(getString(R.string.app_device_no_power))
                    return@setOnClickListener
                }
                if (dtype == DeviceEnum.CHAIR.code) {
                    val data = mDeviceAboutViewModel.otaBean.value
                    // Compares the OTA bean's version with the comma-joined device version; when
                    // they are equal, or both still null, the click does nothing.
                    if (data?.version == version) {
                        return@setOnClickListener
                    }
                }
                CommonTitleDialog.Builder(
                    this@DeviceAboutActivity,
                    getString(R.string.str_is_update),
                    getString(R.string.str_update_notice), null
                )
                    .setListener(object : CommonTitleDialog.OnListener {
                        override fun onConfirm() {
                            when (dtype) {
                                // Asks the device to switch to app mode; the reply arrives in
                                // onExchangeModel.
                                DeviceEnum.CHAIR.code -> BleKit.getInstance()
                                    .onExchangeModel(true, this@DeviceAboutActivity)

                                DeviceEnum.WATCH.code -> {
                                    Logger.d("luxiang 手表ota升级")
                                }
                            }
                        }
                    })
                    .show()
            } else {
                startActivity(Intent(this@DeviceAboutActivity, OtaUpdateActivity::class.java))
            }
        }
        sb_change_language.setOnClickListener {
            if (!BleKit.getInstance().isConnect(mac)) {
                toast(R.string.app_switch_language_desc)
                return@setOnClickListener
            }
            // The power check applies to the chair only, since the watch path never receives a
            // power reply.
            if (!open && dtype == DeviceEnum.CHAIR.code) {
                toast(getString(R.string.app_device_no_power))
                return@setOnClickListener
            }

            //中英文切换(中文0.英文1)
            MenuDialog.Builder(this)
                .setList(getString(R.string.app_chinese), getString(R.string.app_english))
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog, position: Int, data: String) {
                        // Picking the language already in use sends nothing.
                        if (language != position) {
                            when (dtype) {
                                DeviceEnum.CHAIR.code -> BleKit.getInstance()
                                    .exchangeLanguage(position)

                                DeviceEnum.WATCH.code -> BleKit.getInstance()
                                    .settingLanguage(position, this@DeviceAboutActivity)
                            }
                            // The label, field and server record are updated right away, without
                            // waiting for any device reply.
                            sb_change_language.setRightText(getString(if (position == 0) R.string.app_chinese else R.string.app_english))
                            language = position
                            mDeviceAboutViewModel.updateDevice(mac, language)
                            // For a chair, close() toggles the switch after the language command.
                            if (dtype == DeviceEnum.CHAIR.code) close()
                        }
                    }
                }).show()
        }
        sb_factory_setting.setOnClickListener {
            if (!BleKit.getInstance().isConnect(mac)) {
                toast(getString(R.string.app_device_not_connected))
                return@setOnClickListener
            }
            if (!open) {
                toast(getString(R.string.app_device_no_power))
                return@setOnClickListener
            }
            CommonTitleDialog.Builder(
                this@DeviceAboutActivity,
                getString(R.string.str_is_restore), getString(R.string.str_restore_notice), null
            )
                .setListener(object : CommonTitleDialog.OnListener {
                    override fun onConfirm() {}
                })
                .show()
        }
        //解绑设备
        unbindDevice.setOnClickListener {
            // Needs the network because each unbind path that can succeed ends in deviceUnbindReq.
            if (!CommonUtils.isNetSystemUsable(this)) {
                toast(getString(R.string.common_network_hint))
                return@setOnClickListener
            }
            dialog?.show()
        }
        sll_problem_check.setOnClickListener {
            if (!BleKit.getInstance().isConnect(mac)) {
                toast(getString(R.string.app_device_not_connected))
                return@setOnClickListener
            }
            if (!open) {
                toast(getString(R.string.app_device_no_power))
                return@setOnClickListener
            }
            startActivity(Intent(this, ProblemCheckActivity::class.java))
        }
    }

    /**
     * On true the device is in app mode, so the update dialog is shown with the OTA bean's file
     * URL, MD5 and version, and its listener switches the device back. On false the switch request
     * is sent again.
     */
    override fun onExchangeModel(isAppModel: Boolean) {
        if (isAppModel) {
            UpdateOTADialog.Builder(this)
                .setFileMd5(mDeviceAboutViewModel.otaBean.value?.fileMd5)
                .setOTAType(UpgradeType.F1)
                .setDownloadUrl(mDeviceAboutViewModel.otaBean.value?.fileUrl)
                .setVersionName(mDeviceAboutViewModel.otaBean.value?.version)
                .setOnListener { BleKit.getInstance().onExchangeModel(false) }.create()
                .show()
        } else {
            BleKit.getInstance().onExchangeModel(true, this)
        }
    }

    /**
     * Watch unbind reply. Only on success is the server unbind sent; on failure a toast is shown
     * and the progress dialog is left to the timer.
     */
    override fun onUnbind(isSuccess: Boolean) {
        if (isSuccess) {
            mDeviceAboutViewModel.deviceUnbindReq(mac)
        } else {
            toast(R.string.str_unbind_fail)
        }
    }

    /**
     * Turns the switch off 150 ms after the call and back on 150 ms later, at 300 ms in total.
     */
    fun close() {
        postDelayed({
            BleKit.getInstance().setSwitch(false)
            postDelayed({
                BleKit.getInstance().setSwitch(true)
            }, 150)
        }, 150)
    }

    /**
     * Chair chain step after the power query: records power, then asks for the language.
     */
    override fun onPower(isOpen: Boolean, isCharging: Boolean, isLock: Boolean, isAutoFollow: Boolean) {
        open = isOpen
        BleKit.getInstance().getLanguage(this)
    }

    /**
     * Chair chain step: saves the language for offline display and updates the label. It then
     * starts the firmware version reads with the current upgradeType, F1 on the first run.
     */
    override fun onLanguageResult(language: Int) {
        Logger.d("luxiang language = $language")
        this.language = language
        SPUtil.put(this, "language", language)
        if (language == 0) {
            sb_change_language.setRightText(getString(R.string.app_chinese))
        } else {
            sb_change_language.setRightText(getString(R.string.app_english))
        }
        BleKit.getInstance().getOTAVersion(upgradeType, this)
    }

    /**
     * Watch language reply. It updates the field and label but, unlike onLanguageResult, neither
     * saves it nor continues to version reads.
     */
    override fun onQueryLanguage(language: Int) {
        this.language=language
        if (language == 0) {
            sb_change_language.setRightText(getString(R.string.app_chinese))
        } else {
            sb_change_language.setRightText(getString(R.string.app_english))
        }
    }

    /**
     * Each reply is for the part named by upgradeType. F1 to F3 save their part, append to version
     * and ask for the next part, while F4 ends the chain by sending language and the joined
     * version to the server and fetching OTA info for pkey. Example: replies "1.0", "1.1", "2.0",
     * "3.0" give "1.0,1.1,2.0,3.0".
     */
    override fun onOTAVersion(version: String?) {
        Logger.d("luxiang version = $version")
        Logger.d("luxiang upgradeType = $upgradeType")
        // Each part overwrites the same key, so after the chain it holds the F4 version.
        SPUtil.putString(this, "otaVersion", version)
        when (upgradeType) {
            UpgradeType.F1 -> {
                this@DeviceAboutActivity.version = version
                F1_version = version
                upgradeType = UpgradeType.F2
                BleKit.getInstance().getOTAVersion(upgradeType, this@DeviceAboutActivity)
            }

            UpgradeType.F2 -> {
                this@DeviceAboutActivity.version=this@DeviceAboutActivity.version + "," + version
                F2_version = version
                upgradeType = UpgradeType.F3
                BleKit.getInstance().getOTAVersion(upgradeType, this@DeviceAboutActivity)
            }

            UpgradeType.F3 -> {
                this@DeviceAboutActivity.version=this@DeviceAboutActivity.version + "," + version
                F3_version = version
                upgradeType = UpgradeType.F4
                BleKit.getInstance().getOTAVersion(upgradeType, this@DeviceAboutActivity)
            }

            UpgradeType.F4 -> {
                this@DeviceAboutActivity.version=this@DeviceAboutActivity.version + "," + version
                F4_version = version
                Logger.d("luxiang onOTAVersion version = ${this@DeviceAboutActivity.version}")
                mDeviceAboutViewModel.updateDevice(mac, language, this@DeviceAboutActivity.version)
                mDeviceAboutViewModel.getOTAUpdate(pkey)
            }

            else -> {}
        }
    }

    /**
     * 5 s timeout with 1 s ticks that only log; onFinish reports failure and hides the progress
     * dialog.
     */
    private fun setTimer() {
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Logger.d("luxiang health millisUntilFinished = $millisUntilFinished")
            }

            override fun onFinish() {
                toast(R.string.str_unbind_fail)
                hideDialog()
                countDownTimer?.cancel()
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Hides the dialog and stops the timer so its onFinish cannot toast after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * Watch reply to settingLanguage, sent from the language menu.
     */
    override fun onSettingLanguage(success: Boolean) {
        if (success){
            toast("设置成功")
        }else{
            toast("设置失败")
        }
    }
}
