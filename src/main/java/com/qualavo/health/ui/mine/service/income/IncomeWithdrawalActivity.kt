/*
 * Shows the user's earnings balance and deposit, lets them withdraw earnings or pay a deposit, and
 * has two tabbed record lists. initData asks IncomeWithdrawalViewModel for auth info, and its
 * personalAuth result fills the balance, deposit and authentication state that the two button
 * handlers read. A deposit payment goes through PayViewModel.createServicePay. Its createPay
 * result launches the Alipay or WeChat SDK chosen by source, the SDK reports back to this
 * activity, the activity confirms with callbackSPay using the stored payNo, and the confirmation
 * result reloads the auth info. Withdrawals hand off to AlipayAccountActivity and reload on
 * RESULT_OK.
 */
package com.qualavo.health.ui.mine.service.income

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.qualavo.health.R
import com.qualavo.health.common.dialog.WithdrawalDialog
import com.qualavo.health.common.ext.floatToBigDecimal
import com.qualavo.health.repository.vm.PayViewModel
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.ui.health.bp.CommonFragmentPageAdapter
import com.qualavo.health.ui.health.record.RecordNavigatorAdapter
import com.qualavo.health.ui.mine.service.publish.CommonRvFragment
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.wxpay.WXBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_income_withdrawal.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.lang.reflect.Type

/**
 * 我的收益
 */
@AndroidEntryPoint
class IncomeWithdrawalActivity : Hilt_IncomeWithdrawalActivity(), IPayCallback {

    /**
     * 检查是否有认证
     */
    private var isAuth: Boolean = true

    /**
     * Order matters: index 0 is the income list and index 1 the withdrawal list, and the refresh
     * code casts by that position.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * Parsed deposit; it stays null until auth info returns a non-empty deposit, which keeps the
     * deposit dialog closed.
     */
    private var deposit:Float? = null
    private var depositStr:String? = null

    /**
     * Withdrawable balance string from auth info; the withdrawal button does nothing while it is
     * null.
     */
    private var money:String? = null

    private var pstatus:Int? = null

    /**
     * Tab currently selected in the navigator; it starts at 0, so the income page is highlighted
     * first.
     */
    private var index = 0

    /**
     * Order number of the last created payment, sent back in callbackSPay once the SDK reports
     * success.
     */
    private var payNo:String? = null
    /**
     * Set just before a deposit pay request so the createPay observer picks the matching SDK.
     */
    var source = PaySource.ALIPAY

    init {
        fragments.add(CommonRvFragment.newInstance( "income", 0))
        fragments.add(CommonRvFragment.newInstance( "withdrawal", 0))
    }

    private val mTitles = ArrayList<String>()
    init {
        mTitles.add("收支记录")
        mTitles.add("提现记录")
    }

    override fun getLayoutResId(): Int = R.layout.activity_income_withdrawal

    private val incomeWithdrawalViewModel: IncomeWithdrawalViewModel by viewModels()

    override fun initVM(): IncomeWithdrawalViewModel = incomeWithdrawalViewModel

    private val payViewModel :PayViewModel by viewModels()

