/*
 * Lets a signed-in user bind whichever contact their account lacks, a phone number or an email,
 * after checking a verification code. initView asks for the user's info, and the userInfo observer
 * then sets isBindEmail and adjusts the title, the input hint and the area-code row. The send-code
 * and bind buttons read the account and code from mLoginViewModel, and their results come back
 * through the LiveData observers in startObserve. A successful code send starts a 60-second
 * countdown, driven by MyHandler messages, that blocks resending until it ends. A successful bind
 * opens MainActivity when the screen came from login, and otherwise just closes it.
 */
package com.qualavo.health.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.qualavo.health.MainActivity
import com.qualavo.health.R
import com.qualavo.health.repository.vm.UserInfoViewModel
import com.qualavo.health.ui.login.bean.SortBeanDes
import com.qualavo.health.utils.JsonUtil
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.view.BoldTextView
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

/**
 * @description 绑定手机号或者邮箱及验证码
 */
@AndroidEntryPoint
class BindingAccountActivity : Hilt_BindingAccountActivity() {
    /**
     * Created in initView and emptied of pending countdown messages in onDestroy.
     */
    private var mHandler: MyHandler? = null
    private val mUserInfoViewModel: UserInfoViewModel by viewModels()
    internal val mLoginViewModel: LoginViewModel by viewModels()

    //是否从登录页跳转过来的，可跳过绑定先进入首页
    private var isFormLogin = false

    //系统绑定的手机号
    private var phone: String? = null
    /**
     * Both phone and email are filled only from a successful userInfo result.
     */
    private var email: String? = null

    //是否是绑定邮箱
    private var isBindEmail = false

    //是否正在倒计时
    private var isCountDown = false
    /**
     * Seconds left before a new code may be requested; it counts down from 60 and is set back to
     * 60 at zero.
     */
    private var mCountDown = 60

    companion object {
        const val ISFORMLOGIN = "isFormLogin"
        const val MSG_COUNTDOWN_FLAG = 1001;

        /**
         * Lets callers start the screen as BindingAccountActivity(context, true), passing the flag
         * that decides whether skipping is offered.
         */
        operator fun invoke(context: Context, isFormLogin: Boolean) {
            val intent = Intent(context, BindingAccountActivity::class.java)
            intent.putExtra(ISFORMLOGIN, isFormLogin)
            context.startActivity(intent)
        }
    }

    /**
     * These defaults are sent with a phone bind unless the area picker replaces them. For example,
     * a picked bean with cname "A", name "B" and tel "1" gives cname "A/B" and tel "1".
     */
    var cname = "中国/China"
    var tel = "86"
    var sortBean: SortBeanDes? = null

    override fun initVM(): UserInfoViewModel {
        return mUserInfoViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_binding_account
    }

