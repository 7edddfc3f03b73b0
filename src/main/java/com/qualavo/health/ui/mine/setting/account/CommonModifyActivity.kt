/*
 * Lets the user enter a new phone number or email address as the target of an account change, then
 * requests a verification code for it. initData reads the mode, the current account and the area
 * fields from the launching intent and uses them to set the title, the input hint and the notice
 * text; in email mode it hides the area-code row. The area row opens AreaActivity, and a returned
 * country updates the local cname/tel and the view model's area code. The next button hands off to
 * loginViewModel.sendCode, and startObserve reacts to its result by opening CodeActivity in modify
 * mode and closing this screen.
 */
package com.qualavo.health.ui.mine.setting.account

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.databinding.ActivityCommonModifyBinding
import com.qualavo.health.ui.login.AreaActivity
import com.qualavo.health.ui.login.LoginViewModel
import com.qualavo.health.ui.login.bean.SortBeanDes
import com.qualavo.health.utils.JsonUtil
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonModifyActivity : Hilt_CommonModifyActivity() {
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Last country picked in AreaActivity; it stays null until a pick returns.
     */
    var sortBean: SortBeanDes? = null
    /**
     * Chooses phone mode or email mode for the whole screen; initData sets it from the "isPhone"
     * extra, with false as the default.
     */
    private var isPhone: Boolean = false
    private var account: String? = null
    /**
     * Starts as the "cname" extra and is replaced by "country/name" after an area pick; it is
     * passed to CodeActivity.
     */
    var cname: String? = null
    var tel: String? = null

    override fun initView() {
        mBinding.setVariable(8, loginViewModel)
        findViewById<LinearLayout>(R.id.ll_phone_head).setOnClickListener {
            // The result is used only when it is RESULT_OK and carries a non-empty "area" JSON
            // string, so a cancelled pick leaves the current area unchanged.
            startActivityForResult(Intent(this, AreaActivity::class.java))
            { resultCode: Int, data: Intent? ->
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("area"))
                    && resultCode == AppCompatActivity.RESULT_OK
                ) {
                    sortBean = JsonUtil.toBean(data.getStringExtra("area").toString(),SortBeanDes::class.java)
                    // Builds the combined label, so a country with cname "A" and name "B" gives
                    // "A/B", which is the same form passed to setAreaCode below.
                    cname = sortBean?.cname+"/"+sortBean?.name
                    tel= sortBean?.tel
                    loginViewModel.setAreaCode(sortBean!!.tel, sortBean!!.cname+"/"+sortBean!!.name)
                }
            }
        }

        findViewById<ShapeButton>(R.id.sb_next).setOnClickListener {
            val accountStr = findViewById<EditText>(R.id.et_modify_account).text.toString()
            // An empty input never reaches sendCode; the toast names the field that matches the
            // current mode.
            if (accountStr.isEmpty()) {
                if (isPhone) {
                    toast(R.string.str_input_phone)
                } else {
                    toast(R.string.str_input_email)
                }
                return@setOnClickListener
            }

            // The flag passed to sendCode is the inverse of isPhone: false requests a phone code
            // and true requests an email code.
            if (isPhone) {
                loginViewModel.sendCode(false)
            } else {
                loginViewModel.sendCode(true)
            }

        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_modify
    }

    override fun initData() {
        isPhone = intent.getBooleanExtra("isPhone", false)
        account = intent.getStringExtra("account")
        cname = intent.getStringExtra("cname")
        tel = intent.getStringExtra("tel")
        Logger.d("dev account = $account")
        Logger.d("dev tel = $tel")
        Logger.d("dev cname = $cname")
        if (isPhone) {
            // The view model's area code gets a leading plus, so a tel of "86" becomes "+86".
            loginViewModel.areaCode.value = "+$tel"
            findViewById<TitleBar>(R.id.tb_common_modify).setTitle(getString(R.string.str_modify_mobile))
            findViewById<EditText>(R.id.et_modify_account).hint = getString(R.string.str_modify_mobile_hint)
            findViewById<TextView>(R.id.tv_code_notice).text =
                getString(R.string.str_modify_notice1)+"+$tel"+account+getString(R.string.str_modify_notice2)
        } else {
            findViewById<TitleBar>(R.id.tb_common_modify).setTitle(getString(R.string.str_modify_email))
            findViewById<LinearLayout>(R.id.ll_phone_head).visibility = View.GONE
            findViewById<EditText>(R.id.et_modify_account).hint = getString(R.string.str_modify_email_hint)
            findViewById<TextView>(R.id.tv_code_notice).text =
                getString(R.string.str_modify_notice3)+account+getString(R.string.str_modify_notice4)
        }

    }

    override fun startObserve() {

        loginViewModel.sendCode.observe(this) {
            it.isError()?.let { message -> toast(message)
            }
            // On success, CodeActivity receives the newly typed account, not the original one,
            // along with isModify = true. finish() removes this screen from the back stack.
            it.isSuccess()?.let { data ->
                val intent = Intent(this, CodeActivity::class.java)
                intent.putExtra("isPhone", isPhone)
                intent.putExtra("isModify", true)
                intent.putExtra("account", findViewById<EditText>(R.id.et_modify_account).text.toString())
                intent.putExtra("cname",cname)
                intent.putExtra("tel",tel)
                startActivity(intent)
                finish()
            }

        }
    }

    override fun initVM(): BaseViewModel {
        return BaseViewModel()
    }
}
