/*
 * Shows a screen where the user enters a verification code sent to a phone number or email, then
 * either confirms a change of that contact or moves on to the next setup step. initData reads the
 * intent extras and requests the profile. initView starts a one-second countdown that locks the
 * resend button. startObserve reacts to the view models' results. MyHandler ticks the countdown,
 * and together with isCountDown it decides when resending is allowed again.
 */
package com.qualavo.health.ui.mine.setting.account

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.common.view.VerificationView
import com.qualavo.health.repository.vm.UserInfoViewModel
import com.qualavo.health.ui.login.LoginViewModel
import com.qualavo.health.utils.SPUtil
import com.google.gson.Gson
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class CodeActivity: Hilt_CodeActivity() {

    companion object {
        /**
         * The what value of the countdown message posted to MyHandler; each delivery counts down
         * one second.
         */
        const val MSG_COUNTDOWN_FLAG = 1001
        const val ISMODIFY = "isModify"
    }

    private var mHandler: MyHandler? = null
    /**
     * Seconds left before resend unlocks; reset to 60 when it reaches zero and when a resend
     * succeeds.
     */
    private var mCountDown = 60
    /**
     * True while the countdown runs, and resend clicks are ignored then; it starts true because
     * initView begins a countdown at once.
     */
    private var isCountDown = true
    private var isPhone: Boolean = false

    // region 以下参数为修改邮箱/手机号传递参数
    private var isModify: Boolean = false
    private var account: String? = null
    private var cname: String? = null
    private var tel: String? = null
    private var position: Int? = null
    private var phone: String? = null
    /**
     * Profile values filled by the userInfo observer; only first-time setup uses them, to prefill
     * the next step.
     */
    private var cname_: String? = null
    private var tel_: String? = null
    private var email: String? = null
    // endregion

    private val loginViewModel: LoginViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initView() {
        mHandler = MyHandler(this)
        // The first tick comes after one second, so the initial button text is set by hand below
        // with the full 60.
        mHandler?.sendEmptyMessageDelayed(MSG_COUNTDOWN_FLAG, 1000)
        findViewById<ShapeButton>(R.id.sb_resend_code).text = "60${getString(R.string.str_code_notice)}"
        findViewById<ShapeButton>(R.id.sb_resend_code).setOnClickListener {
            if (isCountDown) return@setOnClickListener
            // Locks the button before the request; it unlocks on a send error or when the
            // countdown ends, and only the sendCode success observer restarts the countdown.
            isCountDown = true
            // The argument passed is the opposite of isPhone: false for a phone, true for an
            // email.
            if (isPhone) { loginViewModel.sendCode(false) }
            else {   loginViewModel.sendCode(true)  }
        }

        findViewById<VerificationView>(R.id.verificationView).setListener { code, finish ->
            Logger.d("verificationView s = $code")
            Logger.d("verificationView b = $finish")
            // Acts only once the code view reports the input complete; earlier changes are just
            // logged.
            if (finish) {
                if (isModify) {
                    if (isPhone) {   // 修改手机号
                        // The update runs only if a non-empty account and a stored uid both exist;
                        // otherwise nothing happens and no message is shown.
                        if (!account.isNullOrEmpty()) {  SPUtil.getString(this@CodeActivity, "uid")?.let { userInfoViewModel.updateUserInfoForPhone(account!!, code, it, cname, tel) } }
                    } else {  // 修改邮箱
                        if (account != null) { SPUtil.getString(this@CodeActivity, "uid")?.let { userInfoViewModel.updateUserInfoForEmail(account!!, code, it) } }
                    }
                } else {
                    // Here the code is only verified; the verifyCode observer chooses the next
                    // screen.
                    if (account != null) { userInfoViewModel.verifyCode(account!!, code) }
                }
            }
        }
    }

    override fun initData() {
        isPhone = intent.getBooleanExtra("isPhone", false)
        isModify = intent.getBooleanExtra("isModify", false)
        account = intent.getStringExtra("account")
        cname = intent.getStringExtra("cname")
        tel = intent.getStringExtra("tel")
        // getIntExtra falls back to 0, so a missing extra is handled like any value other than 1
        // in the verifyCode observer.
        position = intent.getIntExtra("position", 0)
        Logger.d("jdoe isPhone = $isPhone")
        Logger.d("jdoe isModify = $isModify")
        Logger.d("jdoe account = $account")
        Logger.d("jdoe cname = $cname")
        Logger.d("jdoe tel = $tel")

        Logger.d("jdoe position = $position")

        // Loads the profile so the userInfo observer can fill phone, cname_, tel_ and email before
        // a first-time setup needs them.
        userInfoViewModel.getUserInfo_2()
        if (isPhone) {   // 手机号
            // For a phone, the dialling code precedes the number, e.g. tel "44" and account "7700"
            // read "+447700".
            findViewById<TextView>(R.id.tv_code_notice).text = getString(R.string.str_resend_notice1) + "+" + tel + account + getString(R.string.str_resend_notice2)
            // The login view model sends codes to this account, so it must be set before any
            // resend.
            loginViewModel.account.value = account
        } else {  // 邮箱
            findViewById<TextView>(R.id.tv_code_notice).text = getString(R.string.str_resend_notice3) + account + getString(R.string.str_resend_notice2)
            loginViewModel.account.value = account
        }
    }

    override fun startObserve() {
        userInfoViewModel.bindUserInfo.observe(this) {
            it.isError()?.run { toast(this) }
            it.isSuccess()?.run {
                // Stores the dialling code from the intent under "tel" before the screen closes.
                SPUtil.putString(this@CodeActivity, "tel", this@CodeActivity.tel)
                if (isPhone) { toast(R.string.str_mobile_modify_success) }
                else { toast(R.string.str_email_modify_success) }
                finish()
            }
        }
        userInfoViewModel.verifyCode.observe(this) {
            it.isError()?.run { toast(this) }
            it.isSuccess()?.run {
                // Any position other than 1 continues a change: the verified contact goes to
                // CommonModifyActivity, where the new value is entered.
                if (position == null || position != 1) {   // 修改手机号/邮箱
                    val intent = Intent(this@CodeActivity, CommonModifyActivity::class.java)
                    intent.putExtra("isPhone", isPhone)
                    intent.putExtra("account", account)
                    intent.putExtra("cname", cname)
                    intent.putExtra("tel", tel)
                    startActivity(intent)
                } else {   // 首次设置
                    // In first-time setup, an "@" marks the account as an email, so the next step
                    // sets the phone, prefilled from the profile; otherwise the next step sets the
                    // email. If the profile has not arrived yet, these extras are null.
                    if (account != null && ( account!!.contains("@"))) {   // 设置邮箱 -> 设置手机号
                        val intent = Intent(this@CodeActivity, CommonModifyActivity::class.java)
                        intent.putExtra("isPhone", true)
                        intent.putExtra("account", phone)
                        intent.putExtra("cname", cname_)
                        intent.putExtra("tel", tel_)
                        startActivity(intent)
                    } else {   // 设置手机号 -> 设置邮箱
                        val intent = Intent(this@CodeActivity, CommonModifyActivity::class.java)
                        intent.putExtra("isPhone", false)
                        intent.putExtra("account", email)
                        startActivity(intent)
                    }
                }
                // Every success branch ends here, so this screen does not stay on the back stack.
                finish()
            }
        }
        userInfoViewModel.userInfo.observe(this) {
            it.isError()?.run { toast(this) }
            it.isSuccess()?.run {
                this@CodeActivity.phone = this.mobile
                this@CodeActivity.cname_ = this.country
                this@CodeActivity.tel_ = this.tel
                this@CodeActivity.email = this.email
            }
        }
        loginViewModel.sendCode.observe(this) {
            Logger.d("jdoe sendCode = ${Gson().toJson(it)}")
            it.isError()?.run {
                // A failed send unlocks resend at once, since no countdown was restarted.
                isCountDown = false
                toast(this)
            }
            it.isSuccess()?.run {
                // A successful send restarts from 60 and posts the first tick one second later.
                mCountDown = 60
                mHandler?.sendEmptyMessageDelayed(MSG_COUNTDOWN_FLAG, 1000)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_code

    override fun onDestroy() {
        // Drops pending ticks so no countdown message reaches the handler after the activity is
        // destroyed.
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * As an inner class, it changes the activity's countdown fields and views directly; the
     * no-argument Handler constructor binds it to the creating thread's looper, here the main
     * thread.
     */
    inner class MyHandler(activity: Activity): Handler() {
        private var mActivity: WeakReference<Activity?> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what) {
                MSG_COUNTDOWN_FLAG -> {
                    // Schedules the next tick before handling this one, and at zero that pending
                    // tick is removed below; starting at 60, the first tick shows 59 and the
                    // sixtieth shows 0 before the resend text replaces it.
                    mHandler?.run { sendEmptyMessageDelayed(MSG_COUNTDOWN_FLAG, 1000) }
                    mCountDown--
                    findViewById<ShapeButton>(R.id.sb_resend_code).text = "${mCountDown}${getString(R.string.str_code_notice)}"
                    if (mCountDown == 0) {
                        // 倒计时结束
                        mHandler?.run { removeMessages(MSG_COUNTDOWN_FLAG) }
                        mCountDown = 60
                        isCountDown = false
                        findViewById<ShapeButton>(R.id.sb_resend_code).text = getString(R.string.str_resend)
                    }
                }
            }
        }
    }
}
