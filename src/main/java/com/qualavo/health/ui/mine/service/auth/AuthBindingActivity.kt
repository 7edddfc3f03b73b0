/*
 * Drives the authentication and binding screen. It shows cards for personal authentication,
 * company authentication and a bound store, and lets the user pay a deposit, apply to a community
 * or join one. initData starts the personal and company loads on AuthBindingViewModel, and the
 * personal observer then requests the bound store. Each observer switches between an empty card
 * (rl_*) and a details block (ll_*), and caches status fields that later gate the click handlers.
 * A deposit is paid through PayViewModel and PayKit; every onResume passes the last pay number to
 * callbackSPay, and a success on PayViewModel.callback reloads everything.
 */
package com.qualavo.health.ui.mine.service.auth

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.common.utils.SpaceItemDecoration
import com.qualavo.health.R
import com.qualavo.health.common.dialog.CrowdQRDialog
import com.qualavo.health.common.dialog.WithdrawalDialog
import com.qualavo.health.repository.vm.PayViewModel
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.ui.mine.service.adapter.ServiceLabelAdapter
import com.qualavo.health.utils.CommonUtils
import com.qualavo.health.utils.DensyUtils
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.wxpay.WXBean
import com.qualavo.widget.layout.SettingBar
import com.qualavo.widget.view.BoldTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type

/**
 * Intent extra key and its two values; initView sends these same strings as literals when it opens
 * PersonalAuthActivity.
 */
internal const val AUTH_TYPE = "auth_type"
internal const val PERSONAL = "personal"
internal const val COMPANY = "company"

@AndroidEntryPoint
class AuthBindingActivity: Hilt_AuthBindingActivity(), IPayCallback {
    private val authBindingViewModel: AuthBindingViewModel by viewModels()
    /**
     * Payment channel picked in the deposit dialog. It is set just before createServicePay and
     * read by the createPay observer to choose Alipay or WeChat. Defaults to ALIPAY.
     */
    var source = PaySource.ALIPAY
    private val payViewModel: PayViewModel by viewModels()
    /**
     * Pay number from the last createPay success. onResume passes it to callbackSPay, so it is
     * still null on each resume until a payment has been created.
     */
    private var payNo: String? = null
    private var mAdapter1: ServiceLabelAdapter? = null
    private var mAdapter2: ServiceLabelAdapter? = null
    /**
     * pstatus from the last personal record whose pstatus was not -1. The personal details block
     * opens PersonalAuthActivity only when this is 4.
     */
    private var authStatus: Int? = null
    /**
     * Status from the last company record with a non-zero id. It gates the company details block
     * (value 3) and the community button (value 4).
     */
    private var companyStatus: Int? = null
    /**
     * Deposit amount string from the personal record. While it is null the deposit button does
     * nothing; once set, its value prefills the dialog.
     */
    private var deposit: String? = null
    /**
     * QR image here and the community name below are set only from the first bound store. Both
     * must be non-empty before the join dialog opens.
     */
    private var mimage: String? = null
    private var crowdName: String? = null
    override fun getLayoutResId(): Int = R.layout.activity_auth_binding

    override fun initVM(): AuthBindingViewModel {
        return authBindingViewModel
    }

