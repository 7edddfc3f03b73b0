/*
 * Runs the account security screen. It loads the stored user by the saved uid, fills the phone and
 * email rows from that user, and opens verification or binding when a row is tapped. The
 * userEntity observer in startObserve copies mobile and email into the activity fields and into
 * the view model's phone and email LiveData. The click handlers then read those values, so the
 * menus reflect only a user that has already been delivered. Log off runs through the view model,
 * and its result observer clears BLE state, token and uid before returning to the login screen.
 */
package com.qualavo.health.ui.mine.setting.account

import android.content.Intent
import androidx.activity.viewModels
import com.qualavo.blekit.ble.BleUtil
import com.qualavo.health.R
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.databinding.ActivityAccountSafeBinding
import com.qualavo.health.manager.ActivityManager
import com.qualavo.health.repository.vm.UserInfoViewModel
import com.qualavo.health.room.entity.UserEntity
import com.qualavo.health.ui.login.BindingAccountActivity
import com.qualavo.health.ui.login.LoginActivity
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import com.clj.fastble.BleManager
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSafeActivity : Hilt_AccountSafeActivity() {

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    val accountSafeViewModel by viewModels<AccountSafeViewModel>()

    /**
     * Set from the observed user. A null or empty value means no phone is bound, so
     * phone-dependent choices go to the binding screen instead of verification.
     */
    internal var mobile: String? = null
    internal var email: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_account_safe
    }

    override fun initView() {
        // Binding variable id 1 holds the view model
        mBinding.setVariable(1, accountSafeViewModel)
        val sbMobileSafe: SettingBar = findViewById(R.id.sb_mobil_safe)
        sbMobileSafe.setOnClickListener {
            // Only a bound phone opens the menu. The two entries map to positions 0 (phone verify)
            // and 1 (email verify) in onSelected.
            if (!mobile.isNullOrEmpty()) {
                val list = ArrayList<String>()
                list.add(getString(R.string.str_phone_num_verify))
                list.add(getString(R.string.str_email_verify))
                MenuDialog.Builder(this)
                    .setAutoDismiss(true)
                    .setList(list)
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onCancel(dialog: BaseDialog?) {

                        }

                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            when(position) {
                                0 -> {
                                    // The last argument depends on which row opened the menu.
                                    // Phone verification passes 0 from the phone row and 1 from
                                    // the email row, and email verification does the reverse.
                                    CommonVerifyActivity.invoke(this@AccountSafeActivity, true, accountSafeViewModel.phone.value, 0)
                                }

                                1 -> {
                                    // The email option needs its own check, because a bound phone
                                    // does not mean an email is bound.
                                    if (!email.isNullOrEmpty()) {
                                        CommonVerifyActivity.invoke(this@AccountSafeActivity, false, accountSafeViewModel.email.value, 1)
                                    } else {
                                        BindingAccountActivity.invoke(this@AccountSafeActivity, false)
                                    }
                                }
                            }
                        }
                    }).show()
            } else {
                BindingAccountActivity.invoke(this, false)
            }
        }
        val sbEmailSafe: SettingBar = findViewById(R.id.sb_email_safe)
        sbEmailSafe.setOnClickListener {
            // Mirrors the phone row, but here the email must be bound to open the menu, and the
            // phone option is the one checked separately.
            if (!email.isNullOrEmpty()) {
                val list = ArrayList<String>()
                list.add(getString(R.string.str_phone_num_verify))
                list.add(getString(R.string.str_email_verify))
                MenuDialog.Builder(this)
                    .setAutoDismiss(true)
                    .setList(list)
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onCancel(dialog: BaseDialog?) {

                        }

                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            when(position) {
                                0 -> {
                                    if (!mobile.isNullOrEmpty()) {
                                        CommonVerifyActivity.invoke(this@AccountSafeActivity, true, accountSafeViewModel.phone.value, 1)
                                    } else {
                                        BindingAccountActivity.invoke(this@AccountSafeActivity, false)
                                    }
                                }

                                1 -> {
                                    CommonVerifyActivity.invoke(this@AccountSafeActivity, false, accountSafeViewModel.email.value, 0)
                                }
                            }
                        }
                    }).show()
            } else {
                BindingAccountActivity.invoke(this, false)
            }
        }
        val sbLogOff: ShapeButton = findViewById(R.id.sb_log_off)
        sbLogOff.setOnClickListener {
            // Connectivity is checked before the progress dialog is shown, so nothing is left
            // spinning when offline.
            if (!CommonUtils.isNetSystemUsable(this)){
                toast(R.string.common_network_hint)
                return@setOnClickListener
            }
            // The dialog stays open until the logoff observer calls hideDialog, which it does for
            // both success and error.
            showDialog("")
            accountSafeViewModel.logOff()
        }
    }

    override fun initData() {
        val s = "devtag uid " + SPUtil.getString(this, "uid")
        Logger.d(s)
        // The result comes back through userInfoViewModel.userEntity, which is observed in
        // startObserve.
        userInfoViewModel.getUserEntity(SPUtil.getString(this, "uid"))
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen resumes, so changes made on other screens show when it
        // returns to the front.
        initData()
    }

    override fun initVM(): AccountSafeViewModel {
        return accountSafeViewModel
    }

    override fun startObserve() {
        val userEntity = userInfoViewModel.userEntity
        userEntity.observe(this) { user: UserEntity? ->
            val s = "devtag userEntity " + Gson().toJson(user)
            Logger.d(s)
            // A null user leaves both the fields and the rows untouched.
            if (user != null) {
                mobile = user.mobile
                email = user.email
                // Rows and view-model values change only for non-empty values, so an empty mobile
                // clears the field but keeps the earlier row text.
                if (!user.mobile.isNullOrEmpty()) {
                    accountSafeViewModel.phone.value = user.mobile
                    val sbMobileSafe: SettingBar = findViewById(R.id.sb_mobil_safe)
                    // Joins "+", tel and mobile with no separator. For example, tel 86 and mobile
                    // 13800000000 give "+8613800000000".
                    sbMobileSafe.setRightText("+" + user.tel+ user.mobile)
                }
                if (!user.email.isNullOrEmpty()) {
                    accountSafeViewModel.email.value = user.email
                    val sbEmailSafe: SettingBar = findViewById(R.id.sb_email_safe)
                    sbEmailSafe.setRightText(user.email)
                }
            }
        }
        // Only errors are surfaced here, as a toast, and the success value is not used.
        userInfoViewModel.userInfo.observe(this) { state ->
            state.isError?.let { toast(it) }
            state.isSuccess.let {
            }
        }
        accountSafeViewModel.logoff.observe(this) { state ->
            hideDialog()
            state.isError?.let { toast(it) }
            // Only a non-null isSuccess starts the sign-out steps. An error alone just shows a
            // toast and keeps the user on this screen.
            if (state.isSuccess != null) {
                val s = "devtag logoff =" + state.isSuccess
                Logger.d(s)
                // Stops BLE and turns off notifications, then removes the stored token and uid,
                // closes every activity tracked by ActivityManager, and opens the login screen.
                BleManager.getInstance().destroy()
                BleUtil.getInstance().setNotify(false)
                SPUtil.remove(this, "token")
                SPUtil.remove(this, "uid")
                ActivityManager.getInstance().finishAllActivities()
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }
}