    override fun initView() {
        mHandler = MyHandler(this)
        //查询当前账户手机号或者邮箱，根据是否绑定来判断是绑定手机还是邮箱
        mUserInfoViewModel.getUserInfo_2()

        //去选择手机号前缀
        findViewById<LinearLayout>(R.id.ll_phone_head).setOnClickListener {
            startActivityForResult(
                Intent(this, AreaActivity::class.java), object : BaseActivity.OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        data?.let {
                            // The pick is applied only when the result is RESULT_OK and carries a
                            // non-empty "area" JSON string.
                            if (!TextUtils.isEmpty(data.getStringExtra("area")) && resultCode == RESULT_OK) {
                                val bean = JsonUtil.toBean(
                                    data.getStringExtra("area").toString(), SortBeanDes::class.java
                                )
                                Logger.d("jdoe bean = " + Gson().toJson(bean))
                                sortBean = bean
                                cname = bean.cname + "/" + bean.name
                                tel = bean.tel
                                // Also hands the code and label to the login view model, so the
                                // area shown through it matches what will be sent.
                                mLoginViewModel.setAreaCode(bean.tel, cname)
                            }
                        }
                    }
                })
        }

        //发送验证码
        findViewById<BoldTextView>(R.id.tv_get_code).setOnClickListener {
            // Ignores taps while a countdown runs, so no second code is requested within 60
            // seconds.
            if (isCountDown) {
                return@setOnClickListener
            }
            // The account is taken from the view model, not from the EditText. The prompt follows
            // the current mode.
            if (mLoginViewModel.account.value.isNullOrEmpty()) {
                if (isBindEmail) {
                    toast(getString(R.string.str_input_email))
                } else {
                    toast(getString(R.string.str_input_phone))
                }
                return@setOnClickListener
            }
            // The outcome arrives in the sendCode observer, which starts the countdown only on
            // success.
            mLoginViewModel.sendCode(isBindEmail)
        }

        //确认绑定
        findViewById<ShapeButton>(R.id.sb_bind).setOnClickListener {
            if (mLoginViewModel.account.value.isNullOrEmpty()) {
                if (isBindEmail) {
                    toast(getString(R.string.str_input_email))
                } else {
                    toast(getString(R.string.str_input_phone))
                }
                return@setOnClickListener

            }
            // Account and code are both required before any bind request. This is why the `!!`
            // reads below do not fail.
            if (mLoginViewModel.code.value.isNullOrEmpty()) {
                toast(R.string.str_input_code)
                return@setOnClickListener
            }
            if (isBindEmail) {
                //执行绑定邮箱操作
                val uid = SPUtil.getString(this@BindingAccountActivity, "uid")
                // If no uid is stored, no request is sent and no message is shown.
                uid?.let {
                    mUserInfoViewModel.updateUserInfoForEmail(
                        mLoginViewModel.account.value!!,
                        mLoginViewModel.code.value!!,
                        uid,
                    )
                }
            } else {
                //执行绑定手机号操作
                val uid = SPUtil.getString(this@BindingAccountActivity, "uid")
                uid?.let {
                    // Unlike the email bind, the phone bind also sends the area label and dialing
                    // code.
                    mUserInfoViewModel.updateUserInfoForPhone(
                        mLoginViewModel.account.value!!,
                        mLoginViewModel.code.value!!,
                        uid,
                        cname,
                        tel,
                    )
                }
            }
        }
        //跳过去首页
        findViewById<TextView>(R.id.tv_skip).setOnClickListener {
            //记录跳过操作
            SPUtil.put(this@BindingAccountActivity, "isSkip", true)
            // The skip flag is saved first, then the main screen replaces this one.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

    }

    override fun initData() {
        // Binds mLoginViewModel into the layout's data-binding variable. The click handlers read
        // the account and code from that view model.
        mBinding.setVariable(8, mLoginViewModel)
        // Missing extra counts as false, which hides the skip link.
        isFormLogin = intent.getBooleanExtra(ISFORMLOGIN,false)

        if (isFormLogin) {
            //避免绑定手机号或者邮箱异常的情况，所以登录时也可先进入首页
            findViewById<TextView>(R.id.tv_skip).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_skip).visibility = View.GONE
        }
    }

    override fun startObserve() {

        mLoginViewModel.sendCode.observe(this) {
            // Error and success are checked separately, so a result carrying both shows the toast
            // and still starts the countdown.
            if (it.isError != null) {
                toast(it.isError.toString())
            }
            if (it.isSuccess != null) {
                Logger.d("jdoe sendCode = " + it.isSuccess)
                toast(R.string.str_code_success)
                // Set before the first tick so that resend taps are blocked at once.
                isCountDown = true
                findViewById<BoldTextView>(R.id.tv_get_code).setTextColor(
                    getContext().resources.getColor(R.color.c_999999)
                )
                // Shows 60 right away. The first tick, one second later, shows 59.
                findViewById<BoldTextView>(R.id.tv_get_code).setText("60" + getString(R.string.str_code_notice))
                mHandler?.sendEmptyMessageDelayed(MSG_COUNTDOWN_FLAG, 1000)
            }
        }
        //5.查询用户信息
        mUserInfoViewModel.userInfo.observe(this) {
            if (it.isError != null) {
                toast(it.isError.toString())
            }
            if (it.isSuccess != null) {
                Logger.d("jdoe userInfo = " + Gson().toJson(it.isSuccess))
                phone = it.isSuccess!!.mobile
                email = it.isSuccess!!.email
                // Phone is checked first, so an account with neither contact is put in phone mode.
                // With both present, the mode set earlier is kept.
                if (phone.isNullOrEmpty()) {
                    //说明用邮箱登录的，只需绑定手机号
                    isBindEmail = false
                    findViewById<BoldTextView>(R.id.tv_bind_title).setText(getString(R.string.str_bind_phone))
                    findViewById<LinearLayout>(R.id.ll_phone_head).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.et_account).hint =
                        (getString(R.string.str_input_phone))
                } else if (email.isNullOrEmpty()) {
                    //说明用手机号登录的，只需绑定邮箱
                    isBindEmail = true
                    findViewById<BoldTextView>(R.id.tv_bind_title).setText(getString(R.string.str_bind_email))
                    findViewById<LinearLayout>(R.id.ll_phone_head).visibility = View.GONE
                    findViewById<EditText>(R.id.et_account).hint =
                        (getString(R.string.str_input_email))
                } else {
                    //手机号和邮箱都已经绑定了，不应该进入绑定页
                    Logger.d("手机号和邮箱都已绑定，不应该进入绑定页")
                }

            }
        }
        //6.绑定返回结果
        mUserInfoViewModel.bindUserInfo.observe(this) {
            if (it.isError != null) {
                Logger.d("jdoe bindUserInfo isError = " + it.isError)
                toast(it.isError.toString())
            }
            if (it.isSuccess != null) {
                Logger.d("jdoe bindUserInfo isSuccess = " + it.isSuccess)
                // Only a login-origin screen moves on to the main screen. Otherwise the screen
                // closes after a success toast.
                if (isFormLogin) {
                    //从登录页进入，跳首页
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    //返回上一页
                    toast(getString(R.string.str_bind_success))
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops any queued tick so the countdown does not touch the views after destruction.
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * An inner class, so it updates the outer activity's views, mCountDown and isCountDown
     * directly. It is constructed in initView.
     */
    inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity>

        init {
            mActivity = WeakReference<Activity>(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_COUNTDOWN_FLAG -> {
                    //每秒更新一下倒计时
                    mHandler?.sendEmptyMessageDelayed(MSG_COUNTDOWN_FLAG, 1000)
                    mCountDown -= 1
                    findViewById<BoldTextView>(R.id.tv_get_code).setText(mCountDown.toString() + getString(
                        R.string.str_code_notice))
                    // After 60 ticks, about 60 seconds after the send, the label and colour return
                    // to the get-code state and sending is allowed again.
                    if (mCountDown == 0) {
                        //重置
                        mHandler?.removeMessages(MSG_COUNTDOWN_FLAG)
                        mCountDown = 60
                        isCountDown = false
                        findViewById<BoldTextView>(R.id.tv_get_code).setText(getString(R.string.str_get_code))
                        findViewById<BoldTextView>(R.id.tv_get_code).setTextColor(
                            getContext().resources.getColor(R.color.c_000000)
                        )
                    }
                }
            }
        }
    }
}