    override fun initView() {
        // Each entry point below reloads via initData only when the child returns RESULT_OK. A
        // cancelled child leaves the screen unchanged.
        findViewById<SettingBar>(R.id.sb_personal_auth).setOnClickListener {
            val intent = Intent(this, PersonalAuthActivity::class.java)
            intent.putExtra("auth_type","personal")
            startActivityForResult(
                intent,  object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // 判断是否成功
                        if (resultCode == RESULT_OK) {
                            initData()
                        }
                    }
                })
        }

        findViewById<SettingBar>(R.id.sb_business_auth).setOnClickListener {
            val intent = Intent(this, PersonalAuthActivity::class.java)
            intent.putExtra("auth_type","company")
            startActivityForResult(
                intent,  object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // 判断是否成功
                        if (resultCode == RESULT_OK) {
                            initData()
                        }
                    }
                })
        }

        findViewById<SettingBar>(R.id.sb_binding_shop).setOnClickListener {
            startActivityForResult(Intent(this, BindStoreActivity::class.java),  object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // 判断是否成功
                        if (resultCode == RESULT_OK) {
                            initData()
                        }
                    }
                })
        }

        findViewById<ShapeButton>(R.id.sb_pay_deposit).setOnClickListener {
            // Inside apply, this is the deposit string and is passed to the dialog as the amount.
            // Nothing happens until the personal record has set deposit.
            deposit?.apply {
                WithdrawalDialog.Builder(this@AuthBindingActivity, "押金金额", this,true).setListener(object :WithdrawalDialog.OnListener{
                    override fun onWithdrawal(type: PaySource, money: String) {
                        // A type whose value is "wx" only shows the stay-tuned toast and starts no
                        // payment.
                        if (type.value == "wx"){
                            toast(getString(R.string.str_stay_tuned))
                        }else{
                            if (money.isEmpty()) {
                                toast("押金金额不能为空")
                            }else{
                                // source must be stored before the request, because the createPay
                                // observer reads it when the order comes back.
                                source = type
                                payViewModel.createServicePay(money.toFloat(), type.value, 1, null)
                            }

                        }
                    }

                    // Left empty, so the dialog's H5 action has no effect on this screen.
                    override fun onShowH5() {
                    }
                }).show()
            }
        }

        findViewById<LinearLayout>(R.id.ll_personal_auth).setOnClickListener {
           // Only status 4 reopens personal authentication. Any other status, or null before the
           // first load, makes the tap do nothing.
           if (authStatus != null && authStatus == 4){
               val intent = Intent(this, PersonalAuthActivity::class.java)
               intent.putExtra("auth_type","personal")
               startActivityForResult(
                   intent,  object : OnActivityCallback {
                       override fun onActivityResult(resultCode: Int, data: Intent?) {
                           // 判断是否成功
                           if (resultCode == RESULT_OK) {
                               initData()
                           }
                       }
                   })
           }

        }

        findViewById<LinearLayout>(R.id.ll_company_auth).setOnClickListener {
            // Only company status 3 reopens company authentication from the details block.
            if (companyStatus != null && companyStatus == 3){
                val intent = Intent(this, PersonalAuthActivity::class.java)
                intent.putExtra("auth_type","company")
                startActivityForResult(
                    intent,  object : OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            // 判断是否成功
                            if (resultCode == RESULT_OK) {
                                initData()
                            }
                        }
                    })
            }

        }

        findViewById<ShapeButton>(R.id.sb_apply_community).setOnClickListener {

            // A null status also opens the application, so the button works before company info
            // has loaded. Status 4 is the only value that blocks it with a toast; the observer
            // already hides the button for statuses 1 and 3.
            if (companyStatus == null || companyStatus != 4){
                startActivityForResult(Intent(this, ApplyCommunityActivity::class.java),  object : OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // 判断是否成功
                        if (resultCode == RESULT_OK) {
                            // Only the company record is reloaded, because this button's label and
                            // visibility come from that record alone.
                            authBindingViewModel.getCompanyAuthInfo()
                        }
                    }
                })
            }else{
                toast("社群申请已提交，请耐心等待工作人员联系")
            }
        }

        findViewById<ShapeButton>(R.id.sb_join_community).setOnClickListener {
            // Both fields are set only by the bindStore observer, so without a bound store the
            // toast is shown instead.
            if (!(mimage.isNullOrEmpty() || crowdName.isNullOrEmpty())){
                // The dialog is a fixed 280 by 280 dp square, converted to pixels.
                CrowdQRDialog.Builder(this@AuthBindingActivity, mimage, crowdName)
                    .setWidth(CommonUtils.dip2px(280f))
                    .setHeight(CommonUtils.dip2px(280f))
                    .show()
            }else{
                toast("社群二维码或社群名称还未上传")
            }

        }
    }

    override fun initData() {
        // Both requests start together and post to separate LiveData, so their arrival order does
        // not matter. The store request is triggered later by the personal result.
        authBindingViewModel.getPersonalAuthInfo()
        authBindingViewModel.getCompanyAuthInfo()
    }

    override fun startObserve() {
        authBindingViewModel.personalAuth.apply {
            observe(this@AuthBindingActivity) {
                // An error only shows a toast; the cards keep whatever the last success displayed.
                it.isError?.run {
                    toast(it.isError)
                }

                it.isSuccess?.run {
                    // A bistore of 0 shows the empty bind card. Any other value is passed as the
                    // id to getCompanyById, whose answer fills the store card in the bindStore
                    // observer.
                    if (it.isSuccess.bistore == 0){
                        findViewById<ShapeRelativeLayout>(R.id.rl_bind_store).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_bind_store).visibility = View.GONE
                    }else{
                        findViewById<ShapeRelativeLayout>(R.id.rl_bind_store).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_bind_store).visibility = View.VISIBLE
                        authBindingViewModel.getCompanyById(it.isSuccess.bistore)
                    }

                    // A pstatus of -1 shows the empty personal card, and authStatus and deposit
                    // then keep their previous values.
                    if (it.isSuccess.pstatus == -1){
                        findViewById<ShapeRelativeLayout>(R.id.rl_personal_auth).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_personal_auth).visibility = View.GONE
                    }else{
                        findViewById<ShapeRelativeLayout>(R.id.rl_personal_auth).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_personal_auth).visibility = View.VISIBLE
                        authStatus = it.isSuccess.pstatus
                        findViewById<TextView>(R.id.tv_auth_status).setText(CommonUtils.getAuthStatus(it.isSuccess.pstatus))
                        findViewById<BoldTextView>(R.id.tv_name).setText(it.isSuccess.name)
                        findViewById<TextView>(R.id.tv_id).setText("ID:" + it.isSuccess.sid)
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
                        val manager: LinearLayoutManager = LinearLayoutManager(this@AuthBindingActivity, 0, false)
                        findViewById<RecyclerView>(R.id.rv_service_range).layoutManager = manager
                        // This observer runs on every reload, so the 8 dp spacing is added only
                        // once. Without the count check, the decorations would stack on each
                        // emission.
                        if (findViewById<RecyclerView>(R.id.rv_service_range).itemDecorationCount == 0) findViewById<RecyclerView>(R.id.rv_service_range).addItemDecoration(
                            SpaceItemDecoration(
                                0,
                                0,
                                0,
                                DensyUtils.dp2px(this@AuthBindingActivity, 8f)
                            )
                        )
                        // A new adapter is built on every emission and replaces the old one.
                        mAdapter1 = ServiceLabelAdapter(R.layout.item_service_label)
                        findViewById<RecyclerView>(R.id.rv_service_range).adapter = mAdapter1
                        // name1 is always added, even when null; name2 is added only when
                        // non-empty. Example: name1 "A" and name2 "" give ["A"].
                        val list = arrayListOf<String?>()
                        list.add(it.isSuccess.sranges.name1)
                        if (!it.isSuccess.sranges.name2.isNullOrEmpty()){
                            list.add(it.isSuccess.sranges.name2)
                        }
                        Logger.d("dev list = ${Gson().toJson(list)}")
                        mAdapter1?.setNewInstance(list)

                        findViewById<TextView>(R.id.tv_valid_period).setText("有效期：${it.isSuccess.abletime}")
                        // For pstatus 1, 2 or 4 the button stays hidden whatever the deposit is.
                        // For other statuses, a deposit of "300" shows it and "500" hides it; a
                        // non-empty deposit must parse as a float here.
                        if (it.isSuccess.pstatus == 1 || it.isSuccess.pstatus == 2 || it.isSuccess.pstatus == 4){
                            findViewById<ShapeButton>(R.id.sb_pay_deposit).visibility = View.GONE

                        }else{
                            // Deposit still needs paying when empty or below 500
                            if (it.isSuccess.deposit.isEmpty() || it.isSuccess.deposit.toFloat() < 500){
                                findViewById<ShapeButton>(R.id.sb_pay_deposit).visibility = View.VISIBLE
                            }else{
                                findViewById<ShapeButton>(R.id.sb_pay_deposit).visibility = View.GONE
                            }
                        }
                        // Saved after the visibility check so that the deposit button's dialog can
                        // prefill this amount.
                        this@AuthBindingActivity.deposit = it.isSuccess.deposit
                    }
                }

            }
        }

        authBindingViewModel.companyAuth.apply {
            observe(this@AuthBindingActivity) {
                it.isError?.run {
                    toast(it.isError)
                }

                it.isSuccess?.run {
                    // An id of 0 shows the empty company card and leaves companyStatus unchanged.
                    if (it.isSuccess.id == 0){
                        findViewById<ShapeRelativeLayout>(R.id.rl_business_auth).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_company_auth).visibility = View.GONE
                    }else{
                        findViewById<ShapeRelativeLayout>(R.id.rl_business_auth).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_company_auth).visibility = View.VISIBLE
                        companyStatus = it.isSuccess.status
                        findViewById<TextView>(R.id.tv_company_auth_status).setText(CommonUtils.getCompanyAuthStatus(it.isSuccess.status))
                        findViewById<BoldTextView>(R.id.tv_company_name).setText(it.isSuccess.name)
                        findViewById<TextView>(R.id.tv_company_id).setText("ID:" + it.isSuccess.sid)
                        val manager: LinearLayoutManager = LinearLayoutManager(this@AuthBindingActivity, 0, false)
                        findViewById<RecyclerView>(R.id.rv_service_range_company).layoutManager = manager
                        if (findViewById<RecyclerView>(R.id.rv_service_range_company).itemDecorationCount == 0) findViewById<RecyclerView>(R.id.rv_service_range_company).addItemDecoration(
                            SpaceItemDecoration(
                                0,
                                0,
                                0,
                                DensyUtils.dp2px(this@AuthBindingActivity, 8f)
                            )
                        )
                        mAdapter2 = ServiceLabelAdapter(R.layout.item_service_label)
                        findViewById<RecyclerView>(R.id.rv_service_range_company).adapter = mAdapter2
                        // Follows the same service-range rule as the personal card: name1 always,
                        // name2 only when non-empty.
                        val list = arrayListOf<String?>()
                        list.add(it.isSuccess.sranges.name1)
                        if (!it.isSuccess.sranges.name2.isNullOrEmpty()){
                            list.add(it.isSuccess.sranges.name2)
                        }
                        mAdapter2?.setNewInstance(list)

                        findViewById<TextView>(R.id.tv_company_valid_period).setText("有效期：${it.isSuccess.abletime}")
                        Logger.d("dev doctoris = ${Gson().toJson(it.isSuccess.doctoris)}")
                        // Status 1 or 3 hides the community button. Every other status shows it
                        // and picks its label below.
                        if (it.isSuccess.status == 1 || it.isSuccess.status == 3){
                            findViewById<ShapeButton>(R.id.sb_apply_community).visibility = View.GONE

                        }else{
                            findViewById<ShapeButton>(R.id.sb_apply_community).visibility = View.VISIBLE
                            // Gson omits null fields by default, so "{}" matches a doctoris object
                            // whose fields are all null. A null doctoris serializes to "null" and
                            // takes the else branch.
                            if (Gson().toJson(it.isSuccess.doctoris) == "{}"){
                                findViewById<ShapeButton>(R.id.sb_apply_community).text = "申请社群"
                            }else{
                                // Status 6 gives the button the apply label and shows the failure
                                // banner. Any other status gives it the management label and hides
                                // the banner.
                                if (it.isSuccess.status == 6){
                                    findViewById<ShapeButton>(R.id.sb_apply_community).text = "申请社群"
                                    findViewById<LinearLayout>(R.id.ll_apply_community_fail).visibility = View.VISIBLE
                                }else{
                                    findViewById<ShapeButton>(R.id.sb_apply_community).text = "社群管理"
                                    findViewById<LinearLayout>(R.id.ll_apply_community_fail).visibility = View.GONE
                                }
                            }

                        }
                    }
                }

            }
        }

        authBindingViewModel.bindStore.apply {
            observe(this@AuthBindingActivity) {
                it.isError?.run {
                    toast(it.isError)
                }

                it.isSuccess?.run {
                    // Only the first store in the list is shown. An empty list falls back to the
                    // empty bind card and leaves mimage and crowdName unchanged.
                    if (it.isSuccess.list.isNotEmpty()){
                        val store = it.isSuccess.list[0]
                        findViewById<TextView>(R.id.tv_store_name).setText(store.name)
                        // A missing doctoris shows an empty physician name and work time instead
                        // of "null".
                        findViewById<BoldTextView>(R.id.tv_physician_name).setText("医师名：${store?.doctoris?.name?:""}")
                        findViewById<TextView>(R.id.tv_work_time).setText("营业时间：${store?.doctoris?.stime?:""}")
                        findViewById<TextView>(R.id.tv_store_address).setText(store.address)
                        mimage = store?.mcodes
                        crowdName = store?.doctoris?.name
                    }else{
                        findViewById<ShapeRelativeLayout>(R.id.rl_bind_store).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_bind_store).visibility = View.GONE
                    }
                }

            }
        }

        payViewModel.createPay.apply {
            observe(this@AuthBindingActivity) {
                it.isError?.run {
                    toast(it.isError)
                }

                it.isSuccess?.run {
                    // payno is kept so that the next onResume can pass it to callbackSPay.
                    payNo = it.isSuccess.payno
                    // Any source other than ALIPAY or WECHAT starts no payment.
                    if (this@AuthBindingActivity.source == PaySource.ALIPAY){
                        PayKit.AliPay(this@AuthBindingActivity,it.isSuccess.payInfo,this@AuthBindingActivity)
                    }else if (this@AuthBindingActivity.source == PaySource.WECHAT){
                        // For WeChat, detail is a JSON string parsed into WXBean; payInfo is used
                        // only on the Alipay path.
                        val type: Type = object : TypeToken<WXBean>() {}.type
                        val wxBean: WXBean = Gson().fromJson(it.isSuccess.detail, type)
                        PayKit.WXPay(this@AuthBindingActivity,wxBean,this@AuthBindingActivity)
                    }
                }
            }
        }

        payViewModel.callback.apply {
            observe(this@AuthBindingActivity) {
                // Errors from the pay callback are ignored without any message.
                it.isError?.run {

                }

                it.isSuccess?.run {
                    toast("充值成功")
                    // Reloads both records so the deposit button is evaluated again from fresh
                    // data.
                    initData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so callbackSPay also receives null before any
        // payment exists.
        payViewModel.callbackSPay(payNo)
    }

    /**
     * Does nothing; the success toast and reload come only from the payViewModel.callback
     * observer.
     */
    override fun onPaySuccess(code: Int, msg: String?) {
    }

    /**
     * Cancel and failure only show the SDK's message. payNo stays set, so the next resume still
     * passes it to callbackSPay.
     */
    override fun onPayCancel(code: Int, cancelMsg: String?) {
        toast(cancelMsg)

    }

    override fun onPayFail(code: Int, failMsg: String?) {
        toast(failMsg)
    }
}
