/*
 * Drives the settings screen, covering account and about navigation, logout, theme skin switching,
 * app language choice, and the cloud health-data switch that is kept in step with the server.
 * initView reads cached values from SPUtil, asks the server for the member settings when the
 * network is usable, and wires the click handlers. Each handler starts a view-model request whose
 * answer arrives in an observer registered by startObserve. The observer then updates the UI and
 * the cache, or restarts the app at SplashActivity with a cleared task when a language or skin
 * change needs it.
 */
package com.qualavo.health.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.health.R
import com.qualavo.health.app.App
import com.qualavo.health.app.Config
import com.qualavo.health.common.dialog.LanguageDialog
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.dialog.UpdateAPPDialog
import com.qualavo.health.databinding.ActivitySettingBinding
import com.qualavo.health.manager.ActivityManager
import com.qualavo.health.repository.vm.CommonGetViewModel
import com.qualavo.health.ui.device.bean.DeviceEnum
import com.qualavo.health.ui.login.LoginActivity
import com.qualavo.health.ui.mine.setting.about.AboutActivity
import com.qualavo.health.ui.mine.setting.account.AccountSafeActivity
import com.qualavo.health.ui.splash.SplashActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.health.utils.TimeUtils
import com.qualavo.widget.layout.SettingBar
import com.blankj.utilcode.util.LanguageUtils
import com.clj.fastble.BleManager
import com.example.lib_skin.SkinManager
import com.hjq.base.BaseDialog
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.orhanobut.logger.Logger
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale

