package com.qualavo.health.ui.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qualavo.health.AppTest
import com.qualavo.health.di.NetworkModule
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.after.AfterSalesActivity
import com.qualavo.health.ui.shop.after.AfterSalesHandleActivity
import com.qualavo.health.ui.shop.after.RefundActivity
import com.qualavo.health.ui.shop.after.RefundAndReturnsActivity
import com.qualavo.health.ui.shop.after.UploadProofActivity
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.RefundData
import com.qualavo.health.ui.shop.bean.StoreDataInfo
import com.qualavo.health.ui.shop.center.ShopCenterActivity
import com.qualavo.health.ui.shop.order.MyReturnOrderActivity
import com.qualavo.health.utils.SPUtil
import com.qualavo.widget.layout.SettingBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * After-sales of an order: a refund with a proof note and a refund with the goods picked up, their
 * progress, a revoke, and my returns. The orders stay unpaid (no payment reaches the server), so the
 * screens are opened with the order as the order list hands it over.
 */
class AfterSalesTest : AppTest() {

    private val shop by lazy {
        ShopRepository(NetworkModule.provideService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient())))
    }

    @Test
    fun refundWithProofNoteIsAppliedAndItsProgressShown() {
        signIn()
        val order = placeOrder()
        val after = launch(AfterSalesActivity::class.java, Intent().putExtra("order_info", order))
        click(after, "sb_refund")
        val refundIntent = next(after)!!
        val refund = launch(refundIntent) as RefundActivity
        assertEquals("¥ 899.00", right(refund, "sb_refund_amount"))

        // The proof: a note (no photo: the storage SDK sends a null Host header to an IP endpoint such as the local server).
        click(refund, "sb_upload_proof")
        val proofIntent = next(refund)!!
        val proof = launch(proofIntent) as UploadProofActivity
        view<EditText>(proof, "edit_text").setText("Scratched screen")
        proof.onBackPressed()
        backWithResult(refund, proofIntent, proof)

        click(refund, "bt_submit")
        assertEquals("申请成功", waitFor { lastToast()?.takeIf { it == "申请成功" } })
        backWithResult(after, refundIntent, refund)
        assertTrue(after.isFinishing)

        val ret = returns().single()
        assertEquals(listOf(1, order.id), listOf(ret.get("status").asInt, ret.get("order").asInt))
        assertEquals(listOf("", "Scratched screen"), listOf(ret.get("returnReasonImage").asString, ret.get("remark").asString))

        // The order now carries its return; its progress screen shows the request waiting.
        val handle = launch(AfterSalesHandleActivity::class.java, Intent().putExtra("order_info", reloaded(order)))
        assertTrue(waitForText(handle, "售后服务申请已提交"))
        assertEquals("¥899.00", right(handle, "sb_return_price"))
        assertTrue(!view<View>(handle, "sll_return_goods").isShown)
    }

    @Test
    fun refundWithReturnBooksAPickupAndIsRevoked() {
        signIn()
        val order = placeOrder()
        val after = launch(AfterSalesActivity::class.java, Intent().putExtra("order_info", order))
        click(after, "sb_returns_refund")
        val started = next(after)!!
        val returns = launch(started) as RefundAndReturnsActivity
        // The pickup address is the order's.
        assertTrue(texts(returns).any { it.startsWith("ShanghaiShanghai CityStreet 1") && it.endsWith("Ann  555****1234") })
        click(returns, "sb_door_date")
        pick("明天")
        click(returns, "bt_submit")
        assertEquals("申请成功", waitFor { lastToast()?.takeIf { it == "申请成功" } })
        backWithResult(after, started, returns)

        val ret = this.returns().single()
        assertEquals(2, ret.get("status").asInt)
        val pickup = ret.getAsJsonObject("expressDetail")
        assertEquals(listOf("Ann", "5550001234", "明天"), listOf("sendName", "sendMobile", "picDate").map { pickup.get(it).asString })

        // Its progress shows where and when the goods are picked up; revoking cancels the return.
        val handle = launch(AfterSalesHandleActivity::class.java, Intent().putExtra("order_info", reloaded(order)))
        assertTrue(waitForText(handle, "Ann 555****1234"))
        assertEquals("明天", right(handle, "sb_door_date"))
        click(handle, "bt_revoke")
        assertNotNull(waitFor { handle.takeIf { it.isFinishing } })
        assertEquals(11, this.returns().single().get("status").asInt)
    }

    @Test
    fun myReturnsListTheReturnInProgressAndOpenItsProgress() {
        signIn()
        val order = placeOrder()
        runBlocking { assertTrue(shop.addOrderReturn(RefundData(order.id, 899f, "不想要了", "", ""), 1) is ResponseResult.Success) }
        val center = launch(ShopCenterActivity::class.java)
        (center.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val mine = launch(next(center)!!) as MyReturnOrderActivity
        val handling = list(page(mine, "handle"))
        assertNotNull(waitFor { rows(handling).takeIf { it.size == 1 } })
        assertTrue(texts(handling).containsAll(listOf(order.orderNo, "处理中", "Health watch")))
        // A return's row offers its progress only (a new application needs the order, not the return).
        assertTrue(!rows(handling).single().findViewById<View>(com.qualavo.health.R.id.sb_after).isShown)
        // Unpaid orders are not offered for after-sales.
        assertTrue(rows(list(page(mine, "after_"))).isEmpty())

        rows(handling).single().findViewById<View>(com.qualavo.health.R.id.sb_handle).performClick()
        idle()
        val handle = launch(next(mine)!!) as AfterSalesHandleActivity
        assertTrue(waitForText(handle, "售后服务申请已提交"))
    }

    // ---- helpers ----

    private fun right(activity: Activity, bar: String): String = view<SettingBar>(activity, bar).rightText.toString()

    /** Hands a finished screen's result back to the screen that started it for a result. */
    private fun backWithResult(caller: Activity, started: Intent, screen: Activity) {
        waitFor { screen.isFinishing.takeIf { it } } ?: error("screen stayed open: ${lastToast()}")
        shadowOf(caller).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** Picks an entry of the menu dialog shown. */
    private fun pick(text: String) {
        val root = lastDialog()!!.window!!.decorView
        var v: View = waitFor { all(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun page(mine: Activity, type: String): Fragment =
        (mine as FragmentActivity).supportFragmentManager.fragments.single { it.arguments?.getString("query_type") == type }

    private fun list(page: Fragment): RecyclerView = view(page.requireView(), "rv_common")

    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** An unpaid order of one watch, placed as the confirm screen places it; returns it as the app reads it. */
    private fun placeOrder(): OrderData = runBlocking {
        shop.addAddress(AddressInfo(null, 2, "Ann", "5550001234", "Shanghai", "Shanghai City", "Xuhui District", "Street 1"))
        val address = (shop.getAddressData() as ResponseResult.Success).data!!.list.single()
        assertTrue(shop.addOrder(1, 1, address.id, 899f, arrayListOf(StoreDataInfo(1, null, 21, 1, 899f, ""))) is ResponseResult.Success)
        (shop.getOrderData(1) as ResponseResult.Success).data!!.list.single()
    }

    private fun reloaded(order: OrderData): OrderData = runBlocking {
        (shop.getOrderDataById(order.id) as ResponseResult.Success).data!!.list.single()
    }

    private fun returns(): List<JsonObject> = post("orderreturnGet").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    private fun post(route: String, body: String = "{}"): JsonObject {
        val c = URL(server.baseUrl() + route).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + SPUtil.getString(app, "token"))
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }
}
