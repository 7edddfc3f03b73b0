package com.qualavo.health.ui.mine.vip

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.paypal.checkout.paymentbutton.PayPalButton
import com.qualavo.health.AppTest
import com.qualavo.health.R
import com.qualavo.health.ui.mine.bean.GradeInfo
import com.qualavo.sdkkit.pay.IPayCallback
import com.qualavo.sdkkit.pay.PayKit
import com.qualavo.sdkkit.pay.paypal.PayPal
import com.qualavo.sdkkit.pay.wxpay.WXBean
import com.qualavo.sdkkit.pay.wxpay.WechatPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Buying VIP: the grades from the server, the pay channels, the pay flow and the WeChat callback. */
class VipPayTest : AppTest() {

    @Test
    fun vipGradesAreListedFromTheServer() {
        val vip = vipScreen()
        val grades = waitFor { adapter(vip).data.takeIf { it.isNotEmpty() } }!!
        // the server's last grade first, and selected
        assertEquals(listOf("Yearly VIP", "Quarterly VIP", "Monthly VIP"), grades.map { it.name })
        assertEquals(listOf(true, false, false), grades.map { it.selected })
        assertEquals(vip.getString(R.string.str_not_yet_activated), view<TextView>(vip, "tv_vip_open").text.toString())
    }

    @Test
    fun eachChannelLeavesTheOrderUnpaidAndTheGradeAsItWas() {
        val vip = vipScreen()
        pay(vip, "cb_ali_pay")
        assertNotNull(waitFor { lastToast()?.takeIf { it == "用户中途取消" } })
        val aliNo = payNo(vip)
        pay(vip, "cb_paypal")
        val payPalNo = waitFor { payNo(vip).takeIf { it != aliNo } }!!
        // the buyer closes the PayPal sheet
        payPalButton().performClick()
        idle()
        assertEquals("取消支付", lastToast())
        pay(vip, "cb_wechat_pay")
        assertEquals(vip.getString(R.string.str_stay_tuned), lastToast())
        val orders = listOf(aliNo, payPalNo).map { post("payGet", JsonObject().apply { addProperty("payno", it) })["list"].asJsonArray.single().asJsonObject }
        assertEquals(listOf("alipay", "paypal"), orders.map { it["source"].asString })
        assertEquals(listOf(1, 1), orders.map { it["status"].asInt })
        assertEquals(listOf(1, 1), orders.map { it["ptype"].asInt })
        // both charge the price of the plan shown selected
        val shown = adapter(vip).data.single { it.selected == true }.value_en.toDouble()
        orders.forEach { assertEquals(shown, it["amount"].asDouble, 0.001) }
        assertEquals("unpaid", postForData("payPut", JsonObject().apply { addProperty("payno", aliNo) }).asString)
        assertEquals(0, post("userGet", JsonObject())["grade"].asInt)
    }

    @Test
    fun aPaymentThePayerMadeMakesTheMemberVip() {
        val vip = vipScreen()
        assertNotNull(waitFor { adapter(vip).data.takeIf { it.isNotEmpty() } })
        val plans = view<RecyclerView>(vip, "rv_cost")
        layOutList(plans)
        plans.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        pay(vip, "cb_ali_pay")
        assertNotNull(waitFor { lastToast()?.takeIf { it == "用户中途取消" } })
        val payno = payNo(vip)
        assertEquals(12.99, post("payGet", JsonObject().apply { addProperty("payno", payno) })["list"].asJsonArray[0].asJsonObject["amount"].asDouble, 0.001)
        // Test side only: the payment provider settles the payment and the cashier answers paid.
        providerSettles(payno)
        vip.onPaySuccess(9000, "支付成功")
        assertNotNull(waitFor { view<TextView>(vip, "tv_vip_open").text.toString().takeIf { it == vip.getString(R.string.str_continue_vip) } })
        assertEquals("支付成功", lastToast())
        assertEquals("paid", postForData("payPut", JsonObject().apply { addProperty("payno", payno) }).asString)
        assertEquals(1, post("userGet", JsonObject())["grade"].asInt)
    }

    @Test
    fun payingWithoutTheAgreementOpensNoDialog() {
        val vip = vipScreen()
        click(vip, "sb_pay")
        assertEquals(vip.getString(R.string.str_select_privacy_policy), lastToast())
        assertEquals(null, lastDialog())
    }

    @Test
    fun weChatAnswerReachesTheCallbackPayKitGaveIt() {
        val results = mutableListOf<String>()
        val callback = object : IPayCallback {
            override fun onPaySuccess(code: Int, message: String) { results.add("success $code") }
            override fun onPayFail(code: Int, message: String) { results.add("fail $code") }
            override fun onPayCancel(code: Int, message: String) { results.add("cancel $code") }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PayKit.WXPay(activity, WXBean(), callback)
        // WeChat comes back to its entry screen with the buyer's answer
        val entry = Robolectric.buildActivity(WechatPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = -2 })
        assertEquals(listOf("cancel -2"), results)
        assertTrue(entry.isFinishing)
    }

    private fun vipScreen(): VipActivity {
        launch(signIn())
        return launch(VipActivity::class.java).also { vip ->
            assertNotNull(waitFor { view<TextView>(vip, "tv_name").text.toString().takeIf { it == "5550001" } })
        }
    }

    /** Ticks the agreement, pays, and confirms the channel in the pay dialog. */
    private fun pay(vip: VipActivity, channel: String) {
        view<CheckBox>(vip, "cb_vip_agreement").isChecked = true
        click(vip, "sb_pay")
        val dialog = lastDialog()!!.window!!.decorView
        view<CheckBox>(dialog, channel).isChecked = true
        click(dialog, "tv_confirm")
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun adapter(vip: VipActivity) =
        view<RecyclerView>(vip, "rv_cost").adapter as BaseQuickAdapter<GradeInfo, *>

    private fun payNo(vip: VipActivity): String =
        waitFor { VipActivity::class.java.getDeclaredField("payNo").apply { isAccessible = true }.get(vip) as String? }!!

    /** The button the PayPal checkout was set up on. */
    private fun payPalButton(): PayPalButton {
        val paypal = PayPal::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)
        return PayPal::class.java.getDeclaredField("payPalButton").apply { isAccessible = true }.get(paypal) as PayPalButton
    }

    /**
     * What the payment provider's notice would do at the backend: the payment is settled (status 3).
     * Only this test does it; neither the server nor the stand-ins mark a payment paid.
     */
    private fun providerSettles(payno: String) {
        serverRows("pay").single { it["payno"].asString == payno }.addProperty("status", 3)
    }

    /** A request as the app sends it, with the signed-in token; gives the reply's data. */
    private fun post(path: String, body: JsonObject): JsonObject = postForData(path, body).asJsonObject
}
