/*
 * Shows the app's About screen: the installed version, a usage guide link, user and privacy
 * agreement pages chosen by app language, and a new-version row. AboutViewModel fetches update
 * info once. startObserve reads that info and fills the upgrade, versionName, content and fileMd5
 * fields. Tapping the new-version row calls startUpgrade, which offers a download only when the
 * observer has stored a non-empty file URL, so a tap before the response arrives shows the
 * already-latest toast.
 */
package com.qualavo.health.ui.mine.setting.about

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.aop.Permissions
import com.qualavo.health.common.dialog.UpdateAPPDialog
import com.qualavo.health.common.dialog.UpdateDialog
import com.qualavo.health.common.other.AppConfig
import com.qualavo.health.ui.media.BrowserActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.widget.layout.SettingBar
import com.google.gson.Gson
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {
    /**
     * Download URL of a newer build; it stays null until the observer sees a server version code
     * that differs from AppConfig.versionCode, and it is the only value startUpgrade checks.
     */
    var upgrade: String? = null
    var versionName: String? = null
    /**
     * Update notes for the first dialog, read from the response's content object.
     */
    private var content: String? = null
    /**
     * Hash of the download as sent by the server, stored from the latest response.
     */
    private var fileMd5: String? = null
    private val aboutViewModel: AboutViewModel by viewModels()

    override fun initVM() = aboutViewModel

    override fun getLayoutResId(): Int = R.layout.activity_about

    override fun initView() {
        // Fills the label with the locally built version first, so it has text before any server
        // reply and if none ever arrives.
        findViewById<TextView>(R.id.tv_version).text = "Version ${AppConfig.versionName}"

        findViewById<SettingBar>(R.id.sb_usage_guidelines).setOnClickListener {
            BrowserActivity.start(
                this@AboutActivity,
                "http://content.health-app.example/userguid2",
                getString(R.string.str_about_sb_title1)
            )
        }
        findViewById<SettingBar>(R.id.sb_new_version).setOnClickListener {
            startUpgrade()
        }
        findViewById<SettingBar>(R.id.sb_jbh_health_user_agreement).setOnClickListener {
            // Only the language code is compared, so every region variant of a language, for
            // example zh-CN and zh-TW (both zh), opens the same page. Branches are tried top-down,
            // and any unlisted language falls back to the English page.
            when (MultiLanguages.getAppLanguage(this).language) {
                Locale.CHINA.language -> BrowserActivity.start(this, "http://content.health-app.example/",null,)
                Locale.ENGLISH.language -> BrowserActivity.start(this, "http://content.health-app.example/en",null,)
                Locale.JAPANESE.language->BrowserActivity.start(this, "http://content.health-app.example/app/ja",null,)
                Locale.KOREAN.language->BrowserActivity.start(this, "http://content.health-app.example/app/ko",null,)
                LocaleContract.getPortugalLocale().language->BrowserActivity.start(this, "http://content.health-app.example/app/pt",null)
                LocaleContract.getSpainLocale().language->BrowserActivity.start(this, "http://content.health-app.example/app/es",null)
                Locale.GERMANY.language->BrowserActivity.start(this, "http://content.health-app.example/app/de",null)
                LocaleContract.getRussiaLocale().language->BrowserActivity.start(this, "http://content.health-app.example/app/ru",null,)
                Locale.FRANCE.language->BrowserActivity.start(this, "http://content.health-app.example/app/fr",null,)
                LocaleContract.getArabicLocale().language->BrowserActivity.start(this, "http://content.health-app.example/app/ar",null,)
                else->BrowserActivity.start(this, "http://content.health-app.example/en",null,)
            }
        }
        findViewById<SettingBar>(R.id.sb_jbh_health_privacy_agreement).setOnClickListener {
            // Uses the same language mapping as the user agreement, with uagree appended to each
            // page path.
            when (MultiLanguages.getAppLanguage(this).language) {
                Locale.CHINA.language -> BrowserActivity.start(this, "http://content.health-app.example/uagree",null,)
                Locale.ENGLISH.language -> BrowserActivity.start(this, "http://content.health-app.example/en/uagree",null,)
                Locale.JAPANESE.language->BrowserActivity.start(this, "http://content.health-app.example/app/ja/uagree",null,)
                Locale.KOREAN.language->BrowserActivity.start(this, "http://content.health-app.example/app/ko/uagree",null,)
                LocaleContract.getPortugalLocale().language->BrowserActivity.start(this, "http://content.health-app.example/app/pt/uagree",null)
                LocaleContract.getSpainLocale().language->BrowserActivity.start(this, "http://content.health-app.example/app/es/uagree",null)
                Locale.GERMANY.language->BrowserActivity.start(this, "http://content.health-app.example/app/de/uagree",null)
                LocaleContract.getRussiaLocale().language->BrowserActivity.start(this, "http://content.health-app.example/app/ru/uagree",null,)
                Locale.FRANCE.language
                    ->BrowserActivity.start(this, "http://content.health-app.example/app/fr/uagree",null,)
                LocaleContract.getArabicLocale().language->BrowserActivity.start(this, "http://content.health-app.example/app/ar/uagree",null,)
                else->BrowserActivity.start(this, "http://content.health-app.example/en/uagree",null,)
            }
        }
        // The tv_beian label stays visible only when the app language is Chinese.
        if (!CommonUtils.isChineseLanguage()) {
            findViewById<TextView>(R.id.tv_beian).visibility = View.GONE
        }
    }

    @Permissions("android.permission.REQUEST_INSTALL_PACKAGES")
    private fun startUpgrade() {
        Logger.d("jdoe startUpgrade upgrade = $upgrade")
        // Null and empty both mean no newer build is known, for example when the server version
        // code matched or its fileUrl was empty.
        if (!upgrade.isNullOrEmpty()) {
            UpdateDialog.Builder(this)
                .setVersionName(versionName)
                .setForceUpdate(false)
                .setUpdateLog(content)
                .setDownloadUrl(upgrade)
                .setOnListener(object : UpdateDialog.OnListener {
                    // Confirming the non-forced notice opens a second dialog, with install
                    // enabled, for the same URL and version name.
                    override fun onConfirm() {
                        UpdateAPPDialog.Builder(this@AboutActivity)
                            .setVersionName(versionName)
                            .setDownloadUrl(upgrade)
                            .setInstall(true)
                            .create()
                            .show()
                    }
                })
                .show()
        } else {
            toast(R.string.str_already_last_version)
        }
    }

    override fun startObserve() {
        aboutViewModel.appVersion.observe(this@AboutActivity){
            // Each state carries either an error message or a bean, and the nullable fields let
            // one observer handle both cases.
            it.isError?.run {
                toast(this)
            }
            it.isSuccess?.run {
                // An empty server version leaves upgrade untouched and restores the local version
                // label.
                if (version.length == 0) {
                    findViewById<TextView>(R.id.tv_version).text = "Version ${AppConfig.versionName}"
                    return@observe
                }
                // Equal version codes mean the installed build is current, so the label shows the
                // server's version string and upgrade is not set.
                if (iversion == AppConfig.versionCode) {
                    findViewById<TextView>(R.id.tv_version).text = "Version ${version}"
                } else {
                    // A differing code with an empty fileUrl clears the hint and leaves upgrade
                    // empty, so a tap still shows the already-latest toast.
                    if (fileUrl.isNotEmpty()) {
                        findViewById<SettingBar>(R.id.sb_new_version).setRightText(getString(R.string.str_new_version))
                    } else {
                        findViewById<SettingBar>(R.id.sb_new_version).setRightText("")
                    }
                    upgrade = fileUrl
                    this@AboutActivity.fileMd5 = fileMd5
                    Logger.d("jdoe it.isSuccess.content = ${Gson().toJson(content)}")
                    // An empty JSON object serialises to {} and gives empty notes. Otherwise the
                    // content key is read as a string, so {"content":"Bug fixes"} gives Bug fixes.
                    this@AboutActivity.content = if (Gson().toJson(content) != "{}") {
                        content.asJsonObject["content"].asString
                    } else ""
                    versionName = version
                }
            }
        }
    }

    override fun initData() {

    }
}
