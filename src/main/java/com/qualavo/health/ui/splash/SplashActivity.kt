package com.qualavo.health.ui.splash

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import com.qualavo.health.MainActivity
import com.qualavo.health.R
import com.qualavo.health.common.dialog.PrivacyPolicyDialog
import com.qualavo.health.common.other.AppConfig
import com.qualavo.health.ui.login.LoginActivity
import com.qualavo.health.utils.SPUtil
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * 启动页：首次启动先同意隐私政策，之后有 token 进入主页，没有则去登录
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val splashViewModel: SplashViewModel by viewModels()

    override fun initVM(): SplashViewModel = splashViewModel

    override fun getLayoutResId(): Int = R.layout.activity_splash

    /**
     * activity_splash is a plain layout with no binding class.
     */
    override fun useDataBinding(): Boolean = false

    override fun initView() {
    }

    override fun initData() {
        // "frist" is written as "1" by PrivacyPolicyDialog on agree; until then every start shows
        // the dialog, and its confirm button calls next().
        val frist = SPUtil.getString(this, "frist")
        if (frist.isNullOrEmpty()) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PrivacyPolicyDialog(this))
                .show()
        } else {
            next()
        }
    }

    /**
     * 进入下一步：没有 token 去登录，有则先取用户信息再进主页
     */
    fun next() {
        val token = SPUtil.getString(this, "token")
        if (token.isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        uid = SPUtil.getString(this, "uid")
        // Family members and member settings refresh their local copies, as after login.
        splashViewModel.getFamilyInfo(uid)
        splashViewModel.getMemberSet()
        // MainActivity opens from the userInfo observer, once this request has answered.
        splashViewModel.getUserInfo_2()
    }

    override fun startObserve() {
        splashViewModel.addMemberSet.observe(this) { stateData ->
            stateData.isError?.let { msg ->
                toast(msg)
            }
            stateData.isSuccess?.let {
                splashViewModel.getMemberSet()
            }
        }

        splashViewModel.userInfo.observe(this) { stateData ->
            stateData.isError?.let { msg ->
                toast(msg)
            }
            stateData.isSuccess?.let {
                // The same "V<versionName>(<Android release>)" form the login screen reports.
                splashViewModel.setUserInfo("V" + AppConfig.versionName + "(" + Build.VERSION.RELEASE + ")")
            }
            // A 401 has already cleared the token and opened the login screen
            // (CommonUtils.jumpToLogin); any other failure keeps the session and opens the main
            // screen on the stored data.
            if (SPUtil.getString(this, "token").isNullOrEmpty()) {
                finish()
                return@observe
            }
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
