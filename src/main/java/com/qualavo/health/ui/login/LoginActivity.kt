/*
 * Runs the login screen, where a user enters a phone number or email, requests a verification
 * code, accepts the policy text and signs in. initView wires the input listeners and the clickable
 * agreement text, and startObserve reacts to the LoginViewModel and SplashViewModel results. A
 * successful code send starts a 60-second countdown driven by the inner MyHandler, which posts a
 * message to itself every second until the count reaches zero. A successful login saves the token,
 * uid and area code, then requests user, family and member data. The user-info result records the
 * region flag and mobile number, sets the push alias, opens MainActivity and closes this screen.
 */
package com.qualavo.health.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.qualavo.health.MainActivity
import com.qualavo.health.R
import com.qualavo.health.aop.SingleClick
import com.qualavo.health.common.other.AppConfig
import com.qualavo.health.ui.login.bean.SortBeanDes
import com.qualavo.health.ui.media.BrowserActivity
import com.qualavo.health.ui.splash.SplashViewModel
import com.qualavo.health.utils.JsonUtil
import com.qualavo.health.utils.MatchUtil
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.view.BoldTextView
import com.google.gson.Gson
import com.hjq.base.BaseActivity
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.shape.RectShape
import com.hyy.highlightpro.util.getDp
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Locale

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    /**
     * Provides the follow-up requests after login (user info, family info, member settings) and
     * their observable results, alongside the login model below.
     */
    private val splashViewModel by viewModels<SplashViewModel>()
    private val mLoginViewModel: LoginViewModel by viewModels()
    /**
     * Sequence number passed to JPushInterface.setAlias; it is incremented after each use, so
     * every alias request in this activity's life gets a new number.
     */
    private var sequence = 1
    override fun initVM(): LoginViewModel {
        return mLoginViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {
    }

    /**
     * 发送验证码（倒计时中不重复发送）
     */
    @SingleClick()
    private fun getCode() {
        mLoginViewModel.run {
            if (isCountDown) {
                return
            }
            if (account.value.isNullOrEmpty()) {
                toast(getString(R.string.str_input_phone_email))
                return
            }
            sendCode()
        }
    }

    /**
     * Countdown state shared by the sendCode observer, MyHandler and the userInfo error path; all
     * three reset it to 60 and false together when a countdown ends.
     */
    private var isCountDown = false
    private var mCountDown = 60
    /**
     * Created in initView; every countdown tick and every reset goes through this one handler, so
     * onDestroy only has to clear its queue.
     */
    private var mHandler: MyHandler? = null
    /**
     * Last area chosen on AreaActivity; it stays null until the user picks one.
     */
    var sortBean: SortBeanDes? = null
    override fun initView() {
        mBinding.setVariable(8, mLoginViewModel)
        mHandler = MyHandler(this)
        // Defaults the isChina preference to true on every start; an area pick or the user-info
        // result may later overwrite it.
        SPUtil.put(this@LoginActivity, "isChina", true)

        var loginfrist = SPUtil.getString(this,"loginfrist")
        // The guide runs only while the "loginfrist" preference is empty; its dismiss callback
        // writes "1", so it appears once. Posting it 500 ms later lets it run after initView
        // returns rather than during it.
        if(loginfrist.isNullOrEmpty()){
            postDelayed({ showHighlightSteps() }, 500)
        }

        findViewById<EditText>(R.id.et_account).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whenever the text changes, the phone-prefix block and rl_container swap
                // visibility: text that passes MatchUtil.getNumberMatch shows the prefix selector,
                // and any other text shows the container instead.
                if (!MatchUtil.getNumberMatch(s.toString())) {
                    findViewById<LinearLayout>(R.id.ll_phone_head).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_container).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_phone_head).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_container).visibility = View.GONE

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        val ll_phone_head = findViewById<LinearLayout>(R.id.ll_phone_head)
        ll_phone_head.setOnClickListener {
            // Opens the area picker and handles its result through the BaseActivity callback
            // instead of onActivityResult.
            startActivityForResult(
                Intent(
                    this@LoginActivity,
                    AreaActivity::class.java
                ),
                object : BaseActivity.OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // The result is ignored unless it carries a non-empty "area" extra and the
                        // result code is RESULT_OK.
                        if (data != null && !TextUtils.isEmpty(data.getStringExtra("area"))) {
                            if (resultCode == Activity.RESULT_OK) {
                                val bean =
                                    JsonUtil.toBean(
                                        data.getStringExtra("area").toString(),
                                        SortBeanDes::class.java
                                    )
                                Logger.d("alex bean = " + Gson().toJson(bean))

                                // The region flag follows the chosen area: true only when cname
                                // contains the literal checked here, false otherwise.
                                if (bean.cname.contains("中国")) {
                                    SPUtil.put(this@LoginActivity, "isChina", true)
                                } else {
                                    SPUtil.put(this@LoginActivity, "isChina", false)
                                }
                                sortBean = bean
                                // The second argument joins the two names with a slash; for
                                // example, cname "A" and name "B" give "A/B".
                                mLoginViewModel.setAreaCode(bean.tel, bean.cname + "/" + bean.name)
                            }

                        }
                    }
                })
        }

        val tv_get_code = findViewById<BoldTextView>(R.id.tv_get_code)
        tv_get_code.setOnClickListener {
            getCode()
        }

        val iv_login = findViewById<ImageView>(R.id.iv_login)
        iv_login.setOnClickListener {
            // Checks run in a fixed order (account, then code, then the agreement checkbox), and
            // the first failure toasts and stops the click. Only when all three pass does login()
            // run.
            mLoginViewModel.run {
                if (account.value.isNullOrEmpty()) {
                    toast(getString(R.string.str_input_phone_email))
                    return@setOnClickListener
                }
                if (code.value.isNullOrEmpty()) {
                    toast(getString(R.string.str_input_code))
                    return@setOnClickListener
                }
                if (!findViewById<CheckBox>(R.id.cb_agree).isChecked) {
                    toast(R.string.str_select_privacy_policy)
                    return@setOnClickListener
                }
                login()
            }
        }

        val str = getString(R.string.str_agree_1)
        // LinkMovementMethod is required for the ClickableSpans built by addClickablePart to
        // receive taps.
        findViewById<BoldTextView>(R.id.tv_i_agree).movementMethod = LinkMovementMethod.getInstance()
        findViewById<BoldTextView>(R.id.tv_i_agree).setText(addClickablePart(str), TextView.BufferType.SPANNABLE)

    }

    /**
     * Builds the agreement text with two clickable parts. Each part's character range is
     * hard-coded per app language and cut from the localized string. Each piece is then located
     * again with indexOf, so a span covers the first place that text occurs.
     */
    private fun addClickablePart(str: String): SpannableStringBuilder {
        val ofc = SpannableString("")
        // The builder starts from the empty ofc, so adding ofc.length to an index in str gives the
        // same position in the builder.
        val spanableInfoFlag = SpannableStringBuilder(ofc)
        spanableInfoFlag.append(str)
        // Languages not matched below keep these two empty strings. indexOf("") is 0, so their
        // spans cover no characters and nothing is clickable. Arabic has link targets in onClick
        // but no range here, so it falls into this case.
        var clickStrs = arrayOf("","")

        // Only the language part of each locale is compared, so any Chinese variant matches
        // Locale.CHINA and any German variant matches Locale.GERMANY.
        if(MultiLanguages.getAppLanguage(this).language== Locale.CHINA.language){
            clickStrs = arrayOf(str.substring(7,18), str.substring(19,str.length))
        }else if(MultiLanguages.getAppLanguage(this).language== Locale.ENGLISH.language){
            clickStrs = arrayOf(str.substring(28,56), str.substring(60,str.length))
        }else if(MultiLanguages.getAppLanguage(this).language== Locale.JAPANESE.language){
            clickStrs = arrayOf(str.substring(5,18), str.substring(19,34))
        }else if(MultiLanguages.getAppLanguage(this).language== Locale.KOREAN.language){
            clickStrs = arrayOf(str.substring(5,19), str.substring(20,35))
        }else if(MultiLanguages.getAppLanguage(this).language== LocaleContract.getPortugalLocale().language){
            clickStrs = arrayOf(str.substring(19,57), str.substring(59,str.length))
        }else if(MultiLanguages.getAppLanguage(this).language== LocaleContract.getSpainLocale().language){
            clickStrs = arrayOf(str.substring(34,71), str.substring(72,str.length))
        }else if(MultiLanguages.getAppLanguage(this).language== Locale.GERMANY.language){
            clickStrs = arrayOf(str.substring(13,47), str.substring(51,84))
        }else if(MultiLanguages.getAppLanguage(this).language== LocaleContract.getRussiaLocale().language){
            clickStrs = arrayOf(str.substring(25,69), str.substring(71,str.length))
        }else if(MultiLanguages.getAppLanguage(this).language== Locale.FRANCE.language){
            clickStrs = arrayOf(str.substring(23,67), str.substring(72,str.length))
        }
        for (i in clickStrs.indices) {
            val finalI = i
            val clickStr = clickStrs[i]
            // Example: when the first piece is cut at 7 to 18 and first occurs at index 7, indexOf
            // gives 7 and the span runs from 7 to 7 + 11 = 18.
            val indexOf = str.indexOf(clickStr) + ofc.length
            spanableInfoFlag.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    Log.d("TAG", "finalI：$finalI")
                    // Index 0 opens a per-language page in BrowserActivity. Index 1 opens the same
                    // language's page under the uagree path. Languages with no branch fall back to
                    // the English page of index 0.
                    if (finalI == 0) {
                        if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.CHINA.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.ENGLISH.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/en",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.JAPANESE.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/ja",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.KOREAN.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/ko",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== LocaleContract.getPortugalLocale().language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/pt",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== LocaleContract.getSpainLocale().language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/es",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.GERMANY.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/de",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== LocaleContract.getRussiaLocale().language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/ru",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.FRANCE.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/fr",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== LocaleContract.getArabicLocale().language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/ar",
                                null,
                            )
                        }else{
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/en",
                                null,
                            )
                        }

                    }
                    if (finalI == 1) {
                        if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.CHINA.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/uagree",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.ENGLISH.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/en/uagree",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.JAPANESE.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/ja/uagree",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.KOREAN.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/ko/uagree",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== LocaleContract.getPortugalLocale().language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/pt/uagree",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== LocaleContract.getSpainLocale().language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/es/uagree",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.GERMANY.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/de/uagree",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== LocaleContract.getRussiaLocale().language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/ru/uagree",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== Locale.FRANCE.language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/fr/uagree",
                                null,
                            )
                        }else if(MultiLanguages.getAppLanguage(this@LoginActivity).language== LocaleContract.getArabicLocale().language){
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/app/ar/uagree",
                                null,
                            )
                        }else{
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://source.healthapp.example/en",
                                null,
                            )
                        }

                    }
                }

                // Runs whenever the span is drawn and reads the "Theme" preference each time.
                // "Gradient" uses the accent color, and any other value, including none, uses
                // c_33D16D.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    when (SPUtil.getString(this@LoginActivity, "Theme")) {
                        "Gradient" -> {
                            ds.setColor(this@LoginActivity.resources.getColor(R.color.common_accent_color))
                        }
                        else -> {
                            ds.setColor(this@LoginActivity.resources.getColor(R.color.c_33D16D))
                        }
                    }
                    // 设置是否带下划线
                    ds.setUnderlineText(false)
                }
            }, indexOf, indexOf + clickStr.length, 0)
        }
        // Appending an empty string returns the same builder with its spans unchanged.
        return spanableInfoFlag.append("")
    }


    override fun startObserve() {
        mLoginViewModel.run {
            // A send error only toasts. A send success marks the countdown as running, greys the
            // button and shows 60 with the notice text, then queues the first tick one second
            // later.
            sendCode.observe(this@LoginActivity) { state ->
                state.isError?.let { toast(it) }
                state.isSuccess?.let { data ->
                    Logger.d("alex sendCode = $data")
                    toast(R.string.str_code_success)

                    isCountDown = true

                    findViewById<BoldTextView>(R.id.tv_get_code).setTextColor(
                        context.resources.getColor(
                            R.color.c_999999
                        )
                    )
                    // The label starts at 60 to match mCountDown, so the first tick shows 59.
                    findViewById<BoldTextView>(R.id.tv_get_code).text = "60"+ getString(R.string.str_code_notice)
                    mHandler?.sendEmptyMessageDelayed(MSG_COUNTDOWN_FLAG, 1000)
                }
            }
            loginUIState.observe(this@LoginActivity) {
                it.isError?.let { msg ->
                    toast(msg)
                }
                // The token, uid and area code are saved before the follow-up requests start. The
                // area code goes through toString(), so a null value is stored as the text "null".
                it.isSuccess?.let { data ->
                    val token = data.token
                    val uid = data.userId.toString()
                    val context = this@LoginActivity
                    SPUtil.putString(context, "token", token)
                    SPUtil.putString(context, "uid", uid)
                    SPUtil.putString(context, "tel", this@LoginActivity.mLoginViewModel._areaCode.value.toString())

                    // Reaching the main screen waits for the userInfo observer below; the family
                    // and member requests start alongside it.
                    splashViewModel.getUserInfo_2()

                    //重新获取家庭信息
                    splashViewModel?.getFamilyInfo(uid)
                    splashViewModel?.getMemberSet()
                }
            }
            // Each successful member-setting addition triggers a fresh member-settings fetch.
            splashViewModel.addMemberSet.observe(this@LoginActivity) { stateData ->
                stateData.isError?.let { msg ->
                    toast(msg)
                }
                stateData.isSuccess?.let { data ->
                    splashViewModel?.getMemberSet()
                }
            }

            // On a user-info error the countdown is cancelled and the code button restored, so the
            // user can request a new code at once.
            splashViewModel.userInfo.observe(this@LoginActivity) { stateData ->
                stateData.isError?.let { msg ->
                    mHandler?.removeMessages(MSG_COUNTDOWN_FLAG)
                    mCountDown = 60
                    isCountDown = false
                    findViewById<BoldTextView>(R.id.tv_get_code).text = getString(R.string.str_get_code)
                    findViewById<BoldTextView>(R.id.tv_get_code).setTextColor(
                        context.resources.getColor(
                            R.color.c_000000
                        )
                    )
                    toast(msg)
                }
                stateData.isSuccess?.let { data ->
                    Logger.d("alex userInfo = " + Gson().toJson(data))

                    // A user with no mobile number is always marked non-China. Otherwise the flag
                    // follows whether the country contains the same literal used for the area
                    // pick, and the mobile number is stored.
                    if(data.mobile.isNullOrEmpty()){
                        SPUtil.put(this@LoginActivity, "isChina", false)
                    }else{
                        if (data.country.contains("中国")) {
                            SPUtil.put(this@LoginActivity, "isChina", true)
                        } else {
                            SPUtil.put(this@LoginActivity, "isChina", false)
                        }
                        SPUtil.putString(this@LoginActivity,"mobile",data.mobile)
                    }

                    // The value sent is "V", the app version name and the Android release in
                    // parentheses; for example, version 1.2 on Android 13 gives "V1.2(13)".
                    splashViewModel.setUserInfo("V" + AppConfig.versionName + "(" + Build.VERSION.RELEASE + ")")

                    // The alias is the mobile number followed by the user id; for a user without a
                    // mobile, the string form of the null value comes first.
                    JPushInterface.setAlias(
                        this@LoginActivity,
                        sequence++,
                        data.mobile + data.id
                    )
                    // The activity finishes after starting MainActivity, so Back from the main
                    // screen does not return here.
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * As an inner class it reads and writes the activity's countdown fields and views directly.
     * Each tick re-posts itself, so the countdown continues until it is removed.
     */
    inner class MyHandler(activity: Activity) : Handler() {
        private var mActivity: WeakReference<Activity>? = null

        init {
            mActivity = WeakReference(activity)

        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg?.what == MSG_COUNTDOWN_FLAG) {
                // The next tick is queued before the decrement, so the chain keeps going until
                // mCountDown hits zero and removeMessages clears the tick just queued.
                mHandler?.sendEmptyMessageDelayed(MSG_COUNTDOWN_FLAG, 1000)
                mCountDown--

                findViewById<BoldTextView>(R.id.tv_get_code).text = mCountDown.toString() + getString(R.string.str_code_notice)
                // Trace: starting at 60, the sixtieth tick, about sixty seconds after the send,
                // lowers the count to 0. That tick cancels the queued message, resets the count to
                // 60 and restores the button label and color.
                if (mCountDown == 0) {

                    mHandler?.removeMessages(MSG_COUNTDOWN_FLAG)
                    mCountDown = 60
                    isCountDown = false
                    findViewById<BoldTextView>(R.id.tv_get_code).text = getString(R.string.str_get_code)
                    findViewById<BoldTextView>(R.id.tv_get_code).setTextColor(
                        context.resources.getColor(
                            R.color.c_000000
                        )
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing queued ticks stops the handler from updating views after the activity is gone.
        mHandler?.removeMessages(MSG_COUNTDOWN_FLAG)
        super.onDestroy()
    }

    //登录页首次引导提示
    fun showHighlightSteps() {
        // Shows a one-step overlay over sll_account with the guide_step_second tips layout. It
        // sits above the field and aligned to its end, on a half-transparent black background.
        // Back presses are captured while it shows.
        HighlightPro.with(this)
            .setHighlightParameter {
                HighlightParameter.Builder()
                    .setHighlightViewId(R.id.sll_account)
                    .setTipsViewId(R.layout.guide_step_second)
                    .setHighlightShape(RectShape(4f.getDp(), 4f.getDp(), 6f))
                    .setHighlightHorizontalPadding(8f.getDp())
                    .setConstraints(Constraints.BottomToTopOfHighlight.plus(Constraints.EndToEndOfHighlight))
                    .setMarginOffset(MarginOffset(8.getDp()))
                    .build()
            }
            .setBackgroundColor(Color.parseColor("#80000000"))
            .setOnShowCallback {
            }
            .setOnDismissCallback {
                // Writing this preference on dismiss stops initView from scheduling the guide on
                // later starts.
                SPUtil.putString(this, "loginfrist", "1")
            }
            .interceptBackPressed(true)
            .show()
    }

    companion object {
        /**
         * The message code for every countdown tick; the same value is used for sending,
         * re-posting and removing ticks.
         */
        const val MSG_COUNTDOWN_FLAG = 1001//倒计时发送验证码
    }
}
