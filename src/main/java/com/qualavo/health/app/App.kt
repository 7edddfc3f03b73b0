/*
 * Sets up the application process: it stores itself as a global Context, then initializes the
 * skin, chart, logging, BLE, font, title bar, toast, activity stack and multi-language libraries,
 * and picks the app language from saved preferences and the system language. attachBaseContext
 * runs first and wraps the base context for the language library, after which onCreate runs the
 * setup in order. Any uncaught exception on any thread starts SplashActivity in a new task and
 * kills the current process.
 */
package com.qualavo.health.app

import android.content.Context
import android.content.Intent
import android.os.Process
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.health.common.other.AppConfig
import com.qualavo.health.common.other.DebugLoggerTree
import com.qualavo.health.common.other.TitleBarStyle
import com.qualavo.health.common.other.ToastStyle
import com.qualavo.health.manager.ActivityManager
import com.qualavo.health.ui.splash.SplashActivity
import com.qualavo.health.utils.FontUtil
import com.qualavo.health.utils.SPUtil
import com.blankj.utilcode.util.LanguageUtils
import com.example.lib_skin.SkinManager
import com.github.mikephil.charting.utils.Utils
import com.hjq.bar.TitleBar
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.hjq.language.OnLanguageListener
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * Hilt generates the Hilt_App base class that this class extends.
 */
@HiltAndroidApp
class App : Hilt_App() {

    companion object {

        /**
         * Assigned in onCreate, and reading it before then throws IllegalStateException because of
         * the notNull delegate, so initSDK and the language listener depend on onCreate assigning
         * it first.
         */
        var CONTEXT by Delegates.notNull<Context>()

    }

    override fun onCreate() {
        super.onCreate()
        // 应用上下文
        CONTEXT = this
        SkinManager.init(this)
        Utils.init(this)
        // Replaces the default handler for all threads, so a crash goes to restartApp instead of
        // the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(restartHandler)
        initSDK()
    }


    /**
     * Ignores both the thread and the throwable and always calls restartApp.
     */
    private val restartHandler =
        Thread.UncaughtExceptionHandler { _: Thread?, _: Throwable? -> restartApp() }


    /**
     * 初始化一些第三方框架
     */
    private fun initSDK() {
        // 是否为 Debug 模式
        if (AppConfig.isDebug) {
            // 打印日志
            initLog()
            // Only in debug builds do logs go through Logger's Android adapter and the Timber
            // debug tree.
            Timber.plant(DebugLoggerTree())
        }

        BleUtil.getInstance().init(this)

        FontUtil.setDefaultFont(this,"SERIF","fonts/PingFangSC.ttf");
        //设置标题栏初始化器
        TitleBar.setDefaultStyle(TitleBarStyle())
        // 初始化吐司
        ToastUtils.init(this, ToastStyle())

        // 初始化 Activity 栈管理
        ActivityManager.getInstance().init(this)

        // 多语言适配
        MultiLanguages.init(this)

        // 注册语言变化的监听
        MultiLanguages.setOnLanguageListener(object : OnLanguageListener {
            override fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale) {
                Logger.d("MultiLanguages 监听到应用切换了语种，旧语种：$oldLocale，新语种：$newLocale")
            }

            override fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale) {
                Logger.d(
                    "MultiLanguages 监听到系统切换了语种，旧语种：$oldLocale，新语种：$newLocale"
                            + " ，是否跟随系统：" + MultiLanguages.isSystemLanguage(CONTEXT)
                )
            }
        })
        Logger.d("MultiLanguages 系统语种： " + LanguageUtils.getSystemLanguage().language)
        val isSystemLanguage = SPUtil.get(this, "Follow", false) as Boolean
        Logger.d("MultiLanguages 是否为跟随系统： $isSystemLanguage")
        // A missing or empty "frist" value takes the first-run branch, and any non-empty value
        // takes the saved-preference branch.
        val frist = SPUtil.getString(CONTEXT, "frist")
        if (frist == null || frist.isEmpty()) {
            // On first run, a Chinese system language gives Chinese and any other gives English,
            // so a system language of "fr" becomes English.
            if (LanguageUtils.getSystemLanguage().language == Locale.CHINA.language) {
                MultiLanguages.setAppLanguage(CONTEXT, Locale.CHINA)
            } else {
                MultiLanguages.setAppLanguage(CONTEXT, Locale.ENGLISH)
            }
        } else {
            // When "Follow" is false nothing is changed here, so the language the library already
            // holds stays in effect.
            if ((SPUtil.get(this, "Follow",false)) as Boolean) {
                // Every listed language clears the app language so the app follows the system, so
                // "ja" clears it, while an unlisted one such as "it" falls to else and forces
                // English.
                when {
                    LanguageUtils.getSystemLanguage().language == Locale.CHINA.language -> {
                        MultiLanguages.clearAppLanguage(CONTEXT)

                    }
                    LanguageUtils.getSystemLanguage().language == Locale.ENGLISH.language -> {
                        MultiLanguages.clearAppLanguage(CONTEXT)

                    }
                    LanguageUtils.getSystemLanguage().language == Locale.JAPANESE.language -> {
                        MultiLanguages.clearAppLanguage(CONTEXT)

                    }
                    LanguageUtils.getSystemLanguage().language == Locale.KOREAN.language -> {
                        MultiLanguages.clearAppLanguage(CONTEXT)

                    }
                    LanguageUtils.getSystemLanguage().language == LocaleContract.getPortugalLocale().language -> {
                        MultiLanguages.clearAppLanguage(CONTEXT)

                    }
                    LanguageUtils.getSystemLanguage().language == LocaleContract.getSpainLocale().language -> {
                        MultiLanguages.clearAppLanguage(CONTEXT)

                    }
                    LanguageUtils.getSystemLanguage().language == Locale.GERMANY.language -> {
                        MultiLanguages.clearAppLanguage(CONTEXT)

                    }
                    LanguageUtils.getSystemLanguage().language == LocaleContract.getRussiaLocale().language -> {
                        MultiLanguages.clearAppLanguage(CONTEXT)

                    }
                    LanguageUtils.getSystemLanguage().language == Locale.FRANCE.language -> {
                        MultiLanguages.clearAppLanguage(CONTEXT)
                    }
                    else -> {
                        MultiLanguages.setAppLanguage(CONTEXT, Locale.ENGLISH)
                    }
                }


            }
        }
    }

    /**
     * 用多语言框架包装基础 Context
     */
    protected override fun attachBaseContext(base: Context) {
        // Wrapping here, before onCreate, lets this Application context's resources use the chosen
        // locale.
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    /**
     * 初始化日志打印
     */
    private fun initLog() {
        Logger.addLogAdapter(AndroidLogAdapter())
    }

    /**
     * 重启整个APP
     */
    fun restartApp() {
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from an Application context
        // rather than an Activity.
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // The activity start is requested before the process kills itself.
        Process.killProcess(Process.myPid())
    }

}