/**
 * Holds the screen state shared between click handlers and LiveData observers; the fields below
 * carry values from a click to the observer that handles the server reply.
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    /**
     * Serves the member-settings, health-upload, calibration-upload and logout requests; its
     * update, memberSet and allHealthData streams are observed in startObserve.
     */
    private val mSettingViewModel: SettingViewModel by viewModels()
    /**
     * Serves the skin package request made from the theme menu; its skinApk stream is observed in
     * startObserve.
     */
    val commonGetViewModel: CommonGetViewModel by viewModels()

    /**
     * Holds the fileUrl from the last successful skin response.
     */
    private var mDownloadUrl: String? = null

    /**
     * Switch state captured when the health-data switch is clicked, before the request is sent;
     * the update observer uses it both to roll back on error and to decide the new state on
     * success.
     */
    private var isCheck = false

    /**
     * Text of the language row, used to preselect the dialog item; the language click does nothing
     * while it is null or empty.
     */
    var currentLanguage: String? = null
    /**
     * Cached "Follow" flag; when true the language row shows the follow-system label instead of
     * the current language name.
     */
    private var isFollowSys: Boolean = false

    /**
     * When true, the next click on the health-data switch is swallowed and the flag is cleared;
     * the update observer also clears it on error.
     */
    private var change = false

    /**
     * Cloud upload state for the current uid, persisted under uid + "_cloud" and defaulting to
     * true when nothing is stored.
     */
    private var open = false
    /**
     * Cached upload time read in initView and shown only when the server settings cannot be
     * fetched; it is parsed with toLong, so it must hold digits only.
     */
    private var uploadTime: String? = null

    /**
     * Index picked in the theme menu: 0 is the green entry and 1 the blue entry, matching the
     * order in which the list is built.
     */
    var mposition = 0

    /**
     * Sequence number passed to deleteAlias; it starts at 1 and increases by one on each logout.
     */
    private var sequence = 1

    /**
     * Bound to the layout through data binding, so the layout's click bindings call these methods.
     */
    inner class ClickProxy {
        fun jumpToAccount() {
            startActivity(Intent(this@SettingActivity, AccountSafeActivity::class.java))
        }

        fun jumpToAbout() {
            startActivity(Intent(this@SettingActivity, AboutActivity::class.java))
        }

        /**
         * Tears down the BLE connection and the notify flag, clears the stored token, uid and mac,
         * closes every open activity and opens the login screen; the view-model logout is called
         * after finish.
         */
        fun logout() {
            BleManager.getInstance().destroy()
            BleUtil.getInstance().isNotify = false
            SPUtil.remove(this@SettingActivity, "token")
            SPUtil.remove(this@SettingActivity, "uid")
            SPUtil.remove(this@SettingActivity, "mac")
            // The post-increment sends the current value and leaves the next value for a later
            // call.
            JPushInterface.deleteAlias(this@SettingActivity as Context, sequence++)
            ActivityManager.getInstance().finishAllActivities()
            startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
            finish()
            mSettingViewModel.logout()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_setting

    override fun initData() {

    }

    override fun initVM(): SettingViewModel {
        return mSettingViewModel
    }


    /**
     * Restores cached switch, upload-time and theme state, then decides between a server refresh
     * and the offline fallback before wiring the theme, language and health-data handlers.
     */
    override fun initView() {
        // binding variable id of the click proxy
        mBinding.setVariable(2, ClickProxy())
        uid = SPUtil.getString(this, "uid")
        mac = SPUtil.getString(this, "mac")
        isFollowSys = SPUtil.get(this, "Follow", false) as Boolean
        // The cloud flag is stored per user, so the key is built from the uid; with no stored
        // value the switch starts as open.
        open = SPUtil.get(this, uid + "_cloud", true) as Boolean
        dtype = SPUtil.get(this, "dType", 0) as Int
        uploadTime = SPUtil.getString(this, uid + "_uploadtime")
        Logger.d("hwen uploadTime = $uploadTime")
        Logger.d("hwen open = $open")
        // When the network is usable, the switch and the upload time are filled later by the
        // memberSet observer, which also hides this dialog; otherwise the cached values are shown
        // right away.
        if (CommonUtils.isNetSystemUsable(this)) {
            showDialog("")
            mSettingViewModel.getMemberSet_2()
        } else {
            if (!uploadTime.isNullOrEmpty()) {
                // The cached value is treated as milliseconds; the memberSet observer uses the
                // same formatting when the server call fails.
                val dateToString = CommonUtils.getDateToString(uploadTime!!.toLong(), "yyyy-MM-dd HH:mm")
                findViewById<TextView>(R.id.tv_last_check_time).text = dateToString
            }
            findViewById<SwitchButton>(R.id.sb_health_data).isChecked = open
        }
        if (isFollowSys) {
            currentLanguage = getString(R.string.str_follow_system)
            findViewById<SettingBar>(R.id.sb_language).rightText = getString(R.string.str_follow_system)
        } else {
            currentLanguage = getString(R.string.current_language)
            findViewById<SettingBar>(R.id.sb_language).rightText = getString(R.string.current_language)
        }
        // Only the exact value "Gradient" shows the blue label; any other stored value, including
        // "Blue" or none, shows green.
        if (SPUtil.getString(this, "Theme") == "Gradient") {
            findViewById<SettingBar>(R.id.sb_theme).rightText = getString(R.string.str_blue)
        } else {
            findViewById<SettingBar>(R.id.sb_theme).rightText = getString(R.string.str_green)
        }
        findViewById<SettingBar>(R.id.sb_theme).setOnClickListener {
            val list = ArrayList<String>()
            list.add(getString(R.string.str_green))
            list.add(getString(R.string.str_blue))
            MenuDialog.Builder(this)
                .setList(list!!)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onCancel(dialog: BaseDialog?) {}

                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        // The choice is only recorded here; updateSkin reads it once the skin
                        // package request has answered and any download has finished.
                        mposition = position
                        commonGetViewModel.getSkinApk_2()
                    }
                })
                .show()
        }
        // Dialog entries must stay in the same order as the when branches in onConfirm, because
        // the selection is mapped to a locale by position alone.
        findViewById<SettingBar>(R.id.sb_language).setOnClickListener {
            if (currentLanguage.isNullOrEmpty()) return@setOnClickListener

            LanguageDialog.Builder(this)
                .setList(getString(R.string.str_follow_system)!!,
                    getString(R.string.str_chinese)!!,
                    getString(R.string.str_english)!!,
                    getString(R.string.str_japanese)!!,
                    getString(R.string.str_korean)!!,
                    getString(R.string.str_portuguese)!!,
                    getString(R.string.str_spanish)!!,
                    getString(R.string.str_german)!!,
                    getString(R.string.str_russian)!!,
                    getString(R.string.str_french)!!
                )
                .setCurrentItem(currentLanguage!!)
                .setListener(object : LanguageDialog.OnListener<String> {
                    // Updates the row text at once, then sets or clears the app locale; the app
                    // restarts only when the chosen branch leaves result true.
                    override fun onConfirm(dialog: BaseDialog?, position: Int, data: String) {
                        findViewById<SettingBar>(R.id.sb_language).rightText = data
                        currentLanguage = data
                        var result = false
                        when (position) {
                            // Follow system is stored as true even when the system language is
                            // unsupported, in which case English is applied instead.
                            0 -> {
                                //记录为跟随系统
                                SPUtil.put(this@SettingActivity, "Follow", true)
                                //判断当前系统支持不支持跟随系统
                                result = if (LanguageUtils.getSystemLanguage().getLanguage().equals(Locale.CHINA.language) ||
                                    LanguageUtils.getSystemLanguage().getLanguage().equals(Locale.ENGLISH.language) ||
                                    LanguageUtils.getSystemLanguage().getLanguage().equals(Locale.JAPANESE.language) ||
                                    LanguageUtils.getSystemLanguage().getLanguage().equals(Locale.KOREAN.language) ||
                                    LanguageUtils.getSystemLanguage().getLanguage().equals(LocaleContract.getPortugalLocale().language) ||
                                    LanguageUtils.getSystemLanguage().getLanguage().equals(LocaleContract.getSpainLocale().language) ||
                                    LanguageUtils.getSystemLanguage().getLanguage().equals(Locale.GERMANY.language) ||
                                    LanguageUtils.getSystemLanguage().getLanguage().equals(LocaleContract.getRussiaLocale().language) ||
                                    LanguageUtils.getSystemLanguage().getLanguage().equals(Locale.FRANCE.language)
                                ) {
                                    // The if expression assigns to result the Boolean returned by
                                    // whichever call runs, clearing the app language for a
                                    // supported system language or forcing English otherwise.
                                    MultiLanguages.clearAppLanguage(App.CONTEXT)
                                } else {
                                    //如果不支持直接跟随英文
                                    MultiLanguages.setAppLanguage(App.CONTEXT, Locale.ENGLISH)
                                }
                            }
                            // Positions 1 to 9 each apply a fixed locale and store Follow as
                            // false; result is the return value of setAppLanguage.
                            1 -> {
                                result = MultiLanguages.setAppLanguage(App.CONTEXT, Locale.CHINA)
                                SPUtil.put(this@SettingActivity, "Follow", false)
                            }
                            2 -> {
                                result = MultiLanguages.setAppLanguage(App.CONTEXT, Locale.ENGLISH)
                                SPUtil.put(this@SettingActivity, "Follow", false)
                            }
                            3 -> {
                                result = MultiLanguages.setAppLanguage(App.CONTEXT, Locale.JAPANESE)
                                SPUtil.put(this@SettingActivity, "Follow", false)
                            }
                            4 -> {
                                result = MultiLanguages.setAppLanguage(App.CONTEXT, Locale.KOREAN)
                                SPUtil.put(this@SettingActivity, "Follow", false)
                            }
                            5 -> {
                                result = MultiLanguages.setAppLanguage(App.CONTEXT, LocaleContract.getPortugalLocale())
                                SPUtil.put(this@SettingActivity, "Follow", false)
                            }
                            6 -> {
                                result = MultiLanguages.setAppLanguage(App.CONTEXT, LocaleContract.getSpainLocale())
                                SPUtil.put(this@SettingActivity, "Follow", false)
                            }
                            7 -> {
                                result = MultiLanguages.setAppLanguage(App.CONTEXT, Locale.GERMANY)
                                SPUtil.put(this@SettingActivity, "Follow", false)
                            }
                            8 -> {
                                result = MultiLanguages.setAppLanguage(App.CONTEXT, LocaleContract.getRussiaLocale())
                                SPUtil.put(this@SettingActivity, "Follow", false)
                            }
                            9 -> {
                                result = MultiLanguages.setAppLanguage(App.CONTEXT, Locale.FRANCE)
                                SPUtil.put(this@SettingActivity, "Follow", false)
                            }
                        }
                        // Restarting at SplashActivity with CLEAR_TASK and NEW_TASK rebuilds every
                        // screen so the new locale takes effect.
                        if (result) {
                            val intent = Intent(this@SettingActivity, SplashActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                })
                .show()
        }

        /**
         * 健康数据
         * 开关状态需要和服务器同步
         */
        findViewById<SwitchButton>(R.id.sb_health_data).setOnClickListener {
            // A click arriving while change is set is consumed here and sends no request.
            if (change) {
                change = false
                return@setOnClickListener
            }
            Logger.d("hwen isCheck123 = $isCheck")
            // The request is chosen from the last confirmed state in open, not from the switch's
            // new checked value.
            isCheck = open
            // From open, "2" is sent, and on success the update observer sets open to false.
            if (isCheck) {
                /**
                 * 1. 需要上传新的健康数据
                 * 2. 开启关闭操作
                 */
                mSettingViewModel.updateMemberSet("2")
            } else {
                // From closed, "1" is sent and the health data upload starts at once; when that
                // upload succeeds, the allHealthData observer uploads the calibration data.
                mSettingViewModel.updateMemberSet("1")
                mSettingViewModel.uploadHealthData(uid, mac)
            }
        }
    }

    /**
     * True only when a file or directory exists at the given path.
     */
    fun checkApk(path: String): Boolean {
        val file = File(path)

        return file.exists()
    }

    /**
     * 用户点击更换皮肤功能
     */
    fun updateSkin() {
        // Acts only when the skin manager accepts the package path; otherwise it only logs and the
        // theme stays as it is.
        if (SkinManager.getInstance().checkPath(Config.getPath(context))) {
            // Picking the theme already in use returns without a restart; for example, choosing 0
            // while the stored theme is "Gradient" resets the skin, stores "Blue" and restarts.
            if (mposition == 0) {
                if (SPUtil.getString(this, "Theme") == "Gradient") {
                    SkinManager.getInstance().reset(this)
                    SPUtil.put(this, "Theme", "Blue")
                } else {
                    return
                }
            } else {
                // Choosing 1 loads the skin package only when "Gradient" is not yet stored, then
                // stores "Gradient".
                if (SPUtil.getString(this, "Theme") != "Gradient") {
                    SkinManager.getInstance().loadSkin(Config.getPath(context), this)
                    SPUtil.put(this, "Theme", "Gradient")
                } else {
                    return
                }
            }

            // A skin change ends in the same cleared-task restart at SplashActivity that a
            // language change uses.
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            Logger.d("hwen 条件不足")
        }
    }

    /**
     * All observers are tied to this activity's lifecycle; each reply is checked for an error
     * value first and for a success value second.
     */
    override fun startObserve() {
        mSettingViewModel.run {
            // Reply to the health-data switch request.
            update.observe(this@SettingActivity, Observer {
                if (it.isError() != null) {
                    change = false
                    // On error the switch goes back to the state saved at click time, and open and
                    // the cache are left unchanged.
                    findViewById<SwitchButton>(R.id.sb_health_data).isChecked = isCheck
                    toast(it.isError()!!)
                }
                if (it.isSuccess() != null) {
                    Logger.d("hwen update = ${it.isSuccess()}")
                    Logger.d("hwen isCheck = $isCheck")
                    // On success the state flips: if isCheck was true, open and the stored uid +
                    // "_cloud" both become false, and the reverse when it was false.
                    if (isCheck) {
                        open = false
                        SPUtil.put(this@SettingActivity, uid + "_cloud", false)
                    } else {
                        open = true
                        SPUtil.put(this@SettingActivity, uid + "_cloud", true)
                    }
                }
            })

            // Reply to the settings request sent from initView; it always hides the loading
            // dialog.
            memberSet.observe(this@SettingActivity) {
                hideDialog()
                if (it.isError() != null) {
                    // On error, the cached upload time and the cached open state are shown, as in
                    // the offline branch of initView.
                    if (!uploadTime.isNullOrEmpty()) {
                        val dateToString = CommonUtils.getDateToString(uploadTime!!.toLong(), "yyyy-MM-dd HH:mm")
                        findViewById<TextView>(R.id.tv_last_check_time).text = dateToString
                    }
                    findViewById<SwitchButton>(R.id.sb_health_data).isChecked = open
                    toast(it.isError()!!)
                }
                if (it.isSuccess() != null) {
                    // Only the first list entry is read; an empty or missing list gives a null
                    // bean, which leaves open false and the time text empty.
                    val bean = it.isSuccess()?.list?.firstOrNull()
                    // A remark of exactly "1" means the cloud switch is on; any other value, or
                    // null, means off.
                    open = bean?.remark == "1"
                    findViewById<SwitchButton>(R.id.sb_health_data).isChecked =
                        open
                    val serverTime = bean?.content?.uploadTime
                    // The local value shadows the field, so the cached uploadTime field keeps its
                    // stored value.
                    val uploadTime = if (serverTime != null) {
                        // More than ten characters is read as milliseconds, as with a 13-digit
                        // value; ten or fewer is read as seconds and multiplied by 1000, so a
                        // 10-digit value becomes 13 digits.
                        if (serverTime.length > 10) {
                            CommonUtils.getDateToString(serverTime.toLong(), "yyyy-MM-dd HH:mm")
                        } else {
                            TimeUtils.getDateToString(serverTime.toLong() * 1000, TimeUtils.pattern1)
                        }
                    } else {
                        ""
                    }
                    findViewById<TextView>(R.id.tv_last_check_time).text = uploadTime
                }
            }

            // Reply to the health data upload started when the switch is turned on.
            allHealthData.observe(this@SettingActivity) {
                if (it.isError() != null) {
                    toast(it.isError()!!)
                }
                if (it.isSuccess() != null) {
                    /**
                     * 健康数据上传成功
                     * 1. 判断当前设备类型
                     * 2. 上传设备的校正系数
                     */
                    Logger.d("上传成功")
                    // The chair type uploads blood-pressure calibration only; the watch type
                    // uploads both blood-pressure and blood-sugar calibration; other device types
                    // upload nothing more.
                    if (dtype != null && dtype == DeviceEnum.CHAIR.code) {
                        /**
                         * 单独上传血压校准
                         */
                        mSettingViewModel.uploadBpAdjustData(uid, mac)
                    } else if (dtype != null && dtype == DeviceEnum.WATCH.code) {
                        /**
                         * 上传血压 血糖的校准
                         */
                        mSettingViewModel.uploadBpAdjustData(uid, mac)
                        mSettingViewModel.uploadBsAdjustData(uid, mac)
                    }
                }
            }

            // Reply to the skin package request from the theme menu; it decides between
            // downloading, updating and switching directly.
            commonGetViewModel.skinApk.observe(this@SettingActivity) {
                if (it.isError() != null) {
                    toast(it.isError()!!)
                }
                if (it.isSuccess() != null) {
                    mDownloadUrl = it.isSuccess()?.fileUrl

                    /**
                     * 开始检查皮肤是否存在
                     */
                    if (!checkApk(Config.getPath(context))) {
                        // With no package file at the configured path, the user is offered the
                        // download, and updateSkin runs when it completes.
                        Logger.d("hwen 皮肤包不存在")
                        /**
                         * 弹窗让用户去下载
                         */
                        UpdateAPPDialog.Builder(this@SettingActivity)
                            .setDownloadUrl(it.isSuccess()!!.fileUrl)
                            .setInstall(false)
                            .setOnListener(object : UpdateAPPDialog.OnListener {
                                // Only the download's completion applies the skin; the observer
                                // returns right after showing the dialog.
                                override fun onComplete() {
                                    updateSkin()
                                }
                            })
                            .create().show()
                        return@observe
                    } else {
                        /**
                         * 比对版本号
                         */
                        if (!SPUtil.getString(this@SettingActivity, "SkinVer").equals(it.isSuccess()!!.version)) {
                            // A stored SkinVer that differs from the server version, including a
                            // missing one, offers a download of the new package.
                            Logger.d("hwen 皮肤包存在更新")
                            UpdateAPPDialog.Builder(this@SettingActivity)
                                .setDownloadUrl(it.isSuccess()!!.fileUrl)
                                .setInstall(false)
                                .setOnListener(object : UpdateAPPDialog.OnListener {
                                    override fun onComplete() {
                                        // The new version is stored only after the download
                                        // completes, so a later request with the same version
                                        // skips the dialog and calls updateSkin directly.
                                        SPUtil.put(this@SettingActivity, "SkinVer", (it.isSuccess()!!.version ?: ""))
                                        updateSkin()
                                    }
                                })
                                .create().show()
                            return@observe
                        } else {
                            Logger.d("hwen 皮肤包存在不需要更新")
                        }
                        /**
                         * 用户点击更换皮肤功能
                         */
                        updateSkin()
                    }
                }
            }
        }
    }
}