    override fun initView() {

        vp_message.adapter = CommonFragmentPageAdapter(supportFragmentManager,fragments)
        vp_message.offscreenPageLimit = 2
        ViewPagerHelper.bind(indicator_message, vp_message)

        val megatorAdapter = RecordNavigatorAdapter(fragments, mTitles, vp_message,first = false,second = false)
        megatorAdapter.setOnListener(object : RecordNavigatorAdapter.OnListener {
            override fun onSelect(index: Int) {
                this@IncomeWithdrawalActivity.index = index
            }
        })
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = megatorAdapter
        indicator_message.navigator = navigator
        indicator_message.onPageSelected(index)

        ll_deposit.setOnClickListener {
            // The dialog opens only for a known deposit that is negative, or below 500 for an
            // authenticated user. For example, an authenticated user with 300 gets the dialog,
            // while 600, or 300 when unauthenticated, returns early.
            if(deposit == null || !(deposit!! < 0 || (isAuth && deposit!! < 500))){
                return@setOnClickListener
            }else if (depositStr != null){
                WithdrawalDialog.Builder(this,"押金金额",depositStr?:"0",isAuth)
                    .setListener(object :WithdrawalDialog.OnListener{
                        override fun onShowH5() {

                        }

                        override fun onWithdrawal(type: PaySource, money: String) {
                            // A source whose value is "wx" only shows a coming-soon message; every
                            // other source goes ahead.
                            when (type.value) {
                                "wx" -> {
                                    toast(getString(R.string.str_stay_tuned))
                                }
                                else -> {
                                    if(money.isEmpty()){
                                        toast("押金金额不能为空")
                                        return
                                    }
                                    this@IncomeWithdrawalActivity.source = type
                                    // Creates the deposit payment order; the result arrives in
                                    // payViewModel.createPay.
                                    payViewModel.createServicePay(money.toFloat(),type.value,1,null)
                                }
                            }
                        }
                    })
                    .show()
            }
        }

        bt_withdrawal.setOnClickListener {
            // The dialog is built with the auth flag true here, whatever isAuth holds.
            if(money != null){
                WithdrawalDialog.Builder(this,"提现金额",money?:"0",true)
                    .setListener(object :WithdrawalDialog.OnListener{
                        override fun onShowH5() {

                        }

                        override fun onWithdrawal(type: PaySource, money: String) {
                            when (type.value) {
                                "wx" -> {
                                    toast(getString(R.string.str_stay_tuned))
                                }
                                else -> {
                                    if(money.isEmpty()){
                                        toast("提现金额不能为空")
                                        return
                                    }
                                    this@IncomeWithdrawalActivity.source = type
                                    // The account screen receives the entered amount under
                                    // "money"; only a RESULT_OK return reloads the balance and the
                                    // withdrawal list.
                                    startActivityForResult(Intent(this@IncomeWithdrawalActivity, AlipayAccountActivity::class.java)
                                        .putExtra("money",money), object : BaseActivity.OnActivityCallback{
                                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                                            if(resultCode == RESULT_OK){
                                                initData()
                                                (fragments[1] as CommonRvFragment).refreshFragment()
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    })
                    .show()
            }
        }
    }

    override fun initData() {

        incomeWithdrawalViewModel.getAuthInfo()
    }

    override fun startObserve() {
        payViewModel.createPay.observe(this){
            it.isError?.let { msg -> toast(msg) }
            // payno is stored before the SDK is launched so onPaySuccess can confirm the same
            // order.
            it.isSuccess?.let { data ->
                payNo = data.payno
                if (source == PaySource.ALIPAY) {
                    val path = data.payInfo
                    PayKit.AliPay(this, path, this)
                } else if (source == PaySource.WECHAT) {
                    // WeChat needs the detail JSON turned into a WXBean before PayKit can start
                    // the payment.
                    val gson = Gson()
                    val type: Type = object : TypeToken<WXBean>() {}.type
                    val bean: WXBean = gson.fromJson(data.detail, type)
                    PayKit.WXPay(this,bean,this)
                }
            }
        }

        payViewModel.callback.observe(this){
            // Both failure and success reload auth info, so the shown deposit follows the server
            // state.
            it.isError?.let { msg ->
                toast(msg)
                incomeWithdrawalViewModel.getAuthInfo()
            }
            it.isSuccess?.let {
                toast("支付成功")
                incomeWithdrawalViewModel.getAuthInfo()
            }
        }

        // 监听验证
        incomeWithdrawalViewModel.personalAuth.observe(this){
            it.isError?.let { msg -> toast(msg) }
            it.isSuccess?.let { data ->
                money = data.money
                // An empty balance shows 0.00; otherwise the value goes through floatToBigDecimal
                // for display.
                if(data.money.isEmpty()){
                    tv_money.text = "¥ 0.00"
                }else{
                    tv_money.text = "¥ ${data.money.toFloat().floatToBigDecimal()}"
                }

                pstatus = data.pstatus

                // Only status 3 counts as authenticated, which feeds the deposit-dialog check.
                isAuth = data.pstatus == 3

                // On an empty deposit only the label is reset; deposit and depositStr keep their
                // previous values.
                if(data.deposit.isNotEmpty()){
                    tv_current_deposit.text = "当前押金：¥ ${data.deposit.toFloat()}"
                    deposit = data.deposit.toFloat()
                    depositStr = data.deposit
                }else{
                    tv_current_deposit.text = "当前押金：¥ 0"

                }

            }
        }

        // 申请提现回调
        incomeWithdrawalViewModel.applyWithdrawal.observe(this){
            it.isError?.let { msg -> toast(msg) }
            it.isSuccess?.let {
                toast("提现成功")
                initData()
                (fragments[1] as CommonRvFragment).refreshFragment()
            }
        }
    }

    override fun onPaySuccess(code: Int, msg: String) {
        // Confirms the payment with the server using the stored order number; the outcome arrives
        // in payViewModel.callback.
        payViewModel.callbackSPay(payNo)
    }

    override fun onPayFail(code: Int, failMsg: String) {
        // Failures and cancels only show the SDK message; no server confirmation or reload is
        // made.
        toast(failMsg)
    }

    override fun onPayCancel(code: Int, cancelMsg: String) {
        toast(cancelMsg)
    }

}
