/*
 * Verifies the user's current phone number or email address by sending it a code before an account
 * change. Callers start it through the companion invoke operator with the mode, the account and a
 * position. initData reads those extras and fetches user info; the userInfo observer then fills
 * cname/tel from the profile, sets the title and the shown target, and loads the account and area
 * code into loginViewModel. The send button checks the network, shows a dialog and calls sendCode;
 * the sendCode observer hides the dialog and, on success, opens CodeActivity in verify mode and
 * finishes.
 */
package com.qualavo.health.ui.mine.setting.account

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.databinding.ActivityCommonVerifyBinding
import com.qualavo.health.repository.vm.UserInfoViewModel
import com.qualavo.health.ui.login.LoginViewModel
import com.qualavo.health.utils.CommonUtils
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonVerifyActivity : Hilt_CommonVerifyActivity() {

    private var position: Int ?= null
    private var account: String ?= null
    private var isPhone: Boolean =false
    /**
     * Not taken from the intent: cname and tel are set only by the userInfo observer, from the
     * profile's country and tel.
     */
    private var cname: String? = null
    private var tel: String? = null

    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    companion object {
        const val PHONE = "phone"
        const val ISPHONE = "isPhone"
        const val ACCOUNT = "account"
        const val CNAME = "cname"
        const val TEL = "tel"
        const val POSITION = "position"
        // Lets callers write CommonVerifyActivity(context, isPhone, account, position), which
        // starts this activity rather than creating an instance. Only these three extras are sent.
        operator fun invoke(context: Context, isPhone: Boolean, account: String?,position: Int) = context.startActivity(Intent(context, CommonVerifyActivity::class.java).apply {
            putExtra(ISPHONE,isPhone)
            putExtra(ACCOUNT,account)
            putExtra(POSITION,position)
        })
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        findViewById<ShapeButton>(R.id.sb_send_code).setOnClickListener {
            // Without a usable network it shows a toast and returns before the loading dialog
            // appears, so no dialog is left open.
            if (!CommonUtils.isNetSystemUsable(this)) {
                toast(R.string.common_network_hint)
                return@setOnClickListener
            }
            showDialog("")
            if (isPhone) {
                loginViewModel.sendCode(false)
            } else {
                loginViewModel.sendCode(true)
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_verify
    }

    override fun initData() {
        isPhone = intent.getBooleanExtra(ISPHONE, false)
        account = intent.getStringExtra(ACCOUNT)
        // A missing position extra becomes 0.
        position = intent.getIntExtra(POSITION,0)
        Logger.d("dev isPhone = $isPhone")
        Logger.d("dev account = $account")
        Logger.d("dev position = $position")
        userInfoViewModel.getUserInfo_2()
    }

    override fun startObserve() {
        // hideDialog runs first on every result, both error and success, which closes the dialog
        // opened by the send button.
        loginViewModel.sendCode.observe(this) {
            hideDialog()
            it.isError()?.let { message -> toast(message) }
            it.isSuccess()?.let {
                val intent = Intent(this, CodeActivity::class.java)
                intent.putExtra(ISPHONE, isPhone)
                // isModify = false marks this as the verify step, unlike the modify screen, and
                // position is forwarded unchanged.
                intent.putExtra("isModify", false)
                intent.putExtra(ACCOUNT, account)
                intent.putExtra(CNAME,cname)
                intent.putExtra(TEL,tel)
                intent.putExtra(POSITION,position)
                startActivity(intent)
                finish()
            }
        }

        userInfoViewModel.userInfo.observe(this){
            it.isError()?.let { msg->
                toast(msg)
            }
            it.isSuccess()?.let { user->
                cname = user.country
                tel = user.tel
                Logger.d("dev tel = $tel")
                if (isPhone) {
                    findViewById<TitleBar>(R.id.tb_common_verify).setTitle(getString(R.string.str_phone_num_verify))
                    // The shown target is "+" followed by the area code and then the account, so a
                    // tel of "86" and an account of "123" display as "+86123".
                    findViewById<TextView>(R.id.tv_verify_object).text="+"+tel+account
                    // The account is pushed into loginViewModel in both modes, but the area code
                    // only in phone mode.
                    loginViewModel.account.value = account
                    loginViewModel.areaCode.value = "+$tel"
                } else {
                    findViewById<TitleBar>(R.id.tb_common_verify).setTitle(getString(R.string.str_email_verify))
                    findViewById<TextView>(R.id.tv_verify_object).text=account
                    loginViewModel.account.value = account
                }
            }
        }
    }

}
